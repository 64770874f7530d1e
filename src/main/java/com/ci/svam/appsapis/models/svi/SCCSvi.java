/*
 * Holds one record identified by ivrId: a creation date, name, description, a data string, the
 * user name and an integer status. Everything is set once in the constructor and returned by
 * getters without parsing or validation.
 */
package com.ci.svam.appsapis.models.svi;

public class SCCSvi {

    private int ivrId;
    private String creationDate;
    private String ivrName;
    private String ivrDesc;
    /**
     * An opaque string that this class stores and returns without parsing, so its inner structure
     * is the caller's concern.
     */
    private String ivrData;
    private String userName;
    /**
     * An int, whereas SCCSystemUsers keeps its status as a String, so the two cannot be compared
     * directly.
     */
    private int status;

    public SCCSvi(int ivrId, String creationDate, String ivrName, String ivrDesc, String ivrData, String userName, int status) {
        this.ivrId = ivrId;
        this.creationDate = creationDate;
        this.ivrName = ivrName;
        this.ivrDesc = ivrDesc;
        this.ivrData = ivrData;
        this.userName = userName;
        this.status = status;
    }

    public int getIvrId() {
        return ivrId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getIvrName() {
        return ivrName;
    }

    public String getIvrDesc() {
        return ivrDesc;
    }

    public String getIvrData() {
        return ivrData;
    }

    public String getUserName() {
        return userName;
    }

    public int getStatus() {
        return status;
    }
}
