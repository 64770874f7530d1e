/*
 * A read-only team entry with an int id, a name, a description and an isEnabled value.
 */
package com.ci.svam.appsapis.models.queues;

public class SCCgetTeamQueueById {

    private int teamId;
    private String teamName;
    private String teamDesc;
    /**
     * This is held as an int rather than a boolean, so any int is accepted, and getIsEnabled
     * returns it unchanged.
     */
    private int isEnabled;

    public SCCgetTeamQueueById(int teamId, String teamName, String teamDesc, int isEnabled) {
        this.teamId = teamId;
        this.teamName = teamName;
        this.teamDesc = teamDesc;
        this.isEnabled = isEnabled;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamDesc() {
        return teamDesc;
    }

    public int getIsEnabled() {
        return isEnabled;
    }
}
