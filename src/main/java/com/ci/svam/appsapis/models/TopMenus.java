/*
 * Despite its name, holds one user's long id, user name and last name, all fixed by the
 * constructor and read through getters.
 */
package com.ci.svam.appsapis.models;

public class TopMenus {

    private long userId;
    private String userName;
    private String lastName;

    public TopMenus(long userId, String userName, String lastName) {
        this.userId = userId;
        this.userName = userName;
        this.lastName = lastName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getLastName() {
        return lastName;
    }
}
