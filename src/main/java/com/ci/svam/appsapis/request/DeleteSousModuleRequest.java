/*
 * SousModule ids to delete, read from the ids key; Jackson builds the object through the
 * no-argument constructor.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteSousModuleRequest {
    @JsonProperty("ids")
    private List<Integer> ids;

    public DeleteSousModuleRequest() {
    }

    public List<Integer> getIds() {
        return ids;
    }
}
