/*
 * Spring Data JPA repository giving inherited CRUD and paging for Svi rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Svi;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SviRepository extends JpaRepository<Svi, Long> {
}
