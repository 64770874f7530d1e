/*
 * Immutable holder for a single status string, set only through the constructor.
 */
package com.ci.svam.appsapis.models;

public class AgentStatusResponse {

    private String status;

    public AgentStatusResponse(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
