/*
 * Alarme ids to delete, bound from the alarmeId key, which holds a list despite its singular name.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteAlarmeRequest {
    @JsonProperty("alarmeId")
    private List<Integer> alarmeId;

    public DeleteAlarmeRequest() {
    }

    public List<Integer> getAlarmeId() {
        return alarmeId;
    }
}
