package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsDMTGlob {
    private String eventDate;
    private String teamName;
    private int minTime;
    private int avgTime;
    private int maxTime;

    public SCCStatsDMTGlob(String eventDate, String teamName, int minTime, int avgTime, int maxTime) {
        this.eventDate = eventDate;
        this.teamName = teamName;
        this.minTime = minTime;
        this.avgTime = avgTime;
        this.maxTime = maxTime;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getMinTime() {
        return minTime;
    }

    public int getAvgTime() {
        return avgTime;
    }

    public int getMaxTime() {
        return maxTime;
    }
}
