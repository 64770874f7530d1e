/*
 * Holds an event time, a name and an integer total, set once by the constructor. Getters return
 * the values unchanged, and nothing is ranked or sorted here.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsTopAppels {
    private String eventDateTime;
    private String name;
    private int total;

    public SCCStatsTopAppels(String eventDateTime, String name, int total) {
        this.eventDateTime = eventDateTime;
        this.name = name;
        this.total = total;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }
}
