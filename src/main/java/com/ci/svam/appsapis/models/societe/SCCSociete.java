/*
 * Holds a company as a numeric id, a name and a description. The constructor fixes all three, and
 * they are exposed read-only through getters.
 */
package com.ci.svam.appsapis.models.societe;

public class SCCSociete {
    private int companyId;
    private String name;
    private String description;

    public SCCSociete(int companyId, String name, String description) {
        this.companyId = companyId;
        this.name = name;
        this.description = description;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
