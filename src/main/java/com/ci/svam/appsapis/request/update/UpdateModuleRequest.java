/*
 * JSON body for changing a module's name and description by moduleId. Jackson creates it through
 * the empty constructor and fills the private fields from the annotated keys, as there are no
 * setters.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateModuleRequest {
    @JsonProperty("moduleId")
    private int moduleId;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    public UpdateModuleRequest() {
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
