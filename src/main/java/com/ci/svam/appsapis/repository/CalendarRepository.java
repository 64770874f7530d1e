/*
 * Spring Data JPA repository giving inherited CRUD and paging for Calendars rows keyed by Long.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Calendars;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CalendarRepository extends JpaRepository<Calendars, Long> {
}
