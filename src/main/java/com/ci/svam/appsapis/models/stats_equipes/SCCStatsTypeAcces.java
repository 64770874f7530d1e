/*
 * Holds a count per user, team and access type at one event time. The constructor sets the user
 * id, time, team name, user name, typeAcces and total, and the getters return them.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsTypeAcces {
    private int userId;
    private String eventDateTime;
    private String teamName;
    private String userName;
    /**
     * Kept as free text rather than an id, so nothing links it to the SCCAccessLevel records.
     */
    private String typeAcces;
    /**
     * A count supplied by the caller and not summed from other objects.
     */
    private int total;

    public SCCStatsTypeAcces(int userId, String eventDateTime, String teamName, String userName, String typeAcces, int total) {
        this.userId = userId;
        this.eventDateTime = eventDateTime;
        this.teamName = teamName;
        this.userName = userName;
        this.typeAcces = typeAcces;
        this.total = total;
    }

    public int getUserId() {
        return userId;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getUserName() {
        return userName;
    }

    public String getTypeAcces() {
        return typeAcces;
    }

    public int getTotal() {
        return total;
    }
}
