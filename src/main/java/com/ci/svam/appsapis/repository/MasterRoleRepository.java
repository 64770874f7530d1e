/*
 * Spring Data JPA repository for MasterRole rows, adding a lookup by user and a count by role
 * name.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.MasterRole;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MasterRoleRepository extends JpaRepository<MasterRole, Long> {

    /**
     * Returns null when the user has no row and fails when several exist.
     */
    MasterRole findByUserId(int userId);

    /**
     * Zero when no row carries this role name.
     */
    int countByRoleName(String roleName);

}
