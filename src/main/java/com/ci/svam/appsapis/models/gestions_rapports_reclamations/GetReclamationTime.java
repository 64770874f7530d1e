/*
 * Holds one ticket's event date, closure date, ticket number, last name, processing duration and
 * status text as a read-only value set once by the constructor.
 */
package com.ci.svam.appsapis.models.gestions_rapports_reclamations;

public class GetReclamationTime {
    private String eventDate;
    private String closureDate;
    private String ticketNumber;
    private String lastName;
    /**
     * This is an int here, unlike the long traitementDuration in GetReclamationOutAndInSla, so
     * values must fit in 32 bits before construction.
     */
    private int traitementDuration;
    private String status;

    public GetReclamationTime(String eventDate, String closureDate, String ticketNumber, String lastName, int traitementDuration, String status) {
        this.eventDate = eventDate;
        this.closureDate = closureDate;
        this.ticketNumber = ticketNumber;
        this.lastName = lastName;
        this.traitementDuration = traitementDuration;
        this.status = status;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getClosureDate() {
        return closureDate;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public int getTraitementDuration() {
        return traitementDuration;
    }

    public String getStatus() {
        return status;
    }
}
