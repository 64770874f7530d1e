/*
 * Ticket id and module name for a closure mail to a service, both raw strings bound from JSON.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PrepareMailClosureToServiceRequest {

    @JsonProperty("ticketId")
    private String ticketId;

    @JsonProperty("moduleName")
    private String moduleName;

    public String getTicketId() {
        return ticketId;
    }

    public String getModuleName() {
        return moduleName;
    }
}
