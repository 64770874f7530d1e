/*
 * Spring Data JPA repository for CrmTicketTabSupInfo rows keyed by Long, with only inherited CRUD
 * and paging methods.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.CrmTicketTabSupInfo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CRMTicketTableSupInfoRepository extends JpaRepository<CrmTicketTabSupInfo, Long> {
}
