/*
 * Holds a module with its numeric id, creation time, name and description. All values are set by
 * the constructor and read back through getters.
 */
package com.ci.svam.appsapis.models.systemes.utilisateurs;

public class SCCSystemModule {
    private int moduleId;
    /**
     * Stored as text and never parsed, so any format supplied is kept as-is.
     */
    private String creationDatetime;
    private String moduleName;
    private String description;

    public SCCSystemModule(int moduleId, String creationDatetime, String moduleName, String description) {
        this.moduleId = moduleId;
        this.creationDatetime = creationDatetime;
        this.moduleName = moduleName;
        this.description = description;
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getCreationDatetime() {
        return creationDatetime;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getDescription() {
        return description;
    }
}
