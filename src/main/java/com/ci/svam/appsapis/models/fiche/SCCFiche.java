/*
 * Immutable form record with an int id, a creation date, a name, a description, a page link, a
 * user name and a numeric status, each set once in the constructor.
 */
package com.ci.svam.appsapis.models.fiche;

public class SCCFiche {

    private int formId;
    private String creationDate;
    private String formName;
    private String formDesc;
    /**
     * The page link is stored as plain text with no check on its shape, and the status is an int
     * with no named values here.
     */
    private String pageLink;
    private String userName;
    private int status;

    public SCCFiche(int formId, String creationDate, String formName, String formDesc, String pageLink, String userName, int status) {
        this.formId = formId;
        this.creationDate = creationDate;
        this.formName = formName;
        this.formDesc = formDesc;
        this.pageLink = pageLink;
        this.userName = userName;
        this.status = status;
    }

    public int getFormId() {
        return formId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormDesc() {
        return formDesc;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getUserName() {
        return userName;
    }

    public int getStatus() {
        return status;
    }
}
