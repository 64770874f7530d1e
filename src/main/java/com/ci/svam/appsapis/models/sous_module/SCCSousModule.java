/*
 * Represents a sub-module by its id, its name, the name of its parent module and a description.
 * The parent is held only as a name string, not as an id or an object, and every field can be set
 * through the constructor or the setters.
 */
package com.ci.svam.appsapis.models.sous_module;

public class SCCSousModule {
    private int SousModuleId;
    private String SousModuleName;
    private String moduleName;
    private String description;

    public SCCSousModule() {
    }

    /**
     * Arguments are assigned one to one in declaration order with no checks, so null names are
     * stored as given.
     */
    public SCCSousModule(int sousModuleId, String sousModuleName, String moduleName, String description) {
        SousModuleId = sousModuleId;
        SousModuleName = sousModuleName;
        this.moduleName = moduleName;
        this.description = description;
    }

    public int getSousModuleId() {
        return SousModuleId;
    }

    public void setSousModuleId(int sousModuleId) {
        SousModuleId = sousModuleId;
    }

    public String getSousModuleName() {
        return SousModuleName;
    }

    public void setSousModuleName(String sousModuleName) {
        SousModuleName = sousModuleName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
