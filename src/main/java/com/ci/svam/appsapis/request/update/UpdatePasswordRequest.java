/*
 * JSON body pairing a user id with a new password string, which this class does not check or
 * change.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdatePasswordRequest {

    @JsonProperty("userId")
    private int userId;

    @JsonProperty("password")
    private String password;

    public UpdatePasswordRequest() {
    }

    public int getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

}
