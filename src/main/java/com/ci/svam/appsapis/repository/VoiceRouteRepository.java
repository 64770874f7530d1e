/*
 * Spring Data JPA repository for VoiceRoute rows, adding a native count of routes whose
 * destination is a given entity.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.VoiceRoute;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface VoiceRouteRepository extends JpaRepository<VoiceRoute, Long> {
    /**
     * Counts voice_routes_tab rows whose dst_entity_id_n equals the argument; zero means no voice
     * route targets it.
     */
    @Query(value  = "SELECT COUNT(1) FROM voice_routes_tab WHERE dst_entity_id_n = :channelId", nativeQuery = true)
    long countChannelUsed(@Param("channelId") Long channelId);
}
