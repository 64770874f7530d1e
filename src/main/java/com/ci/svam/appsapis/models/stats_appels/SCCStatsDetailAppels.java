/*
 * Holds one call row: event date, source, destination, duration and picked. The constructor sets
 * every field, and the getters only read them back.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsDetailAppels {
    /**
     * Kept as a plain string and never parsed, so its format is whatever the supplier used.
     */
    private String eventDate;
    private String src;
    private String dst;
    private int duration;
    /**
     * Stored as any int, with no check limiting it to 0 and 1 or any other range.
     */
    private int picked;

    public SCCStatsDetailAppels(String eventDate, String src, String dst, int duration, int picked) {
        this.eventDate = eventDate;
        this.src = src;
        this.dst = dst;
        this.duration = duration;
        this.picked = picked;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getSrc() {
        return src;
    }

    public String getDst() {
        return dst;
    }

    public int getDuration() {
        return duration;
    }

    public int getPicked() {
        return picked;
    }
}
