/*
 * Holds a count for one user, team and motif on an event date. The constructor sets all five
 * values, and getters expose them unchanged.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsQualificationsAgentParEquipe {
    private String eventDate;
    private String teamName;
    private String userName;
    private String motifName;
    private int total;

    /**
     * The four leading strings are easy to swap by mistake, because nothing but the parameter
     * order separates teamName, userName and motifName.
     */
    public SCCStatsQualificationsAgentParEquipe(String eventDate, String teamName, String userName, String motifName, int total) {
        this.eventDate = eventDate;
        this.teamName = teamName;
        this.userName = userName;
        this.motifName = motifName;
        this.total = total;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getUserName() {
        return userName;
    }

    public String getMotifName() {
        return motifName;
    }

    public int getTotal() {
        return total;
    }
}
