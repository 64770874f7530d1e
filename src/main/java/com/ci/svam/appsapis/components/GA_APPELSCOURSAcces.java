/*
 * Lists call records from crm_tickets_tab, each joined to its status description and to the user
 * it belongs to, and maps every row into an SCCAppelsCours.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.models.gestions_appels.SCCAppelsCours;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GA_APPELSCOURSAcces {
    @Autowired
    private  EntityManager entityManager;

    public List<SCCAppelsCours> getAppelsCours() {
        StringBuilder sqlBuilder = new StringBuilder();
        // A correlated subquery finds the customer whose cc_line_v equals the caller's
        // mobile1_phone_v; the CASE turns direction 0 into Entrant and 1 into Sortant.
        sqlBuilder.append("SELECT item_id_n ,event_datetime_d ,ticket_number_v ,mobile1_phone_v ,e.user_name_v ,d.description_v ,e.first_name_v ,e.last_name_v ,(select concat(g.first_name_v,' ',g.last_name_v) from scc_customers_tab g where ( g.cc_line_v=c.mobile1_phone_v ) ) customerName ,c.aknowledge_date_d ,case c.call_direction_n  when 0 then 'Entrant' when 1 then 'Sortant' end call_direction");

// Comma joins with equality conditions act as inner joins, so a row with no matching status or
// user is left out; no filter or ORDER BY is applied.
sqlBuilder.append(" FROM crm_tickets_tab c, master_status_tab d, master_users_tab e WHERE c.status_n = d.status_n AND c.user_id_n = e.user_id_n");


        Query query = entityManager.createNativeQuery(sqlBuilder.toString());

        // String.valueOf turns the item id and event date into text whatever their JDBC type; a
        // null value becomes the text null.
        return query.getResultList().stream()
                .map(result -> new SCCAppelsCours(
                        String.valueOf(((Object[]) result)[0]),
                        String.valueOf(((Object[]) result)[1]),
                        (String) ((Object[]) result)[2],
                        (String) ((Object[]) result)[3],
                        (String) ((Object[]) result)[4],
                        (String) ((Object[]) result)[5]
                ))
                .toList();
    }

}
