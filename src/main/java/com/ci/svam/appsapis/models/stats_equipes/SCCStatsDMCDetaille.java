/*
 * Holds per-user timing figures within a team for one date: minimum, average and maximum times.
 * The constructor stores them as given, and getters return them. The class has no link to the
 * team-level SCCStatsDMCGlob, even though the two share most field names.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsDMCDetaille {
    private String eventDate;
    private String teamName;
    private String userName;
    /**
     * Nothing enforces minTime <= avgTime <= maxTime, so arguments such as 10, 5 and 3 are
     * accepted and returned exactly as passed.
     */
    private int minTime;
    private int avgTime;
    private int maxTime;

    public SCCStatsDMCDetaille(String eventDate, String teamName, String userName, int minTime, int avgTime, int maxTime) {
        this.eventDate = eventDate;
        this.teamName = teamName;
        this.userName = userName;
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

    public String getUserName() {
        return userName;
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
