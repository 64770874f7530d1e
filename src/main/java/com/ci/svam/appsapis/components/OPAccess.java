/*
 * Serves a call-centre ticketing front end. It runs read queries over ticket, user, module,
 * reason, SLA, queue and knowledge-base tables, writes to a connection-history table, and controls
 * the telephony server. Most methods build a native SQL string for the EntityManager and bind
 * named parameters only when a filter applies. They then map each Object[] row by position into a
 * model constructor, so each SELECT's column order must match its constructor's argument order.
 * Connection history goes through JdbcTemplate instead. Telephony methods open a fresh Asterisk
 * Manager Interface socket per call: they log in, send one action, log off and return the reply
 * text, which other methods scan.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.models.bandeau_superviseur.SCCGetCRMWeeklyAgentStats;
import com.ci.svam.appsapis.models.bandeau_superviseur.getDailyCallReasonStats;
import com.ci.svam.appsapis.models.bandeau_superviseur.getDailyModulesStats;
import com.ci.svam.appsapis.models.baseConnaissnce.SCCBaseConnaissance;
import com.ci.svam.appsapis.models.mesTickets.AssigneeTeamById;
import com.ci.svam.appsapis.models.mesTickets.SCCAutocompleteCompany;
import com.ci.svam.appsapis.models.mesTickets.SCCGetAgentList;
import com.ci.svam.appsapis.models.mesTickets.SCCGetVoiceQueueAll;
import com.ci.svam.appsapis.models.mesTickets.SCCLastCallByMsisdn;
import com.ci.svam.appsapis.models.mesTickets.SCCMesTicketsInitialises;
import com.ci.svam.appsapis.models.mesTickets.SCCMesTicketsOuvert;
import com.ci.svam.appsapis.models.mesTickets.SCCMesTicketsResolus;
import com.ci.svam.appsapis.models.mesTickets.SCCMesTicketsTransferes;
import com.ci.svam.appsapis.models.mesTickets.SCCModulesById;
import com.ci.svam.appsapis.models.mesTickets.SCCMotifAppel;
import com.ci.svam.appsapis.models.mesTickets.SCCMugefciSupInfoMutualiste;
import com.ci.svam.appsapis.models.mesTickets.SCCMugefciSupInfoPrestataire;
import com.ci.svam.appsapis.models.mesTickets.SCCPriorities;
import com.ci.svam.appsapis.models.mesTickets.SCCProfileByUserId;
import com.ci.svam.appsapis.models.mesTickets.SCCTypePrestataire;
import com.ci.svam.appsapis.models.mesTickets.SCCSLABySubMenuId;
import com.ci.svam.appsapis.models.mesTickets.SCCSubModulesById;
import com.ci.svam.appsapis.models.mesTickets.SCCTicketCommentById;
import com.ci.svam.appsapis.models.mesTickets.SCCTicketDetailsById;
import com.ci.svam.appsapis.models.mesTickets.SCCTicketHistoryByTicketNumber;
import com.ci.svam.appsapis.models.mesTickets.SCCmesAppels;
import com.ci.svam.appsapis.models.sccusers.SCCConseillerClient;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.sql.Timestamp;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.CrossOrigin;

/**
 * Singleton Spring service whose fields hold only injected settings and collaborators, so
 * concurrent requests share no per-call state here.
 */
@CrossOrigin(origins = "*", allowedHeaders = "*")
@Service
public class OPAccess {


    /**
     * Host and port for each new socket opened by sendAmiCommand and hangupChannel; nothing keeps
     * a connection open between calls.
     */
    @Value("${asterisk.ami.host}")
    private String HOST;

    /**
     * Injected as an int, so the configured value must parse as a number or the bean fails to
     * start.
     */
    @Value("${asterisk.ami.port}")
    private int PORT;

    /**
     * Sent as the Username line of every Login action before the real action.
     */
    @Value("${asterisk.ami.username}")
    private String USERNAME;

    /**
     * Sent as the Secret line of every Login action; it never appears in returned text.
     */
    @Value("${asterisk.ami.password}")
    private String SECRET;

    /**
     * Runs every native read query in this class; results come back as raw Object[] rows, or as
     * single values for one-column selects.
     */
    @Autowired
    private EntityManager entityManager;

    /**
     * Used only for the connection-history table, where rows come back as column-name maps and
     * updates use positional ? parameters.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Returns agents whose profile is 2 or 3, with the caller id aliased as their phone. An id
     * above zero narrows the list to that one user; zero or any negative id returns them all. For
     * example, 15 gives at most that user, and -3 gives the full list.
     */
    public List<SCCConseillerClient> getConseillerClients(int id) {
        String sql;
        Query query ;

        // The two branches differ only by the user_id_n predicate; :id is bound only where the SQL
        // names it, because JPA rejects a parameter name the query lacks.
        if (id > 0) {
            sql ="select  m.user_id_n ,m.user_name_v ,m.first_name_v ,m.last_name_v ,n.caller_id_v   mobile_phone_v "+
                    "FROM  master_users_tab m , scc_users_tab n "+
                    " where m.user_id_n = n.user_id_n and ( n.profile_id_n = 2 OR n.profile_id_n = 3) "
                    +" and "
                    +" m.user_id_n=:id"
                    + " ORDER BY 1 DESC  ";

            query  = entityManager.createNativeQuery(sql);

            query.setParameter("id", id);

        } else {

            sql = "select  m.user_id_n ,m.user_name_v ,m.first_name_v ,m.last_name_v ,n.caller_id_v   mobile_phone_v  " +
                    "FROM  master_users_tab m , scc_users_tab n " +
                    "where m.user_id_n = n.user_id_n and ( n.profile_id_n = 2 OR n.profile_id_n = 3) " +
                    "ORDER BY 1 DESC ";

            query  = entityManager.createNativeQuery(sql);

        }

        // Native queries with several columns return one Object[] per row; the cast to
        // List<Object[]> is unchecked and relies on the five selected columns.
        List<Object[]> result = query.getResultList();

        // IDs go through Number because the driver may hand back Integer, Long or BigInteger;
        // ORDER BY 1 DESC puts the highest user id first.
        return result.stream()
                .map(row -> new SCCConseillerClient(
                        ((Number) row[0]).intValue(), (String) row[1],(String) row[2],(String) row[3],(String) row[4]))
                .toList();

    }

    /**
     * Lists knowledge-base articles with their author's user name, newest id first; an id above
     * zero selects that single article. Creation time is cast straight to Timestamp, so that
     * column must be non-null. The last-update time goes through parseDate, which turns null into
     * null.
     */
    public List<SCCBaseConnaissance> getBaseConnaissances(int id) {

        String sql;
        Query query ;

        // Same shape as the list query plus the item filter; only this branch binds :id.
        if (id > 0) {
            sql = "SELECT   a.item_id_n ,a.creation_datetime_d, a.article_title_v ,a.article_body_v ,a.attachment_path_v, a.last_update_d ,b.user_name_v " +
                    "FROM crm_knownledge_base_tab a ,master_users_tab b  " +
                    "where a.user_id_n = b.user_id_n" +
                    " AND a.item_id_n=:id " +
                    "ORDER BY 1 DESC  ";

            query  = entityManager.createNativeQuery(sql);

            query.setParameter("id", id);

        } else {

            sql = "SELECT   a.item_id_n ,a.creation_datetime_d, a.article_title_v ,a.article_body_v ,a.attachment_path_v, a.last_update_d ,b.user_name_v  " +
                    "FROM crm_knownledge_base_tab a ,master_users_tab b  " +
                    "where a.user_id_n = b.user_id_n " +
                    "ORDER BY 1 DESC ";

            query  = entityManager.createNativeQuery(sql);

        }

        // Each row has seven columns: id, creation time, title, body, attachment path, last update
        // and author name.
        List<Object[]> result = query.getResultList();


        // Both date columns are rendered day/month/year with a 24-hour clock and seconds, matching
        // the DATE_FORMAT masks used in other queries here.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

        // Column positions 0 to 6 feed the constructor in order; reordering the SELECT without
        // changing this mapping would put values in the wrong fields or fail a cast.
        return result.stream()
                .map(row ->
                        new SCCBaseConnaissance(
                                ((Number) row[0]).intValue(),
                                ((Timestamp) row[1]).toLocalDateTime().format(dateTimeFormatter),
                                (String) row[2], (String) row[3], (String) row[4], parseDate(row[5], dateTimeFormatter), (String) row[6]
                        )
                )
                .toList();

    }

