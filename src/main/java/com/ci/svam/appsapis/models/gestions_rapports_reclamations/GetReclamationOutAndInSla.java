/*
 * Carries one row of ticket data as a read-only value: ticket number, agent, company and motif
 * names, closure and expiry dates, and SLA and processing figures. The constructor sets all
 * fifteen fields, and only getters follow, so no method changes a value after construction.
 */
package com.ci.svam.appsapis.models.gestions_rapports_reclamations;

public class GetReclamationOutAndInSla {
    private String periode;
    private String statusName;
    private String ticketNumber;
    private String agentName;
    private String lastName;
    private String motifName;
    private String companyName;
    private String closureDate;
    /**
     * reason and status are raw ints with no range check. The readable status text is kept
     * separately in statusName, and nothing here keeps the two in step.
     */
    private int reason;
    private int status;
    /**
     * slaDuration is an int, while traitementDuration below is a long, so only the latter can hold
     * a value above Integer.MAX_VALUE.
     */
    private int slaDuration;
    private String expireAt;
    private long traitementDuration;
    private String statutRetard;
    private String dateTraitement;

    /**
     * Arguments are positional and most are Strings, so swapping two of them, such as closureDate
     * and expireAt, still compiles and stores the wrong values. The adjacent ints reason, status
     * and slaDuration carry the same risk. Nulls are stored as given.
     */
    public GetReclamationOutAndInSla(String periode, String statusName, String ticketNumber, String agentName, String lastName, String motifName, String companyName, String closureDate, int reason, int status, int slaDuration, String expireAt, long traitementDuration, String statutRetard, String dateTraitement) {
        this.periode = periode;
        this.statusName = statusName;
        this.ticketNumber = ticketNumber;
        this.agentName = agentName;
        this.lastName = lastName;
        this.motifName = motifName;
        this.companyName = companyName;
        this.closureDate = closureDate;
        this.reason = reason;
        this.status = status;
        this.slaDuration = slaDuration;
        this.expireAt = expireAt;
        this.traitementDuration = traitementDuration;
        this.statutRetard = statutRetard;
        this.dateTraitement = dateTraitement;
    }

    public String getPeriode() {
        return periode;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMotifName() {
        return motifName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getClosureDate() {
        return closureDate;
    }

    public int getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public int getSlaDuration() {
        return slaDuration;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public long getTraitementDuration() {
        return traitementDuration;
    }

    public String getStatutRetard() {
        return statutRetard;
    }

    public String getDateTraitement() {
        return dateTraitement;
    }
}
