/*
 * Spring Data JPA repository for HTTPSmsChannel rows, adding a lookup and a batch delete keyed by
 * the channel id column.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.HTTPSmsChannel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface HttpSmsChannelRepository extends JpaRepository<HTTPSmsChannel, Long> {

    /**
     * Native query that returns at most one row for the channel id, or null when there is none.
     */
    @Query(value = "SELECT * FROM http_channels_tab WHERE channel_id_n = :channelId LIMIT 1", nativeQuery = true)
    HTTPSmsChannel findByChannelHttpSMSRecherche(@Param("channelId") int channelId);

    /**
     * Derived delete: Spring Data loads every entity whose channelId is in the list and removes
     * each one; an empty list deletes nothing.
     */
    void deleteByChannelIdIn(List<Long> ids);
}
