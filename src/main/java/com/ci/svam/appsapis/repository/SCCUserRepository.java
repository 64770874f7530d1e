/*
 * Spring Data JPA repository giving inherited CRUD and paging for SCCUserBase rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.SCCUserBase;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SCCUserRepository extends JpaRepository<SCCUserBase, Long> {

}
