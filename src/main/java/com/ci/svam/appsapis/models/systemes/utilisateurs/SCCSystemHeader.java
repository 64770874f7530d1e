/*
 * Holds a menu header entry: a level id, creation time, menu name and description. The constructor
 * fixes all four values, and getters expose them read-only.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCSystemHeader {
    /**
     * Named levelId, but it is used only as this header's own numeric key within this class.
     */
    private int levelId;
    private String creationDatetime;
    private String menuName;
    private String menuDesc;

    public SCCSystemHeader(int levelId, String creationDatetime, String menuName, String menuDesc) {
        this.levelId = levelId;
        this.creationDatetime = creationDatetime;
        this.menuName = menuName;
        this.menuDesc = menuDesc;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getCreationDatetime() {
        return creationDatetime;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuDesc() {
        return menuDesc;
    }
}
