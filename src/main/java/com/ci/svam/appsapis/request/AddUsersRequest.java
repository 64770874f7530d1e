/*
 * Account creation payload with credentials, type, profile, creator and contact details bound from
 * JSON. ProcessRequest requires a username and a password and returns the first failure as code 10
 * or 11; the other fields are not checked.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddUsersRequest implements ApiRequest {

    @JsonProperty("username")
    private String username;

    @JsonProperty("password")
    private String password;

    /**
     * usertype, profileId and creatorId are ints left at 0 when absent from the JSON, and 0 passes
     * validation.
     */
    @JsonProperty("usertype")
    private int usertype;

    @JsonProperty("profileId")
    private int profileId;

    @JsonProperty("creatorId")
    private int creatorId;

    @JsonProperty("firstName")
    private String firstName;

    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("mobilePhone")
    private String mobilePhone;

    @JsonProperty("emailId")
    private String emailId;

    public AddUsersRequest() {
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public int getUsertype() {
        return usertype;
    }

    public int getProfileId() {
        return profileId;
    }

    public int getCreatorId() {
        return creatorId;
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

    @Override
    public ApiResponse ProcessRequest() {
        var response = new ApiResponse();

        // isBlank, unlike the isEmpty and length tests in the other requests, also rejects
        // whitespace-only values such as three spaces.
        if (username == null || username.isBlank()) {
            response.setErrorCode(10);
            response.setErrorMessage("Nom d'utilisateur invalide");
            return response;
        }
        // Runs only after the username check passes, so a request missing both reports code 10.
        if (password == null || password.isBlank()) {
            response.setErrorCode(11);
            response.setErrorMessage("Mot de passe invalide");
            return response;
        }
        return response;
    }
}
