/*
 * Spring Data JPA repository giving inherited CRUD and paging for Avis rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Avis;

import org.springframework.data.jpa.repository.JpaRepository;

public interface AvisRepository extends JpaRepository<Avis, Long> {
}
