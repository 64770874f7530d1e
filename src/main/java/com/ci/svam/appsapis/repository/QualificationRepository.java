/*
 * Spring Data JPA repository giving inherited CRUD and paging for Qualification rows keyed by
 * Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Qualification;

import org.springframework.data.jpa.repository.JpaRepository;

public interface QualificationRepository extends JpaRepository<Qualification, Long> {



}
