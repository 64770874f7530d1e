/*
 * Company creation payload with a name and a description from JSON; ProcessRequest rejects a null
 * or empty name with code 11 and ignores description.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddSocieteRequest implements ApiRequest {
    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    /**
     * Jackson needs this no-argument constructor to build the object before setting its fields.
     */
    public AddSocieteRequest() {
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
            response.setErrorMessage("Nom de la société est invalide");
            return response;
        }

        return response;
    }
}
