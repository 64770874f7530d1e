/*
 * Immutable mail campaign record. It holds an id, creation date, name, subject, progression,
 * message body, recipient lists, a numeric status with its description, and a user's first, last
 * and user names. All thirteen values come through one positional constructor, and there are no
 * setters.
 */
package com.ci.svam.appsapis.models.gestions_mail;

public class SCCMailDetail {
    private int campaignId;
    private String creationDate;
    private String campaignName;
    private String subject;
    /**
     * Progression is a string rather than a number and is returned exactly as supplied.
     */
    private String progression;
    private String message;
    /**
     * Each recipient list is a single string; splitting it into addresses, and choosing the
     * separator, is left to the code that reads it.
     */
    private String toUserList;
    private String ccUserList;
    /**
     * The int status and its text description are passed in separately, so nothing here keeps them
     * in step.
     */
    private int status;
    private String firstName;
    private String lastName;
    private String userName;
    private String statusDescription;

    public SCCMailDetail(int campaignId, String creationDate, String campaignName, String subject, String progression, String message, String toUserList, String ccUserList, int status, String firstName, String lastName, String userName, String statusDescription) {
        this.campaignId = campaignId;
        this.creationDate = creationDate;
        this.campaignName = campaignName;
        this.subject = subject;
        this.progression = progression;
        this.message = message;
        this.toUserList = toUserList;
        this.ccUserList = ccUserList;
        this.status = status;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userName = userName;
        this.statusDescription = statusDescription;
    }

    public int getCampaignId() {
        return campaignId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getSubject() {
        return subject;
    }

    public String getProgression() {
        return progression;
    }

    public String getMessage() {
        return message;
    }

    public String getToUserList() {
        return toUserList;
    }

    public String getCcUserList() {
        return ccUserList;
    }

    public int getStatus() {
        return status;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserName() {
        return userName;
    }

    public String getStatusDescription() {
        return statusDescription;
    }
}
