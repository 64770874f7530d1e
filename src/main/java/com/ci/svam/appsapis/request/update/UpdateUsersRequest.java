/*
 * JSON body for updating a user by id with a user name, first and last names, a mobile phone and
 * an email.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateUsersRequest {

    @JsonProperty("id")
    private int id;

    @JsonProperty("username")
    private String username;

    @JsonProperty("firstName")
    private String firstName;

    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("mobilePhone")
    private String mobilePhone;

    /**
     * Only the key emailId fills this field, and no format check is made on it here.
     */
    @JsonProperty("emailId")
    private String emailId;

    public UpdateUsersRequest() {
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmailId() {
        return emailId;
    }

}
