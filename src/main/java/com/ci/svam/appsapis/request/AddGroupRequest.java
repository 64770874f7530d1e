/*
 * Holds a group type and name read from JSON and validates them in ProcessRequest. No constructor
 * is declared, so Java supplies the no-argument one that Jackson uses before setting the annotated
 * fields.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddGroupRequest implements ApiRequest {

    @JsonProperty("groupType")
    private int groupType;

    @JsonProperty("groupName")
    private String groupName;

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Type is tested first, so groupType -1 with an empty name returns code 10, not 11. A
     * groupType of 0 is accepted.
     */
    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();

        if (this.groupType < 0) {
            response.setErrorCode(10);
            response.setErrorMessage("Type de groupe invalide");
            return response;
        }

        if (this.groupName == null || this.groupName.length() == 0) {
            response.setErrorCode(11);
            response.setErrorMessage("Nom du groupe est invalide");
            return response;
        }

        return response;
    }

}
