/*
 * Flat record for an HTTP or SMS channel: the common channel columns plus an outgoing link and a
 * default timeout. The common columns are id, creation date, owning user id, name, two
 * descriptions, page link and status. The class has no behaviour beyond constructors and
 * accessors, and nothing checks or converts values on the way in.
 */
package com.ci.svam.appsapis.models.channels;

public class SCCGetHttpSmsVoiceChannel
{
    private int channelId;
    /**
     * Kept as a String, not a Date, so whatever text is supplied is stored without parsing or
     * format checks.
     */
    private String creationDate;
    private int userId;
    private String channelName;
    private String desc;
    private String channelDescri;
    private String pageLink;
    private String statusN;
    private String outgoingLink;
    /**
     * An int with no unit given here; it is 0 when the object is built empty.
     */
    private int defaultTimeout;


    
    public SCCGetHttpSmsVoiceChannel(){}

    /**
     * Arguments follow field declaration order. With six String parameters, swapping two of them
     * still compiles and silently stores the values in the wrong fields.
     */
    public SCCGetHttpSmsVoiceChannel(int channelId, String creationDate, int userId, String channelName, String desc,
            String channelDescri, String pageLink, String statusN, String outgoingLink, int defaultTimeout) {
        this.channelId = channelId;
        this.creationDate = creationDate;
        this.userId = userId;
        this.channelName = channelName;
        this.desc = desc;
        this.channelDescri = channelDescri;
        this.pageLink = pageLink;
        this.statusN = statusN;
        this.outgoingLink = outgoingLink;
        this.defaultTimeout = defaultTimeout;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getChannelDescri() {
        return channelDescri;
    }

    public void setChannelDescri(String channelDescri) {
        this.channelDescri = channelDescri;
    }

    public String getPageLink() {
        return pageLink;
    }

    public void setPageLink(String pageLink) {
        this.pageLink = pageLink;
    }

    public String getStatusN() {
        return statusN;
    }

    public void setStatusN(String statusN) {
        this.statusN = statusN;
    }

    public String getOutgoingLink() {
        return outgoingLink;
    }

    public void setOutgoingLink(String outgoingLink) {
        this.outgoingLink = outgoingLink;
    }

    public int getDefaultTimeout() {
        return defaultTimeout;
    }

    /**
     * Accepts any int, including negative values.
     */
    public void setDefaultTimeout(int defaultTimeout) {
        this.defaultTimeout = defaultTimeout;
    }

    
    
}
