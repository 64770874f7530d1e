/*
 * Carries the JSON body for creating an agence: name, description, contact_v and status, mapped by
 * Jackson through the @JsonProperty keys. ProcessRequest then checks it and returns an ApiResponse
 * carrying an error code and message when the name is unusable.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddAgenceRequest implements ApiRequest {

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    /**
     * The JSON key is contact_v while the accessors use contactv; Jackson reads the key from the
     * annotation, so renaming the field alone does not change the wire format.
     */
    @JsonProperty("contact_v")
    private int contactv;

    @JsonProperty("status")
    private int status;

    public AddAgenceRequest(String name, String description, int contactv, int status) {
        this.name = name;
        this.description = description;
        this.contactv = contactv;
        this.status = status;
    }

    public AddAgenceRequest() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only name is checked; description, contactv and status pass with whatever they hold. A name
     * of " " has length 1 and passes, while null or "" yields code 11, and otherwise the fresh
     * response is returned unchanged.
     */
    @Override
    public ApiResponse ProcessRequest() {

        var response = new ApiResponse();
        if (name == null || name.length() == 0) {
            response.setErrorCode(11);
            response.setErrorMessage("Nom de agence est invalide");
            return response;
        }

        return response;
    }

    public int getContactv() {
        return contactv;
    }

    public void setContactv(int contactv) {
        this.contactv = contactv;
    }

}
