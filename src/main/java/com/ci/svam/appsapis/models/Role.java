/*
 * Immutable role record with an id, a name and a description, all fixed by the constructor and
 * exposed only through getters.
 */
package com.ci.svam.appsapis.models;

public class Role {

    private int roleId;
    private String roleName;
    private String roleDesc;

    public Role(int roleId, String roleName, String roleDesc) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleDesc = roleDesc;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleDesc() {
        return roleDesc;
    }
}
