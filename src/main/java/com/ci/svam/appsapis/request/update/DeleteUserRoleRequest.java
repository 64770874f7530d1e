/*
 * JSON body listing user ids under the userId key; the list is null when that key is absent.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DeleteUserRoleRequest {

    @JsonProperty("userId")
    private List<Integer> userId;

    public DeleteUserRoleRequest() {
    }

    public List<Integer> getUserId() {
        return userId;
    }

}
