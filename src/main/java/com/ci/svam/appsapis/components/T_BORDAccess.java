/*
 * Counts tickets in crm_tickets_tab and builds per-day and per-month status statistics with native
 * SQL, then maps each result row into small model objects. "Today" filters format the current date
 * as yyyy-MM-dd and append %, so a LIKE on event_datetime_d matches any time on that day. Methods
 * that take a profileId add a filter on the user's login or id only when profileId is 2, and bind
 * the extra parameter under the same test, so the SQL text and the setParameter calls must change
 * together. Every method uses the injected EntityManager and keeps no other state.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.models.tabeau_bord.getCRMMonthlyStats;
import com.ci.svam.appsapis.models.tabeau_bord.getCRMTicketCountByUser;
import com.ci.svam.appsapis.models.tabeau_bord.getCRMTicketStatusCountByUser;
import com.ci.svam.appsapis.models.tabeau_bord.getCRMTotalDailyTicket;
import com.ci.svam.appsapis.models.tabeau_bord.getCRMTotalDailyTicketByStatus;
import com.ci.svam.appsapis.models.tabeau_bord.getCRMWeeklyStats;
import com.ci.svam.appsapis.models.tabeau_bord.getCallEventByUniqueId;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class T_BORDAccess {
	@Autowired
	private EntityManager entityManager;

	public List<getCRMTotalDailyTicketByStatus> getCRMTotalDailyTicketByStatus(int status) {
		// LocalDate.now() reads the JVM's default time zone, so "today" is the server's day; the
		// result is a 10-character day followed by %, which makes it a prefix match.
		String curDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
		curDate = curDate + "%";
		// count(1) without GROUP BY always yields exactly one row, so the returned list holds one
		// element, 0 when nothing matches.
		String sql = "SELECT count(1) FROM crm_tickets_tab a " +
				"WHERE a.event_datetime_d LIKE :curDate AND a.status_n = :status" ;

		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("curDate", curDate);
		query.setParameter("status", status);

		// The count column comes back as a single scalar per row, and its Java numeric type
		// depends on the driver, hence the cast through Number in the mapping.
		List<Object> results = query.getResultList();

		return results.stream()
				.map(result -> {
					return new getCRMTotalDailyTicketByStatus(((Number) result).intValue());
				})
				.toList();
	}

	public List<getCRMTotalDailyTicket> getCRMTotalDailyTicket() {
		String curDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
		curDate = curDate + "%";


		String sql = "SELECT count(1) FROM crm_tickets_tab a " +
				"WHERE a.event_datetime_d LIKE :curDate ";

		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("curDate", curDate);

		List results = query.getResultList();

		return results.stream()
				.map(result -> {
					return new getCRMTotalDailyTicketByStatus(((Number) result).intValue());
				})
				.toList();
	}

	public List<getCRMTicketStatusCountByUser> getCRMTicketStatusCountByUser(int profileId,String login,int status) {
		String curDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
		curDate = curDate + "%";

		StringBuilder sqlBuilder = new StringBuilder();
		// The comma join pairs each ticket with its user row so that the optional login filter on
		// master_users_tab can restrict the count.
		sqlBuilder.append("SELECT count(1) FROM crm_tickets_tab a , master_users_tab b ")
				.append("WHERE a.user_id_n = b.user_id_n  and a.event_datetime_d like :curDate  AND a.status_n = :status");

		// profile 2 only counts its own tickets
		if(profileId == 2){
			sqlBuilder.append(" AND b.user_name_v = :login ");
		}
		Query query = entityManager.createNativeQuery(sqlBuilder.toString());

		// Binding login only when the placeholder was appended keeps the parameter names in step
		// with the SQL text built above.
		if(profileId == 2){
			query.setParameter("login", login);
		}
		query.setParameter("status", status);
		query.setParameter("curDate", curDate);

		List results = query.getResultList();

		return results.stream()
				.map(result -> {
					return new getCRMTotalDailyTicketByStatus(((Number) result).intValue());
				})
				.toList();
	}

	public List<getCRMTicketCountByUser> getCRMTicketCountByUser(int profileId,String login) {
		String curDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
		curDate = curDate + "%";

		StringBuilder sqlBuilder = new StringBuilder();
		// Same count as the status variant but across all statuses for today, joined to users for
		// the optional profile 2 login filter.
		sqlBuilder.append("SELECT count(1) FROM crm_tickets_tab a , master_users_tab b ")
				.append("WHERE a.user_id_n = b.user_id_n  and a.event_datetime_d like :curDate ");

		// profile 2 only counts its own tickets
		if(profileId == 2){
			sqlBuilder.append(" AND b.user_name_v = :login ");
		}
		Query query = entityManager.createNativeQuery(sqlBuilder.toString());

		if(profileId == 2){
			query.setParameter("login", login);
		}
		query.setParameter("curDate", curDate);

		List results = query.getResultList();

		return results.stream()
				.map(result -> {
					return new getCRMTotalDailyTicketByStatus(((Number) result).intValue());
				})
				.toList();
	}

	public List<getCRMWeeklyStats> getCRMWeeklyStats(int profileId,int userId) {
		StringBuilder sqlBuilder = new StringBuilder();
		// Builds one row per calendar day, with counts of status -1, 2 and 3 tickets as Initiated,
		// Opened and Closed.
		sqlBuilder.append("SELECT DATE_FORMAT(c.event_datetime_d, '%d/%m/%Y') AS EventDate, ")
				.append("SUM(CASE WHEN c.status_n = -1 THEN 1 ELSE 0 END) AS Initiated, ")
				.append("SUM(CASE WHEN c.status_n = 2 THEN 1 ELSE 0 END) AS Opened, ")
				.append("SUM(CASE WHEN c.status_n = 3 THEN 1 ELSE 0 END) AS Closed ")
				.append("FROM crm_tickets_tab c ")
				.append("WHERE c.event_datetime_d >= CURDATE() - INTERVAL (DAYOFWEEK(CURDATE()) + 30) DAY ")
				.append("AND c.event_datetime_d <= NOW() ");

				// profile 2 only sees its own tickets
				if(profileId == 2){
					sqlBuilder.append("AND c.user_id_n = :userId ");
				}
				// Grouping uses the dd/mm/yyyy string, but ordering by MIN of the raw datetime
				// keeps days in calendar order, which a plain sort on day-first strings would not.
				sqlBuilder.append("GROUP BY DATE_FORMAT(c.event_datetime_d, '%d/%m/%Y') ")
				.append("ORDER BY MIN(c.event_datetime_d) ASC");

		Query query = entityManager.createNativeQuery(sqlBuilder.toString());

		if(profileId == 2){
			query.setParameter("userId", userId);
		}

		List<Object[]> results = query.getResultList();
		return results.stream()
				.map(row -> {
					// DATE_FORMAT returns text while the SUM columns arrive as driver-dependent
					// numeric types, so each is read through Number.
					String  eventDate = (String) row[0];
					int initiated = ((Number) row[1]).intValue();
					int opened = ((Number) row[2]).intValue();
					int closed = ((Number) row[3]).intValue();
					return new getCRMWeeklyStats(eventDate, initiated, opened, closed);
				})
				.toList();
	}

	public List<getCRMMonthlyStats> getCRMMonthlyStats(int profileId,int userId) {

		StringBuilder sqlBuilder = new StringBuilder();
		// Labels each group as mm-yyyy and counts its tickets; there is no date bound, so all
		// stored months appear.
		sqlBuilder
				.append(" SELECT date_format(event_datetime_d,'%m-%Y') eventdatetime, ")
				.append("count(1) total ")
				.append("FROM crm_tickets_tab ");
				// profile 2 only sees its own tickets
				if(profileId == 2){
					// Without profile 2 no WHERE clause is added at all and GROUP BY follows FROM
					// directly; the leading space keeps the clauses apart.
					sqlBuilder.append(" WHERE user_id_n = :userId ");
				}
		sqlBuilder.append("group by date_format(event_datetime_d,'%m-%Y') ")
				.append("order by min(event_datetime_d)  asc");

		Query query = entityManager.createNativeQuery(sqlBuilder.toString());
		if(profileId == 2){
			query.setParameter("userId", userId);
		}

		List<Object[]> results = query.getResultList();
		return results.stream()
				.map(row -> {
					String eventdatetime = (String) row[0];
					int total = ((Number) row[1]).intValue();
					return new getCRMMonthlyStats(eventdatetime, total);
				})
				.toList();
	}

	public List<getCallEventByUniqueId> sccGetCallEventByUniqueId(String uniqueId) {

		// Matches the given uniqueId against char_field_2; LIMIT 1 means the list is empty when
		// nothing matches and otherwise holds one row.
		String sql = "SELECT n.ticket_number_v, n.item_id_n, n.user_id_n "
				+ "FROM crm_tickets_tab n  where n.char_field_2 = :uniqueId  limit 1";

		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("uniqueId", uniqueId);
		List<Object[]> results = query.getResultList();

		return results.stream()
				.map(result -> new getCallEventByUniqueId(
						(String) result[0],
						((Number) result[1]).intValue(), ((Number) result[2]).intValue()))
				.toList();
	}

}
