/*
 * Holds one date with a single totalMissed count. It is created empty and filled by setters, or
 * given both values at once.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsUnpickedGbl {
    private String eventDate;
    private int totalMissed;

    public SCCStatsUnpickedGbl() {
    }

    /**
     * Both values are stored as passed, with no range check on totalMissed.
     */
    public SCCStatsUnpickedGbl(String eventDate, int totalMissed) {
        this.eventDate = eventDate;
        this.totalMissed = totalMissed;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public int getTotalMissed() {
        return totalMissed;
    }

    public void setTotalMissed(int totalMissed) {
        this.totalMissed = totalMissed;
    }
}
