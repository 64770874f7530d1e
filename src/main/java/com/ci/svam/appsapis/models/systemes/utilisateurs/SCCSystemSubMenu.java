/*
 * Holds a submenu entry: the parent top-menu id, name, description and an integer order. The
 * constructor fixes all four values, and getters read them.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCSystemSubMenu {
    private int topmenuId;
    private String menuName;
    private String menuDesc;
    /**
     * Stored as given; this class does not sort entries or check for duplicate positions.
     */
    private int menuOrder;

    public SCCSystemSubMenu(int topmenuId, String menuName, String menuDesc, int menuOrder) {
        this.topmenuId = topmenuId;
        this.menuName = menuName;
        this.menuDesc = menuDesc;
        this.menuOrder = menuOrder;
    }

    public int getTopmenuId() {
        return topmenuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public int getMenuOrder() {
        return menuOrder;
    }
}
