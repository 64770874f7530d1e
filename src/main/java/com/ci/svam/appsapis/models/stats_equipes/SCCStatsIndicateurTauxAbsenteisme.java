/*
 * Holds one user period for an event date: start and end as text plus an integer duration.
 * SCCStatsIndicateurTempsPause extends this class without changes, so both share these fields and
 * getters.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsIndicateurTauxAbsenteisme {
    private String eventDate;
    private String userName;
    /**
     * The start and end dates are strings that are never parsed, so no check ensures the start
     * comes before the end.
     */
    private String startDate;
    private String endDate;
    /**
     * Given separately and not computed from startDate and endDate.
     */
    private int duration;

    public SCCStatsIndicateurTauxAbsenteisme(String eventDate, String userName, String startDate, String endDate, int duration) {
        this.eventDate = eventDate;
        this.userName = userName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.duration = duration;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getUserName() {
        return userName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getDuration() {
        return duration;
    }
}
