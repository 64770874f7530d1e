/*
 * Ticket id and elapsed time for a ticket-creation mail; elapseTime is a string and is not parsed
 * here.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PrepareMailTicketCreationRequest {

    @JsonProperty("ticketId")
    private String ticketId;

    @JsonProperty("elapseTime")
    private String elapseTime;

    public String getTicketId() {
        return ticketId;
    }

    public String getElapseTime() {
        return elapseTime;
    }
}
