/*
 * Flat record for a SIP voice channel: the common channel columns followed by the SIP peer
 * settings. Those settings are a peer name, host, call limit, caller id, secret, allowed list,
 * port, username and an int type code. Values go in through the seventeen-argument constructor or
 * setters and come back unchanged; no field is checked or derived.
 */
package com.ci.svam.appsapis.models.channels;

public class SCCGetSipVoiceChannel
{
    private int channelId;
    /**
     * Text, not a Date, stored as given.
     */
    private String creationDate;
    private int userId;
    private String channelName;
    private String desc;
    private String channelDescri;
    private String pageLink;
    private String statusN;
    private String name;
    private String hostName;
    /**
     * An int, so an object built empty has a limit of 0; nothing here decides whether 0 means none
     * or unlimited.
     */
    private int callLimit;
    private String callerId;
    /**
     * Kept as a plain String and returned unchanged by getSecret.
     */
    private String secret;
    /**
     * A single string; any list inside it is neither split nor checked here.
     */
    private String allow;
    private int port;
    private String username;
    /**
     * The accessors keep the underscores, so bean tools see this property as sip_type_n rather
     * than a camel-case name.
     */
    private int sip_type_n;

    public SCCGetSipVoiceChannel(){}

    /**
     * Arguments follow field order. With twelve String and five int parameters, two values of the
     * same type can be swapped without a compile error.
     */
    public SCCGetSipVoiceChannel(int channelId, String creationDate, int userId, String channelName, String desc,
            String channelDescri, String pageLink, String statusN, String name, String hostName, int callLimit,
            String callerId, String secret, String allow, int port, String username, int sip_type_n) {
        this.channelId = channelId;
        this.creationDate = creationDate;
        this.userId = userId;
        this.channelName = channelName;
        this.desc = desc;
        this.channelDescri = channelDescri;
        this.pageLink = pageLink;
        this.statusN = statusN;
        this.name = name;
        this.hostName = hostName;
        this.callLimit = callLimit;
        this.callerId = callerId;
        this.secret = secret;
        this.allow = allow;
        this.port = port;
        this.username = username;
        this.sip_type_n = sip_type_n;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public int getCallLimit() {
        return callLimit;
    }

    public void setCallLimit(int callLimit) {
        this.callLimit = callLimit;
    }

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getAllow() {
        return allow;
    }

    public void setAllow(String allow) {
        this.allow = allow;
    }

    public int getPort() {
        return port;
    }

    /**
     * Any int is accepted; the port is not limited to a valid range.
     */
    public void setPort(int port) {
        this.port = port;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getSip_type_n() {
        return sip_type_n;
    }

    /**
     * Stores the code as given; nothing maps it to a name.
     */
    public void setSip_type_n(int sip_type_n) {
        this.sip_type_n = sip_type_n;
    }

    
}
