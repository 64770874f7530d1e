/*
 * Societe ids to delete from the ids key; an empty JSON array yields an empty list.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteSocieteRequest {
    @JsonProperty("ids")
    private List<Integer> ids;

    public DeleteSocieteRequest() {
    }

    public List<Integer> getIds() {
        return ids;
    }
}
