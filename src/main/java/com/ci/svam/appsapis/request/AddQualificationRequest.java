/*
 * Holds a qualification name, description and group id read from JSON. ProcessRequest checks the
 * group id and then the name, returning at the first failure.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddQualificationRequest implements ApiRequest {

    @JsonProperty("qualificationName")
    private String qualificationName;

    @JsonProperty("description")
    private String description;

    /**
     * groupId keeps 0 when the key is absent, and 0 passes the check in ProcessRequest.
     */
    @JsonProperty("groupId")
    private int groupId;

    public AddQualificationRequest(String qualificationName, String description, int groupId) {
        this.qualificationName = qualificationName;
        this.description = description;
        this.groupId = groupId;
    }

    public AddQualificationRequest() {
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * A negative groupId yields code 10 before the name is examined, so groupId -2 gives code 10
     * whether the name is valid or missing. A null or empty name with a groupId of zero or more
     * gives code 11, and description is never checked.
     */
    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();

        if (this.groupId < 0) {
            response.setErrorCode(10);
            response.setErrorMessage("Type de groupe invalide");
            return response;
        }

        if (this.qualificationName == null || this.qualificationName.length() == 0) {
            response.setErrorCode(11);
            response.setErrorMessage("Nom de la qualification est invalide");
            return response;
        }

        return response;
    }

}
