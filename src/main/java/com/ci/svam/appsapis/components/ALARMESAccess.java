/*
 * Reads alarm rows with a native SQL query over the alarm table joined to the status table, newest
 * first. Each row becomes a getAlarmesByUserId record with both dates rendered as text. The one
 * service method builds the SQL, binds its single parameter only when needed and maps the columns
 * by position.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.models.Alarmes.getAlarmesByUserId;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.sql.Timestamp;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ALARMESAccess {
    @Autowired
    private  EntityManager entityManager;

    public List<getAlarmesByUserId> getListAlarmeByUserId(int userId) {
        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("SELECT a.id_alarme_n, a.user_id, a.event_creation_d, a.date_alarme_d, a.titre_v, a.description_v, a.status_n,b.description_v FROM scc_alarmes_tab a JOIN master_status_tab b ON a.status_n = b.status_n");
        // User id 1 gets no filter and so sees the alarms of every user; any other id sees only
        // its own alarms.
        if (userId != 1) {
            sqlBuilder.append(" WHERE a.user_id = :userId ");
        }
        sqlBuilder.append(" ORDER BY a.event_creation_d DESC");

        Query query = entityManager.createNativeQuery(sqlBuilder.toString());
        // This repeats the WHERE test above because the named parameter exists only in the
        // filtered SQL, so binding it for user 1 would fail.
        if (userId != 1) {
            query.setParameter("userId", userId);
        }

        // Both timestamps are rendered as text on a 24-hour clock down to whole seconds, dropping
        // any fraction.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        return query.getResultList().stream()
                .map(result -> {
                    // Transformer le résultat en getAlarmesByUserId
                    Object[] row = (Object[]) result;
                    // Row positions follow the SELECT list; position 7 is the status description
                    // taken from master_status_tab.
                    return new getAlarmesByUserId(
                            ((Number) row[0]).intValue(),  // id_alarme_n
                            ((Number) row[1]).intValue(),  // user_id
                            ((Timestamp) row[2]).toLocalDateTime().format(formatter),  // event_creation_d
                            ((Timestamp) row[3]).toLocalDateTime().format(formatter),  // date_alarme_d
                            (String) row[4],  // titre_v
                            (String) row[5],  // description_v
                            ((Number) row[6]).intValue(),  // status_n
                            (String) row[7]
                    );
                })
                .toList();
    }


}
