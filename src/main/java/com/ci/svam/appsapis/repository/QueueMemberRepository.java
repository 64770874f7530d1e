/*
 * Native SQL over scc_users_tab that lists the caller ids of users reachable from a queue through
 * team membership.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.SCCUserBase;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface QueueMemberRepository extends JpaRepository<SCCUserBase, Integer> {

    /**
     * Joins a user to group_details_tab where user_id_n equals entity_name_v, then to
     * team_queues_tab where the team in additionnal_info_v serves the queue; DISTINCT makes a
     * caller id appear once even when its user is in several teams on that queue.
     */
    @Query(value = """
    SELECT DISTINCT a.caller_id_v
    FROM scc_users_tab a
    JOIN group_details_tab c ON a.user_id_n = c.entity_name_v
    JOIN team_queues_tab b ON b.team_id_n = c.additionnal_info_v
    WHERE b.queue_id_n = :queueId
""", nativeQuery = true)
    List<String> findMembersByQueueId(@Param("queueId") int queueId);
}
