/*
 * Spring Data JPA repository for MAILChannel rows, adding a lookup and a batch delete keyed by the
 * channel id column.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.MAILChannel;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface MailChannelRepository extends JpaRepository<MAILChannel, Long> {

    /**
     * Native query that returns at most one row for the channel id, or null when none exists.
     */
    @Query(value = "SELECT * FROM mail_channels_tab WHERE channel_id_n = :channelId LIMIT 1", nativeQuery = true)
    MAILChannel findByChannelMailRecherche(@Param("channelId") int channelId);
    /**
     * Derived delete that loads each entity whose channelId is listed and removes it; an empty
     * list deletes nothing.
     */
    void deleteByChannelIdIn(List<Long> ids);
}
