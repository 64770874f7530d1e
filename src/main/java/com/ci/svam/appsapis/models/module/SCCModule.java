/*
 * A read-only module entry of moduleId, name and description. It matches SCCModulesById field for
 * field, except that the id field is named moduleId.
 */
package com.ci.svam.appsapis.models.module;

public class SCCModule {
    private int moduleId;
    private String name;
    private String description;

    public SCCModule(int moduleId, String name, String description) {
        this.moduleId = moduleId;
        this.name = name;
        this.description = description;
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
