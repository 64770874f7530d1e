/*
 * JSON body listing user ids to delete. Jackson builds it through the empty constructor and fills
 * the list field directly, since there is no setter.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DeleteUserRequest {

    @JsonProperty("userId")
    private List<Integer> userId;

    public DeleteUserRequest() {
    }

    public List<Integer> getUserId() {
        return userId;
    }

}
