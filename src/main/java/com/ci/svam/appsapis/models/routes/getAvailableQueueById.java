/*
 * Holds an integer id and a name, read back through getChId and getChName. The constructor fixes
 * both, and no setter exists to change them later.
 */
package com.ci.svam.appsapis.models.routes;

public class getAvailableQueueById {

    private int chId;
    private String chName;

    public getAvailableQueueById(int chId, String chName) {
        this.chId = chId;
        this.chName = chName;
    }

    public int getChId() {
        return chId;
    }

    public String getChName() {
        return chName;
    }
}
