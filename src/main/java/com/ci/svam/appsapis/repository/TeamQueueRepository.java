/*
 * Spring Data JPA repository for TeamQueue rows, adding a native lookup by queue and a bulk delete
 * by queue.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.TeamQueue;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface TeamQueueRepository extends JpaRepository<TeamQueue, Long> {

    /**
     * Native query that returns one row for the queue, or null when none exists; when several
     * teams serve the queue, which row comes back is unspecified.
     */
    @Query(value = "SELECT * FROM team_queues_tab WHERE queue_id_n = :queueId LIMIT 1", nativeQuery = true)
    TeamQueue findByQueueVoiceRecherche(@Param("queueId") int queueId);

    /**
     * JPQL bulk delete that bypasses the persistence context, so TeamQueue entities already loaded
     * stay in memory; it needs a caller transaction.
     */
    @Modifying
    @Query("DELETE FROM TeamQueue tq WHERE tq.queueId = :queueId")
    void deleteByQueueId(@Param("queueId") int queueId);
}
