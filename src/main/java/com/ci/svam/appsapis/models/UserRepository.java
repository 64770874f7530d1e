/*
 * Spring Data JPA repository for User, keyed by Long, with a lookup derived from the username
 * property.
 */
package com.ci.svam.appsapis.models;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UserRepository extends JpaRepository<User, Long> {
    User findByUsername(String userName);
}
