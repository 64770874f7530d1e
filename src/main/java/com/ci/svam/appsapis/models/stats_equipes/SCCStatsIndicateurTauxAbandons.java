/*
 * Holds, for one date, the unpicked and picked totals and an abandon rate. The constructor stores
 * the values, and getters return them.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsIndicateurTauxAbandons {
    private String eventDate;
    private int totalUnpicked;
    private int totalPicked;
    /**
     * An int passed in by the caller, so a rate such as 33.3 cannot be represented and no division
     * happens here.
     */
    private int abandonRate;

    public SCCStatsIndicateurTauxAbandons(String eventDate, int totalUnpicked, int totalPicked, int abandonRate) {
        this.eventDate = eventDate;
        this.totalUnpicked = totalUnpicked;
        this.totalPicked = totalPicked;
        this.abandonRate = abandonRate;
    }

    public String getEventDate() {
        return eventDate;
    }

    public int getTotalUnpicked() {
        return totalUnpicked;
    }

    public int getTotalPicked() {
        return totalPicked;
    }

    public int getAbandonRate() {
        return abandonRate;
    }
}
