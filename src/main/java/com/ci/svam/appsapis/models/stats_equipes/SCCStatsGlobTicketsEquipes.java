/*
 * Holds per-user ticket counts in the states initialise, ouvert and clos, plus an unpicked count,
 * for one event time. The constructor sets the values, and only getters expose them. There is no
 * team or total field, unlike SCCStatsGlobTicketsAgent.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsGlobTicketsEquipes {
    private String eventDateTime;
    private String userName;
    private int initialise;
    private int ouvert;
    private int clos;
    /**
     * A separate count, supplied alongside the ticket states and not derived from them.
     */
    private int unpicked;

    public SCCStatsGlobTicketsEquipes(String eventDateTime, String userName, int initialise, int ouvert, int clos, int unpicked) {
        this.eventDateTime = eventDateTime;
        this.userName = userName;
        this.initialise = initialise;
        this.ouvert = ouvert;
        this.clos = clos;
        this.unpicked = unpicked;
    }

    public String getEventDateTime() {
        return eventDateTime;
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

    public int getUnpicked() {
        return unpicked;
    }
}
