/*
 * Holds one user's ticket counts for a date, split into the initialise, ouvert, clos and
 * nonDecroche counts, plus an overall total. Every value is set through the seven-argument
 * constructor or through individual setters.
 */
package com.ci.svam.appsapis.models.stats_appels;

public class SCCStatsGlobDesTickets {
    private int userId;
    private String eventDate;
    private int initialise;
    private int ouvert;
    private int clos;
    private int nonDecroche;
    /**
     * Kept independently of the four counts, since nothing here sums them. A row built with counts
     * 1, 2, 3 and 0 and a total of 10 returns 10 from getTotal.
     */
    private int total;

    public SCCStatsGlobDesTickets() {
    }

    /**
     * userId comes first here, although its getter and setter come last in the class. The int
     * arguments after eventDate follow field order.
     */
    public SCCStatsGlobDesTickets(int userId, String eventDate, int initialise, int ouvert, int clos, int nonDecroche, int total) {
        this.userId = userId;
        this.eventDate = eventDate;
        this.initialise = initialise;
        this.ouvert = ouvert;
        this.clos = clos;
        this.nonDecroche = nonDecroche;
        this.total = total;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public int getInitialise() {
        return initialise;
    }

    public void setInitialise(int initialise) {
        this.initialise = initialise;
    }

    public int getOuvert() {
        return ouvert;
    }

    public void setOuvert(int ouvert) {
        this.ouvert = ouvert;
    }

    public int getClos() {
        return clos;
    }

    public void setClos(int clos) {
        this.clos = clos;
    }

    public int getNonDecroche() {
        return nonDecroche;
    }

    public void setNonDecroche(int nonDecroche) {
        this.nonDecroche = nonDecroche;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
