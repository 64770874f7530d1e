/*
 * Spring Data JPA repository giving inherited CRUD and paging for SmsRoute rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.SmsRoute;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SmsRouteRepository extends JpaRepository<SmsRoute, Long>{
}
