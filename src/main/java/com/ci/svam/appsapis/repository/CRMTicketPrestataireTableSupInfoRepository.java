/*
 * Spring Data JPA repository for CrmTicketPrestataireTabSupInfo rows keyed by Long, exposing only
 * the inherited CRUD and paging operations.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.CrmTicketPrestataireTabSupInfo;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CRMTicketPrestataireTableSupInfoRepository extends JpaRepository<CrmTicketPrestataireTabSupInfo, Long> {
}
