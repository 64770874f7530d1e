/*
 * Wraps a single role name, set once by the constructor and exposed only through its getter.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCUserRolesById {
    private String roleName;

    public SCCUserRolesById(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return roleName;
    }
}
