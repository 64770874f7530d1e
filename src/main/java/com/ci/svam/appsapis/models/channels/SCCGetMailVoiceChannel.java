/*
 * Flat record for a mail channel: the common channel columns, the mail account's name, address and
 * password, and settings for an outgoing SMTP server and an incoming mail server. Each server has
 * a hostname, a port and int-coded options whose meanings are not defined in this class. The
 * object only stores and returns what it is given; nothing validates ports, codes or addresses.
 */
package com.ci.svam.appsapis.models.channels;

public class SCCGetMailVoiceChannel
{
    private int channelId;
    /**
     * Text rather than a Date, stored without parsing.
     */
    private String creationDate;
    private int userId;
    private String channelName;
    private String desc;
    private String channelDescri;
    private String pageLink;
    private String statusN;
    private String accountName;
    private String accountEmail;
    /**
     * Held as a plain String and returned by its getter exactly as stored.
     */
    private String accountPassword;
    private String smtpHostname;
    /**
     * Not range-checked, so 0 or values above 65535 are accepted. An object built empty has port
     * 0.
     */
    private int smtpPort;
    /**
     * An int code whose values are not interpreted anywhere in this class.
     */
    private int smtpSecurityType;
    /**
     * Stored as an int rather than a boolean, so any number is accepted and the reader decides
     * what counts as on.
     */
    private int useSmtpAuth;
    private String inHostname;
    private int inPort;
    private int inSecurityType;
    /**
     * Another int code, kept separate from inSecurityType; this class does not fix which kinds of
     * incoming server exist.
     */
    private int inServerType;

    public SCCGetMailVoiceChannel(){}

    /**
     * Takes all nineteen values in field order. Two runs of adjacent ints (smtpPort,
     * smtpSecurityType, useSmtpAuth and inPort, inSecurityType, inServerType) mean a swapped pair
     * compiles and silently lands in the wrong field.
     */
    public SCCGetMailVoiceChannel(int channelId, String creationDate, int userId, String channelName, String desc,
            String channelDescri, String pageLink, String statusN, String accountName, String accountEmail,
            String accountPassword, String smtpHostname, int smtpPort, int smtpSecurityType, int useSmtpAuth,
            String inHostname, int inPort, int inSecurityType, int inServerType) {
        this.channelId = channelId;
        this.creationDate = creationDate;
        this.userId = userId;
        this.channelName = channelName;
        this.desc = desc;
        this.channelDescri = channelDescri;
        this.pageLink = pageLink;
        this.statusN = statusN;
        this.accountName = accountName;
        this.accountEmail = accountEmail;
        this.accountPassword = accountPassword;
        this.smtpHostname = smtpHostname;
        this.smtpPort = smtpPort;
        this.smtpSecurityType = smtpSecurityType;
        this.useSmtpAuth = useSmtpAuth;
        this.inHostname = inHostname;
        this.inPort = inPort;
        this.inSecurityType = inSecurityType;
        this.inServerType = inServerType;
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

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountEmail() {
        return accountEmail;
    }

    public void setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public void setAccountPassword(String accountPassword) {
        this.accountPassword = accountPassword;
    }

    public String getSmtpHostname() {
        return smtpHostname;
    }

    public void setSmtpHostname(String smtpHostname) {
        this.smtpHostname = smtpHostname;
    }

    public int getSmtpPort() {
        return smtpPort;
    }

    public void setSmtpPort(int smtpPort) {
        this.smtpPort = smtpPort;
    }

    public int getSmtpSecurityType() {
        return smtpSecurityType;
    }

    public void setSmtpSecurityType(int smtpSecurityType) {
        this.smtpSecurityType = smtpSecurityType;
    }

    public int getUseSmtpAuth() {
        return useSmtpAuth;
    }

    /**
     * Any int is accepted, including values other than 0 and 1.
     */
    public void setUseSmtpAuth(int useSmtpAuth) {
        this.useSmtpAuth = useSmtpAuth;
    }

    public String getInHostname() {
        return inHostname;
    }

    public void setInHostname(String inHostname) {
        this.inHostname = inHostname;
    }

    public int getInPort() {
        return inPort;
    }

    public void setInPort(int inPort) {
        this.inPort = inPort;
    }

    public int getInSecurityType() {
        return inSecurityType;
    }

    public void setInSecurityType(int inSecurityType) {
        this.inSecurityType = inSecurityType;
    }

    public int getInServerType() {
        return inServerType;
    }

    /**
     * Setting this does not change inPort or inSecurityType; the three incoming settings are
     * independent fields.
     */
    public void setInServerType(int inServerType) {
        this.inServerType = inServerType;
    }

    
}
