/*
 * Holds one role row as read-only values: a name, a numeric id, a description and an enabled flag,
 * all set by the constructor.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCUserRoleExtend {
    private String roleName;
    private int roleId;
    private String roleDesc;
    /**
     * The flag is an int rather than a boolean, and this class does not check its values.
     */
    private int isEnabled;

    public SCCUserRoleExtend(String roleName, int roleId, String roleDesc, int isEnabled) {
        this.roleName = roleName;
        this.roleId = roleId;
        this.roleDesc = roleDesc;
        this.isEnabled = isEnabled;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleId() {
        return roleId;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public int getIsEnabled() {
        return isEnabled;
    }
}