    /**
     * Lists tickets, excluding status 3 and 7, with agent name, reason name and status
     * description, newest event first; an id above zero keeps only that agent's tickets.
     * call_direction_n 0 becomes Entrant and 1 becomes Sortant; any other value yields null
     * through the CASE.
     */
    public List<SCCmesAppels> getMesAppels(int id) {

        String sql;
        Query query ;

        // The reason name comes from a correlated subquery, so a ticket whose reason has no match
        // still appears, with a null reason.
        if (id > 0) {

            sql = "SELECT   a.item_id_n ,a.event_datetime_d,a.first_name_v,a.last_name_v,c.user_name_v," +
                    "(select d.motif_name_v from master_motifs_tab d where a.reason_n = d.motif_id_n) motif_name_v  ," +
                    "a.mobile1_phone_v ,a.ticket_number_v , b.description_v status_n ,a.aknowledge_date_d ,DATE_FORMAT(a.closure_date_d, '%d/%m/%Y %H:%i:%s') closure_date_d,a.char_field_5, case a.call_direction_n  when 0 then 'Entrant'" +
                    "when 1 then 'Sortant' end call_direction ,  a.char_field_10  " +
                    "FROM  crm_tickets_tab a ,master_users_tab c ,master_status_tab b  " +
                    "WHERE  a.user_id_n = c.user_id_n and a.status_n = b.status_n and a.status_n not in  ('3','7') " +
                    "and a.user_id_n=:id " +
                    "order by a.event_datetime_d  desc  ";

            query  = entityManager.createNativeQuery(sql);

            query.setParameter("id", id);

        } else {

            sql = "SELECT   a.item_id_n ,a.event_datetime_d,a.first_name_v,a.last_name_v,c.user_name_v," +
                    "(select d.motif_name_v from master_motifs_tab d where a.reason_n = d.motif_id_n) motif_name_v  ," +
                    "a.mobile1_phone_v ,a.ticket_number_v , b.description_v status_n ,a.aknowledge_date_d ,DATE_FORMAT(a.closure_date_d, '%d/%m/%Y %H:%i:%s') closure_date_d,a.char_field_5, case a.call_direction_n  when 0 then 'Entrant'" +
                    "when 1 then 'Sortant' end call_direction , a.char_field_10  " +
                    "FROM  crm_tickets_tab a ,master_users_tab c ,master_status_tab b  " +
                    "WHERE  a.user_id_n = c.user_id_n and a.status_n = b.status_n and a.status_n not in  ('3','7') " +
                    "order by a.event_datetime_d  desc  ";

            query  = entityManager.createNativeQuery(sql);

        }

        // Fourteen columns per row; the closure date already arrives as text from DATE_FORMAT,
        // while the event and acknowledgement dates arrive as temporal objects.
        List<Object[]> result = query.getResultList();


        // Used only for the event time and the acknowledgement date; the closure date was
        // formatted by the database.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

        // row[1] is cast directly to Timestamp, so a null event time would throw, while row[9]
        // tolerates null through parseDate.
        return result.stream()
                .map(row ->
                        new SCCmesAppels(
                                ((Number) row[0]).intValue(),
                                ((Timestamp) row[1]).toLocalDateTime().format(dateTimeFormatter),
                                (String) row[2], (String) row[3], (String) row[4], (String) row[5],(String) row[6],(String) row[7],(String) row[8],parseDate(row[9], dateTimeFormatter),
                                (String) row[10],(String) row[11],(String) row[12],(String) row[13]
                        )
                )
                .toList();

    }

    /**
     * Same ticket listing restricted to status 2, newest first, optionally for one agent when id
     * is above zero; the added NOT IN condition never changes a status-2 result.
     */
    public List<SCCMesTicketsOuvert> getMesTicketsOuverts(int id) {

        String sql;
        Query query;

        // Only this branch declares :id, so only it binds the parameter.
        if (id > 0) {

            sql = "SELECT a.item_id_n, a.event_datetime_d, a.first_name_v, a.last_name_v, c.user_name_v, " +
                    "(SELECT d.motif_name_v FROM master_motifs_tab d WHERE a.reason_n = d.motif_id_n) motif_name_v, " +
                    "a.mobile1_phone_v, a.ticket_number_v, b.description_v status_n, a.aknowledge_date_d, a.closure_date_d, " +
                    "a.char_field_5, a.char_field_10 " +
                    "FROM crm_tickets_tab a, master_users_tab c, master_status_tab b " +
                    "WHERE a.user_id_n = c.user_id_n AND a.status_n = b.status_n AND a.status_n = 2 " +
                    "AND a.status_n NOT IN ('3','7') AND a.user_id_n = :id " +
                    "ORDER BY a.event_datetime_d DESC";

            query = entityManager.createNativeQuery(sql);
            query.setParameter("id", id);

        } else {
            sql = "SELECT a.item_id_n, a.event_datetime_d, a.first_name_v, a.last_name_v, c.user_name_v, " +
                    "(SELECT d.motif_name_v FROM master_motifs_tab d WHERE a.reason_n = d.motif_id_n) motif_name_v, " +
                    "a.mobile1_phone_v, a.ticket_number_v, b.description_v status_n, a.aknowledge_date_d, a.closure_date_d, " +
                    "a.char_field_5, a.char_field_10 " +
                    "FROM crm_tickets_tab a, master_users_tab c, master_status_tab b " +
                    "WHERE a.user_id_n = c.user_id_n AND a.status_n = b.status_n AND a.status_n NOT IN ('3','7') " +
                    "AND a.status_n = 2 " +
                    "ORDER BY a.event_datetime_d DESC";

            query = entityManager.createNativeQuery(sql);
        }

        // Thirteen columns; all three date columns are left raw and formatted below.
        List<Object[]> result = query.getResultList();

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

        // Event, acknowledgement and closure dates all pass through parseDate, so nulls and
        // unexpected types become null instead of failing the row.
        return result.stream()
                .map(row -> new SCCMesTicketsOuvert(
                        ((Number) row[0]).intValue(),
                        parseDate(row[1], dateTimeFormatter),
                        (String) row[2],
                        (String) row[3],
                        (String) row[4],
                        (String) row[5],
                        (String) row[6],
                        (String) row[7],
                        (String) row[8],
                        parseDate(row[9], dateTimeFormatter),
                        parseDate(row[10], dateTimeFormatter),
                        (String) row[11],
                        (String) row[12]
                ))
                .toList();
    }

    /**
     * Turns a temporal column value into display text. A Timestamp is formatted from its local
     * date-time, and a String is returned unchanged on the assumption that SQL already formatted
     * it. Any other java.util.Date is converted through the JVM default zone, and every other type
     * gives null.
     */
    private String parseDate(Object dateValue, DateTimeFormatter formatter) {
        // Nullable date columns become null display values instead of failing the mapping.
        if (dateValue == null) return null;

        try {
            // Timestamp is a subclass of java.util.Date, so it must be tested first to keep its
            // wall-clock value without a zone conversion.
            if (dateValue instanceof Timestamp) {
                return ((Timestamp) dateValue).toLocalDateTime().format(formatter);
            } else if (dateValue instanceof String) {
                // Covers columns already produced by DATE_FORMAT in SQL, which arrive as strings.
                return (String) dateValue;
            } else if (dateValue instanceof Date) {
                // A java.sql.Date reaching this branch throws from toInstant, and the catch below
                // then yields null.
                return ((Date) dateValue).toInstant()
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                        .format(formatter);
            }
        } catch (Exception e) {
            // Any conversion failure makes the field null instead of aborting the whole result
            // list.
            return null;
        }
        // Reached for types not listed above, such as java.time values, which therefore render as
        // null.
        return null;
    }

