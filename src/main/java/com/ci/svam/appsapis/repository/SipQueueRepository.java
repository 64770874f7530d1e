/*
 * Spring Data JPA repository for VoiceQueue rows in voice_queues_tab, adding a native lookup and a
 * native delete keyed by queue_id_n.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.VoiceQueue;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface SipQueueRepository extends JpaRepository<VoiceQueue, Long>{


    /**
     * Returns at most one row for the queue id, or null when none exists.
     */
    @Query(value = "SELECT * FROM voice_queues_tab WHERE queue_id_n = :queueId LIMIT 1", nativeQuery = true)
    VoiceQueue findBySipQueueInfosSupRecherche(@Param("queueId") int queueId);

    @Modifying
    @Query(value = "DELETE FROM voice_queues_tab WHERE queue_id_n = :queueId", nativeQuery = true)
    void deleteByQueueId(@Param("queueId") int queueId);


}
