/*
 * Holds one count per date and prestataireName, as a plain bean filled through either constructor
 * path.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsPrestataires {
    private String eventDate;
    private String prestataireName;
    /**
     * A single int with no link to other rows. Repeated date and name pairs become separate
     * objects, and nothing here merges or sums them.
     */
    private int total;

    public SCCStatsPrestataires() {
    }

    public SCCStatsPrestataires(String eventDate, String prestataireName, int total) {
        this.eventDate = eventDate;
        this.prestataireName = prestataireName;
        this.total = total;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getPrestataireName() {
        return prestataireName;
    }

    public void setPrestataireName(String prestataireName) {
        this.prestataireName = prestataireName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
