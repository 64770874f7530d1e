/*
 * Carries one joined row that combines role data with module, menu, submenu and right details. The
 * constructor takes fifteen values, and each getter returns one of them unchanged. The same role
 * fields repeat on every row for a role, so callers that want one role entry must group rows by
 * roleId themselves.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCRolesDetailsById {
    private int roleId;
    private String creationDatetime;
    private String roleName;
    private String roleDesc;
    private int moduleId;
    private int menuId;
    private int objectId;
    /**
     * objectRight is an int, while uright is a String, and nothing here relates the two.
     */
    private int objectRight;
    private int headerMenuId;
    private String headerName;
    private String module;
    private String menu;
    private String submenu;
    private String uright;
    /**
     * Kept in addition to roleId, moduleId, menuId and objectId, and no uniqueness is enforced
     * across rows.
     */
    private int itemId;

    /**
     * Ints and Strings alternate in blocks here, and consecutive ints such as moduleId, menuId and
     * objectId can be swapped without a compile error; argument order must match the declaration.
     */
    public SCCRolesDetailsById(int roleId, String creationDatetime, String roleName, String roleDesc, int moduleId, int menuId, int objectId, int objectRight, int headerMenuId, String headerName, String module, String menu, String submenu, String uright, int itemId) {
        this.roleId = roleId;
        this.creationDatetime = creationDatetime;
        this.roleName = roleName;
        this.roleDesc = roleDesc;
        this.moduleId = moduleId;
        this.menuId = menuId;
        this.objectId = objectId;
        this.objectRight = objectRight;
        this.headerMenuId = headerMenuId;
        this.headerName = headerName;
        this.module = module;
        this.menu = menu;
        this.submenu = submenu;
        this.uright = uright;
        this.itemId = itemId;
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

    public int getModuleId() {
        return moduleId;
    }

    public int getMenuId() {
        return menuId;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getObjectRight() {
        return objectRight;
    }

    public int getHeaderMenuId() {
        return headerMenuId;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getModule() {
        return module;
    }

    public String getMenu() {
        return menu;
    }

    public String getSubmenu() {
        return submenu;
    }

    public String getUright() {
        return uright;
    }

    public int getItemId() {
        return itemId;
    }
}
