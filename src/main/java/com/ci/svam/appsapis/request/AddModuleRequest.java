/*
 * Module creation payload with a name and a description bound from JSON; ProcessRequest rejects
 * only a null or empty name, with code 11.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddModuleRequest implements ApiRequest {
    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    /**
     * The no-argument constructor lets Jackson create the object before filling the annotated
     * fields.
     */
    public AddModuleRequest() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();
        if (name == null || name.length() == 0) {
            response.setErrorCode(11);
            response.setErrorMessage("Nom de module est invalide");
            return response;
        }

        return response;
    }
}
