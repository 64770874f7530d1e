/*
 * Holds a full user row: id, creation date, user name, first and last names, email, mobile phone,
 * password and status. The constructor sets all nine values, and each has a matching getter.
 * Unlike SCCUser, the creation date here is a String and there is no profile or caller id.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCSystemUsers {
    private int userId;
    private String creationDate;
    private String userName;
    private String firstName;
    private String lastName;
    private String email;
    private String mobilePhone;
    /**
     * Stored and returned exactly as passed to the constructor, with no transformation in this
     * class.
     */
    private String password;
    /**
     * A String, unlike the int status fields of SCCSystemRoles and SCCSvi.
     */
    private String status;

    /**
     * Eight consecutive String parameters follow the id, so swapping email and mobilePhone, or
     * password and status, compiles without warning.
     */
    public SCCSystemUsers(int userId, String creationDate, String userName, String firstName, String lastName, String email, String mobilePhone, String password, String status) {
        this.userId = userId;
        this.creationDate = creationDate;
        this.userName = userName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.mobilePhone = mobilePhone;
        this.password = password;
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

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }
}
