/*
 * Immutable configuration record for one channel. It holds general details such as name, owner
 * user id, descriptions, page link and status. It also holds connection settings: host, separate
 * receive and send ports, system id and password, bind type, source and destination ton and npi
 * values, service type, and timing and throughput figures. All twenty-six values arrive through a
 * single positional constructor and are exposed only through getters, so building one requires
 * matching the argument order exactly.
 */
package com.ci.svam.appsapis.models.channels;

public class SCCGetSmppVoiceChannel {

    private int channelId;
    private String creationDate;
    private int userId;
    private String channelName;
    /**
     * Two description strings, desc and channelDescri, are stored side by side with nothing
     * linking them.
     */
    private String desc;
    private String channelDescri;
    private String pageLink;
    /**
     * Status is a string here, not an int as in several other records, and is returned as given.
     */
    private String statusN;
    private String hostName;
    /**
     * Receive and send ports are separate ints with no range check, so 0 or any other value is
     * kept as passed.
     */
    private int receivePort;
    private int sendPort;
    private String systemId;
    private String systemPassword;
    /**
     * The bind type and the ton and npi values are bare int codes; this class keeps no mapping
     * from code to name.
     */
    private int bindType;
    private String systemType;
    private int srcTon;
    private int srcNpi;
    private int dstTon;
    private int dstNpi;
    private String serviceType;
    /**
     * The interval and the delay are plain ints whose type carries no unit, so callers must agree
     * on the unit elsewhere.
     */
    private int enquireLinkInterval;
    private int reconnectDelay;
    private int msgidType;
    /**
     * The throughput figures and altCharset are ints stored unchanged; like every primitive field
     * here, they can never be null.
     */
    private int dlvrdThroughput;
    private int rcvdThroughput;
    private int altCharset;

    public SCCGetSmppVoiceChannel(int channelId, String creationDate, int userId, String channelName, String desc, String channelDescri, String pageLink, String statusN, String hostName, int receivePort, int sendPort, String systemId, String systemPassword, int bindType, String systemType, int srcTon, int srcNpi, int dstTon, int dstNpi, String serviceType, int enquireLinkInterval, int reconnectDelay, int msgidType, int dlvrdThroughput, int rcvdThroughput, int altCharset) {
        this.channelId = channelId;
        this.creationDate = creationDate;
        this.userId = userId;
        this.channelName = channelName;
        this.desc = desc;
        this.channelDescri = channelDescri;
        this.pageLink = pageLink;
        this.statusN = statusN;
        this.hostName = hostName;
        this.receivePort = receivePort;
        this.sendPort = sendPort;
        this.systemId = systemId;
        this.systemPassword = systemPassword;
        this.bindType = bindType;
        this.systemType = systemType;
        this.srcTon = srcTon;
        this.srcNpi = srcNpi;
        this.dstTon = dstTon;
        this.dstNpi = dstNpi;
        this.serviceType = serviceType;
        this.enquireLinkInterval = enquireLinkInterval;
        this.reconnectDelay = reconnectDelay;
        this.msgidType = msgidType;
        this.dlvrdThroughput = dlvrdThroughput;
        this.rcvdThroughput = rcvdThroughput;
        this.altCharset = altCharset;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public int getUserId() {
        return userId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDesc() {
        return desc;
    }

    public String getChannelDescri() {
        return channelDescri;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getStatusN() {
        return statusN;
    }

    public String getHostName() {
        return hostName;
    }

    public int getReceivePort() {
        return receivePort;
    }

    public int getSendPort() {
        return sendPort;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getSystemPassword() {
        return systemPassword;
    }

    public int getBindType() {
        return bindType;
    }

    public String getSystemType() {
        return systemType;
    }

    public int getSrcTon() {
        return srcTon;
    }

    public int getSrcNpi() {
        return srcNpi;
    }

    public int getDstTon() {
        return dstTon;
    }

    public int getDstNpi() {
        return dstNpi;
    }

    public String getServiceType() {
        return serviceType;
    }

    public int getEnquireLinkInterval() {
        return enquireLinkInterval;
    }

    public int getReconnectDelay() {
        return reconnectDelay;
    }

    public int getMsgidType() {
        return msgidType;
    }

    public int getDlvrdThroughput() {
        return dlvrdThroughput;
    }

    public int getRcvdThroughput() {
        return rcvdThroughput;
    }

    public int getAltCharset() {
        return altCharset;
    }
}
