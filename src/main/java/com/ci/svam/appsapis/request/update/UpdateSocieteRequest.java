/*
 * JSON body for updating a company by companyId with a name, a description, a category id under
 * idCategorie and an integer status. Jackson builds it through the empty constructor; missing ints
 * read as 0 and nothing is checked here.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateSocieteRequest {
    @JsonProperty("companyId")
    private int companyId;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("idCategorie")
    private int idCategorie;

    @JsonProperty("status")
    private int status;

    public UpdateSocieteRequest() {
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getIdCategorie() {
        return idCategorie;
    }

    public int getStatus() {
        return status;
    }
}
