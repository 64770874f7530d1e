/*
 * Holds a profile as a numeric id, a name and a free-text description. The constructor sets all
 * three, and only getters expose them, with no setters or validation.
 */
package com.ci.svam.appsapis.models.sccusers;

public class SCCProfile {

    private int profileId;
    private String profileName;
    private String description;

    public SCCProfile(int profileId, String profileName, String description) {
        this.profileId = profileId;
        this.profileName = profileName;
        this.description = description;
    }

    public int getProfileId() {
        return profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getDescription() {
        return description;
    }
}
