/*
 * Holds one row of detailed figures keyed by event date and SIP number: a total, received calls,
 * missed calls and taux. Each value is supplied by the constructor and returned unchanged by its
 * getter.
 */
package com.ci.svam.appsapis.models.stats_equipes;

public class SCCStatsIndicateurDetailleQS {
    private String eventDate;
    private String sipNumber;
    private int total;
    /**
     * The received and missed counts are not checked against total, so 5 and 3 with a total of 10
     * are stored as given.
     */
    private int totalReceivedCalls;
    private int totalMissedCalls;
    /**
     * Taken as an int, so any fractional figure must be rounded or truncated by the caller before
     * construction; the class never computes it from the counts.
     */
    private int taux;

    public SCCStatsIndicateurDetailleQS(String eventDate, String sipNumber, int total, int totalReceivedCalls, int totalMissedCalls, int taux) {
        this.eventDate = eventDate;
        this.sipNumber = sipNumber;
        this.total = total;
        this.totalReceivedCalls = totalReceivedCalls;
        this.totalMissedCalls = totalMissedCalls;
        this.taux = taux;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalReceivedCalls() {
        return totalReceivedCalls;
    }

    public int getTotalMissedCalls() {
        return totalMissedCalls;
    }

    public int getTaux() {
        return taux;
    }
}
