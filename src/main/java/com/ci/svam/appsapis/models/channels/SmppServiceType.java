/*
 * Immutable int id with a name, both assigned in the constructor and exposed only through getters.
 */
package com.ci.svam.appsapis.models.channels;

public class SmppServiceType {

    private int id;
    private String name;

    public SmppServiceType(int id, String name) {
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
