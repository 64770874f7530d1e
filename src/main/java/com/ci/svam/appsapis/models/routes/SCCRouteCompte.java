/*
 * A read-only entry with an int chId, a chName and an int chTypeId. It has GetDestination's two
 * fields plus chTypeId, without inheriting from that class.
 */
package com.ci.svam.appsapis.models.routes;

public class SCCRouteCompte {

    private int chId;
    private String chName;
    private int chTypeId;

    public SCCRouteCompte(int chId, String chName, int chTypeId) {
        this.chId = chId;
        this.chName = chName;
        this.chTypeId = chTypeId;
    }

    public int getChId() {
        return chId;
    }

    public String getChName() {
        return chName;
    }

    public int getChTypeId() {
        return chTypeId;
    }
}
