/*
 * Holds a menu entry with its id, creation time, integer level, name and description. The
 * constructor stores every value, and getters return them. Nothing is assembled or built, despite
 * the class name.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCSystemMenuBuilder {
    private int menuId;
    private String creationDatetime;
    /**
     * A plain int, and no range or parent relationship is enforced.
     */
    private int level;
    private String menuName;
    private String menuDesc;

    public SCCSystemMenuBuilder(int menuId, String creationDatetime, int level, String menuName, String menuDesc) {
        this.menuId = menuId;
        this.creationDatetime = creationDatetime;
        this.level = level;
        this.menuName = menuName;
        this.menuDesc = menuDesc;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getCreationDatetime() {
        return creationDatetime;
    }

    public int getLevel() {
        return level;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuDesc() {
        return menuDesc;
    }
}
