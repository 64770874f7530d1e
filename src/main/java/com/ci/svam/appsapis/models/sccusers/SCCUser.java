/*
 * Carries a user row: id, creation date, user name, first and last names, profile name, caller id
 * and statut. The constructor is the only way these values are set, and one getter per field reads
 * them back. Unlike most other user records here, it keeps the creation date as a java.util.Date
 * rather than as text.
 */
package com.ci.svam.appsapis.models.sccusers;

import java.util.Date;

public class SCCUser {

    private int userId;
    /**
     * The Date reference is stored exactly as passed and returned as-is by getCreationDate, so the
     * caller and this object share one mutable Date; changing it afterwards through either
     * reference changes what this object reports.
     */
    private Date creationDate;
    private String userName;
    private String firstName;
    private String lastName;
    private String profileName;
    private String callerId;
    /**
     * Kept as free text, and nothing restricts it to a fixed set of values.
     */
    private String statut;

    public SCCUser(int userId, Date creationDate, String userName, String firstName, String lastName, String profileName, String callerId, String statut) {
        this.userId = userId;
        this.creationDate = creationDate;
        this.userName = userName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.profileName = profileName;
        this.callerId = callerId;
        this.statut = statut;
    }

    public int getUserId() {
        return userId;
    }

    public Date getCreationDate() {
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

    public String getProfileName() {
        return profileName;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getStatut() {
        return statut;
    }
}
