/*
 * Immutable record of an int id, a name and a description, each fixed in the constructor and
 * exposed only through getters.
 */
package com.ci.svam.appsapis.models.agence;

public class SCCAgence {
    private int agenceId;
    private String name;
    private String description;

    public SCCAgence(int agenceId, String name, String description) {
        this.agenceId = agenceId;
        this.name = name;
        this.description = description;
    }

    public int getAgenceId() {
        return agenceId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
