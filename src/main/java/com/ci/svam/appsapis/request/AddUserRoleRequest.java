/*
 * Links a user to a role by ids bound from JSON; ProcessRequest requires both ids to be non-zero.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddUserRoleRequest implements ApiRequest {

    @JsonProperty("userId")
    private int userId;

    @JsonProperty("roleId")
    private int roleId;

    public AddUserRoleRequest() {
    }

    public int getUserId() {
        return userId;
    }

    public int getRoleId() {
        return roleId;
    }

    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();

        // Only 0 is rejected, which is also the value when the key is absent; negatives pass.
        if (this.userId == 0) {
            response.setErrorCode(12);
            response.setErrorMessage("User ID est requis et doit être different de zero.");
            return response;
        }
        // Reports the same code 12 as the userId check, so callers tell the two apart only by the
        // message.
        if (this.roleId == 0) {
            response.setErrorCode(12);
            response.setErrorMessage("Role ID est requis et doit être different de zero.");
            return response;
        }
        return response;
    }
}
