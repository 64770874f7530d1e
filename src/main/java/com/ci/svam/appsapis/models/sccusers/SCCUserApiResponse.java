/*
 * Extends ApiResponse with a list of SCCUser entries. setUsers keeps the caller's list reference,
 * so later edits to that list show through getUsers.
 */
package com.ci.svam.appsapis.models.sccusers;

import com.ci.svam.appsapis.models.ApiResponse;

import java.util.List;

public class SCCUserApiResponse extends ApiResponse {
    private List<SCCUser> users;

    public List<SCCUser> getUsers() {
        return users;
    }

    public void setUsers(List<SCCUser> users) {
        this.users = users;
    }
}
