/*
 * Describes one stored SLA entry: its id, the module and sub-module ids with their display names,
 * the level, and the duration both as text and as a long. It is a plain mutable bean, filled field
 * by field through setters or all at once through the eight-argument constructor.
 */
package com.ci.svam.appsapis.models.sla;

public class SCCSla {
    /**
     * The capitalised fields ModuleId, SubModuleId and SousModuleName are reached through
     * getModuleId, getSubModuleId and getSousModuleName. Under JavaBeans naming, the getter names,
     * not the field names, define the property names.
     */
    private int ModuleId;
    private int SubModuleId;
    private String slaLevel;
    private String slaDuration;
    private String moduleName;
    private String SousModuleName;
    private int slaId;
    private long slaDurationToS;

    public SCCSla() {
    }

    /**
     * Parameters follow the order the fields are declared in, with slaId seventh and the long
     * duration last. The duration text and the duration number are stored side by side with no
     * check that they agree.
     */
    public SCCSla(int moduleId, int subModuleId, String slaLevel, String slaDuration, String moduleName, String sousModuleName, int slaId, long slaDurationToS) {
        ModuleId = moduleId;
        SubModuleId = subModuleId;
        this.slaLevel = slaLevel;
        this.slaDuration = slaDuration;
        this.moduleName = moduleName;
        SousModuleName = sousModuleName;
        this.slaId = slaId;
        this.slaDurationToS = slaDurationToS;
    }

    public int getModuleId() {
        return ModuleId;
    }

    public void setModuleId(int moduleId) {
        ModuleId = moduleId;
    }

    public int getSubModuleId() {
        return SubModuleId;
    }

    public void setSubModuleId(int subModuleId) {
        SubModuleId = subModuleId;
    }

    public String getSlaLevel() {
        return slaLevel;
    }

    public void setSlaLevel(String slaLevel) {
        this.slaLevel = slaLevel;
    }

    public String getSlaDuration() {
        return slaDuration;
    }

    public void setSlaDuration(String slaDuration) {
        this.slaDuration = slaDuration;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getSousModuleName() {
        return SousModuleName;
    }

    public void setSousModuleName(String sousModuleName) {
        SousModuleName = sousModuleName;
    }

    public int getSlaId() {
        return slaId;
    }

    public void setSlaId(int slaId) {
        this.slaId = slaId;
    }

    public long getSlaDurationToS() {
        return slaDurationToS;
    }

    public void setSlaDurationToS(long slaDurationToS) {
        this.slaDurationToS = slaDurationToS;
    }
}
