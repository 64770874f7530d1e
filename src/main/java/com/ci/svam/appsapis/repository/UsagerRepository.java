/*
 * Spring Data JPA repository giving inherited CRUD and paging for Usager rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Usager;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UsagerRepository extends JpaRepository<Usager, Long> {
}
