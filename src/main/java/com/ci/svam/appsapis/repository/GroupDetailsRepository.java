/*
 * Native SQL over group_details_tab links a user, stored in entity_name_v, to a team, stored in
 * additionnal_info_v, and to a group id. Lookups return the users of a team and a group id for a
 * user or a team; insert and delete add or remove a user's membership row. One lookup reads
 * scc_teams_tab instead.
 */
package com.ci.svam.appsapis.repository;

import com.ci.svam.appsapis.models.tables.GroupDetail;

import jakarta.transaction.Transactional;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface GroupDetailsRepository extends JpaRepository<GroupDetail, Long> {

    /**
     * Returns entity_name_v of every row whose additionnal_info_v equals teamId, or an empty list
     * when none match.
     */
    @Query(value = "SELECT entity_name_v FROM group_details_tab WHERE additionnal_info_v = :teamId", nativeQuery = true)
    List<String> findEntityNamesByTeamId(@Param("teamId") String teamId);


    /**
     * Orders by creation_date_d descending and keeps one row, so a user with several memberships
     * yields the group of the newest; null when the user has none.
     */
    @Query(value = """
                SELECT group_id_n
                FROM group_details_tab
                WHERE entity_name_v = :userId
                ORDER BY creation_date_d DESC
                LIMIT 1
            """, nativeQuery = true)
    Integer findGroupIdByUserId(@Param("userId") int userId);



    /**
     * No ORDER BY, so when a team has rows with different groups the one returned is unspecified;
     * null when none exist.
     */
    @Query(value = """
                SELECT group_id_n
                FROM group_details_tab
                WHERE additionnal_info_v = :teamId
                LIMIT 1
            """, nativeQuery = true)
    Integer findAnyGroupIdByTeamId(@Param("teamId") int teamId);


    /**
     * Reads scc_teams_tab, not group_details_tab, taking the group id stored on the team row; null
     * when the team is absent.
     */
    @Query(value = """
                SELECT group_id_n
                FROM scc_teams_tab
                WHERE team_id_n = :teamId
                LIMIT 1
            """, nativeQuery = true)
    Integer findGroupIdByTeamId(@Param("teamId") int teamId);


    @Modifying
    @Transactional
    @Query(value = "DELETE FROM group_details_tab WHERE entity_name_v = :userId AND additionnal_info_v = :teamId", nativeQuery = true)
    void deleteUserFromTeam(@Param("userId") String userId, @Param("teamId") String teamId);


    /**
     * Adds a row with status 0 and the database's current timestamp. Nothing checks for an
     * existing pair, so repeated calls add duplicate rows.
     */
    @Modifying
    @Transactional
    @Query(value = """
                INSERT INTO group_details_tab (
                    entity_name_v,
                    additionnal_info_v,
                    group_id_n,
                    status_n,
                    creation_date_d
                )
                VALUES (
                    :userId,
                    :teamId,
                    :groupId,
                    0,
                    CURRENT_TIMESTAMP
                )
            """, nativeQuery = true)
    void insertUserToTeam(@Param("userId") int userId,
                          @Param("teamId") int teamId,
                          @Param("groupId") int groupId);


}
