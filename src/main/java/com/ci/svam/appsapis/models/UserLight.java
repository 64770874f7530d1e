/*
 * Read-only summary of a user that holds the id, user name, first name and last name, with no
 * password or contact fields; all four are set once by the constructor.
 */
package com.ci.svam.appsapis.models;

public class UserLight {

    private int userId;
    private String userName;
    private String firstName;
    private String lastName;

    public UserLight(int userId, String userName, String firstName, String lastName) {
        this.userId = userId;
        this.userName = userName;
        this.firstName = firstName;
        this.lastName = lastName;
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
}
