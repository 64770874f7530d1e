/*
 * Holds an integer channel id and a channel name. The constructor sets both, and there are no
 * setters, so neither value changes after construction.
 */
package com.ci.svam.appsapis.models.routes;

public class getAvailableChannelById {

    private int chId;
    private String chName;

    public getAvailableChannelById(int chId, String chName) {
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
