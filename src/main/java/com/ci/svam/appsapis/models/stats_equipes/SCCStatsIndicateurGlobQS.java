/*
 * Holds a team-level row for one date: unpicked and picked totals and taux. All values are fixed
 * by the constructor and read through getters.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsIndicateurGlobQS {
    private String eventDate;
    private String teamName;
    private int totalUnpicked;
    private int totalPicked;
    /**
     * Supplied ready-made as an int and not derived from totalUnpicked and totalPicked inside this
     * class.
     */
    private int taux;

    public SCCStatsIndicateurGlobQS(String eventDate, String teamName, int totalUnpicked, int totalPicked, int taux) {
        this.eventDate = eventDate;
        this.teamName = teamName;
        this.totalUnpicked = totalUnpicked;
        this.totalPicked = totalPicked;
        this.taux = taux;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTotalUnpicked() {
        return totalUnpicked;
    }

    public int getTotalPicked() {
        return totalPicked;
    }

    public int getTaux() {
        return taux;
    }
}