    /**
     * Lists tickets other than status 3 and 7, with every date pre-formatted by SQL. A status of
     * -2 means no status filter, and right true means every agent's tickets while false keeps only
     * userId's. For example, (7, false, 2) adds status = 2 and user = 7, while (7, true, -2) adds
     * neither. There is no ORDER BY, so row order is left to the database.
     */
    public List<SCCMesTicketsInitialises> getMesTicketsInitialises(int userId, boolean right, int status) {

        StringBuilder sqlBuilder = new StringBuilder();

        // All three dates use DATE_FORMAT here, which is why the mapping below casts them straight
        // to String; row[13] carries the owning user id.
        sqlBuilder.append("SELECT a.item_id_n,")
                .append("DATE_FORMAT(a.event_datetime_d, '%d/%m/%Y %H:%i:%s') as event_datetime_d, ")
                .append("a.first_name_v, a.last_name_v, c.user_name_v, ")
                .append("(SELECT d.motif_name_v FROM master_motifs_tab d WHERE a.reason_n = d.motif_id_n) AS motif_name_v, ")
                .append("a.mobile1_phone_v, a.ticket_number_v, b.description_v AS status_n, ")
                .append(" DATE_FORMAT(a.aknowledge_date_d, '%d/%m/%Y %H:%i:%s') as aknowledge_date_d, DATE_FORMAT(a.closure_date_d, '%d/%m/%Y %H:%i:%s') as closure_date_d, ")
                .append("a.char_field_5, a.char_field_10 ,a.user_id_n ")
                .append("FROM crm_tickets_tab a, master_users_tab c, master_status_tab b ")
                .append("WHERE  a.user_id_n = c.user_id_n and a.status_n = b.status_n and a.status_n not in  ('3','7') ");


                // Whether a fragment is appended and whether its parameter is bound must follow
                // the same test; appending without binding, or binding without appending, breaks
                // the query.
                if (status != -2) {
                    sqlBuilder.append(" AND a.status_n = :status ");
                }


            // A caller without the right flag sees only their own tickets.
            if (!right) {
                sqlBuilder.append(" AND a.user_id_n = :userId ");
            }


        // The SQL is final only after every optional fragment has been appended.
        Query query = entityManager.createNativeQuery(sqlBuilder.toString());


            // Mirrors the append above: :status exists only when status is not -2.
            if (status != -2) {
                query.setParameter("status", status);
            }


        // Mirrors the append above: :userId exists only when right is false.
        if (!right) {
            query.setParameter("userId", userId);
        }


        // Each row has fourteen columns, the last being the numeric owner id.
        List<Object[]> results = query.getResultList();

        // The owner id in row[13] is cast to Number, so it must be non-null; every other value is
        // already a string or null.
        return results.stream()
                .map(row -> new SCCMesTicketsInitialises(
                        ((Number) row[0]).intValue(),     // a.item_id_n
                        (String) row[1],   // event_datetime_d formatted
                        (String) row[2],   // a.first_name_v
                        (String) row[3],   // a.last_name_v
                        (String) row[4],   // c.user_name_v
                        (String) row[5],   // motif_name_v
                        (String) row[6],   // a.mobile1_phone_v
                        (String) row[7],   // a.ticket_number_v
                        (String) row[8],   // status_n
                        (String) row[9],   // aknowledge_date_d formatted
                        (String) row[10],   // closure_date_d formatted
                        (String) row[11],   // a.char_field_5
                        (String) row[12],    // a.char_field_10
                        ((Number) row[13]).intValue()
                ))
                .toList();
    }

    /**
     * Runs exactly the same query and filters as getMesTicketsInitialises and differs only in the
     * model built. Which tickets count as resolved depends solely on the status passed. Because
     * status 3 and 7 are always excluded, passing 3 or 7 returns an empty list.
     */
    public List<SCCMesTicketsResolus> getMesTicketsResolus(int userId, boolean right, int status) {

        StringBuilder sqlBuilder = new StringBuilder();

        // Columns and date formatting match getMesTicketsInitialises position for position.
        sqlBuilder.append("SELECT a.item_id_n,")
                .append("DATE_FORMAT(a.event_datetime_d, '%d/%m/%Y %H:%i:%s') as event_datetime_d, ")
                .append("a.first_name_v, a.last_name_v, c.user_name_v, ")
                .append("(SELECT d.motif_name_v FROM master_motifs_tab d WHERE a.reason_n = d.motif_id_n) AS motif_name_v, ")
                .append("a.mobile1_phone_v, a.ticket_number_v, b.description_v AS status_n, ")
                .append(" DATE_FORMAT(a.aknowledge_date_d, '%d/%m/%Y %H:%i:%s') as aknowledge_date_d, DATE_FORMAT(a.closure_date_d, '%d/%m/%Y %H:%i:%s') as closure_date_d, ")
                .append("a.char_field_5, a.char_field_10 ,a.user_id_n ")
                .append("FROM crm_tickets_tab a, master_users_tab c, master_status_tab b ")
                .append("WHERE  a.user_id_n = c.user_id_n and a.status_n = b.status_n and a.status_n not in  ('3','7') ");


        // -2 is the no-filter marker, as in getMesTicketsInitialises.
        if (status != -2) {
            sqlBuilder.append(" AND a.status_n = :status ");
        }


        // Without the right flag, results are limited to the caller's own tickets.
        if (!right) {
            sqlBuilder.append(" AND a.user_id_n = :userId ");
        }


        Query query = entityManager.createNativeQuery(sqlBuilder.toString());


        if (status != -2) {
            query.setParameter("status", status);
        }


        if (!right) {
            query.setParameter("userId", userId);
        }


        // Fourteen columns per row, ending with the owner id.
        List<Object[]> results = query.getResultList();

        // Same positional mapping as getMesTicketsInitialises, with row[13] required non-null.
        return results.stream()
                .map(row -> new SCCMesTicketsResolus(
                        ((Number) row[0]).intValue(),     // a.item_id_n
                        (String) row[1],   // event_datetime_d formatted
                        (String) row[2],   // a.first_name_v
                        (String) row[3],   // a.last_name_v
                        (String) row[4],   // c.user_name_v
                        (String) row[5],   // motif_name_v
                        (String) row[6],   // a.mobile1_phone_v
                        (String) row[7],   // a.ticket_number_v
                        (String) row[8],   // status_n
                        (String) row[9],   // aknowledge_date_d formatted
                        (String) row[10],   // closure_date_d formatted
                        (String) row[11],   // a.char_field_5
                        (String) row[12],    // a.char_field_10
                        ((Number) row[13]).intValue()
                ))
                .toList();
    }

