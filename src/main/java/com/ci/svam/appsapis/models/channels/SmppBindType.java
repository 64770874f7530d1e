/*
 * Immutable id and name pair; both values are fixed by the constructor and have no setters.
 */
package com.ci.svam.appsapis.models.channels;

public class SmppBindType {

    private int id;
    private String name;

    public SmppBindType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
