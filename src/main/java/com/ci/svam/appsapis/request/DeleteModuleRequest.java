/*
 * Module ids to delete, read from the ids key; duplicates and nulls are kept as sent.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteModuleRequest {
    @JsonProperty("ids")
    private List<Integer> ids;

    public DeleteModuleRequest() {
    }

    public List<Integer> getIds() {
        return ids;
    }
}
