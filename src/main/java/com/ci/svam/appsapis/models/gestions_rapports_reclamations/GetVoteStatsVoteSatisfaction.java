/*
 * A read-only pair of an event date String and a double average; the average is passed in
 * ready-made and is never computed or rounded here.
 */
package com.ci.svam.appsapis.models.gestions_rapports_reclamations;

public class GetVoteStatsVoteSatisfaction {
    private String eventDate;
    private double avgNote;

    public GetVoteStatsVoteSatisfaction(String eventDate, double avgNote) {
        this.eventDate = eventDate;
        this.avgNote = avgNote;
    }

    public String getEventDate() {
        return eventDate;
    }

    public double getAvgNote() {
        return avgNote;
    }
}
