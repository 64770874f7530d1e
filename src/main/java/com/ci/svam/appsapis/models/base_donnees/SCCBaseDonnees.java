/*
 * Immutable customer record with an int id, a creation date, names, email, ccLine, location and
 * one generic text field, all set once by the constructor.
 */
package com.ci.svam.appsapis.models.base_donnees;

public class SCCBaseDonnees {

    private int customerId;
    /**
     * The creation date is a string, not a date type, and is returned exactly as given.
     */
    private String creationDate;
    private String firstName;
    private String lastName;
    private String email;
    private String ccLine;
    private String location;
    /**
     * A single generic text column whose meaning is not fixed here; like every other field it is
     * read-only.
     */
    private String charField1;

    public SCCBaseDonnees(int customerId, String creationDate, String firstName, String lastName, String email, String ccLine, String location, String charField1) {
        this.customerId = customerId;
        this.creationDate = creationDate;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.ccLine = ccLine;
        this.location = location;
        this.charField1 = charField1;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCreationDate() {
        return creationDate;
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

    public String getCcLine() {
        return ccLine;
    }

    public String getLocation() {
        return location;
    }

    public String getCharField1() {
        return charField1;
    }
}
