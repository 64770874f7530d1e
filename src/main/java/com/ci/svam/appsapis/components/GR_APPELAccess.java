/*
 * Runs SELECT-only native SQL reports over call-center tickets (crm_tickets_tab), call detail
 * records (master_cdr_tab) and the user, motif, status and customer-type tables, and turns each
 * result row into a stats model object. Every public method follows the same path: build the SQL
 * text, create a native Query on the injected EntityManager, bind the date range plus any
 * granularity, userId or status values, then map each Object[] row by position into a model
 * constructor. The only shared state is the EntityManager, so calls do not depend on one another
 * or on call order. A userId of -1 means no agent filter wherever that parameter exists.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.models.stats_appels.SCCStatsDetailAppels;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsDetailDesTickets;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsDureeMoyDesAppels;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsGlobAppels;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsGlobDesTickets;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsLostInQueueDtls;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsLostInQueueGbl;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsPrestataires;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsQualificationAppelsAgents;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsQualificationsDesAppels;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsTopAppels;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsTypesPrestataires;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsUnpickedGbl;
import com.ci.svam.appsapis.models.stats_appels.SCCStatsUnpickedStatsByAgent;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GR_APPELAccess {

    /**
     * Injected by Spring. Each method builds a new native Query from it, so the queries keep no
     * state between calls.
     */
    @Autowired
    private EntityManager entityManager;


    /**
     * Counts tickets per time bucket, split into picked and unpicked. granularity is a DATE_FORMAT
     * pattern: '%Y-%m-%d' gives one row per day and '%Y-%m' one row per month. startDate and
     * endDate are compared to event_datetime_d as strings, and both ends are inclusive.
     */
    public List<SCCStatsGlobAppels> getStatsGlobAppels(String startDate, String endDate, String granularity) {

        // status_n 7 adds 1 to TOTAL_UNPICKED and every other status adds 1 to TOTAL_PICKED, so
        // TOTAL always equals picked plus unpicked. For example, 10 tickets in one bucket with 3
        // of them at status 7 gives 7, 3 and 10.
        String sql = "SELECT     DATE_FORMAT(m.event_datetime_d, :granularity) AS eventDate," +
                "     SUM(CASE WHEN m.status_n = 7 THEN 0 ELSE 1 END) AS TOTAL_PICKED," +
                "     SUM(CASE WHEN m.status_n = 7 THEN 1 ELSE 0 END) AS TOTAL_UNPICKED," +
                "     COUNT(*) AS TOTAL FROM crm_tickets_tab m " +
                "WHERE m.event_datetime_d >= :startDate" +
                "   AND m.event_datetime_d <= :endDate"+
                " GROUP BY DATE_FORMAT(m.event_datetime_d, :granularity) LIMIT 5000";


        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        // The same :granularity value fills both the SELECT and the GROUP BY, so the displayed
        // label and the grouping key stay the same expression.
        query.setParameter("granularity", granularity);


        // Columns are read by position and must follow the SELECT order. The Number cast accepts
        // whichever numeric class the driver returns for SUM or COUNT before it is narrowed to
        // int.
        return query.getResultList().stream()
                .map(result -> new SCCStatsGlobAppels(
                        (String) ((Object[]) result)[0],  // eventDate
                        ((Number) ((Object[]) result)[1]).intValue(), // picked
                        ((Number) ((Object[]) result)[2]).intValue(), // non-picked
                        ((Number) ((Object[]) result)[3]).intValue()  // total
                ))

                .toList();
    }

    /**
     * Lists individual call records from master_cdr_tab, newest first, with at most 5000 rows.
     * status -1 returns all calls. Any other value keeps only calls whose computed PICKED equals
     * it, and PICKED can only be 0 or 1, so any other status gives an empty list.
     */
    public List<SCCStatsDetailAppels> getStatsDetailAppels(String startDate, String endDate, int status) {

        Query query;
        if (status==-1){
             // The correlated subquery links a call to a ticket through char_field_2 = uniqueid,
             // and LIMIT 1 takes a single ticket when several match. COALESCE turns "no ticket
             // found" into 0, so calls without a ticket are reported as not picked, the same as a
             // status 7 ticket.
             String sql = "SELECT eventDate, src, dst, duration, PICKED FROM (" +
                    "     SELECT date_format(m.calldate,'%d/%m/%Y %H:%i:%S') eventDate ," +
                    " src, dst, duration ," +
                    " COALESCE(   (SELECT CASE status_n WHEN 7 THEN 0 ELSE 1 END " +
                    " FROM crm_tickets_tab c" +
                    " WHERE m.uniqueid = c.char_field_2 LIMIT 1), 0) AS PICKED" +
                    " FROM master_cdr_tab m  " +
                    "WHERE m.calldate >= :startDate " +
                    " AND  m.calldate <= :endDate "+
                    " ORDER BY m.calldate DESC  LIMIT 5000 ) t";

             query = entityManager.createNativeQuery(sql);
             query.setParameter("startDate", startDate);
             query.setParameter("endDate", endDate);
        } else {
              // Same query as the branch above, plus HAVING on the PICKED alias. With no GROUP BY,
              // this HAVING acts as a row filter on the computed value, which a WHERE clause could
              // not reference.
              String sql = "SELECT eventDate, src, dst, duration, PICKED FROM (" +
                      "   SELECT date_format(m.calldate,'%d/%m/%Y %H:%i:%S') eventDate ," +
                      " src, dst, duration ," +
                      " COALESCE(   (SELECT CASE status_n WHEN 7 THEN 0 ELSE 1 END " +
                      " FROM crm_tickets_tab c" +
                      " WHERE m.uniqueid = c.char_field_2 LIMIT 1), 0) AS PICKED" +
                      " FROM master_cdr_tab m  " +
                      "WHERE m.calldate >= :startDate " +
                      " AND  m.calldate <= :endDate "+
                      " HAVING PICKED= :status" +
                      " ORDER BY m.calldate DESC  LIMIT 5000 ) t";


              query = entityManager.createNativeQuery(sql);
              query.setParameter("startDate", startDate);
              query.setParameter("endDate", endDate);
              // Bound only in this branch because :status exists only in this SQL text. Binding a
              // name that is absent from the query makes JPA throw IllegalArgumentException.
              query.setParameter("status", status);

        }


        // The date is already formatted as day/month/year with time by the SQL, so it arrives as a
        // String. duration and PICKED arrive as numbers.
        return query.getResultList().stream()
                .map(result -> new SCCStatsDetailAppels(
                        (String) ((Object[]) result)[0],  // eventDate
                        (String) ((Object[]) result)[1],  // src
                        (String) ((Object[]) result)[2],  // dst
                        ((Number) ((Object[]) result)[3]).intValue(), // duration
                        ((Number) ((Object[]) result)[4]).intValue() // PICKED
                ))
                .toList();

    }

    /**
     * Counts tickets per time bucket and per qualification (motif) name, with at most 5000 rows.
     */
    public List<SCCStatsQualificationsDesAppels>  getStatsQualificationsDesAppels(String startDate, String endDate, String granularity) {

        // The inner join on reason_n = motif_id_n drops tickets whose reason has no motif row.
        // ORDER BY 1 DESC sorts the formatted date as text, so the order is chronological only
        // when the granularity pattern puts larger units first, as '%Y-%m-%d' does.
        String sql="SELECT     DATE_FORMAT(c.event_datetime_d, :granularity) AS eventDate   " +
                ", d.motif_name_v , count(1) total    FROM crm_tickets_tab c ,master_motifs_tab d  " +
                "  WHERE c.reason_n = d.motif_id_n " +
                " AND c.event_datetime_d >= :startDate " +
                " AND  c.event_datetime_d <= :endDate "+
                " GROUP BY date_format(c.event_datetime_d, :granularity) , d.motif_name_v ORDER BY 1 DESC  LIMIT 5000";

        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);
        // Row order is eventDate, motif name, count, matching the three constructor arguments.
        return query.getResultList().stream()
                .map(result -> new SCCStatsQualificationsDesAppels(
                        (String) ((Object[]) result)[0],  // eventDate
                        (String) ((Object[]) result)[1], // Motif_Name_v
                        ((Number) ((Object[]) result)[2]).intValue() // Total
                ))
                .toList();
    }


    /**
     * Counts tickets per time bucket and per company_name_v taken from the ticket row itself. This
     * query has no ORDER BY, so row order is not defined.
     */
    public  List<SCCStatsPrestataires> getStatsPrestataires (String startDate, String endDate, String granularity) {

        // master_users_tab contributes no columns here. Joining it only removes tickets whose
        // user_id_n has no matching user.
        String sql=" SELECT  date_format(a.event_datetime_d, :granularity) AS eventDate   " +
                ",a.company_name_v name    " +
                ",count(1) total   " +
                "FROM crm_tickets_tab a ,"+
                " master_users_tab c" +
                "  where c.user_id_n = a.user_id_n " +
                " and event_datetime_d >= :startDate " +
                " and   event_datetime_d <=:endDate " +
                " group by date_format(a.event_datetime_d, :granularity), a.company_name_v" +
                "  LIMIT 5000";
        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);
        return query.getResultList().stream()
                .map(result -> new SCCStatsPrestataires(
                        (String) ((Object[]) result)[0],  // eventDate
                        (String) ((Object[]) result)[1], // Name
                        ((Number) ((Object[]) result)[2]).intValue() // Total
                ))
                .toList();
    }


    /**
     * Counts tickets per time bucket, agent name and motif, optionally for a single agent. userId
     * -1 selects every agent, and any other value is matched against master_users_tab.user_id_n.
     */
    public List<SCCStatsQualificationAppelsAgents>  getStatsQualificationAppelsAgents(String startDate,
                                                                                      String endDate, String granularity ,int userId) {
      Query query;
      // The two branches differ only in the extra "AND m.user_id_n = :userId" condition and its
      // binding.
      if(userId==-1){
          String sql = "SELECT date_format(c.event_datetime_d, :granularity) eventDate ," +
                  "m.user_name_v , d.motif_name_v ,m.user_id_n , count(1) total   " +
                  "FROM crm_tickets_tab c ," +
                  "master_motifs_tab d , master_users_tab m   " +
                  "WHERE c.reason_n = d.motif_id_n  " +
                  " AND m.user_id_n = c.user_id_n   " +
                  " AND c.event_datetime_d >= :startDate " +
                  " AND  c.event_datetime_d <= :endDate "+
                  " GROUP BY date_format(c.event_datetime_d, :granularity),m.user_name_v, d.motif_name_v  ORDER BY 1 DESC  LIMIT 5000";
           query = entityManager.createNativeQuery(sql);
          query.setParameter("startDate", startDate);
          query.setParameter("endDate", endDate);
          query.setParameter("granularity", granularity);

      }else{

          // The extra condition restricts to one agent before grouping, so with a userId that
          // matches nobody the result is an empty list.
          String sql = "SELECT date_format(c.event_datetime_d, :granularity) eventDate ," +
                  "m.user_name_v , d.motif_name_v ,m.user_id_n ,count(1) total   " +
                  "FROM crm_tickets_tab c ," +
                  "master_motifs_tab d , master_users_tab m   " +
                  "WHERE c.reason_n = d.motif_id_n  " +
                  " AND m.user_id_n = c.user_id_n   " +
                  " AND c.event_datetime_d >= :startDate " +
                  " AND  c.event_datetime_d <= :endDate " +
                  " AND m.user_id_n =:userId "+
                  " GROUP BY date_format(c.event_datetime_d, :granularity),m.user_name_v, d.motif_name_v  ORDER BY 1 DESC  LIMIT 5000";
           query = entityManager.createNativeQuery(sql);
          query.setParameter("startDate", startDate);
          query.setParameter("endDate", endDate);
          query.setParameter("granularity", granularity);
          query.setParameter("userId", userId);

      }
        // Index 3 is user_id_n and index 4 is the count. The constructor order differs from the
        // SELECT order, so both must change together.
        return query.getResultList().stream()
                .map(result -> new SCCStatsQualificationAppelsAgents(
                        (String) ((Object[]) result)[0],  // eventDate
                        (String) ((Object[]) result)[1], //GestionnaireName
                        (String) ((Object[]) result)[2], // MOTIF_NAME_V
                        ((Number) ((Object[]) result)[3]).intValue(), // gesttionnaire
                        ((Number) ((Object[]) result)[4]).intValue() // Total
                ))
                .toList();
    }

    /**
     * Reports, per time bucket and agent, the sum of master_cdr_tab.duration over the calls linked
     * to that agent's tickets. userId -1 means every agent.
     */
    public List<SCCStatsDureeMoyDesAppels> getStatsDureeMoyDesAppels(String startDate,
                                                     String endDate, String granularity, int userId) {

        Query query;
        if(userId==-1){

         // Tickets join call records through char_field_2 = uniqueid, the same link used in
         // getStatsDetailAppels. A ticket without a matching call record adds nothing, and one
         // with several matching records adds each duration.
         String sql = "select date_format(c.event_datetime_d, :granularity ) eventDate ," +
                 "a.user_name_v , a.user_id_n, sum(m.duration) total  " +
                 " from crm_tickets_tab c, master_cdr_tab m, master_users_tab a  " +
                 " where c.char_field_2 = m.uniqueid " +
                 " AND a.user_id_n = c.user_id_n   " +
                 " AND c.event_datetime_d >= :startDate " +
                 " AND  c.event_datetime_d <= :endDate "+
                 " GROUP BY date_format(c.event_datetime_d, :granularity),a.user_name_v  ORDER BY 1 DESC  LIMIT 5000";

          query = entityManager.createNativeQuery(sql);
         query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);
      }else{
          // Same query with the agent filter. The :userId condition is placed among the WHERE
          // conditions, before GROUP BY.
          String sql = "select date_format(c.event_datetime_d, :granularity ) eventDate ," +
                  "a.user_name_v ,a.user_id_n ," +
                  "sum(m.duration) total " +
                  "  from crm_tickets_tab c, " +
                  "master_cdr_tab m, master_users_tab a  " +
                  " where c.char_field_2 = m.uniqueid " +
                  " AND a.user_id_n = c.user_id_n  " +
                  "  AND a.user_id_n = :userId" +
                  "   AND c.event_datetime_d >= :startDate " +
                  " AND  c.event_datetime_d <= :endDate "+
                  " GROUP BY date_format(c.event_datetime_d, :granularity),a.user_name_v  ORDER BY 1 DESC  LIMIT 5000";
          query = entityManager.createNativeQuery(sql);
          query.setParameter("startDate", startDate);
          query.setParameter("endDate", endDate);
          query.setParameter("granularity", granularity);
          query.setParameter("userId", userId);
          }
        // Columns are eventDate, agent name, user_id_n and summed duration, narrowed to int
        // through Number.
        return query.getResultList().stream()
                .map(result -> new SCCStatsDureeMoyDesAppels(
                        (String) ((Object[]) result)[0],  // eventDate
                        (String) ((Object[]) result)[1], //GestionnaireName
                        ((Number) ((Object[]) result)[2]).intValue(), // gesttionnaire
                        ((Number) ((Object[]) result)[3]).intValue() // Total
                ))
                .toList();
    }

    /**
     * Returns full ticket rows for a date range, ordered oldest first, with at most 2000 rows.
     * userId -1 disables the agent filter and status -2 disables the status filter. The sentinel
     * here is -2 rather than -1, so -1 can still be requested as a status_n value;
     * getStatsGlobDesTickets counts -1 as INITIALISE.
     */
    public List<SCCStatsDetailDesTickets> getStatsDetailDesTickets(String startDate,
                                                                 String endDate,
                                                                 int userId,
                                                                 int status) {

        StringBuilder sqlBuilder = new StringBuilder();
        // The motif and customer type come from scalar subqueries, so a missing lookup row gives
        // NULL instead of dropping the ticket. A lookup that matches more than one row makes the
        // database reject the query. The JOINs to users and status, by contrast, drop tickets with
        // no matching row.
        sqlBuilder.append("SELECT a.user_id_n, DATE_FORMAT(a.event_datetime_d, '%d/%m/%Y %H:%i:%s') AS event_datetime_d, ")
                .append("a.mobile1_phone_v,  ")
                .append("CONCAT(a.first_name_v, ' ', a.last_name_v) AS customerName, ") // Nom complet du client
                .append("c.first_name_v, c.last_name_v,  ") // Nom et prénom de l'utilisateur
                .append("a.ticket_number_v, ")
                .append("(SELECT d.motif_name_v FROM master_motifs_tab d WHERE a.reason_n = d.motif_id_n) AS motif_name_v,  ") // Motif
                .append("a.ticket_reason_desc_v , ") // Commentaires
                .append("a.email_id_v ,")
                .append("(SELECT d.type_v FROM customer_type_tab d WHERE d.type_id_n = a.char_field_6) AS type_v,  ") // Type de client
                .append("a.closure_date_d, ")
                .append("a.char_field_5, ")
                .append("b.description_v AS status_n,")
                .append("a.char_field_10,")
                .append("a.item_id_n")
                .append(" FROM crm_tickets_tab a ")
                .append("JOIN master_users_tab c ON a.user_id_n = c.user_id_n ")
                .append("JOIN master_status_tab b ON a.status_n = b.status_n ")
                .append("WHERE a.event_datetime_d >= :startDate ")
                .append("AND a.event_datetime_d <= :endDate ");

        // Filters are appended before ORDER BY and LIMIT, so these appends must stay ahead of the
        // builder call that follows.
        if (userId != -1) {
            sqlBuilder.append("AND a.user_id_n = :userId ");
        }
        if (status != -2) {
            sqlBuilder.append("AND a.status_n = :status ");
        }
        // Ascending order combined with LIMIT keeps the 2000 oldest tickets in the range when
        // there are more.
        sqlBuilder.append("ORDER BY a.event_datetime_d ASC " +
                        "LIMIT 2000");
        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);

        // These conditions must mirror the ones that appended the SQL, because each named
        // parameter may be bound only if it appears in the query text.
        if (userId != -1) {
            query.setParameter("userId", userId);
        }
        if (status != -2) {
            query.setParameter("status", status);
        }

        return query.getResultList().stream()
                .map(result -> {
                    // The row array holds 16 columns in SELECT order. row[1] and row[11] go
                    // through toString with a null check because closure_date_d can be empty or
                    // not already a String. The other columns are cast directly.
                    Object[] row = (Object[]) result;
                    // Positional mapping: index 12 is char_field_5, 13 is the status description
                    // taken from master_status_tab, 14 is char_field_10 and 15 is item_id_n.
                    return new SCCStatsDetailDesTickets(
                            ((Number) row[0]).intValue(),  // userId
                            row[1] != null ? row[1].toString() : null, // eventDatetime (String)
                            (String) row[2],  // mobile
                            (String) row[3],  // customerName
                            (String) row[4],  // user first name
                            (String) row[5],  // user last name
                            (String) row[6],  // ticketNumber
                            (String) row[7],  // reason
                            (String) row[8],  // description
                            (String) row[9],  // email
                            (String) row[10], // customerType
                            row[11] != null ? row[11].toString() : null, // closureDate (String)
                            (String) row[12], // businessOrigin
                            (String) row[13], // status
                            (String) row[14], // comment
                            ((Number) row[15]).intValue() // ticketItemId
                    );
                })
                .toList();

    }

    /**
     * Gives per-day, per-agent ticket counts by status, with at most 2000 rows, optionally for a
     * single agent (userId -1 means all). The day format is fixed to '%Y-%m-%d' and takes no
     * granularity.
     */
    public List<SCCStatsGlobDesTickets> getStatsGlobDesTickets(String startDate, String endDate, int userId) {

        StringBuilder sqlBuilder = new StringBuilder();
        // The inner query turns each ticket into 0/1 flags for status -1, 2, 3 and 7, and the
        // outer query sums those flags per day and user. TOTAL is the sum of the four flags only,
        // so tickets with other statuses are left out. Example: 2 tickets at status 2, 1 at status
        // 3 and 1 at status 4 give OUVERT 2, CLOS 1 and TOTAL 3.
        sqlBuilder.append("SELECT user , eventDateTime , ")
                .append("sum(INITIALISE) INITIALISE ,sum(OUVERT) OUVERT ,sum(CLOS) CLOS , sum(UNPICKED) UNPICKED, ")
                .append("(sum(INITIALISE) + sum(OUVERT) + sum(CLOS) + sum(UNPICKED)) AS TOTAL ")
                .append(" FROM (")
                .append("SELECT a.user_id_n as user, date_format(event_datetime_d,'%Y-%m-%d' ) eventDateTime ")
                .append(" ,case a.status_n  when -1  then 1 else 0  end INITIALISE ")
                .append(" ,case a.status_n  when 2  then 1 else 0  end OUVERT ")
                .append(" ,case a.status_n  when 3  then 1 else 0  end CLOS ")
                .append(" ,case a.status_n  when 7  then 1 else 0  end UNPICKED ")
                .append(" FROM crm_tickets_tab a , master_status_tab b ")
                .append(" where a.status_n = b.status_n ")
                .append(" and event_datetime_d >= :startDate ")
                .append(" and event_datetime_d <= :endDate ");

        // Appended while the subquery is still open, so the agent filter applies to ticket rows
        // before they are summed.
        if (userId != -1) {
            sqlBuilder.append("AND user_id_n = :userId ");
        }

        // Closes the subquery with alias t, then groups by day and user and sorts the days newest
        // first.
        sqlBuilder.append(" order by 1 desc ) t ")
                .append("  group by eventDateTime, user " +
                        "  order by eventDateTime desc" +
                        " LIMIT 2000")

             ;
        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);

        // Bound only when the matching SQL condition was appended.
        if (userId != -1) {
            query.setParameter("userId", userId);
        }

        // Seven columns: user id, day string, then INITIALISE, OUVERT, CLOS, UNPICKED and TOTAL in
        // that order.
        return query.getResultList().stream()
                .map(result -> new SCCStatsGlobDesTickets(
                        ((Number) ((Object[]) result)[0]).intValue(), // user
                        (String) ((Object[]) result)[1],
                        ((Number) ((Object[]) result)[2]).intValue(),
                        ((Number) ((Object[]) result)[3]).intValue(),
                        ((Number) ((Object[]) result)[4]).intValue(),
                        ((Number) ((Object[]) result)[5]).intValue(),
                        ((Number) ((Object[]) result)[6]).intValue()
                ))
                .toList();
    }

    /**
     * Counts tickets per day and per caller, where a caller is the ticket phone joined to
     * scc_customers_tab.cc_line_v, with the busiest callers first.
     */
    public List<SCCStatsTopAppels> getStatsTopAppels(String startDate, String endDate) {
        // The caller label is phone, then '/', then first and last name. Grouping uses the same
        // concat, so two customers sharing one line are counted separately. Tickets whose phone
        // matches no customer are dropped.
        String sql = "SELECT  date_format(event_datetime_d,'%Y-%m-%d' ) eventDateTime, " +
                " concat(a.mobile1_phone_v,'/',b.first_name_v,' ',b.last_name_v)  name, " +
                " count(1) total " +
                " FROM crm_tickets_tab a , scc_customers_tab b " +
                " where a.mobile1_phone_v = b.cc_line_v " +
                " and event_datetime_d >= :startDate " +
                " and event_datetime_d <= :endDate " +
                " group by date_format(event_datetime_d,'%Y-%m-%d' ), concat(a.mobile1_phone_v,'/',b.first_name_v,' ',b.last_name_v) " +
                " order  by total desc " +
                " LIMIT 5000 ";
        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);

        // The day string, caller label and count map straight to the three constructor arguments.
        return query.getResultList().stream()
                .map(result -> new SCCStatsTopAppels(
                        (String) ((Object[]) result)[0],
                        (String) ((Object[]) result)[1],
                        ((Number) ((Object[]) result)[2]).intValue()
                ))
                .toList();
    }

    /**
     * Counts tickets per time bucket and per customer type, matching char_field_6 to
     * customer_type_tab.type_id_n. Tickets with no matching type are dropped.
     */
    public List<SCCStatsTypesPrestataires> getStatsTypesPrestataires(String startDate, String endDate, String granularity) {

        // This query has no ORDER BY, so rows come back in whatever order the database produces.
        String sql="SELECT  date_format(a.event_datetime_d, :granularity) eventDate  ,b.type_v name ,count(1) total  " +
                "FROM crm_tickets_tab a ,customer_type_tab b  " +
                "where b.type_id_n = a.char_field_6 " +
                " and event_datetime_d >= :startDate " +
                " and event_datetime_d <= :endDate " +
                " group by date_format(a.event_datetime_d, :granularity), b.type_v  LIMIT 5000 ";
        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        // Row order is eventDate, type name, count.
        return query.getResultList().stream()
                .map(result -> new SCCStatsTypesPrestataires(
                        (String) ((Object[]) result)[0],
                        (String) ((Object[]) result)[1],
                        ((Number) ((Object[]) result)[2]).intValue()
                ))
                .toList();
    }

    /**
     * Counts call records with disposition 'NO ANSWER' per time bucket. Only calls whose
     * destination channel resolves to a known user's mobile_phone_v are counted, and this query
     * has no LIMIT.
     */
    public List<SCCStatsUnpickedGbl> getUnpickedStatsGbl(String startDate, String endDate, String granularity) {
        // The nested SUBSTRING_INDEX keeps the text after the last '/' and then the text before
        // the first '-'. For example, 'PJSIP/601-00000a1b' becomes '601', which is then compared
        // with u.mobile_phone_v. If two users share that number, the call is counted once per
        // user.
        String sql = "SELECT  DATE_FORMAT(c.calldate, :granularity) AS eventDateTime, " +
                " COUNT(*) AS totalMissed " +
                " FROM master_cdr_tab c " +
                " INNER JOIN master_users_tab u " +
                " ON SUBSTRING_INDEX(SUBSTRING_INDEX(c.dstchannel, '/', -1), '-', 1) = u.mobile_phone_v " +
                " WHERE c.disposition = 'NO ANSWER' " +
                " AND c.calldate >= :startDate "+
                " AND c.calldate <= :endDate " +
                " GROUP BY eventDateTime " +
                " ORDER BY eventDateTime DESC ";


        // GROUP BY uses the eventDateTime alias, so the :granularity value is bound only once for
        // the grouping.
        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        // Two columns: the bucket label and the missed count.
        return query.getResultList().stream()
                .map(result -> new SCCStatsUnpickedGbl(
                        (String) ((Object[]) result)[0],
                        ((Number) ((Object[]) result)[1]).intValue()
                ))
                .toList();
    }


    /**
     * Gives 'NO ANSWER' counts per time bucket and per agent name, optionally for one agent
     * (userId -1 means all). Agents are matched through the channel number in the same way as
     * getUnpickedStatsGbl.
     */
    public List<SCCStatsUnpickedStatsByAgent> getUnpickedStatsByAgent(String startDate, String endDate,
                                                                      String granularity, int userId) {

        StringBuilder sqlBuilder = new StringBuilder();
        // The agent name comes from the joined user row, so only calls that resolve to a user
        // appear.
        sqlBuilder.append("SELECT DATE_FORMAT(c.calldate, :granularity) AS eventDateTime, ")
                .append(" u.user_name_v AS agentName, ")
                .append(" COUNT(*) AS totalMissed ")
                .append(" FROM master_cdr_tab c ")
                .append(" INNER JOIN master_users_tab u ")
                .append(" ON SUBSTRING_INDEX(SUBSTRING_INDEX(c.dstchannel, '/', -1), '-', 1) = u.mobile_phone_v ")
                .append(" WHERE c.disposition = 'NO ANSWER' ")
                .append(" AND c.calldate >= :startDate ")
                .append(" AND c.calldate <= :endDate ");

        // Added inside WHERE, before the GROUP BY that the next append adds.
        if (userId != -1) {
            sqlBuilder.append(" AND u.user_id_n = :userId ");
        }

        // Within each bucket, agents with the most missed calls come first.
        sqlBuilder.append(" GROUP BY eventDateTime, u.user_name_v ")
                .append("  ORDER BY eventDateTime DESC, totalMissed DESC ");


        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        // Bound under the same condition that added :userId to the SQL.
        if (userId != -1) {
            query.setParameter("userId", userId);
        }

        // Row order is bucket, agent name, missed count.
        return query.getResultList().stream()
                .map(result -> new SCCStatsUnpickedStatsByAgent(
                        (String) ((Object[]) result)[0],
                        (String) ((Object[]) result)[1],
                        ((Number) ((Object[]) result)[2]).intValue()
                ))
                .toList();
    }

    /**
     * Counts 'BUSY' call records per time bucket, split by the first digit of the matched user's
     * mobile_phone_v.
     */
    public List<SCCStatsLostInQueueGbl> getLostInQueueStatsGbl(String startDate, String endDate, String granularity) {
        // A number starting with 6 adds 1 to totalMissedFile1, and one starting with 7 adds 1 to
        // totalMissedFile2. A matched number with any other first digit counts in neither sum, but
        // it can still make its bucket appear with 0 and 0. For example, users 601, 702 and 803
        // give 1, 1 in one bucket.
        String sql = "SELECT  DATE_FORMAT(c.calldate, :granularity) AS eventDateTime, " +
                " SUM(CASE WHEN u.mobile_phone_v LIKE '6%' THEN 1 ELSE 0 END) AS totalMissedFile1, " +
                " SUM(CASE WHEN u.mobile_phone_v LIKE '7%' THEN 1 ELSE 0 END) AS totalMissedFile2  " +
                " FROM master_cdr_tab c " +
                " INNER JOIN master_users_tab u " +
                " ON SUBSTRING_INDEX(SUBSTRING_INDEX(c.dstchannel, '/', -1), '-', 1) = u.mobile_phone_v "+
                "WHERE c.disposition = 'BUSY' " +
                " AND c.calldate >= :startDate " +
                " AND c.calldate <= :endDate " +
                " GROUP BY eventDateTime " +
                " ORDER BY eventDateTime DESC ";


        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        // Two counters follow the bucket label, in the same order as the SELECT.
        return query.getResultList().stream()
                .map(result -> new SCCStatsLostInQueueGbl(
                        (String) ((Object[]) result)[0],
                        ((Number) ((Object[]) result)[1]).intValue(),
                        ((Number) ((Object[]) result)[2]).intValue()
                ))
                .toList();
    }

    /**
     * Gives 'BUSY' counts per time bucket and calling number (src), with the callers with the most
     * calls first across all buckets, and at most 5000 rows.
     */
    public List<SCCStatsLostInQueueDtls> getLostInQueueStatsDtls(String startDate, String endDate, String granularity) {
        // Null or empty src values are excluded, so rows without a caller number never form a
        // group. totalMissed counts every matched call, while the two prefix sums count only users
        // whose number starts with 6 or 7, so together they can be less than totalMissed.
        String sql = "SELECT  DATE_FORMAT(c.calldate, :granularity) AS eventDateTime, " +
                " c.src AS numeroAppelant, " +
                " COUNT(*) AS totalMissed, " +
                " SUM(CASE WHEN u.mobile_phone_v LIKE '6%' THEN 1 ELSE 0 END) AS totalMissedFile1, " +
                " SUM(CASE WHEN u.mobile_phone_v LIKE '7%' THEN 1 ELSE 0 END) AS totalMissedFile2  " +
                " FROM master_cdr_tab c " +
                " INNER JOIN master_users_tab u " +
                " ON SUBSTRING_INDEX(SUBSTRING_INDEX(c.dstchannel, '/', -1), '-', 1) = u.mobile_phone_v"+
                " WHERE c.disposition = 'BUSY' " +
                " AND c.calldate >= :startDate " +
                " AND c.calldate <= :endDate "+
                " AND c.src IS NOT NULL " +
                " AND c.src != '' " +
                " GROUP BY eventDateTime, c.src "+
                " ORDER BY totalMissed DESC "+
                " Limit 5000";

        Query query  = entityManager.createNativeQuery(sql);
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);
        // Five columns: bucket, caller number, total, then the prefix-6 and prefix-7 counts.
        return query.getResultList().stream()
                .map(result -> new SCCStatsLostInQueueDtls(
                        (String) ((Object[]) result)[0],
                        (String) ((Object[]) result)[1],
                        ((Number) ((Object[]) result)[2]).intValue(),
                        ((Number) ((Object[]) result)[3]).intValue(),
                        ((Number) ((Object[]) result)[4]).intValue()
                ))
                .toList();
    };




}
