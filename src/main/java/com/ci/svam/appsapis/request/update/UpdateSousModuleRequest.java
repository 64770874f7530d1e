/*
 * JSON body for updating a sub-module by moduleId with a name, a description and the parent's id.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateSousModuleRequest {
    @JsonProperty("moduleId")
    private int moduleId;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    /**
     * The parent id is read from parentMotifId or, through the alias, from parentMotifIdId. The
     * alias applies only when reading JSON, so output uses parentMotifId.
     */
    @JsonProperty("parentMotifId")
    @JsonAlias("parentMotifIdId")
    private int parentMotifId;

    public UpdateSousModuleRequest() {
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

    public int getParentMotifId() {
        return parentMotifId;
    }
}
