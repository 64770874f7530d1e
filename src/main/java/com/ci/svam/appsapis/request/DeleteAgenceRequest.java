/*
 * Agence ids to delete, read from the ids key; the list is null when the key is absent.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteAgenceRequest {
    @JsonProperty("ids")
    private List<Integer> ids;

    public DeleteAgenceRequest() {
    }

    public List<Integer> getIds() {
        return ids;
    }
}
