/*
 * Holds one date's call totals: picked, unpicked and an overall total.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsGlobAppels {
    private String eventDate;
    private int totalPicked;
    private int  totalUnpicked;
    /**
     * Stored as passed, not computed. new SCCStatsGlobAppels("d", 3, 2, 9) keeps total at 9 even
     * though 3 + 2 is 5.
     */
    private int total;

    /**
     * This is the only constructor, so unlike the other stats beans, an instance cannot be created
     * without all four values.
     */
    public SCCStatsGlobAppels(String eventDate, int totalPicked, int totalUnpicked, int total) {
        this.eventDate = eventDate;
        this.totalPicked = totalPicked;
        this.totalUnpicked = totalUnpicked;
        this.total = total;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public int getTotalPicked() {
        return totalPicked;
    }

    public void setTotalPicked(int totalPicked) {
        this.totalPicked = totalPicked;
    }

    public int getTotalUnpicked() {
        return totalUnpicked;
    }

    public void setTotalUnpicked(int totalUnpicked) {
        this.totalUnpicked = totalUnpicked;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
