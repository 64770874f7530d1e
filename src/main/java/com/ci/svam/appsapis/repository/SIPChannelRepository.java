/*
 * Spring Data JPA repository for SIPChannel rows, adding lookups and a batch delete keyed by the
 * channel id column.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.SIPChannel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface SIPChannelRepository extends JpaRepository<SIPChannel, Long>{

    /**
     * Native query that returns at most one row for the channel id, or null when none exists.
     */
    @Query(value = "SELECT * FROM sip_channels_tab WHERE channel_id_n = :channelId LIMIT 1", nativeQuery = true)
    SIPChannel findByChannelRecherche(@Param("channelId") int channelId);

    /**
     * Derived delete that loads each entity whose channelId is listed and removes it; an empty
     * list deletes nothing.
     */
    void deleteByChannelIdIn(List<Long> ids);

    /**
     * Runs the same SQL as findByChannelRecherche but takes a boxed Integer, so callers holding an
     * Integer need not unbox it.
     */
    @Query(value = """
SELECT * FROM sip_channels_tab
WHERE channel_id_n = :channelId
LIMIT 1
""", nativeQuery = true)
    SIPChannel findByChannelId(@Param("channelId") Integer channelId);

}
