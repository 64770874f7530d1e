/*
 * Spring Data JPA repository for CrmTicketFilesTab rows keyed by Long, with only inherited CRUD
 * and paging methods.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.CrmTicketFilesTab;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CrmTicketFilesRepository extends JpaRepository<CrmTicketFilesTab, Long> {
}
