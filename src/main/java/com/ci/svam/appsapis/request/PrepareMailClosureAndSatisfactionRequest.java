/*
 * Input for preparing a closure and satisfaction mail: the ticket id and the mutualiste name and
 * matricule, all read from JSON as strings. The class runs no checks, so any field may arrive
 * null.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PrepareMailClosureAndSatisfactionRequest {

    @JsonProperty("ticketId")
    private String ticketId;

    @JsonProperty("mutualisteName")
    private String mutualisteName;

    @JsonProperty("matricule")
    private String matricule;

    public String getTicketId() {
        return ticketId;
    }

    public String getMutualisteName() {
        return mutualisteName;
    }

    public String getMatricule() {
        return matricule;
    }
}
