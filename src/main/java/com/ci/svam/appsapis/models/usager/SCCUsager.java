/*
 * An immutable pair of an int id and a name, built in the constructor, which narrows Usager's long
 * key to an int.
 */
package com.ci.svam.appsapis.models.usager;

public class SCCUsager {
    private int usagerId;
    private String name;

    public SCCUsager(int usagerId, String name) {
        this.usagerId = usagerId;
        this.name = name;
    }

    public int getUsagerId() {
        return usagerId;
    }

    public String getName() {
        return name;
    }
}
