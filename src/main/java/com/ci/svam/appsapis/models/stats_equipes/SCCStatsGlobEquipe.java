/*
 * Holds a single team total for one event date. The constructor sets the date, team name and
 * count, and getters read them back with no computation.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsGlobEquipe {
    private String eventDate;
    private String teamName;
    private int total;

    public SCCStatsGlobEquipe(String eventDate, String teamName, int total) {
        this.eventDate = eventDate;
        this.teamName = teamName;
        this.total = total;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTotal() {
        return total;
    }
}
