/*
 * Spring Data JPA repository for BaseConnaissance rows keyed by Long, with only inherited CRUD and
 * paging methods and the @Repository stereotype.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.BaseConnaissance;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface BaseConnaissanceRepository extends JpaRepository<BaseConnaissance, Long> {
}
