/*
 * Spring Data JPA repository for CrmTicketCommentsTab rows keyed by Long, plus a native call that
 * asks the database for a generated number.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.CrmTicketCommentsTab;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface CRMTicketTableCommentRepository extends JpaRepository<CrmTicketCommentsTab, Long> {

    /**
     * Runs the database function getAccountNumber with the crm string and returns its single
     * scalar result, so the numbering logic lives in the database rather than in Java.
     */
    @Query(value = "SELECT getAccountNumber(:crm)", nativeQuery = true)
    String generateTicketNumber(@Param("crm") String crm);
}
