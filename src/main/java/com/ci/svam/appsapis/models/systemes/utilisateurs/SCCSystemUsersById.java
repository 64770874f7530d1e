/*
 * Carries one user's account record as ten read-only values: identity, names, profile id, contact
 * details and a status given both as a numeric code and as text. The constructor sets every value,
 * and the class offers only getters, so nothing changes after construction.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCSystemUsersById {
    private int userId;
    /**
     * Kept as a String, so its format is whatever the caller supplies; nothing here parses it.
     */
    private String creationDate;
    private String userName;
    private String firstName;
    private String lastName;
    private int profileId;
    private String mobilePhone;
    private String email;
    private String statusDesc;
    private int status;

    /**
     * The arguments are positional and several share a type. Swapping two String arguments, such
     * as firstName and lastName, still compiles but mislabels the data.
     */
    public SCCSystemUsersById(int userId, String creationDate, String userName, String firstName, String lastName, int profileId, String mobilePhone, String email, String statusDesc, int status) {
        this.userId = userId;
        this.creationDate = creationDate;
        this.userName = userName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.profileId = profileId;
        this.mobilePhone = mobilePhone;
        this.email = email;
        this.statusDesc = statusDesc;
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public String getCreationDate() {
        return creationDate;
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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public int getStatus() {
        return status;
    }
}
