/*
 * Holds the id, creation time, name and description of a role. These are the same first four
 * fields as SCCSystemRoles, copied rather than inherited, so a change to one class does not affect
 * the other.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCSystemRolesById {
    private int roleId;
    private String creationDatetime;
    private String roleName;
    private String roleDesc;

    public SCCSystemRolesById(int roleId, String creationDatetime, String roleName, String roleDesc) {
        this.roleId = roleId;
        this.creationDatetime = creationDatetime;
        this.roleName = roleName;
        this.roleDesc = roleDesc;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getCreationDatetime() {
        return creationDatetime;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleDesc() {
        return roleDesc;
    }
}
