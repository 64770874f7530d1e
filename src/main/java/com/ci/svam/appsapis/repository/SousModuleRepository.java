/*
 * Spring Data JPA repository giving inherited CRUD and paging for SousModule rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.SousModule;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SousModuleRepository extends JpaRepository<SousModule, Long> {
}
