/*
 * Reads mail campaign records joined to their owning user and status label through native SQL.
 * Each row becomes an SCCMailDetail, with the creation date formatted as text.
 */
package com.ci.svam.appsapis.components;

import com.ci.svam.appsapis.models.gestions_mail.SCCMailDetail;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.sql.Timestamp;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class G_MAILAccess {

	@Autowired
	private EntityManager entityManager;

	/**
	 * An id above zero restricts the result to that campaign; zero or a negative id returns every
	 * campaign, newest first, with no row limit. A campaign whose owner or status has no matching
	 * row is dropped, because both joins are inner.
	 */
	@SuppressWarnings("unchecked")
	public List<SCCMailDetail> getSCCMailDetails(int id) {

		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("SELECT  ");
		sqlBuilder.append("m.campaign_id_n ,m.creation_date_d, m.campaign_name_v ,m.char_field_6 subject ,m.char_field_7 , ");
		sqlBuilder.append("m.message_v ,m.char_field_4,m.char_field_5,m.status_n,n.first_name_v,n.last_name_v,n.user_name_v ");
		sqlBuilder.append(",p.description_v ");
		sqlBuilder.append(" FROM master_campaigns_tab m ,master_users_tab n ,master_status_tab p "); 
		sqlBuilder.append("WHERE m.owner_id_n = n.user_id_n  AND p.status_n = m.status_n");
	
		// The filter and its parameter binding below use the same id>0 test, which keeps the SQL
		// and the bound names in step.
		if(id>0) {
			sqlBuilder.append(" AND campaign_id_n = :id");
		}
		
		sqlBuilder.append(" order by m.creation_date_d desc ");

		Query query = entityManager.createNativeQuery(sqlBuilder.toString());
		if(id>0) {
			query.setParameter("id",id);
			
		}

		// Renders creation_date_d as day/month/year with 24-hour time. The column must come back
		// as a non-null java.sql.Timestamp, or the cast or toLocalDateTime fails.
		DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
	
		return query.getResultList().stream()
				.map(result -> new SCCMailDetail(
				   ((Number) ((Object[]) result)[0]).intValue(),    // campaign_id_n
	               ((Timestamp) ((Object[]) result)[1]).toLocalDateTime().format(dateTimeFormatter), // creation_date_d
	               (String) ((Object[]) result)[2],      // campaign_name_v
	               (String) ((Object[]) result)[3],      // char_field_6 (subject)
	               (String) ((Object[]) result)[4],      // char_field_7
	               (String) ((Object[]) result)[5],      // message_v
	               (String) ((Object[]) result)[6],   // char_field_4
	               (String) ((Object[]) result)[7],   // char_field_5
	               ((Number) ((Object[]) result)[8]).intValue(),    // status_n
	               (String) ((Object[]) result)[9],      // first_name_v
	               (String) ((Object[]) result)[10],      // last_name_v
	               (String) ((Object[]) result)[11],      // user_name_v
	               (String) ((Object[]) result)[12]      // description_v (status)
	    )).toList();
		

	}

}
