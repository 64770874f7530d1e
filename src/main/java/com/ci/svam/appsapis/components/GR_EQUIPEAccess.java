/*
 * Runs read-only statistics queries over ticket, team, call-record and user-connection tables and
 * turns each result row into a typed stats object. Each public method follows the same steps. It
 * builds a native SQL string, optionally appends team, user or status filters, binds the named
 * parameters, runs the query through the shared EntityManager, and maps each Object[] row by
 * column position into a model constructor. Filters are switched off by sentinel values: -1 for
 * team and user ids, -2 for status. Most queries bucket rows with a caller-supplied MySQL
 * DATE_FORMAT pattern and cap output at 5000 rows.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.models.stats_equipes.SCCStatsDMCDetaille;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsDMCGlob;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsDMTGlob;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsDetailleTicketsEquipes;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsGlobEquipe;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsGlobTicketsAgent;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsGlobTicketsEquipes;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsIndicateurDetailleQS;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsIndicateurGlobQS;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsIndicateurTauxAbandons;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsIndicateurTauxAbsenteisme;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsIndicateurTempsPause;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsQualificationsAgentParEquipe;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsQualificationsEquipe;
import com.ci.svam.appsapis.models.stats_equipes.SCCStatsTypeAcces;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GR_EQUIPEAccess {

    /**
     * Injected persistence context shared by every method. The class keeps no other state, and
     * each call builds and runs its own query, so calls do not depend on each other or on order.
     */
    @Autowired
    private EntityManager entityManager;

    /**
     * Counts tickets per time bucket and per user, split into the four status columns the query
     * flags. userEquipe of -1 means all teams and status of -2 means all statuses. startDate and
     * endDate are bound as strings and compared to the ticket event time with both ends inclusive.
     */
    public List<SCCStatsGlobTicketsEquipes> getStatsGlobTicketsEquipes(String startDate, String endDate, String granularity, int userEquipe, int status) {
        StringBuilder sqlBuilder = new StringBuilder();
        // The inner select gives each ticket row four 0/1 flags and the outer select sums them per
        // bucket and user. For example, three tickets with status 2 and one with status 3 for one
        // user in one bucket give OUVERT 3 and CLOS 1. A status other than -1, 2, 3 or 7 adds 0 to
        // every column. Users 66 and 72 are always left out.
        sqlBuilder.append("SELECT eventDateTime, user_name_v, sum(INITIALISE) AS INITIALISE, sum(OUVERT) AS OUVERT, sum(CLOS) AS CLOS, sum(UNPICKED) AS UNPICKED FROM ")
                .append("(   SELECT DATE_FORMAT(event_datetime_d, :granularity) AS eventDateTime, m.user_name_v, ")
                .append("    CASE WHEN a.status_n = -1 THEN 1 ELSE 0 END AS INITIALISE, ")
                .append("    CASE WHEN a.status_n = 2 THEN 1 ELSE 0 END AS OUVERT, ")
                .append("    CASE WHEN a.status_n = 3 THEN 1 ELSE 0 END AS CLOS, ")
                .append("    CASE WHEN a.status_n = 7 THEN 1 ELSE 0 END AS UNPICKED ")
                .append("  FROM crm_tickets_tab a ")
                .append("  JOIN master_status_tab b ON a.status_n = b.status_n ")
                .append("  JOIN master_users_tab m ON a.user_id_n = m.user_id_n ")
                .append("  JOIN group_details_tab g ON a.user_id_n = g.entity_name_v ")
                .append("  JOIN scc_teams_tab s ON s.team_id_n = g.additionnal_info_v ")
                .append("  WHERE m.user_id_n NOT IN (66, 72) ")
                .append("    AND event_datetime_d >= :startDate ")
                .append("    AND event_datetime_d <= :endDate ");

        // Each optional clause here must be paired with the matching setParameter below under the
        // same test. JPA rejects binding a name the SQL does not contain, and a placeholder left
        // unbound also fails.
        if (userEquipe != -1) {
            sqlBuilder.append(" AND s.team_id_n = :userEquipe ");
        }

        // -2 is the no-filter sentinel for status, not -1, because -1 is itself a status value
        // that the query counts as INITIALISE.
        if (status != -2) {
            sqlBuilder.append(" AND a.status_n = :status ");
        }

        // Closes the derived table t so that the grouping and the final descending order by bucket
        // run on the outer level. LIMIT 5000 caps the number of grouped rows returned.
        sqlBuilder.append("  ORDER BY 1 DESC ) t ")
                .append("GROUP BY eventDateTime, user_name_v ")
                .append("ORDER BY eventDateTime DESC LIMIT 5000");

        // The date bounds and granularity are always present in the SQL, so they are bound without
        // a condition. The granularity is a DATE_FORMAT pattern, so "%Y-%m" groups by month and
        // "%Y-%m-%d" groups by day.
        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (userEquipe != -1) {
            query.setParameter("userEquipe", userEquipe);
        }
        if (status != -2) {
            query.setParameter("status", status);
        }

        // Column positions follow the outer SELECT list. The date bucket and user name come back
        // as strings. The sums come back as a numeric type chosen by the driver, so they are read
        // through Number rather than cast to Integer.
        return query.getResultList().stream()
                .map(result -> {
                    Object[] row = (Object[]) result;
                    return new SCCStatsGlobTicketsEquipes(
                            (String) row[0], // eventDateTime
                            (String) row[1], // user_name_v
                            ((Number) row[2]).intValue(), // INITIALISE
                            ((Number) row[3]).intValue(), // OUVERT
                            ((Number) row[4]).intValue(), // CLOS
                            ((Number) row[5]).intValue()  // UNPICKED
                    );
                })
                .toList();
    }

    /**
     * Lists individual tickets with their team, user, motif and status description, one row per
     * ticket number. The filters are optional: idEquipe -1 means every team and status -2 means
     * every status.
     */
    public List<SCCStatsDetailleTicketsEquipes> getStatsDetailleTicketsEquipes(String startDate, String endDate, String granularity, int idEquipe, int status) {
        StringBuilder sqlBuilder = new StringBuilder();
        // The eighth column, the earliest event time per ticket, is selected only so it can be
        // used in ORDER BY. The mapper below never reads it.
        sqlBuilder.append(" SELECT DISTINCT c.user_id_n ,")
                .append("date_format(c.event_datetime_d, :granularity) AS eventDate,")
                .append("s.team_name_v,")
                .append("  m.user_name_v,")
                .append("c.ticket_number_v,")
                .append("a.motif_name_v, ")
                .append("p.description_v, ")
                .append(" MIN(c.event_datetime_d) AS event_datetime_d ")
                .append(" FROM crm_tickets_tab c ")
                .append(" JOIN group_details_tab g ON c.user_id_n = g.entity_name_v ")
                .append(" JOIN scc_teams_tab s ON s.team_id_n = g.additionnal_info_v ")
                .append(" JOIN master_users_tab m ON m.user_id_n = c.user_id_n ")
                .append(" JOIN master_status_tab p ON p.status_n = c.status_n ")
                .append(" JOIN master_motifs_tab a ON c.reason_n = a.motif_id_n ")
                .append(" WHERE c.event_datetime_d >= :startDate ")
                .append(" AND c.event_datetime_d <= :endDate ");

        // The status filter applies to p, the joined status table. Its status_n equals the
        // ticket's status through the join condition.
        if (idEquipe != -1) {
            sqlBuilder.append(" AND s.team_id_n = :idEquipe ");
        }
        if (status != -2) {
            sqlBuilder.append(" AND p.status_n = :status ");
        }

        // Grouping by ticket number collapses repeated rows for the same ticket into one. Ordering
        // by the earliest event time puts the newest tickets first.
        sqlBuilder.append(" GROUP BY c.ticket_number_v  ")
                .append(" ORDER BY event_datetime_d DESC  ")
                .append(" LIMIT 5000");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }
        if (status != -2) {
            query.setParameter("status", status);
        }

        // Reads positions 0 to 6 and skips the ordering-only column at position 7.
        return query.getResultList().stream()
                .map(result -> new SCCStatsDetailleTicketsEquipes(
                        ((Number) ((Object[]) result)[0]).intValue(), // user_id_n
                        (String) ((Object[]) result)[1], // eventDate
                        (String) ((Object[]) result)[2], // team_name_v
                        (String) ((Object[]) result)[3], // user_name_v
                        (String) ((Object[]) result)[4], // ticket_number_v
                        (String) ((Object[]) result)[5], // motif_name_v
                        (String) ((Object[]) result)[6]  // description_v
                ))
                .toList();
    }

    /**
     * Per-user ticket counts by bucket and team, with a TOTAL over all four status flags. userId,
     * idEquipe and status each turn off their filter with -1, -1 and -2 respectively.
     */
    public List<SCCStatsGlobTicketsAgent> getStatsGlobTicketsAgent(String startDate, String endDate, String granularity, int userId, int idEquipe, int status) {
        StringBuilder sqlBuilder = new StringBuilder();
        // TOTAL adds UNPICKED even though UNPICKED is not returned as its own column. For example,
        // INITIALISE 1, OUVERT 2, CLOS 4 and UNPICKED 3 give TOTAL 10, which is larger than the
        // three visible counts combined. The inner query uses comma joins with the join conditions
        // in WHERE.
        sqlBuilder.append("SELECT user , eventDateTime ,team_name_v,user_name_v, sum(INITIALISE) INITIALISE ,sum(OUVERT) OUVERT ,sum(CLOS) CLOS , (sum(INITIALISE) + sum(OUVERT) + sum(CLOS) + sum(UNPICKED)) AS TOTAL  ")
                .append("FROM (SELECT a.user_id_n as user, date_format(event_datetime_d, :granularity ) eventDateTime ,s.team_name_v,c.user_name_v  ")
                .append(",case a.status_n  ")
                .append("when -1  ")
                .append("then 1 else 0  ")
                .append("end INITIALISE  ")
                .append(",case a.status_n  ")
                .append("when 2  ")
                .append("then 1 else 0  ")
                .append("end OUVERT  ")
                .append(",case a.status_n  ")
                .append("when 3  ")
                .append("then 1 else 0  ")
                .append("end CLOS  ")
                .append(",case a.status_n  ")
                .append("when 7  ")
                .append("then 1 else 0  ")
                .append("end UNPICKED  ")
                .append("FROM crm_tickets_tab a , master_status_tab b,master_users_tab c ,group_details_tab g ,scc_teams_tab s  ")
                .append("where a.status_n = b.status_n  ")
                .append("and c.user_id_n = a.user_id_n  ")
                .append("and a.user_id_n = g.entity_name_v  ")
                .append("and s.team_id_n = g.additionnal_info_v  ")
                .append("and event_datetime_d >= :startDate  ")
                .append("and event_datetime_d <= :endDate ");

        // The three optional filters are appended inside the still-open derived table, before the
        // closing text added when the query is created.
        if (userId != -1) {
            sqlBuilder.append(" AND a.user_id_n= :userId ");
        }
        if (idEquipe != -1) {
            sqlBuilder.append(" AND s.team_id_n = :idEquipe ");
        }
        if (status != -2) {
            sqlBuilder.append(" AND a.status_n = :status ");
        }

        // The tail of the SQL is concatenated here instead of through the builder. It closes
        // subquery t, groups by bucket, team and user name, and orders by bucket, newest first.
        Query query = entityManager.createNativeQuery(sqlBuilder.toString() + " order  by 1 desc    ) t  group by eventDateTime, team_name_v, user_name_v  order by eventDateTime desc LIMIT 5000");
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (userId != -1) {
            query.setParameter("userId", userId);
        }
        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }
        if (status != -2) {
            query.setParameter("status", status);
        }

        // Position 0 is the user id from the inner alias user, and position 7 is the computed
        // TOTAL.
        return query.getResultList().stream()
                .map(result -> new SCCStatsGlobTicketsAgent(
                        ((Number) ((Object[]) result)[0]).intValue(), // user
                        (String) ((Object[]) result)[1], // eventDateTime
                        (String) ((Object[]) result)[2], // team_name_v
                        (String) ((Object[]) result)[3], // user_name_v
                        ((Number) ((Object[]) result)[4]).intValue(), // INITIALISE
                        ((Number) ((Object[]) result)[5]).intValue(), // OUVERT
                        ((Number) ((Object[]) result)[6]).intValue(), // CLOS
                        ((Number) ((Object[]) result)[7]).intValue()  // TOTAL
                ))
                .toList();
    }

    /**
     * Counts tickets per time bucket, team, user and the value in char_field_5. idEquipe -1
     * includes every team.
     */
    public List<SCCStatsTypeAcces> getStatsTypeAcces(String startDate, String endDate, String granularity, int idEquipe) {
        StringBuilder sqlBuilder = new StringBuilder();
        // count(1) counts the joined rows in each group. A ticket counts once for each
        // group_details_tab row that links its user to a team.
        sqlBuilder.append(" SELECT a.user_id_n, date_format(event_datetime_d, :granularity ) eventDateTime ,s.team_name_v ,m.user_name_v ,a.char_field_5 ,count(1) total  ")
                .append(" FROM crm_tickets_tab a , master_status_tab b ,group_details_tab g ,scc_teams_tab s ,master_users_tab m ")
                .append(" where a.status_n = b.status_n ")
                .append(" and a.user_id_n = g.entity_name_v ")
                .append(" and s.team_id_n = g.additionnal_info_v ")
                .append(" and a.user_id_n = m.user_id_n ")
                .append(" and event_datetime_d >= :startDate ")
                .append(" and event_datetime_d <= :endDate ");

        if (idEquipe != -1) {
            sqlBuilder.append(" and s.team_id_n = :idEquipe ");
        }

        // The :granularity placeholder appears twice, in SELECT and in GROUP BY. The single
        // setParameter call below fills both, so the selected bucket and the grouping bucket
        // always match.
        sqlBuilder.append(" group by date_format(event_datetime_d, :granularity ), s.team_name_v,m.user_name_v ,a.char_field_5 ")
                .append("  order  by 1 desc  ")
                .append(" LIMIT 5000");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }

        // The user id at position 0 comes from a column that is not in GROUP BY, so for each group
        // MySQL returns a value from one of its rows.
        return query.getResultList().stream()
                .map(result -> new SCCStatsTypeAcces(
                        ((Number) ((Object[]) result)[0]).intValue(), // user_id_n
                        (String) ((Object[]) result)[1], // eventDateTime
                        (String) ((Object[]) result)[2], // team_name_v
                        (String) ((Object[]) result)[3], // user_name_v
                        (String) ((Object[]) result)[4], // char_field_5
                        ((Number) ((Object[]) result)[5]).intValue()  // total
                ))
                .toList();
    }

    /**
     * Counts tickets per time bucket, team and motif name. Tickets whose reason does not match a
     * motif id are excluded by the join.
     */
    public List<SCCStatsQualificationsEquipe> getStatsQualificationsEquipe(String startDate, String endDate, String granularity, int idEquipe) {
        StringBuilder sqlBuilder = new StringBuilder();
        // Motifs are joined on reason_n to motif_id_n. For example, five tickets with the same
        // motif for the same team in one bucket give one row with total 5.
        sqlBuilder.append("SELECT     DATE_FORMAT(c.event_datetime_d, :granularity) AS eventDate  ,s.team_name_v , d.motif_name_v , count(1) total   ")
                .append(" FROM crm_tickets_tab c ,master_motifs_tab d ,scc_teams_tab s ,group_details_tab g   ")
                .append(" WHERE c.reason_n = d.motif_id_n ")
                .append(" and c.user_id_n = g.entity_name_v ")
                .append(" and s.team_id_n = g.additionnal_info_v ")
                .append(" AND c.event_datetime_d >= :startDate ")
                .append(" AND  c.event_datetime_d <= :endDate ");

        if (idEquipe != -1) {
            sqlBuilder.append(" AND s.team_id_n= :idEquipe");
        }

        // Groups by team id while selecting the team name, so two teams with the same name stay in
        // separate rows.
        sqlBuilder.append(" GROUP BY date_format(c.event_datetime_d, :granularity) ,s.team_id_n, d.motif_name_v ")
                .append(" ORDER BY 1 DESC ")
                .append(" LIMIT 5000");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }

        // Four columns, read as bucket, team name, motif name and count.
        return query.getResultList().stream()
                .map(result -> new SCCStatsQualificationsEquipe(
                        (String) ((Object[]) result)[0], // eventDate
                        (String) ((Object[]) result)[1], // team_name_v
                        (String) ((Object[]) result)[2], // motif_name_v
                        ((Number) ((Object[]) result)[3]).intValue()  // total
                ))
                .toList();
    }

    /**
     * Total ticket count per time bucket and team, with no split by status or motif.
     */
    public List<SCCStatsGlobEquipe> getStatsGlobEquipe(String startDate, String endDate, String granularity, int idEquipe) {
        StringBuilder sqlBuilder = new StringBuilder();
        // Counts rows after the join with team membership, so the total depends on how many
        // group_details_tab rows link each ticket's user to a team.
        sqlBuilder.append("SELECT  DATE_FORMAT(c.event_datetime_d, :granularity) AS eventDate  ,s.team_name_v , count(1) total  ")
                .append(" FROM crm_tickets_tab c ,scc_teams_tab s ,group_details_tab g  ")
                .append(" WHERE c.user_id_n = g.entity_name_v  ")
                .append("  and s.team_id_n = g.additionnal_info_v  ")
                .append(" AND c.event_datetime_d >= :startDate ")
                .append(" AND  c.event_datetime_d <= :endDate ");

        if (idEquipe != -1) {
            sqlBuilder.append(" AND s.team_id_n= :idEquipe");
        }

        // There is no ORDER BY, so the row order is whatever MySQL produces for the grouping.
        // Callers that need sorted buckets must sort the list themselves.
        sqlBuilder.append(" GROUP BY date_format(c.event_datetime_d, :granularity) ,s.team_id_n  ")
                .append(" LIMIT 5000 ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }

        // Three columns: bucket, team name and count.
        return query.getResultList().stream()
                .map(result -> new SCCStatsGlobEquipe(
                        (String) ((Object[]) result)[0], // eventDate
                        (String) ((Object[]) result)[1], // team_name_v
                        ((Number) ((Object[]) result)[2]).intValue()  // total
                ))
                .toList();
    }

    /**
     * Counts tickets per time bucket, team, user and motif, which is the same as the team
     * qualification count split further by user. idEquipe -1 keeps every team.
     */
    public List<SCCStatsQualificationsAgentParEquipe> getStatsQualificationsAgentParEquipe(String startDate, String endDate, String granularity, int idEquipe) {
        StringBuilder sqlBuilder = new StringBuilder();
        // The user table join adds user_name_v. Tickets whose user has no row in master_users_tab
        // are dropped.
        sqlBuilder.append("SELECT   DATE_FORMAT(c.event_datetime_d, :granularity) AS eventDate  ,s.team_name_v , m.user_name_v, d.motif_name_v , count(1) total   ")
                .append(" FROM crm_tickets_tab c ,master_motifs_tab d ,scc_teams_tab s ,group_details_tab g ,master_users_tab m  ")
                .append(" WHERE c.reason_n = d.motif_id_n  ")
                .append(" and c.user_id_n = g.entity_name_v  ")
                .append(" and s.team_id_n = g.additionnal_info_v  ")
                .append(" and c.user_id_n = m.user_id_n ")
                .append(" AND c.event_datetime_d >= :startDate ")
                .append(" AND  c.event_datetime_d <= :endDate ");

        if (idEquipe != -1) {
            sqlBuilder.append(" AND s.team_id_n= :idEquipe");
        }

        // Groups by team name rather than team id, so teams that share a name are merged into one
        // row.
        sqlBuilder.append(" GROUP BY date_format(c.event_datetime_d, :granularity), s.team_name_v, m.user_name_v, d.motif_name_v  ")
                .append(" ORDER BY 1 DESC ")
                .append(" LIMIT 5000");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }

        // Five columns: bucket, team name, user name, motif name and count.
        return query.getResultList().stream()
                .map(result -> new SCCStatsQualificationsAgentParEquipe(
                        (String) ((Object[]) result)[0], // eventDate
                        (String) ((Object[]) result)[1], // team_name_v
                        (String) ((Object[]) result)[2], // user_name_v
                        (String) ((Object[]) result)[3], // motif_name_v
                        ((Number) ((Object[]) result)[4]).intValue()  // total
                ))
                .toList();
    }

    /**
     * Unpicked-ticket rate per time bucket over all tickets in the range, with no team filter.
     * status 7 counts as unpicked and any other status counts as picked.
     */
    public List<SCCStatsIndicateurTauxAbandons> getStatsIndicateurTauxAbandons(String startDate, String endDate, String granularity) {
        // Every ticket row is either unpicked or picked, so the denominator is the number of
        // tickets in the bucket. It is at least 1 for any bucket that exists. For example, 3
        // unpicked and 97 picked give ROUND(3 / 100 * 100, 2) = 3.00.
        String sql = "SELECT eventDate,sum(unpicked) totalUnpicked, sum(picked) totalPicked, ROUND((SUM(unpicked) / (SUM(picked) + SUM(unpicked))) * 100, 2) AS abandonRate FROM (    SELECT DATE_FORMAT(c.event_datetime_d, :granularity) AS eventDate,           CASE WHEN c.status_n = 7 THEN 1 ELSE 0 END AS unpicked,           CASE WHEN c.status_n = 7 THEN 0 ELSE 1 END AS picked    FROM crm_tickets_tab c    WHERE c.event_datetime_d >= :startDate      AND c.event_datetime_d <= :endDate ) t GROUP BY eventDate ORDER BY eventDate DESC LIMIT 5000";

        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        // intValue keeps only the integer part of the rounded rate, so 33.33 becomes 33.
        return query.getResultList().stream()
                .map(result -> new SCCStatsIndicateurTauxAbandons(
                        (String) ((Object[]) result)[0], // eventDate
                        ((Number) ((Object[]) result)[1]).intValue(), // totalUnpicked
                        ((Number) ((Object[]) result)[2]).intValue(), // totalPicked
                        ((Number) ((Object[]) result)[3]).intValue()  // abandonRate
                ))
                .toList();
    }

    /**
     * Lists connection history rows with method_id_n 0 for users linked to a team, each with
     * formatted start and end times and a duration in seconds. There is no bucketing, so no
     * granularity argument is taken.
     */
    public List<SCCStatsIndicateurTauxAbsenteisme> getStatsIndicateurTauxAbsenteisme(String startDate, String endDate, int idEquipe) {
        StringBuilder sqlBuilder = new StringBuilder();
        // Dates use a fixed day/month/year format. duration falls back to NOW() when
        // end_datetime_d is NULL, so an open session still gets a length. For example, a start at
        // 10:00:00 that is still open at 10:05:30 gives 330.
        sqlBuilder.append("select DATE_FORMAT(c.event_datetime_d,'%d/%m/%Y %H:%i:%s') eventDate  ,m.user_name_v  ")
                .append(",DATE_FORMAT(c.start_datetime_d,'%d/%m/%Y %H:%i:%s') startDate ,DATE_FORMAT(c.end_datetime_d,'%d/%m/%Y %H:%i:%s') endDate  , TIMESTAMPDIFF(SECOND, start_datetime_d, COALESCE(end_datetime_d, NOW())) duration  ")
                .append("from scc_users_cnx_hist_tab c ,group_details_tab ga, scc_teams_tab sa, master_users_tab m  ")
                .append("where c.user_id_n = ga.entity_name_v  ")
                .append("and sa.team_id_n = ga.additionnal_info_v  ")
                .append("and m.user_id_n = c.user_id_n ")
                .append("and c.event_datetime_d >= :startDate  ")
                .append("and c.event_datetime_d <= :endDate  ")
                .append("and c.method_id_n = 0");

        // The team filter is on alias sa, which the query joins through group_details_tab alias
        // ga.
        if (idEquipe != -1) {
            sqlBuilder.append(" and sa.team_id_n= :idEquipe ");
        }

        sqlBuilder.append(" LIMIT 5000 ");

        // This SQL has no :granularity placeholder, so only the dates and the optional team id are
        // bound.
        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);

        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }

        // startDate and endDate at positions 2 and 3 are formatted strings. For an open session,
        // endDate is NULL because DATE_FORMAT of NULL returns NULL.
        return query.getResultList().stream()
                .map(result -> new SCCStatsIndicateurTauxAbsenteisme(
                        (String) ((Object[]) result)[0], // eventDate
                        (String) ((Object[]) result)[1], // user_name_v
                        (String) ((Object[]) result)[2], // startDate
                        (String) ((Object[]) result)[3], // endDate
                        ((Number) ((Object[]) result)[4]).intValue() // duration
                ))
                .toList();
    }

    /**
     * Answer statistics per time bucket and per SIP channel prefix, taken from call detail
     * records. There is no team filter.
     */
    public List<SCCStatsIndicateurDetailleQS> getStatsIndicateurDetailleQS(String startDate, String endDate, String granularity) {
        StringBuilder sqlBuilder = new StringBuilder();
        // The innermost SELECT DISTINCT drops duplicate CDR rows that share call time, channel,
        // disposition and unique id. SUBSTRING_INDEX keeps the text before the first hyphen, so
        // "SIP/abc-0001" becomes "SIP/abc". Only ANSWERED and NO ANSWER count as received calls.
        // For example, 8 answered and 2 not answered give received 10, missed 2 and taux 80.00.
        // NULLIF and COALESCE turn a bucket with no received calls into taux 0 instead of an
        // error. The 5000-row LIMIT applies inside the derived table.
        sqlBuilder.append("SELECT eventDate, sipNumber, total, totalReceivedCalls, totalMissedCalls,  ")
                .append("COALESCE(ROUND((total / NULLIF(totalReceivedCalls, 0)) * 100, 2), 0) AS taux  ")
                .append("FROM (     SELECT DATE_FORMAT(calldate, :granularity) AS eventDate,            SUBSTRING_INDEX(dstchannel, '-', 1) AS sipNumber,             ")
                .append("SUM(CASE WHEN disposition = 'ANSWERED' THEN 1 ELSE 0 END) AS total,            ")
                .append("SUM(CASE WHEN disposition IN ('ANSWERED', 'NO ANSWER') THEN 1 ELSE 0 END) AS totalReceivedCalls,            ")
                .append("SUM(CASE WHEN disposition IN ('ANSWERED', 'NO ANSWER') THEN 1 ELSE 0 END) -            SUM(CASE WHEN disposition = 'ANSWERED' THEN 1 ELSE 0 END) AS totalMissedCalls     ")
                .append("FROM (         SELECT DISTINCT calldate, dstchannel, disposition, uniqueid         FROM master_cdr_tab         WHERE dstchannel LIKE '%SIP%'         ")
                .append("AND calldate BETWEEN :startDate AND :endDate     ) t     GROUP BY DATE_FORMAT(calldate, :granularity), SUBSTRING_INDEX(dstchannel, '-', 1)     ")
                .append("ORDER BY eventDate, sipNumber     LIMIT 5000 ) AS subquery; ");

        // BETWEEN in the SQL includes both bounds, like the >= and <= used by the other methods.
        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        // taux is read with intValue, so a rate such as 66.67 becomes 66.
        return query.getResultList().stream()
                .map(result -> new SCCStatsIndicateurDetailleQS(
                        (String) ((Object[]) result)[0], // eventDate
                        (String) ((Object[]) result)[1], // sipNumber
                        ((Number) ((Object[]) result)[2]).intValue(), // total
                        ((Number) ((Object[]) result)[3]).intValue(), // totalReceivedCalls
                        ((Number) ((Object[]) result)[4]).intValue(), // totalMissedCalls
                        ((Number) ((Object[]) result)[5]).intValue()  // taux
                ))
                .toList();
    }

    /**
     * Picked-ticket rate per time bucket and team, which is the opposite of the unpicked rate and
     * can be filtered to one team. status 7 counts as unpicked and everything else as picked.
     */
    public List<SCCStatsIndicateurGlobQS> getStatsIndicateurGlobQS(String startDate, String endDate, String granularity, int idEquipe) {
        StringBuilder sqlBuilder = new StringBuilder();
        // taux = picked / (picked + unpicked) * 100. For example, 45 picked and 5 unpicked give
        // 90.00. NULLIF keeps a zero total from raising a division error and yields NULL instead.
        sqlBuilder.append("SELECT eventDate, team_name_v, SUM(totalUnpicked) AS totalUnpicked, SUM(totalPicked) AS totalPicked, ")
                .append("ROUND((SUM(totalPicked) / NULLIF(SUM(totalPicked) + SUM(totalUnpicked), 0)) * 100, 2) AS taux ")
                .append("FROM (     SELECT DATE_FORMAT(c.event_datetime_d, :granularity) AS eventDate,            s.team_name_v,            ")
                .append("CASE WHEN c.status_n = 7 THEN 1 ELSE 0 END AS totalUnpicked,            CASE WHEN c.status_n = 7 THEN 0 ELSE 1 END AS totalPicked     ")
                .append("FROM crm_tickets_tab c     JOIN group_details_tab g ON c.user_id_n = g.entity_name_v     ")
                .append("JOIN scc_teams_tab s ON s.team_id_n = g.additionnal_info_v     WHERE c.event_datetime_d BETWEEN :startDate AND :endDate ");

        // The optional team filter sits inside the derived table, before it is closed.
        if (idEquipe != -1) {
            sqlBuilder.append(" AND s.team_id_n = :idEquipe ");
        }

        // Ordered oldest bucket first and then by team name. Unlike the other methods there is no
        // LIMIT.
        sqlBuilder.append(") t GROUP BY eventDate, team_name_v ORDER BY eventDate, team_name_v ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }

        // Five columns. The percentage at position 4 is cut to its integer part by intValue.
        return query.getResultList().stream()
                .map(result -> new SCCStatsIndicateurGlobQS(
                        (String) ((Object[]) result)[0], // eventDate
                        (String) ((Object[]) result)[1], // team_name_v
                        ((Number) ((Object[]) result)[2]).intValue(), // totalUnpicked
                        ((Number) ((Object[]) result)[3]).intValue(), // totalPicked
                        ((Number) ((Object[]) result)[4]).intValue()  // taux
                ))
                .toList();
    }

    /**
     * Minimum, average and maximum seconds per time bucket and team, measured from a ticket's
     * event time to each history row with status 3 for the same ticket number.
     */
    public List<SCCStatsDMTGlob> getStatsDMTGlob(String startDate, String endDate, String granularity, int idEquipe) {
        StringBuilder sqlBuilder = new StringBuilder();
        // Each matching history row gives one TIMESTAMPDIFF sample. For example, a ticket at
        // 09:00:00 with a status-3 history row at 09:12:00 gives 720. A ticket with two such
        // history rows gives two samples.
        sqlBuilder.append("select date_format(c.event_datetime_d, :granularity) eventDate ,s.team_name_v  ")
                .append(" ,min(TIMESTAMPDIFF(SECOND, c.event_datetime_d, p.event_datetime_d)) minTime ,avg(TIMESTAMPDIFF(SECOND, c.event_datetime_d, p.event_datetime_d)) avgTime  ")
                .append(" ,max(TIMESTAMPDIFF(SECOND, c.event_datetime_d, p.event_datetime_d)) maxTime   ")
                .append("from crm_tickets_tab c ,group_details_tab g ,scc_teams_tab s , crm_tickets_history_tab  p  ")
                .append(" where c.user_id_n = g.entity_name_v   ")
                .append("and s.team_id_n = g.additionnal_info_v   ")
                .append("and c.ticket_number_v = p.ticket_number_v  ")
                .append("and c.event_datetime_d >= :startDate  ")
                .append("AND  c.event_datetime_d <= :endDate  ")
                .append("AND p.status_n = 3 ");

        if (idEquipe != -1) {
            sqlBuilder.append("AND s.team_id_n = :idEquipe ");
        }

        // There is no ORDER BY, so buckets come back in whatever order MySQL produces for the
        // grouping.
        sqlBuilder.append("GROUP BY date_format(c.event_datetime_d, :granularity), s.team_name_v  ")
                .append("LIMIT 5000 ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }

        // avgTime is a decimal average, and intValue drops its fraction, so 90.6 becomes 90.
        return query.getResultList().stream()
                .map(result -> new SCCStatsDMTGlob(
                        (String) ((Object[]) result)[0], // eventDate
                        (String) ((Object[]) result)[1], // team_name_v
                        ((Number) ((Object[]) result)[2]).intValue(), // minTime
                        ((Number) ((Object[]) result)[3]).intValue(), // avgTime
                        ((Number) ((Object[]) result)[4]).intValue()  // maxTime
                ))
                .toList();
    }

    /**
     * Lists connection history rows with method_id_n 1, with the same columns and duration rule as
     * the absenteeism query, which selects method_id_n 0.
     */
    public List<SCCStatsIndicateurTempsPause> getStatsIndicateurTempsPause(String startDate, String endDate, int idEquipe) {
        StringBuilder sqlBuilder = new StringBuilder();
        // For example, a row that started at 14:00:00 and ended at 14:15:00 gets duration 900. A
        // row with no end is measured up to the current database time.
        sqlBuilder.append("select DATE_FORMAT(c.event_datetime_d,'%d/%m/%Y %H:%i:%s') eventDate   ")
                .append(",m.user_name_v ,DATE_FORMAT(c.start_datetime_d,'%d/%m/%Y %H:%i:%s') startDate  ,DATE_FORMAT(c.end_datetime_d,'%d/%m/%Y %H:%i:%s') endDate , TIMESTAMPDIFF(SECOND, start_datetime_d, COALESCE(end_datetime_d, NOW())) duration   ")
                .append("from scc_users_cnx_hist_tab c ,group_details_tab ga ,scc_teams_tab sa , master_users_tab m  ")
                .append("where c.user_id_n = ga.entity_name_v    ")
                .append("and sa.team_id_n = ga.additionnal_info_v    ")
                .append("and m.user_id_n = c.user_id_n  ")
                .append("and c.event_datetime_d >= :startDate  ")
                .append("AND  c.event_datetime_d <= :endDate  ")
                .append("and c.method_id_n = 1 ");

        if (idEquipe != -1) {
            sqlBuilder.append("AND sa.team_id_n = :idEquipe ");
        }

        sqlBuilder.append("LIMIT 5000 ");

        // Only the dates and the optional team id are bound, because this SQL has no :granularity
        // placeholder.
        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);

        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }

        // Positions follow the SELECT list: event time, user name, start, end and duration in
        // seconds.
        return query.getResultList().stream()
                .map(result -> new SCCStatsIndicateurTempsPause(
                        (String) ((Object[]) result)[0], // eventDate
                        (String) ((Object[]) result)[1], // user_name_v
                        (String) ((Object[]) result)[2], // startDate
                        (String) ((Object[]) result)[3], // endDate
                        ((Number) ((Object[]) result)[4]).intValue()  // duration
                ))
                .toList();
    }

    /**
     * Minimum, average and maximum of the CDR duration column per time bucket and team. Tickets
     * are linked to call records when char_field_2 equals the CDR unique id.
     */
    public List<SCCStatsDMCGlob> getStatsDMCGlob(String startDate, String endDate, String granularity, int idEquipe) {
        StringBuilder sqlBuilder = new StringBuilder();
        // Tickets with no matching CDR row are dropped by the join. A unique id that appears in
        // several CDR rows gives several duration samples for the same ticket.
        sqlBuilder.append("select date_format(c.event_datetime_d, :granularity) eventDate ,s.team_name_v   ")
                .append(",min(p.duration) minTime ,avg(p.duration) avgTime ,max(p.duration) maxTime  ")
                .append("from crm_tickets_tab c ,group_details_tab g ,scc_teams_tab s , master_cdr_tab p  ")
                .append("where c.user_id_n = g.entity_name_v    ")
                .append("and s.team_id_n = g.additionnal_info_v    ")
                .append("and c.char_field_2 = p.uniqueid    ")
                .append("and c.event_datetime_d >= :startDate   ")
                .append("AND  c.event_datetime_d <= :endDate ");

        if (idEquipe != -1) {
            sqlBuilder.append("AND s.team_id_n = :idEquipe ");
        }

        // The :granularity pattern used in GROUP BY is the same bound value as the one in SELECT,
        // so each row's bucket label matches its grouping.
        sqlBuilder.append("GROUP BY date_format(c.event_datetime_d, :granularity), s.team_name_v  ")
                .append("LIMIT 5000 ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }

        // Durations are read through Number, and the average loses its fraction through intValue.
        return query.getResultList().stream()
                .map(result -> new SCCStatsDMCGlob(
                        (String) ((Object[]) result)[0], // eventDate
                        (String) ((Object[]) result)[1], // team_name_v
                        ((Number) ((Object[]) result)[2]).intValue(), // minTime
                        ((Number) ((Object[]) result)[3]).intValue(), // avgTime
                        ((Number) ((Object[]) result)[4]).intValue()  // maxTime
                ))
                .toList();
    }

    /**
     * The same duration statistics as getStatsDMCGlob, split further by user. The extra join with
     * master_users_tab supplies the name.
     */
    public List<SCCStatsDMCDetaille> getStatsDMCDetaille(String startDate, String endDate, String granularity, int idEquipe) {
        StringBuilder sqlBuilder = new StringBuilder();
        // The WHERE keyword and the first join condition are in the same appended fragment as the
        // FROM list, so the following fragments continue with "and".
        sqlBuilder.append("select date_format(c.event_datetime_d, :granularity) eventDate ,s.team_name_v ,m.user_name_v  ")
                .append(",min(p.duration) minTime ,avg(p.duration) avgTime ,max(p.duration) maxTime  ")
                .append("from crm_tickets_tab c ,group_details_tab g ,scc_teams_tab s , master_cdr_tab p , master_users_tab m where c.user_id_n = g.entity_name_v    ")
                .append("and s.team_id_n = g.additionnal_info_v   ")
                .append("and c.char_field_2 = p.uniqueid   ")
                .append("and m.user_id_n = c.user_id_n    ")
                .append("and c.event_datetime_d >= :startDate   ")
                .append("AND  c.event_datetime_d <= :endDate ");

        if (idEquipe != -1) {
            sqlBuilder.append("AND s.team_id_n = :idEquipe ");
        }

        // Grouping by team name and user name gives one row per user per team per bucket.
        sqlBuilder.append("GROUP BY date_format(c.event_datetime_d, :granularity), s.team_name_v , m.user_name_v  ")
                .append("LIMIT 5000 ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (idEquipe != -1) {
            query.setParameter("idEquipe", idEquipe);
        }

        // Six columns: bucket, team, user, and then the minimum, average and maximum durations as
        // integers.
        return query.getResultList().stream()
                .map(result -> new SCCStatsDMCDetaille(
                        (String) ((Object[]) result)[0], // eventDate
                        (String) ((Object[]) result)[1], // team_name_v
                        (String) ((Object[]) result)[2], // user_name_v
                        ((Number) ((Object[]) result)[3]).intValue(), // minTime
                        ((Number) ((Object[]) result)[4]).intValue(), // avgTime
                        ((Number) ((Object[]) result)[5]).intValue()  // maxTime
                ))
                .toList();
    }
}
