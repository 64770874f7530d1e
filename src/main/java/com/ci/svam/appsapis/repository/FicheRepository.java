/*
 * Spring Data JPA repository giving inherited CRUD and paging for Fiche rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Fiche;

import org.springframework.data.jpa.repository.JpaRepository;

public interface FicheRepository extends JpaRepository<Fiche, Long>{

}
