/*
 * Carries the fields for adding an SLA entry: module and sub-module ids, a level, a duration as
 * text, and a numeric duration. ProcessRequest validates it and returns an ApiResponse whose error
 * fields are set only when the level is missing.
 */
package com.ci.svam.appsapis.models.sla;

import com.ci.svam.appsapis.models.ApiResponse;

public class AddSla {
    private int ModuleId;
    private int SubModuleId;
    private String slaLevel;
    private String slaDuration;
    /**
     * Numeric form of the duration, held separately from the text in slaDuration. Nothing here
     * converts one into the other or checks that they agree.
     */
    private long slaDurationToS;

    public AddSla() {
    }

    public AddSla(int moduleId, int subModuleId, String slaLevel, String slaDuration, long slaDurationToS) {
        ModuleId = moduleId;
        SubModuleId = subModuleId;
        this.slaLevel = slaLevel;
        this.slaDuration = slaDuration;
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

    public long getSlaDurationToS() {
        return slaDurationToS;
    }

    public void setSlaDurationToS(long slaDurationToS) {
        this.slaDurationToS = slaDurationToS;
    }

    /**
     * Builds a new ApiResponse on each call. A null or zero-length slaLevel yields error code 11
     * with its message. Any other value returns the response with its error fields as ApiResponse
     * initialises them.
     */
    public ApiResponse ProcessRequest(){
        ApiResponse response = new ApiResponse();

        // Only the level is examined, and only for length. A level of spaces, such as "  " with
        // length 2, passes.
        if (slaLevel == null || slaLevel.length() == 0) {
            response.setErrorCode(11);
            response.setErrorMessage("Niveau sla  invalide");
            return response;
        }
        return response;
    }
}
