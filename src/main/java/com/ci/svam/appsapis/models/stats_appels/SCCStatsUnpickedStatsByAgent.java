/*
 * Holds a missed count for one agentName on one date. The fields are set through the
 * three-argument constructor or through the setters.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsUnpickedStatsByAgent {
    private String eventDate;
    private String agentName;
    private int totalMissed;

    public SCCStatsUnpickedStatsByAgent() {
    }

    /**
     * The constructor takes date, agent name, then count, while the getters list the count before
     * the name. Callers passing arguments by position must follow the constructor order.
     */
    public SCCStatsUnpickedStatsByAgent(String eventDate, String agentName, int totalMissed) {
        this.eventDate = eventDate;
        this.agentName = agentName;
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

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
}
