/*
 * Spring Data JPA repository for SCCChannel rows, adding a batch delete by primary key.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.SCCChannel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SCCChannelRepository extends JpaRepository<SCCChannel, Long> {
    /**
     * Derived delete that loads each entity whose id is listed and removes it; an empty list
     * deletes nothing.
     */
    void deleteByIdIn(List<Long> ids);
}
