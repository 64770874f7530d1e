/*
 * Usager ids to delete from the ids key; the list is null if the key is missing.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteUsagerRequest {
    @JsonProperty("ids")
    private List<Integer> ids;

    public DeleteUsagerRequest() {
    }

    public List<Integer> getIds() {
        return ids;
    }
}
