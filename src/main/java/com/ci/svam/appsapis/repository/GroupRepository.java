package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Group;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Only the inherited JpaRepository CRUD is available, keyed by a Long id.
 */
public interface GroupRepository extends JpaRepository<Group, Long> {
}