    /**
     * Lists a user's tickets whose char_field_9 equals 10, excluding status 3 and 7, newest first.
     * It adds first comments, a form page link and the latest forwarding details from ticket
     * history. All 24 columns are mapped as strings, so each must come back as text or null.
     */
    public List<SCCMesTicketsTransferes> getMesTicketsTransferes(int userID) {

        // In the comment subqueries, ORDER BY 1 sorts on the selected comment text, so each picks
        // the alphabetically first comment of type 0 (client) or type 1 (agent). The three
        // forwarding subqueries each take the newest history row with status 10 and return its
        // user, time and team. Team comes from matching profile_id_n to team_id_n.
        String sql = "SELECT a.item_id_n, " +
                "DATE_FORMAT(a.event_datetime_d, '%d/%m/%Y %H:%i:%s') as event_datetime_d, " +
                "a.first_name_v, a.last_name_v, c.user_name_v, " +
                "(SELECT d.motif_name_v FROM master_motifs_tab d WHERE a.reason_n = d.motif_id_n) as motif_name_v, " +
                "a.mobile2_phone_v, a.location_v, a.mobile1_phone_v, a.char_field_2, " +
                "a.ticket_number_v, b.description_v as status_n, " +
                "DATE_FORMAT(a.aknowledge_date_d, '%d/%m/%Y %H:%i:%s') as aknowledge_date_d, " +
                "DATE_FORMAT(a.closure_date_d, '%d/%m/%Y %H:%i:%s') as closure_date_d, " +
                "a.char_field_5, a.ticket_reason_desc_v, a.char_field_7, " +
                "(SELECT comment_v FROM scc_ticket_comments_tab WHERE ticket_number_v = a.ticket_number_v " +
                "AND comment_type_n = 0 ORDER BY 1 ASC LIMIT 1) as clientComment, " +
                "(SELECT comment_v FROM scc_ticket_comments_tab WHERE ticket_number_v = a.ticket_number_v " +
                "AND comment_type_n = 1 ORDER BY 1 ASC LIMIT 1) as agentComment, " +
                "(SELECT s.page_link_v FROM scc_forms_tab s WHERE s.form_id_n = a.char_field_10) as page_link_v, " +
                "(SELECT m.user_name_v FROM crm_tickets_history_tab l, master_users_tab m " +
                " WHERE l.user_id_n = m.user_id_n AND a.ticket_number_v = l.ticket_number_v " +
                "AND l.status_n = 10 " +
                " ORDER BY l.event_datetime_d DESC LIMIT 1) as fwdBy, " +
                "(SELECT DATE_FORMAT(l.event_datetime_d, '%d/%m/%Y %H:%i:%s') FROM crm_tickets_history_tab l " +
                " WHERE a.ticket_number_v = l.ticket_number_v " +
                "AND l.status_n = 10 " +
                " ORDER BY l.event_datetime_d DESC LIMIT 1) as fwdDate, " +
                "(SELECT s.team_name_v FROM crm_tickets_history_tab l, scc_teams_tab s " +
                " WHERE l.profile_id_n = s.team_id_n AND a.ticket_number_v = l.ticket_number_v " +
                "AND l.status_n = 10 " +
                " ORDER BY l.event_datetime_d DESC LIMIT 1) as fwdTo, " +
                " a.char_field_10 " +
                "FROM crm_tickets_tab a " +
                "JOIN master_users_tab c ON a.user_id_n = c.user_id_n " +
                "JOIN master_status_tab b ON a.status_n = b.status_n " +
                "WHERE a.char_field_9 = 10 " +
                "AND a.status_n NOT IN ('3', '7') " +
                "AND c.user_id_n = :userID " +
                "ORDER BY a.event_datetime_d DESC";

        // Filtering is on the joined user row, which equals the ticket's own user_id_n through the
        // join.
        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("userID", userID);

        // Every subquery returns at most one value because of LIMIT 1; no match gives null, not a
        // missing row.
        List<Object[]> results = query.getResultList();

        // Positions 0 to 23 follow the SELECT order exactly; only the id is converted to int.
        return results.stream()
                .map(row -> {
                    return new SCCMesTicketsTransferes(
                            ((Number) row[0]).intValue(), (String) row[1],(String) row[2], (String) row[3], (String) row[4], (String) row[5], (String) row[6],
                            (String) row[7], (String) row[8],(String) row[9], (String) row[10],(String) row[11],(String) row[12], (String) row[13],
                            (String) row[14], (String) row[15],(String) row[16],(String) row[17],(String) row[18], (String) row[19],
                            (String) row[20], (String) row[21],(String) row[22],(String) row[23]
                    );
                })
                .toList();
    }

