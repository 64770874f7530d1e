/*
 * Spring Data JPA repository for CrmTicketCustomerTab rows keyed by Long, with only inherited CRUD
 * and paging methods.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.CrmTicketCustomerTab;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CRMTicketTableCustomerRepository extends JpaRepository<CrmTicketCustomerTab, Long> {
}
