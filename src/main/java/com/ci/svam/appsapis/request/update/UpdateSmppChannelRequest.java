/*
 * Holds the settings for an SMPP channel. These are a name and description, a host and two ports,
 * a system id and password, a bind type, a system type, source and destination
 * srcTon/srcNpi/dstTon/dstNpi values, a service type, an interface version, timing values, two
 * speeds and a charset code. It has no @JsonProperty annotations, so a bean-based JSON mapper such
 * as Jackson matches keys to the property names derived from its getters and setters. Values are
 * stored exactly as given, with no range checks.
 */
package com.ci.svam.appsapis.request.update;

public class UpdateSmppChannelRequest {

	private int id;
	private String channelName;
	private String description;
	private String hostname;
	/**
	 * rcvdPort and port are separate ints. Nothing here requires them to differ or to fall within
	 * 0 to 65535, and omitted values become 0.
	 */
	private int rcvdPort;
	private int port;
	private String systemId;
	private String syspassword;
	private int bindType;
	private String systemType;
	/**
	 * srcTon, srcNpi, dstTon and dstNpi are raw ints. This class adds no mapping to named
	 * constants and no range check.
	 */
	private int srcTon;
	private int srcNpi;
	private int dstTon;
	private int dstNpi;
	private String serviceType;
	private int interfaceVersion;
	/**
	 * enquireLink and reconnectDelay are plain ints, and this class fixes no unit for either of
	 * them.
	 */
	private int enquireLink;
	private int reconnectDelay;
	/**
	 * msgidType, dlvrdSpeed, sendSpeed and charset are integer values that this class gives no
	 * meaning or bounds; their interpretation is left to the code that reads them.
	 */
	private int msgidType;
	private int dlvrdSpeed;
	private int sendSpeed;
	private int charset;

	/**
	 * JSON binding goes through this constructor and then the setters, so any key the body omits
	 * keeps its default of 0 or null.
	 */
	public UpdateSmppChannelRequest() {
		super();
	}

	/**
	 * Takes all 22 fields positionally, in declaration order. Many of them are adjacent ints, such
	 * as srcTon, srcNpi, dstTon and dstNpi, so swapped arguments still compile.
	 */
	public UpdateSmppChannelRequest(int id, String channelName, String description, String hostname, int rcvdPort,
			int port, String systemId, String syspassword, int bindType, String systemType, int srcTon, int srcNpi,
			int dstTon, int dstNpi, String serviceType, int interfaceVersion, int enquireLink, int reconnectDelay,
			int msgidType, int dlvrdSpeed, int sendSpeed, int charset) {
		super();
		this.id = id;
		this.channelName = channelName;
		this.description = description;
		this.hostname = hostname;
		this.rcvdPort = rcvdPort;
		this.port = port;
		this.systemId = systemId;
		this.syspassword = syspassword;
		this.bindType = bindType;
		this.systemType = systemType;
		this.srcTon = srcTon;
		this.srcNpi = srcNpi;
		this.dstTon = dstTon;
		this.dstNpi = dstNpi;
		this.serviceType = serviceType;
		this.interfaceVersion = interfaceVersion;
		this.enquireLink = enquireLink;
		this.reconnectDelay = reconnectDelay;
		this.msgidType = msgidType;
		this.dlvrdSpeed = dlvrdSpeed;
		this.sendSpeed = sendSpeed;
		this.charset = charset;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public int getRcvdPort() {
		return rcvdPort;
	}

	public void setRcvdPort(int rcvdPort) {
		this.rcvdPort = rcvdPort;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getSyspassword() {
		return syspassword;
	}

	public void setSyspassword(String syspassword) {
		this.syspassword = syspassword;
	}

	public int getBindType() {
		return bindType;
	}

	public void setBindType(int bindType) {
		this.bindType = bindType;
	}

	public String getSystemType() {
		return systemType;
	}

	public void setSystemType(String systemType) {
		this.systemType = systemType;
	}

	public int getSrcTon() {
		return srcTon;
	}

	public void setSrcTon(int srcTon) {
		this.srcTon = srcTon;
	}

	public int getSrcNpi() {
		return srcNpi;
	}

	public void setSrcNpi(int srcNpi) {
		this.srcNpi = srcNpi;
	}

	public int getDstTon() {
		return dstTon;
	}

	public void setDstTon(int dstTon) {
		this.dstTon = dstTon;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public int getInterfaceVersion() {
		return interfaceVersion;
	}

	public void setInterfaceVersion(int interfaceVersion) {
		this.interfaceVersion = interfaceVersion;
	}

	public int getEnquireLink() {
		return enquireLink;
	}

	public void setEnquireLink(int enquireLink) {
		this.enquireLink = enquireLink;
	}

	public int getReconnectDelay() {
		return reconnectDelay;
	}

	public void setReconnectDelay(int reconnectDelay) {
		this.reconnectDelay = reconnectDelay;
	}

	public int getMsgidType() {
		return msgidType;
	}

	public void setMsgidType(int msgidType) {
		this.msgidType = msgidType;
	}

	public int getDlvrdSpeed() {
		return dlvrdSpeed;
	}

	public void setDlvrdSpeed(int dlvrdSpeed) {
		this.dlvrdSpeed = dlvrdSpeed;
	}

	public int getSendSpeed() {
		return sendSpeed;
	}

	public void setSendSpeed(int sendSpeed) {
		this.sendSpeed = sendSpeed;
	}

	public int getCharset() {
		return charset;
	}

	public void setCharset(int charset) {
		this.charset = charset;
	}

	/**
	 * dstNpi pairs with dstTon. Its accessors appear last, but binding is by property name, so
	 * their position has no effect.
	 */
	public int getDstNpi() {
		return dstNpi;
	}

	public void setDstNpi(int dstNpi) {
		this.dstNpi = dstNpi;
	}

}
