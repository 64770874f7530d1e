/*
 * Spring Data JPA repository giving inherited CRUD and paging for Customer rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Customer;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CustomerRepository extends JpaRepository<Customer, Long> {
}
