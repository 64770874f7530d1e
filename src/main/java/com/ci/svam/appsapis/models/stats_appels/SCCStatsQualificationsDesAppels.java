/*
 * Pairs a date and a qualificationName with a total. It is a mutable bean, built empty and then
 * filled by setters, or built in one step by the three-argument constructor.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsQualificationsDesAppels {
    private String eventDate;
    private String qualificationName;
    private int total;

    public SCCStatsQualificationsDesAppels() {
    }

    /**
     * The date stays a String and is not parsed, so its format is whatever the caller passes.
     */
    public SCCStatsQualificationsDesAppels(String eventDate, String qualificationName, int total) {
        this.eventDate = eventDate;
        this.qualificationName = qualificationName;
        this.total = total;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
