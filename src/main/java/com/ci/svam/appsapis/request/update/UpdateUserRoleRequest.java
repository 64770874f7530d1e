/*
 * JSON body pairing a user id with a role id, plus its own id under the key id; each int reads as
 * 0 when absent.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateUserRoleRequest {

    @JsonProperty("id")
    private int id;

    @JsonProperty("userId")
    private int userId;

    @JsonProperty("roleId")
    private int roleId;

    public UpdateUserRoleRequest() {
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getRoleId() {
        return roleId;
    }

}