    /**
     * Returns every priority id with its short description, in database order.
     */
    public List<SCCPriorities> getPriorities() {

        StringBuilder sqlBuilder = new StringBuilder();

        // A fixed query with no parameters, so the builder holds a single constant string.
        sqlBuilder.append("SELECT priority_id_n ,short_desc_v  FROM master_priorities_tab ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        List<Object[]> result = query.getResultList();

        return result.stream()
                .map(row -> new SCCPriorities(
                        ((Number)row[0]).intValue(), (String)row[1]))
                .toList();

    }

    /**
     * Returns every customer type id and label, unfiltered and unordered.
     */
    public List<SCCTypePrestataire> getTypePrestataire() {

        StringBuilder sqlBuilder = new StringBuilder();

        sqlBuilder.append("SELECT type_id_n ,type_v  FROM customer_type_tab ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        List<Object[]> result = query.getResultList();

        return result.stream()
                .map(row -> new SCCTypePrestataire(
                        ((Number)row[0]).intValue(), (String)row[1]))
                .toList();

    }

    /**
     * Returns the call reasons available to one form, sorted by name. The form maps to groups
     * through scc_callreasons_form_tab, and each group maps to its reasons in master_motifs_tab.
     */
    public List<SCCMotifAppel> getMotifAppel(int formID) {

        StringBuilder sqlBuilder = new StringBuilder();

        // Three-way join: a reason appears once per linking group row, so a reason reachable
        // through two links for the same form would appear twice.
        sqlBuilder.append("SELECT a.motif_id_n ,a.motif_name_v  FROM master_motifs_tab a, master_groups_tab b, scc_callreasons_form_tab c " +
                " WHERE a.id_categorie_n = b.group_id_n and c.group_id_n = b.group_id_n and c.form_id_n = :formID" +
                " ORDER BY a.motif_name_v ASC ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("formID", formID);

        List<Object[]> result = query.getResultList();

        return result.stream()
                .map(row -> new SCCMotifAppel(
                        ((Number)row[0]).intValue(), (String)row[1]))
                .toList();

    }

    /**
     * Loads one ticket's full detail by item id, along with its status description and the owning
     * agent's user name. The list holds every matching row.
     */
    public List<SCCTicketDetailsById> getTicketDetailsById(int itemId) {

        StringBuilder sqlBuilder = new StringBuilder();

        // Aliases rename columns for the consumer: the phone becomes from_callerid_v and the
        // agent's user name becomes to_number_v.
        sqlBuilder.append("SELECT  item_id_n, ticket_number_v caller_ticket_id, mobile1_phone_v from_callerid_v, e.user_name_v to_number_v, d.description_v, " +
                "c.reason_n, c.reason_category_n, ticket_reason_desc_v,  c.char_field_2," +
                " c.char_field_5, c.first_name_v, c.last_name_v, c.location_v location_v," +
                " c.mobile2_phone_v, c.gender_v, c.company_name_v, c.char_field_6," +
                " c.email_id_v,c.status_n, c.char_field_3,  c.char_field_4, c.char_field_10, c.user_id_n" +
                " FROM crm_tickets_tab c, master_status_tab d, master_users_tab e  " +
                "WHERE c.status_n = d.status_n " +
                "  AND e.user_id_n = c.user_id_n" +
                " AND c.item_id_n = :itemId " +
                "  order by 1 desc ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("itemId", itemId);

        List<Object[]> result = query.getResultList();

        // The numeric columns at 0, 5, 6, 18 and 22 are null-checked before conversion, so a
        // missing reason, category, status or user gives a null Integer instead of an exception.
        return result.stream()
                .map(row -> new SCCTicketDetailsById(
                        row[0] == null ? null : ((Number) row[0]).intValue(),
                        (String) row[1],
                        (String) row[2],
                        (String) row[3],
                        (String) row[4],
                        row[5] == null ? null : ((Number) row[5]).intValue(),
                        row[6] == null ? null : ((Number) row[6]).intValue(),
                        (String) row[7],
                        (String) row[8],
                        (String) row[9],
                        (String) row[10],
                        (String) row[11],
                        (String) row[12],
                        (String) row[13],
                        (String) row[14],
                        (String) row[15],
                        (String) row[16],
                        (String) row[17],
                        row[18] == null ? null : ((Number) row[18]).intValue(),
                        (String) row[19],
                        (String) row[20],
                        (String) row[21],
                        row[22] == null ? null : ((Number) row[22]).intValue()
                ))
                .toList();


    }

    /**
     * Despite the name, filters on a ticket number and returns only agent comments (type 1),
     * newest first.
     */
    public List<SCCTicketCommentById> getTicketCommentById(String ticketNumber) {

        StringBuilder sqlBuilder = new StringBuilder();

        // Client comments (type 0) are excluded here; getMesTicketsTransferes reads both types
        // separately.
        sqlBuilder.append("select  c.comment_id_n, c.comment_type_n, c.customer_name_v, c.comment_v" +
                " FROM scc_ticket_comments_tab c   " +
                "where ticket_number_v = :ticketNumber " +
                "and comment_type_n = 1 " +
                "  order by c.event_datetime_d  desc ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("ticketNumber", ticketNumber);

        List<Object[]> result = query.getResultList();

        return result.stream()
                .map(row -> new SCCTicketCommentById(
                        ((Number) row[0]).intValue(),
                        ((Number) row[1]).intValue(),
                        (String) row[2],
                        (String) row[3]
                ))
                .toList();


    }

    /**
     * Returns the extra member-side complaint records stored for one ticket number, in database
     * order.
     */
    public List<SCCMugefciSupInfoMutualiste> getSCCMugefciSupInfoMutualiste(String ticketNumber) {

        StringBuilder sqlBuilder = new StringBuilder();

        // Seven columns, id first, mapped positionally below.
        sqlBuilder.append("SELECT  item_id_n,employer_name_v ,beneficiary_name_v ,beneficiary_id_v ,analysis_cause_v ,complaint_analysis_v ,analysis_decision_v " +
                " FROM mugefci_sup_infos_tab   " +
                "where ticket_number_v= :ticketNumber " +
                " ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("ticketNumber", ticketNumber);

        List<Object[]> result = query.getResultList();

        return result.stream()
                .map(row -> new SCCMugefciSupInfoMutualiste(
                        ((Number) row[0]).intValue(),
                        (String) row[1],
                        (String) row[2],
                        (String) row[3],
                        (String) row[4],
                        (String) row[5],
                        (String) row[6]
                ))
                .toList();


    }

    /**
     * Returns the extra provider-side complaint records for one ticket number.
     */
    public List<SCCMugefciSupInfoPrestataire> getSCCMugefciSupInfoPrestataire(String ticketNumber) {

        StringBuilder sqlBuilder = new StringBuilder();

        // Five columns; analysePlainte_v keeps its mixed-case name, which must match the table
        // definition.
        sqlBuilder.append("SELECT  item_id_n,objet_v ,incident_v ,decision_v ,analysePlainte_v " +
                " FROM mugefci_sup_infos_prestataire_tab   " +
                "where ticket_number_v= :ticketNumber " +
                " ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("ticketNumber", ticketNumber);

        List<Object[]> result = query.getResultList();

        return result.stream()
                .map(row -> new SCCMugefciSupInfoPrestataire(
                        ((Number) row[0]).intValue(),
                        (String) row[1],
                        (String) row[2],
                        (String) row[3],
                        (String) row[4]
                ))
                .toList();


    }

    /**
     * Returns modules with name and description; an id above zero selects that one, and zero or
     * less returns all, unordered.
     */
    public List<SCCModulesById> getSCCModulesById(int id) {

        String sql;
        Query query ;

        // Only this branch declares and binds :id.
        if (id > 0) {
            sql = "select  motif_id_n, motif_name_v, motif_desc_v  " +
                    "FROM scc_modules_tab  "+
                    "WHERE motif_id_n = :id " ;

            query  = entityManager.createNativeQuery(sql);

            query.setParameter("id", id);

        } else {

            sql = "select  motif_id_n, motif_name_v, motif_desc_v  " +
                    "FROM scc_modules_tab ";

            query  = entityManager.createNativeQuery(sql);

        }

        // Three columns per row: id, name and description.
        List<Object[]> result = query.getResultList();

        return result.stream()
                .map(row -> new SCCModulesById(
                        ((Number) row[0]).intValue(), (String) row[1],(String) row[2]))
                .toList();

    }

    /**
     * Returns sub-modules with their parent module id; an id above zero selects that one, and zero
     * or less returns all.
     */
    public List<SCCSubModulesById> getSCCSubModulesById(int id) {

        String sql;
        Query query;

        // Both branches select the same four columns, so one mapping serves both.
        if (id > 0) {
            sql = "select  md.motif_id_n,md.motif_name_v ,md.motif_desc_v ,md.parent_motif_id_n "
                    + "from master_sub_motifs_tab md  "
                    + "WHERE md.motif_id_n = :id ";

            query  = entityManager.createNativeQuery(sql);

            query.setParameter("id", id);

        } else {

            sql = "select  md.motif_id_n ,md.motif_name_v,md.motif_desc_v ,md.parent_motif_id_n "
                    + "from master_sub_motifs_tab md ";

            query  = entityManager.createNativeQuery(sql);

        }

        List<Object[]> result = query.getResultList();

        // The parent id is cast to Number, so a sub-module without a parent would fail the
        // conversion.
        return result.stream()
                .map(row -> new SCCSubModulesById(
                        ((Number) row[0]).intValue(), (String) row[1],(String) row[2],((Number) row[3]).intValue()))
                .toList();

    }

    /**
     * Lists teams a ticket can be assigned to: teams not listed in group_details_tab for entity
     * id, and for positive ids also not the team itself. For example, 4 excludes team 4 and every
     * team grouped under entity 4. Under SQL NOT IN rules, a null additionnal_info_v in the
     * subquery makes every row drop out.
     */
    public List<AssigneeTeamById> getAssigneeTeamById(int id) {

        String sql;
        Query query;

        // Compares team ids with additionnal_info_v and entity_name_v, so the database converts
        // types during the comparison.
        if (id > 0) {
            sql = "select  b.team_id_n,b.team_name_v "
                    + " from scc_teams_tab b  "
                    + "where b.team_id_n not in "
                    + " ( select additionnal_info_v from group_details_tab where entity_name_v = :id ) "
                    + "and b.team_id_n <> :id";

            query  = entityManager.createNativeQuery(sql);

            query.setParameter("id", id);

        } else {

            // Still names :id, so the parameter is bound here too, even for zero or negative
            // values.
            sql = "select  b.team_id_n ,b.team_name_v "
                    + " from scc_teams_tab b  "
                    + "where b.team_id_n not in "
                    + " ( select additionnal_info_v from group_details_tab where entity_name_v = :id ) ";

            query  = entityManager.createNativeQuery(sql);

            // Required because this SQL also references :id; omitting it would leave the query
            // unbound.
            query.setParameter("id", id);

        }

        List<Object[]> result = query.getResultList();

        return result.stream()
                .map(row -> new AssigneeTeamById(
                        ((Number) row[0]).intValue(), (String) row[1]))
                .toList();

    }

    /**
     * Builds a per-day ticket count for two fixed user names, each in its own column. The window
     * runs from curdate minus (DAYOFWEEK + 30) days up to now. DAYOFWEEK returns 1 to 7, so the
     * window starts 31 to 37 days back.
     */
    public List<SCCGetCRMWeeklyAgentStats> getCRMWeeklyAgentStats() {

        StringBuilder sqlBuilder = new StringBuilder();

        // The inner query tags each ticket with a 1 in the column of its matching user name and
        // sums those per day. GROUP BY resolves EventDate to the inner dd/MM/yyyy text. ORDER BY
        // resolves it to the STR_TO_DATE value, so days come out in calendar order.
        sqlBuilder.append("select  STR_TO_DATE(EventDate, '%d/%m/%Y') EventDate  "
                + " ,sum(agent1)  Jules  "
                + " ,sum(agent2) Lea "
                + " from (   "
                + " select date_format(c.event_datetime_d, '%d/%m/%Y') EventDate  "
                + " ,case m.user_name_v when 'agent01' then 1 else 0 end agent1  "
                + " ,case m.user_name_v when 'agent02' then 1 else 0 end agent2  "
                + " from crm_tickets_tab c,master_users_tab m  "
                + " where c.user_id_n = m.user_id_n "
                + "  and c.event_datetime_d>= curdate() - INTERVAL DAYOFWEEK(curdate())+30 DAY "
                + " and c.event_datetime_d <= now() "
                + " order by c.event_datetime_d asc "
                + " ) t "
                + " group by EventDate "
                + " order by  EventDate asc ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        List<Object[]> result = query.getResultList();

        // String.valueOf turns the date and both sums into text; a null cell becomes the text
        // null.
        return result.stream()
                .map(row -> new SCCGetCRMWeeklyAgentStats(
                        String.valueOf(row[0]), String.valueOf(row[1]), String.valueOf(row[2])))
                .toList();


    }

    /**
     * Counts today's tickets per module. event_datetime_d is matched as text against the current
     * date followed by %, which keeps rows whose value starts with today's YYYY-MM-DD. Profile 2
     * sees only its own tickets, and every other profile sees all.
     */
    public List<getDailyModulesStats> getDailyModulesStats(int profileId, int userId) {

        StringBuilder sqlBuilder = new StringBuilder();

        // Tickets link to modules through reason_category_n, unlike getDailyCallReasonStats, which
        // uses reason_n.
        sqlBuilder.append("SELECT   motif_name_v, count(1) total   "
                + " FROM crm_tickets_tab c , scc_modules_tab s  "
                + " where c.reason_category_n=s.motif_id_n  "
                + "  and event_datetime_d like CONCAT(CURDATE(), '%') ");

        // For example, profile 2 and user 9 count only user 9's tickets, while profile 3 ignores
        // userId.
        if (profileId == 2) {
            sqlBuilder.append(" AND  c.user_id_n =:userId " );
        }

        sqlBuilder.append(" GROUP BY motif_name_v ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        // Bound only when the fragment above was appended.
        if (profileId == 2) {
            query.setParameter("userId", userId);
        }

        List<Object[]> result = query.getResultList();

        // count(1) arrives as a numeric type, converted to int for the model.
        return result.stream()
                .map(row -> new getDailyModulesStats(
                        (String) row[0], ((Number) row[1]).intValue()))
                .toList();


    }

    /**
     * Same daily count as getDailyModulesStats, but grouped by call reason through reason_n and
     * master_motifs_tab. Profile 2 again limits the count to userId.
     */
    public List<getDailyCallReasonStats> getDailyCallReasonStats(int profileId, int userId) {

        StringBuilder sqlBuilder = new StringBuilder();

        // Tickets whose reason has no match in master_motifs_tab drop out of the join and are not
        // counted.
        sqlBuilder.append("SELECT   motif_name_v, count(1) total   "
                + " FROM crm_tickets_tab c , master_motifs_tab s  "
                + " where c.reason_n=s.motif_id_n   "
                + " and event_datetime_d like CONCAT(CURDATE(), '%') ");

        // Any profile other than 2 gets counts over all agents.
        if (profileId == 2) {
            sqlBuilder.append(" AND  c.user_id_n =:userId " );
        }

        sqlBuilder.append(" GROUP BY motif_name_v ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        if (profileId == 2) {
            query.setParameter("userId", userId);
        }

        List<Object[]> result = query.getResultList();

        return result.stream()
                .map(row -> new getDailyCallReasonStats(
                        (String) row[0], ((Number) row[1]).intValue()))
                .toList();


    }

    /**
     * Returns the SLA defined for one sub-module; LIMIT 1 means at most one element, and with no
     * ORDER BY the row chosen among several is left to the database.
     */
    public List<SCCSLABySubMenuId> getSLABySubMenuId(int submoduleId) {

        StringBuilder sqlBuilder = new StringBuilder();

        // Column order matches the SCCSLABySubMenuId constructor: id, duration, duration-to and
        // level.
        sqlBuilder.append("SELECT   sla_id_n, sla_duration_n,sla_duration_to_s ,sla_level_v"
                + " FROM scc_sla_tab  "
                + " where submodule_id_n = :submoduleId limit 1 ");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        query.setParameter("submoduleId", submoduleId);
        // Four columns per row; the driver types must match the casts below.
        List<Object[]> result = query.getResultList();

        //sla_id_n, sla_duration_n,sla_duration_to_s ,sla_level_v

        return result.stream()
                .map(row -> new SCCSLABySubMenuId(
                        ((Number) row[0]).intValue(), (String) row[1],((Number) row[2]).intValue(),(String) row[3]))
                .toList();


    }

    /**
     * Returns the five newest tickets whose first phone contains msisdn, with module name, agent,
     * status and the latest agent comment. The phone is matched as a substring, so 0701 finds any
     * number containing those digits.
     */
    public List<SCCLastCallByMsisdn> getSCCLastCallByMsisdn(String msisdn) {

        // The comment subquery takes the newest type 1 comment per ticket, so tickets without one
        // get a null comment.
        String sql = "SELECT a.event_datetime_d, a.ticket_number_v, a.reason_n, a.status_n, b.motif_name_v ,c.user_name_v, d.description_v, a.ticket_reason_desc_v " +
                " , (select comment_v from scc_ticket_comments_tab s  where s.ticket_number_v = a.ticket_number_v and comment_type_n = 1 order by s.event_datetime_d desc limit 1) agent_comment_v  " +
                " FROM crm_tickets_tab a, scc_modules_tab b , master_users_tab c, master_status_tab d  " +
                " where b.motif_id_n = a.reason_category_n   " +
                " and a.user_id_n = c.user_id_n   " +
                " and d.status_n = a.status_n   " +
                " and a.mobile1_phone_v like :msisdn   " +
                " order by 1 desc   " +
                " limit 5 ";

        Query query = entityManager.createNativeQuery(sql);
        // The term is wrapped in % on both sides; any % or _ inside msisdn also acts as a
        // wildcard, and a null msisdn becomes the literal text null.
        query.setParameter("msisdn", "%"+msisdn+"%");
        List<Object[]> result = query.getResultList();

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

        // The event time is cast straight to Timestamp and the reason and status to Number, so
        // none of those three may be null.
        return result.stream()
                .map(row -> new SCCLastCallByMsisdn(((Timestamp) row[0]).toLocalDateTime().format(dateTimeFormatter),
                        (String) row[1],((Number) row[2]).intValue(),((Number) row[3]).intValue(),(String) row[4],(String) row[5],(String) row[6],(String) row[7],(String) row[8]))
                .toList();


    }

    /**
     * Returns a ticket's history entries, highest item id first, with user name, profile name and
     * status description.
     */
    public List<SCCTicketHistoryByTicketNumber> getSCCTicketHistoryByTicketNumber(String ticketNumber) {

        // The profile name comes from a correlated subquery, so a history row with an unknown
        // profile still appears, with a null name.
        String sql = "SELECT  item_id_n, a.event_datetime_d, b.user_name_v " +
                " ,(select profile_name_v from master_profiles_tab m where m.profile_id_n = a.profile_id_n) profile_name_v  " +
                " , a.ticket_number_v, a.comment_v, c.description_v " +
                " FROM crm_tickets_history_tab a,  master_users_tab b , master_status_tab c " +
                "where a.user_id_n = b.user_id_n " +
                " and a.status_n = c.status_n " +
                " and a.ticket_number_v = :ticketNumber " +
                "  order by 1 desc  ";

        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("ticketNumber", ticketNumber);
        List<Object[]> result = query.getResultList();

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

        // The event time must be non-null because it is cast directly to Timestamp before
        // formatting.
        return result.stream()
                .map(row -> new SCCTicketHistoryByTicketNumber(((Number) row[0]).intValue(),
                        ((Timestamp) row[1]).toLocalDateTime().format(dateTimeFormatter),(String) row[2],(String) row[3],(String) row[4],(String) row[5],(String) row[6]))
                .toList();


    }

    /**
     * Derives an agent's state in one queue by searching the text of queue show for that agent's
     * SIP member line. The checks run in order: Not in use gives Actif, a line starting (paused
     * gives Pause, and Busy gives Busy.
     */
    public String getAgentStatusByQueue(String agentNumber, String queueName) {

        // Default returned when no pattern matches, including when sendAmiCommand returns its
        // error text.
        String status = "Hors ligne";

        // The queue name is concatenated into the CLI command; sendAmiCommand strips line breaks
        // but keeps spaces.
        String response = sendAmiCommand("queue show "+queueName);

        // The space after the agent number keeps agent 10 from matching a line for SIP/100.
        if( response.contains("SIP/"+agentNumber+" (ringinuse enabled) (Not in use)")){

            status = "Actif";

        } else if(response.contains("SIP/"+agentNumber+" (ringinuse enabled) (paused")) {

            status = "Pause";

        } else if(response.contains("SIP/"+agentNumber+" (ringinuse enabled) (Busy)")) {

            status = "Busy";
        }

        return status;
    }

    // Exécuter une commande AMI

    public String sendAmiCommand(String command) {

        // Collects the reply lines joined with newline characters.
        StringBuilder response = new StringBuilder();

        // A new TCP connection per call; try-with-resources closes the socket, reader and writer
        // even when an exception escapes.
        try (
                Socket socket = new Socket(HOST, PORT);
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                OutputStreamWriter writer = new OutputStreamWriter(socket.getOutputStream())
        ) {
            // Login, command and logoff are all written before any reply is read, so the full
            // reply stream arrives at once on the reader.
            writer.write("Action: Login\r\n");
            writer.write("Username: " + USERNAME + "\r\n");
            writer.write("Secret: " + SECRET + "\r\n\r\n");
            writer.flush();

            // Les retours à la ligne sont retirés pour ne pas ajouter d'autres actions AMI
            writer.write("Action: Command\r\n");
            // String.valueOf turns a null command into the text null, so a null never throws here.
            writer.write("Command: " + String.valueOf(command).replaceAll("[\r\n]", "") + "\r\n\r\n");
            writer.flush();

            // Logoff makes the server close the connection, which ends the read loop for commands
            // whose output has no Callers line.
            writer.write("Action: Logoff\r\n\r\n");
            writer.flush();

            String line;
            // For queue show, reading stops at the first line containing Callers, which follows
            // the member list. Other commands read until the server closes the stream.
            while ((line = reader.readLine()) != null) {
                response.append(line).append("\n");
                if (line.contains("Callers")) break;
            }

        } catch (Exception e) {
            // Failures are printed and turned into a string starting with Erreur, so callers must
            // check the text instead of catching an exception.
            e.printStackTrace();
            return "Erreur : " + e.getMessage();
        }

        return response.toString();

    }

    /**
     * Sends the SIP reload CLI command and discards the reply, including any error text.
     */
    public void reloadAsteriskSip(){

        sendAmiCommand("sip reload");
    }

    /**
     * Lists queues defined in scc_queues_tab joined to their voice-queue settings: name, wrap-up
     * time and strategy.
     */
    public List<SCCGetVoiceQueueAll> getVoiceQueueAll() {

        // Only queues present in both tables are returned.
        String sql = "SELECT a.queue_id_n, b.name, b.wrapuptime, b.strategy  FROM scc_queues_tab a, voice_queues_tab b where a.queue_id_n  = b.queue_id_n ";

        Query query = entityManager.createNativeQuery(sql);

        List<Object[]> result = query.getResultList();

        return result.stream()
                .map(row -> new SCCGetVoiceQueueAll(((Number) row[0]).intValue(),(String) row[1],((Number) row[2]).intValue(),(String) row[3]))
                .toList();


    }

    /**
     * Returns the profile id or ids stored for one user; a user with no row gives an empty list.
     */
    public List<SCCProfileByUserId> getSCCProfileByUserId(int userId) {

        String sql = "SELECT profile_id_n  FROM scc_users_tab where  user_id_n = :userId ";

        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("userId", userId);
        // A single-column native query yields plain values, not Object[] rows, hence List<Object>.
        List<Object> result = query.getResultList();

        // Each value is converted through Number, so a null profile id would fail.
        return result.stream()
                .map(row -> new SCCProfileByUserId(((Number) row).intValue()))
                .toList();


    }

    /**
     * Lists agents of profile 2 or 3 with creation date formatted by SQL. A status of -1 means any
     * status, and profile 2 limits the list to the caller. For example, (2, 5, 1) returns user 5
     * only if their status is 1, while (3, 5, -1) returns every agent.
     */
    public List<SCCGetAgentList> getAgentList(int profileId, int userId, int status) {

        // Status here is the master user status, not a ticket status.
        String sql = "SELECT  m.user_id_n ,date_format(m.creation_date_d,'%d/%m/%Y %H:%i:%s') creationDate ,m.user_name_v ,m.first_name_v ,m.last_name_v ,n.caller_id_v   mobile_phone_v ,m.email_v FROM  master_users_tab m , scc_users_tab n where m.user_id_n = n.user_id_n and ( n.profile_id_n = 2 OR n.profile_id_n = 3)";

        // Appended text and parameter binding below use identical tests, keeping the SQL and its
        // parameters in step.
        if (status != -1) {
            sql += " AND m.status_n = :status";
        }
        // Same self-only rule for profile 2 as in the daily statistics.
        if (profileId == 2) {
            sql += " AND m.user_id_n = :userId";
        }

        Query query = entityManager.createNativeQuery(sql);

        if (status != -1) {
            query.setParameter("status", status);
        }
        if (profileId == 2) {
            query.setParameter("userId", userId);
        }

        List<Object[]> result = query.getResultList();

        // Seven columns mapped in order: id, creation date, user name, first name, last name,
        // phone and email.
        return result.stream()
                .map(row -> new SCCGetAgentList(((Number) row[0]).intValue(),(String) row[1],(String) row[2],(String) row[3],(String) row[4],(String) row[5],(String) row[6]))
                .toList();

    }

    /**
     * Records a user's session for one method in the connection-history table, where status -1
     * marks an open row. eventId 0 closes the latest open row, if any, and inserts a new open one.
     * eventId 1 only closes the latest open row, and any other eventId does nothing.
     */
    public void uploadEventInformation(int userId, int methodId, int eventId) {

        // Read first so the start and end branches know whether an open row exists; an empty map
        // means none.
        Map<String, Object> res = this.getLastEventInfoByMethodAndId(userId, methodId);

        // Start of a session.
        if (eventId == 0) {

            // Closing before inserting leaves the new row as the only one opened since the
            // previous latest open row.
            if (!res.isEmpty()) {

                // The cast assumes the driver maps item_id_n to Integer; the row is closed with
                // end time now and status 0.
                this.updateAddDelUserEvent(1, (Integer)res.get("item_id_n"), userId, methodId);
                // Id 0 is ignored by the insert branch, which only needs the user and method.
                this.updateAddDelUserEvent(0, 0, userId, methodId);

            } else {

                this.updateAddDelUserEvent(0, 0, userId, methodId);

            }

        } else if (eventId == 1 && !res.isEmpty()) {

            // End of a session; with no open row nothing is written.
            this.updateAddDelUserEvent(1, (Integer)res.get("item_id_n"), userId, methodId);

        }
    }

    /**
     * Finds the newest open row (status -1) for the user and method by highest item id.
     */
    private Map<String, Object> getLastEventInfoByMethodAndId(int userId, int methodId) {
        // Positional ? parameters, bound in order to userId then methodId.
        String sql = "SELECT * FROM scc_users_cnx_hist_tab WHERE user_id_n = ? AND method_id_n = ? AND status_n = -1 ORDER BY item_id_n DESC LIMIT 1";
        List<Map<String, Object>> results = this.jdbcTemplate.queryForList(sql, new Object[]{userId, methodId});
        // Collections.emptyMap gives callers a non-null result to test with isEmpty.
        return results.isEmpty() ? Collections.emptyMap() : results.get(0);
    }

    /**
     * Dispatches on opId: 0 inserts an open row with start and event time now, 1 closes row id
     * with end time now and status 0, and any other value deletes row id.
     */
    private void updateAddDelUserEvent(int opId, int id, int userId, int methodId) {

        // The insert ignores id, since the database assigns item_id_n.
        if (opId == 0) {
            String sql = "INSERT INTO scc_users_cnx_hist_tab (event_datetime_d, user_id_n, method_id_n, start_datetime_d, status_n) VALUES (NOW(), ?, ?, NOW(), -1)";
            this.jdbcTemplate.update(sql, new Object[]{userId, methodId});
        } else if (opId == 1) {
            // Closing sets status 0, which removes the row from the status -1 lookup above.
            String sql = "UPDATE scc_users_cnx_hist_tab SET end_datetime_d = NOW(), status_n = 0 WHERE item_id_n = ?";
            this.jdbcTemplate.update(sql, new Object[]{id});
        } else {
            // The IN clause holds a single placeholder, so exactly one item id is deleted per
            // call.
            String sql = "DELETE FROM scc_users_cnx_hist_tab WHERE item_id_n IN (?)";
            this.jdbcTemplate.update(sql, new Object[]{id});
        }

    }

    /**
     * Pauses, unpauses or otherwise changes an agent's queue membership by sending a queue CLI
     * command. Each argument is first checked to be a single non-blank token. For example, status
     * pause and agent 201 send queue pause member SIP/201.
     */
    public String setAgentQueueMemberStatus(String agentNumber, String status) {

        // Rejecting null, empty and whitespace-containing values keeps each value as one CLI word,
        // so it cannot add further arguments to the command.
        if (!isSingleCliArgument(status) || !isSingleCliArgument(agentNumber)) {
            return "Erreur : argument invalide";
        }

        // Both parts were validated above, so the command has exactly this word structure.
        String cmd = "queue "+status+" member SIP/"+agentNumber;

        return sendAmiCommand(cmd);
    }

    /**
     * Character.isWhitespace covers spaces, tabs, carriage returns and line feeds, so any of them
     * rejects the value.
     */
    private static boolean isSingleCliArgument(String value) {
        return value != null && !value.isEmpty() && value.chars().noneMatch(Character::isWhitespace);
    }

    /**
     * Returns companies whose name contains the search term, for autocompletion; the company name
     * is uppercased before the LIKE comparison.
     */
    public List<SCCAutocompleteCompany> getAutocompleteCompany(String searchTerm) {

        String sql = "SELECT company_id_n, company_name_v FROM master_companies_tab where upper(company_name_v) like :searchTerm";
        Query query = entityManager.createNativeQuery(sql);
        // The term is wrapped in % for a substring match; % or _ typed by the user also act as
        // wildcards.
        query.setParameter("searchTerm", "%"+searchTerm+"%");

        /*
            company_id_n, company_name_v
         */

        List<Object[]> result = query.getResultList();

        // Two columns per row: company id and name.
        return result.stream()
                .map(row -> new SCCAutocompleteCompany(((Number) row[0]).intValue(), (String) row[1]))
                .toList();

    }

    /**
     * Finds the agent's active channel name from core show channels, for example SIP/201-00000007
     * for agent 201. Returns null when no line matches, which includes the case where the reply is
     * error text.
     */
    public String getCurrentChannelForAgent(String agentNumber) {
        // The reply has no Callers line, so sendAmiCommand reads until the server closes after
        // Logoff.
        String response = sendAmiCommand("core show channels");

        // The raw reply and each parsed line are written to standard output for inspection.
        System.out.println("==== RÉPONSE BRUTE DE ASTERISK ====");
        System.out.println(response);
        System.out.println("===================================");

        // Analyser ligne par ligne
        String[] lines = response.split("\n");
        for (String line : lines) {
            // Trimming lets the header, Output: prefix and empty-line checks work regardless of
            // indentation.
            line = line.trim();

            // Ignorer les lignes inutiles
            if (line.isEmpty()) continue;
            // Skips the column header row.
            if (line.startsWith("Channel")) continue;  // Entête
            // Skips the summary count lines; any line containing the word active anywhere is
            // skipped too.
            if (line.contains("active")) continue;      // Résumé final

            // Retirer le préfixe Output:
            if (line.startsWith("Output:")) {
                // After the prefix is removed, the channel name becomes the first
                // whitespace-separated token.
                line = line.replaceFirst("Output:\\s*", "");
            }

            System.out.println("Ligne analysée : " + line);

            // Maintenant parser
            String[] parts = line.split("\\s+");
            // split always returns at least one element, so parts[0] exists; for an all-space line
            // it would be empty, but trimmed empty lines were skipped above.
            if (parts.length > 0) {
                System.out.println("Channel détecté : " + parts[0]);

                // Requiring the dash after the number keeps agent 20 from matching SIP/201
                // channels; the first matching line wins.
                if (parts[0].startsWith("SIP/" + agentNumber + "-")) {
                    return parts[0];
                }
            }
        }

        // A null return tells the caller the agent has no current channel.
        System.out.println("Aucun canal trouvé pour agent SIP/" + agentNumber);
        return null;
    }


    /**
     * Hangs up one channel by sending a Hangup action with the same login and logoff sequence as
     * sendAmiCommand. It returns the full reply text, or a string starting with Erreur on failure.
     * The channel usually comes from getCurrentChannelForAgent.
     */
    public String hangupChannel(String channel) {

        StringBuilder response = new StringBuilder();

        // A separate connection per hangup, closed automatically when the block ends.
        try (
                Socket socket = new Socket(HOST, PORT);
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                OutputStreamWriter writer = new OutputStreamWriter(socket.getOutputStream())
        ) {
            // Must precede the Hangup action; without a successful login the server refuses the
            // action.
            writer.write("Action: Login\r\n");
            writer.write("Username: " + USERNAME + "\r\n");
            writer.write("Secret: " + SECRET + "\r\n\r\n");
            writer.flush();

            // Action Hangup
            writer.write("Action: Hangup\r\n");
            // Line breaks are stripped so the channel stays on one header line, and a null channel
            // is sent as the text null.
            writer.write("Channel: " + String.valueOf(channel).replaceAll("[\r\n]", "") + "\r\n\r\n");
            writer.flush();

            // Logoff
            writer.write("Action: Logoff\r\n\r\n");
            writer.flush();

            String line;
            // No early break here: reading continues until the server closes the connection after
            // Logoff, so the reply holds every response.
            while ((line = reader.readLine()) != null) {
                response.append(line).append("\n");
            }

        } catch (Exception e) {
            // The exception is printed and returned as text, so callers never see it thrown.
            e.printStackTrace();
            return "Erreur : " + e.getMessage();
        }

        return response.toString();
    }





}
