/*
 * Spring Data JPA repository giving inherited CRUD and paging for DetailRole rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.DetailRole;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DetailRoleRepository extends JpaRepository<DetailRole, Long> {
}
