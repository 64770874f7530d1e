/*
 * Holds a team's count for one motif on an event date. The values are fixed at construction, read
 * through getters and never computed or validated here.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsQualificationsEquipe {
    private String eventDate;
    private String teamName;
    private String motifName;
    private int total;

    public SCCStatsQualificationsEquipe(String eventDate, String teamName, String motifName, int total) {
        this.eventDate = eventDate;
        this.teamName = teamName;
        this.motifName = motifName;
        this.total = total;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getMotifName() {
        return motifName;
    }

    public int getTotal() {
        return total;
    }
}
