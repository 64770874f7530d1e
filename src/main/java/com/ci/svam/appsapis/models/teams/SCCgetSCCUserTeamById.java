/*
 * An immutable user summary built in one constructor call, exposing a user's id, login name,
 * names, profile id and an enabled flag.
 */
package com.ci.svam.appsapis.models.teams;

public class SCCgetSCCUserTeamById {

    private int userId;
    private String userName;
    private String firstName;
    private String lastName;
    private int profileId;
    /**
     * isEnabled is an int flag rather than a boolean. Under bean naming its getter getIsEnabled
     * exposes a property called isEnabled.
     */
    private int isEnabled;

    public SCCgetSCCUserTeamById(int userId, String userName, String firstName, String lastName, int profileId, int isEnabled) {
        this.userId = userId;
        this.userName = userName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.profileId = profileId;
        this.isEnabled = isEnabled;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getProfileId() {
        return profileId;
    }

    public int getIsEnabled() {
        return isEnabled;
    }
}
