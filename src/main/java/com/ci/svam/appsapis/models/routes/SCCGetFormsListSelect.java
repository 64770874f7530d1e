/*
 * Holds one row describing a form: its numeric id, creation date, name, description, page link and
 * user name. It is a mutable bean that is built with the no-argument constructor and then its
 * setters, or with the six-argument constructor that fills every field at once.
 */
package com.ci.svam.appsapis.models.routes;

public class SCCGetFormsListSelect {
    private int formId;
    /**
     * Kept as text. Nothing here parses or checks its format, so getCreationDate returns whatever
     * string the caller supplied, unchanged.
     */
    private String creationDate;
    private String formName;
    private String formDesc;
    private String pageLink;
    private String userName;

    public SCCGetFormsListSelect() {
    }

    /**
     * Arguments are assigned in declaration order, and five of them are Strings, so swapping two
     * String arguments still compiles.
     */
    public SCCGetFormsListSelect(int formId, String creationDate, String formName, String formDesc, String pageLink, String userName) {
        this.formId = formId;
        this.creationDate = creationDate;
        this.formName = formName;
        this.formDesc = formDesc;
        this.pageLink = pageLink;
        this.userName = userName;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormDesc() {
        return formDesc;
    }

    public void setFormDesc(String formDesc) {
        this.formDesc = formDesc;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
