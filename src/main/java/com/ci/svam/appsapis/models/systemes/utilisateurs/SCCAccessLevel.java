/*
 * Holds one access level: a numeric id, the access label and its description. All three are set by
 * the constructor and read through getters.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCAccessLevel {
    private int levelId;
    private String access;
    private String accessDesc;

    public SCCAccessLevel(int levelId, String access, String accessDesc) {
        this.levelId = levelId;
        this.access = access;
        this.accessDesc = accessDesc;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getAccess() {
        return access;
    }

    public String getAccessDesc() {
        return accessDesc;
    }
}
