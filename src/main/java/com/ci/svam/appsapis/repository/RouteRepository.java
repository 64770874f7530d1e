/*
 * Spring Data JPA repository for Route rows, adding a native count of routes that reference a
 * channel.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.Route;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface RouteRepository extends JpaRepository<Route, Long> {

    /**
     * Counts scc_routes_tab rows whose channel_id_n equals channelId; zero means no route points
     * at the channel.
     */
    @Query(value  = "SELECT COUNT(1) FROM scc_routes_tab WHERE channel_id_n = :channelId", nativeQuery = true)
    long countChannelUsed(@Param("channelId") Long channelId);
}
