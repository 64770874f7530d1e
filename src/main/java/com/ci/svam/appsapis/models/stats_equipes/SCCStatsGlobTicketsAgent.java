/*
 * Holds one agent's ticket counts by state for a given time and team: initialise, ouvert, clos and
 * a total. All eight values come from the constructor and are exposed through getters.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsGlobTicketsAgent {
    /**
     * The agent's numeric identifier, named user rather than userId as in sibling classes.
     */
    private int user;
    private String eventDateTime;
    private String teamName;
    private String userName;
    private int initialise;
    private int ouvert;
    private int clos;
    /**
     * Passed in separately and not computed from the three state counts. With 2, 3 and 4 for those
     * counts, the object still keeps whatever total is given, whether 9 or any other value.
     */
    private int total;

    public SCCStatsGlobTicketsAgent(int user, String eventDateTime, String teamName, String userName, int initialise, int ouvert, int clos, int total) {
        this.user = user;
        this.eventDateTime = eventDateTime;
        this.teamName = teamName;
        this.userName = userName;
        this.initialise = initialise;
        this.ouvert = ouvert;
        this.clos = clos;
        this.total = total;
    }

    public int getUser() {
        return user;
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

    public int getInitialise() {
        return initialise;
    }

    public int getOuvert() {
        return ouvert;
    }

    public int getClos() {
        return clos;
    }

    public int getTotal() {
        return total;
    }
}
