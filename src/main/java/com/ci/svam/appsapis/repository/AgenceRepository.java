/*
 * Spring Data JPA repository giving inherited CRUD and paging for Agence rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Agence;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AgenceRepository extends JpaRepository<Agence, Long> {
}
