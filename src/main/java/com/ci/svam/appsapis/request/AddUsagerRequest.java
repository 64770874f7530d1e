/*
 * Usager creation payload carrying only a name from JSON; ProcessRequest returns code 11 when the
 * name is null or empty.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddUsagerRequest implements ApiRequest {
    @JsonProperty("name")
    private String name;

    public AddUsagerRequest() {
    }

    public String getName() {
        return name;
    }

    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();
        // A name of a single space has length 1 and so passes.
        if (name == null || name.length() == 0) {
            response.setErrorCode(11);
            response.setErrorMessage("Nom de l'usager est invalide");
            return response;
        }

        return response;
    }
}
