/*
 * Runs read-only native MySQL reports over complaint tickets, satisfaction votes and ticket
 * attachments through one injected EntityManager, and returns them as report DTOs. The report
 * methods build their SQL in a StringBuilder and append an optional filter only when its sentinel
 * is not passed: -2 for status and -1 for user. They then bind the parameters for those same
 * conditions and map each Object[] row to a DTO by column position. Date bounds arrive as strings,
 * and the database compares them inclusively. The granularity string is a DATE_FORMAT pattern that
 * sets how rows are labelled or grouped. Report results are capped by LIMIT, newest events first.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetAllReclamationDetails;
import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetReclamationOutAndInSla;
import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetReclamationTime;
import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetStatsDetailleVote;
import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetTicketFiles;
import com.ci.svam.appsapis.models.gestions_rapports_reclamations.GetVoteStatsVoteSatisfaction;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GR_RECLAMATIONSAcces {

    /**
     * Container-managed EntityManager shared by every method here; all access goes through
     * createNativeQuery and only reads.
     */
    @Autowired
    private EntityManager entityManager;
    
    /**
     * Lists tickets in the date range with their SLA, elapsed handling time and an on-time or late
     * label. Handling time ends at closure_date_d for status 3 and at NOW() for any other status,
     * so open tickets keep aging between calls. For example, a ticket opened at 10:00 with
     * sla_duration_to_s 3600 and status 3, closed at 11:30, gives traitement_duration 5400,
     * expire_at 11:00 and 'En Retard'. Inner joins drop tickets that lack a matching SLA, status,
     * user or module row. Pass status -2 for all statuses.
     */
    @SuppressWarnings("unchecked")
	public List<GetReclamationOutAndInSla> getReclamationOutAndInSla(String startDate, String endDate, String granularity, int status) {
        // Columns are read back by position in the mapping below, so any column added, removed or
        // reordered here must be matched there. Number casts fail on NULL. String.valueOf turns a
        // NULL expire_at or date_traitement into the text "null", while Objects.toString keeps
        // closure_date_d null.
        StringBuilder sql = new StringBuilder();

        sql.append("SELECT ")
           .append("DATE_FORMAT(c.event_datetime_d, :granularity) AS periode, ")
           .append("p.description_v AS status_name, ")
           .append("c.ticket_number_v, ")
           .append("u.user_name_v AS agent_name, ")
           .append("c.last_name_v, ")
           .append("d.motif_name_v, ")
           .append("c.company_name_v, ")
           .append("c.closure_date_d, ")
           .append("c.reason_n, ")
           .append("c.status_n, ")
           .append("s.sla_duration_to_s, ")
           .append("DATE_ADD(c.event_datetime_d, INTERVAL s.sla_duration_to_s SECOND) AS expire_at, ")
           
           // Calcul de la durée de traitement
           .append("CASE ")
           .append("WHEN c.status_n = 3 THEN TIMESTAMPDIFF(SECOND, c.event_datetime_d, c.closure_date_d) ")
           .append("ELSE TIMESTAMPDIFF(SECOND, c.event_datetime_d, NOW()) ")
           .append("END AS traitement_duration, ")

           // Calcul du retard
           .append("CASE ")
           .append("WHEN c.status_n = 3 AND TIMESTAMPDIFF(SECOND, c.event_datetime_d, c.closure_date_d) > s.sla_duration_to_s THEN 'En Retard' ")
           .append("WHEN c.status_n != 3 AND TIMESTAMPDIFF(SECOND, c.event_datetime_d, NOW()) > s.sla_duration_to_s THEN 'En Retard' ")
           .append("ELSE 'Dans le délai' ")
           .append("END AS statut_retard, ")

           // Définir la date de traitement si clôturé
           .append("CASE ")
           .append("WHEN c.status_n = 3 THEN c.closure_date_d ")
           .append("ELSE 'Pas clôturé' ")
           .append("END AS date_traitement ")

           .append("FROM crm_tickets_tab c ")
           .append("JOIN scc_sla_tab s ON s.submodule_id_n = c.char_field_3 ")
           .append("JOIN master_status_tab p ON p.status_n = c.status_n ")
           .append("JOIN master_users_tab u ON u.user_id_n = c.user_id_n ")
           .append("JOIN scc_modules_tab d ON d.motif_id_n = c.reason_category_n ")
           .append("WHERE c.event_datetime_d >= :startDate ")
           .append("AND c.event_datetime_d <= :endDate ");

        // Filtrer par statut si nécessaire
        if (status != -2) {
            // This clause and the later setParameter rely on the same -2 test. If they drift
            // apart, the query has either an unbound :status or a bound name absent from the SQL,
            // and the provider rejects it.
            sql.append(" AND c.status_n = :status ");
        }

        // Regrouper par période et numéro de ticket
        sql.append("GROUP BY periode, c.ticket_number_v ")

           // Trier par date de l'événement
           .append("ORDER BY c.event_datetime_d DESC ")

           // Limiter les résultats à 5000 tickets
           .append("LIMIT 5000");

        // Exécution de la requête
        Query query = entityManager.createNativeQuery(sql.toString());
        // Dates are bound as strings and converted by the database, so a date-only endDate is
        // compared as the start of that day and later events on that day fall outside the range.
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        // granularity is bound as a value, not spliced into the SQL; for example '%Y-%m' labels
        // and groups rows by month, and '%Y-%m-%d' does so by day.
        query.setParameter("granularity", granularity);

        if (status != -2) {
            query.setParameter("status", status);
        }

        // Récupération des résultats
        return query.getResultList().stream()
                .map(result -> new GetReclamationOutAndInSla(
                        (String) ((Object[]) result)[0], // periode
                        (String) ((Object[]) result)[1], // status_name
                        (String) ((Object[]) result)[2], // ticket_number_v
                        (String) ((Object[]) result)[3], // agent_name
                        (String) ((Object[]) result)[4],// last_name_v
                        (String) ((Object[]) result)[5], // motif_name_v
                        (String) ((Object[]) result)[6], // company_name_v
                        Objects.toString(((Object[]) result)[7], null), // closure_date_d
                        ((Number) ((Object[]) result)[8]).intValue(), // reason_n
                        ((Number) ((Object[]) result)[9]).intValue(), // status_n
                        ((Number) ((Object[]) result)[10]).intValue(), // sla_duration_to_s
                        String.valueOf(((Object[]) result)[11]), // expire_at
                        ((Number) ((Object[]) result)[12]).longValue(), // traitement_duration
                        (String) ((Object[]) result)[13], // statut_retard
                        String.valueOf(((Object[]) result)[14])) // date_traitement
                        
                  
                		)
                .toList();
    }
    
    /**
     * Lists tickets whose char_field_10 is 3 or 5 in the date range, with handling time in
     * seconds. Tickets not in status 3 get closure_date_d '0000-00-00 00:00:00' and a duration of
     * 0 rather than a running time; a ticket closed 90 minutes after opening yields 5400. Nothing
     * is grouped, so granularity only formats eventDate.
     */
    @SuppressWarnings("unchecked")
    public List<GetReclamationTime> getReclamationTime(String startDate, String endDate, String granularity, int status) {
        StringBuilder sql = new StringBuilder();

        // Row positions 0 to 5 feed GetReclamationTime in this order. traitement_duration is
        // narrowed to int, and String.valueOf renders the closure value as text.
        sql.append("SELECT ")
           .append("DATE_FORMAT(c.event_datetime_d, :granularity) AS eventDate, ")
           .append("CASE WHEN c.status_n = 3 THEN c.closure_date_d ELSE '0000-00-00 00:00:00' END AS closure_date_d, ")
           .append("c.ticket_number_v, ")
           .append("c.last_name_v, ")
           .append("CASE WHEN c.status_n = 3 THEN TIMESTAMPDIFF(SECOND, c.event_datetime_d, c.closure_date_d) ELSE 0 END AS traitement_duration, ")
           .append("p.description_v AS status ")
           .append("FROM crm_tickets_tab c ")
           .append("JOIN master_status_tab p ON p.status_n = c.status_n ")
           .append("WHERE c.event_datetime_d >= :startDate ")
           .append("AND c.event_datetime_d <= :endDate ")
           .append(" AND c.char_field_10 IN (3, 5) ");

        // Filtrage par statut si status != -2
        if (status != -2) {
            // Same -2 convention as getReclamationOutAndInSla, paired with the status binding
            // further down.
            sql.append("AND c.status_n = :status ");
        }

        // Tri et limitation
        sql.append("ORDER BY c.event_datetime_d DESC ")
           .append("LIMIT 5000");

        // Exécution de la requête
        Query query = entityManager.createNativeQuery(sql.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);
        query.setParameter("granularity", granularity);

        if (status != -2) {
            query.setParameter("status", status);
        }

        // Récupération des résultats
        return query.getResultList().stream()
                .map(result -> new GetReclamationTime(
                        (String) ((Object[]) result)[0], // eventDate
                        String.valueOf(((Object[]) result)[1]), // closure_date_d
                        (String) ((Object[]) result)[2], // ticket_number_v
                        (String) ((Object[]) result)[3], // last_name_v
                        ((Number) ((Object[]) result)[4]).intValue(), // traitement_duration
                        (String) ((Object[]) result)[5])) // status
                .toList();
    }
    
     /**
      * Averages vote scores (avis) per period label, rounded to two decimals; for example votes of
      * 4, 5 and 5 in one month with '%Y-%m' give 4.67. Periods without votes produce no row, and
      * there is no status or user filter.
      */
     public List<GetVoteStatsVoteSatisfaction> getVoteStatsVoteSatisfaction(String startDate, String endDate, String granularity) {
         StringBuilder sql = new StringBuilder();
         
         sql.append("SELECT ")
            .append("DATE_FORMAT(c.creation_date_d, :granularity) AS eventDate, ")
            .append("ROUND(AVG(c.avis), 2) AS avgNote ") // Calcul de la moyenne des notes arrondie à 2 décimales
            .append("FROM avis_mutualistes c ")
            .append("WHERE c.creation_date_d >= :startDate ")
            .append("AND c.creation_date_d <= :endDate ")
            .append("GROUP BY eventDate ") // Regroupement par période (jour, semaine, mois, etc.)
            .append("ORDER BY c.creation_date_d DESC ")
            .append("LIMIT 5000");
         
         Query query = entityManager.createNativeQuery(sql.toString());
         query.setParameter("startDate", startDate);
         query.setParameter("endDate", endDate);
         query.setParameter("granularity", granularity);
         
         // AVG comes back as a numeric type, so it is read through Number.doubleValue. The period
         // label must come back as a string for its cast to hold.
         return query.getResultList().stream()
                 .map(result -> new GetVoteStatsVoteSatisfaction(
                         (String) ((Object[]) result)[0], // eventDate
                         ((Number) ((Object[]) result)[1]).doubleValue() // avgNote
                 ))
                 .toList();
     }
     
     
     
    /**
     * Returns one row per vote in the range, newest first, with ticket number, voter names and
     * score. granularity only formats eventDate because nothing is grouped, and a NULL avis would
     * fail the Number cast.
     */
    public List<GetStatsDetailleVote> getStatsDetailleVote(String startDate, String endDate, String granularity) {
		 StringBuilder sql = new StringBuilder();

		 sql.append("SELECT ")
		 .append("DATE_FORMAT(c.creation_date_d, :granularity) AS eventDate, ")
		 .append("c.ticket_number_v, ")
		 .append("c.first_name_v, ")
		 .append("c.last_name_v, ")
		 .append("c.avis ")
		 .append("FROM avis_mutualistes c ")
		 .append("WHERE c.creation_date_d >= :startDate ")
		 .append("AND c.creation_date_d <= :endDate ")
		 .append("ORDER BY c.creation_date_d DESC ")
		 .append("LIMIT 5000");
		
		 Query query = entityManager.createNativeQuery(sql.toString());
		 query.setParameter("startDate", startDate);
		 query.setParameter("endDate", endDate);
		 query.setParameter("granularity", granularity);
		
		 return query.getResultList().stream()
               .map(result -> new GetStatsDetailleVote(
                       (String) ((Object[]) result)[0], // eventDate          
                       (String) ((Object[]) result)[1], // ticket_number_v
                       (String) ((Object[]) result)[2], // first_name_v
                       (String) ((Object[]) result)[3], // last_name_v
                       ((Number) ((Object[]) result)[4]).intValue() // avis
               ))
               .toList();

	  }


    /**
     * Returns detail rows for tickets whose char_field_10 is 3 or 5, joined to their agent and
     * status, with labels pulled in by scalar subqueries. A subquery with no match yields NULL in
     * its position, and one matching several rows makes MySQL fail the statement. status -2 and
     * userId -1 disable their filters, and at most 1000 rows come back.
     */
    public List<GetAllReclamationDetails> getAllReclamationDetails(int status, int userId, String startDate, String endDate) {
        StringBuilder sql = new StringBuilder();

        // The event date is formatted in SQL as dd/MM/yyyy HH:mm:ss, so it maps straight to a
        // String. The 23 selected expressions map to constructor arguments 0 to 22 by position, so
        // keep both lists in the same order.
        sql.append("SELECT ")
           .append("a.item_id_n, ")
           .append("DATE_FORMAT(a.event_datetime_d, '%d/%m/%Y %H:%i:%s'), ")
           .append("c.first_name_v, ")
           .append("c.last_name_v, ")
           .append("c.user_name_v, ")
           .append("(SELECT d.motif_name_v FROM master_motifs_tab d WHERE a.reason_n = d.motif_id_n), ")
           .append("a.mobile2_phone_v, ")
           .append("a.location_v, ")
           .append("a.mobile1_phone_v, ")
           .append("a.char_field_2, ")
           .append("a.char_field_5, ")
           .append("a.ticket_number_v, ")
           .append("b.description_v, ")
           .append("a.aknowledge_date_d, ")
           .append("a.closure_date_d, ")
           .append("CONCAT(a.first_name_v,' ',a.last_name_v), ")
           .append("a.ticket_reason_desc_v, ")
           .append("a.email_id_v, ")

           // Récupère directement la valeur de a.char_field_6 dans customer_type_tab
           .append("(SELECT d.type_v FROM customer_type_tab d WHERE d.type_id_n = a.char_field_6), ")

           // Sous-requêtes pour les libellés du module (scc_modules_tab) et du sous-motif (master_sub_motifs_tab)
           .append("(SELECT sm.motif_name_v FROM scc_modules_tab sm WHERE sm.motif_id_n = a.reason_category_n), ")
           .append("(SELECT mm.motif_name_v FROM master_sub_motifs_tab mm WHERE mm.motif_id_n = a.char_field_3), ")
           .append("(SELECT s.page_link_v FROM scc_forms_tab s WHERE s.form_id_n = a.char_field_10) page_link_v, ")
           .append("a.char_field_10 ")
           .append("FROM crm_tickets_tab a, master_users_tab c, master_status_tab b ")
           .append("WHERE a.user_id_n = c.user_id_n ")
           .append("AND a.status_n = b.status_n ")
           .append("AND a.char_field_10 IN (3, 5) ")
           .append("AND a.event_datetime_d >= :startDate ")
           .append("AND a.event_datetime_d <= :endDate ");

        // Filtrage par statut
        if (status != -2) {
            sql.append("AND a.status_n = :status ");
        }

        // Filtrage par userId
        if (userId != -1) {
            // Same pairing rule as status: this clause and its binding below both depend on userId
            // != -1.
            sql.append("AND a.user_id_n = :userId ");
        }

        // Ajout du tri et limite
        sql.append("ORDER BY a.event_datetime_d DESC ")
           .append("LIMIT 1000");

        // Création de la requête native
        Query query = entityManager.createNativeQuery(sql.toString());
        query.setParameter("startDate", startDate);
        query.setParameter("endDate", endDate);

        if (status != -2) {
            query.setParameter("status", status);
        }

        if (userId != -1) {
            query.setParameter("userId", userId);
        }

        // Exécution de la requête et mapping des résultats au DTO
        return query.getResultList().stream().map(result -> new GetAllReclamationDetails(
                ((Number) ((Object[]) result)[0]).intValue(),           // item_id_n
                (String) ((Object[]) result)[1],                        // event_datetime_d   
                (String) ((Object[]) result)[2],                        // first_name_v
                (String) ((Object[]) result)[3],                        // last_name_v
                (String) ((Object[]) result)[4],                        // user_name_v
                (String) ((Object[]) result)[5],                        // motif_name_v
                (String) ((Object[]) result)[6],                        // mobile2_phone_v
                (String) ((Object[]) result)[7],                        // location_v
                (String) ((Object[]) result)[8],                        // mobile1_phone_v  
                (String) ((Object[]) result)[9],                        // char_field_2
                (String) ((Object[]) result)[10],                       // char_field_5
                (String) ((Object[]) result)[11],                       // ticket_number_v  
                (String) ((Object[]) result)[12],                       // description_v (status_name)
                Objects.toString(((Object[]) result)[13], null),        // aknowledge_date_d
                Objects.toString(((Object[]) result)[14], null),        // closure_date_d   
                (String) ((Object[]) result)[15],                       // CONCAT(a.first_name_v,' ',a.last_name_v)
                (String) ((Object[]) result)[16],                       // a.ticket_reason_desc_v    
                (String) ((Object[]) result)[17],                       // a.email_id_v 
                (String) ((Object[]) result)[18],                       // d.type_v (libellé du type dans customer_type_tab)
                (String) ((Object[]) result)[19],                       // libellé du module
                (String) ((Object[]) result)[20],                       // libellé du sous-motif
                (String) ((Object[]) result)[21],                       // page_link_v
                (String) ((Object[]) result)[22]                        // a.char_field_10
        )).toList();
    }



     // get scc ticket file
	public List<Object[]> getSCCTicketFileHistory(String ticketNumber) {
		// Runs the same query as getTicketFilesByTicketNumber but returns each row as a raw
		// Object[] of item_id_n, file_name_v and file_path_v for the caller to unpack. An unknown
		// ticket number gives an empty list.
		String sql = "SELECT item_id_n, file_name_v, file_path_v "
					+ "FROM crm_ticket_files_tab "
					+ " WHERE ticket_number_v = :ticketNumber";

		Query query = entityManager.createNativeQuery(sql);
		query.setParameter("ticketNumber", ticketNumber);

		return query.getResultList();

	}
    
    
    
    /**
     * Lists the attachments of one ticket as GetTicketFiles, mapping the id, file name and path by
     * position. No ORDER BY or LIMIT is applied, so the database decides the row order.
     */
    @SuppressWarnings("unchecked")
    public List<GetTicketFiles> getTicketFilesByTicketNumber(String ticketNumber) {
        String sql = "SELECT item_id_n, file_name_v, file_path_v FROM crm_ticket_files_tab WHERE ticket_number_v = :ticketNumber";
        Query query = entityManager.createNativeQuery(sql);
        query.setParameter("ticketNumber", ticketNumber);
        
        return query.getResultList().stream()
                .map(result -> new GetTicketFiles(
                        ((Number) ((Object[]) result)[0]).intValue(), // item_id_n
                        (String) ((Object[]) result)[1], // file_name_v
                        (String) ((Object[]) result)[2] // file_path_v
                ))
                .toList();
    }

    
    
    
}
