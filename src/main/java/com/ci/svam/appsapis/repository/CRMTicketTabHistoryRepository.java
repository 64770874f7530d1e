/*
 * Spring Data JPA repository for CrmTicketHistoryTab rows keyed by Long, with only inherited CRUD
 * and paging methods.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.CrmTicketHistoryTab;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CRMTicketTabHistoryRepository extends JpaRepository<CrmTicketHistoryTab, Long> {
}
