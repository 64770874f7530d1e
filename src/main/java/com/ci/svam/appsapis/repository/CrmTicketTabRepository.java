/*
 * Spring Data JPA repository giving inherited CRUD and paging for CrmTicketTab rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.CrmTicketTab;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CrmTicketTabRepository extends JpaRepository<CrmTicketTab, Long> {
}
