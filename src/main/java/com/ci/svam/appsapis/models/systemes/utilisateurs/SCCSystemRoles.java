/*
 * Holds a role row: id, creation time, name, description, integer status and a user name. The
 * constructor sets all six values, and getters expose them. SCCSystemRolesById carries the first
 * four fields only and does not extend this class.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCSystemRoles {
    private int roleId;
    private String creationDatetime;
    private String roleName;
    private String roleDesc;
    /**
     * An int stored without range checks.
     */
    private int status;
    /**
     * A plain string, not a reference to a SCCSystemUsers object.
     */
    private String userName;

    public SCCSystemRoles(int roleId, String creationDatetime, String roleName, String roleDesc, int status, String userName) {
        this.roleId = roleId;
        this.creationDatetime = creationDatetime;
        this.roleName = roleName;
        this.roleDesc = roleDesc;
        this.status = status;
        this.userName = userName;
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

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }
}
