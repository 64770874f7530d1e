/*
 * Spring Data JPA repository for Role rows, adding a lookup by user id.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Role;

import org.springframework.data.jpa.repository.JpaRepository;

public interface RoleRepository extends JpaRepository<Role, Long> {

    /**
     * Returns null when no row matches and fails when several do.
     */
    Role findByUserId(int userId);

}
