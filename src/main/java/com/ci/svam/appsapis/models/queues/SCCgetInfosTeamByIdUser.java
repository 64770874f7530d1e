/*
 * A read-only pair of an int teamId and a teamName, fixed at construction, with the same shape as
 * AssigneeTeamById.
 */
package com.ci.svam.appsapis.models.queues;

public class SCCgetInfosTeamByIdUser {

    private int teamId;
    private String teamName;

    public SCCgetInfosTeamByIdUser(int teamId, String teamName) {
        this.teamId = teamId;
        this.teamName = teamName;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }
}
