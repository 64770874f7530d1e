/*
 * Pairs a ticket number and a person's first and last name with an event date and an int avis
 * value. All are fixed by the constructor and only read afterwards.
 */
package com.ci.svam.appsapis.models.gestions_rapports_reclamations;

public class GetStatsDetailleVote {
    private String eventDate;
    private String ticketNumber;
    private String firstName;
    private String lastName;
    /**
     * This int has no range check; whatever value the caller passes is returned unchanged by
     * getAvis.
     */
    private int avis;

    public GetStatsDetailleVote(String eventDate, String ticketNumber, String firstName, String lastName, int avis) {
        this.eventDate = eventDate;
        this.ticketNumber = ticketNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.avis = avis;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getAvis() {
        return avis;
    }
}
