/*
 * Ticket id, module name and elapsed time for a ticket-creation mail to a service, all bound from
 * JSON as strings; elapseTime stays unparsed and any field may be null.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PrepareMailTicketCreationToServiceRequest {

    @JsonProperty("ticketId")
    private String ticketId;

    @JsonProperty("moduleName")
    private String moduleName;

    @JsonProperty("elapseTime")
    private String elapseTime;

    public String getTicketId() {
        return ticketId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getElapseTime() {
        return elapseTime;
    }
}
