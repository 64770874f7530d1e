/*
 * Holds one ticket row within a team: user id, event date, team name, user name, ticket number,
 * motif name and description. The constructor sets everything, and getters return it unchanged.
 * Unlike SCCStatsDetailDesTickets, it carries no status, customer or closure data.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsDetailleTicketsEquipes {
    private int userId;
    private String eventDate;
    private String teamName;
    private String userName;
    private String ticketNumber;
    private String motifName;
    private String description;

    /**
     * After the leading int come six strings in a row, so argument order is the only thing keeping
     * teamName, userName and the ticket fields apart.
     */
    public SCCStatsDetailleTicketsEquipes(int userId, String eventDate, String teamName, String userName, String ticketNumber, String motifName, String description) {
        this.userId = userId;
        this.eventDate = eventDate;
        this.teamName = teamName;
        this.userName = userName;
        this.ticketNumber = ticketNumber;
        this.motifName = motifName;
        this.description = description;
    }

    public int getUserId() {
        return userId;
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

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getMotifName() {
        return motifName;
    }

    public String getDescription() {
        return description;
    }
}
