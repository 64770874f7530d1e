/*
 * Maps rows of smpp_channels_tab, the connection settings for one channel, with a generated
 * item_id_n key and channel_id_n linking by value to SCCChannel. Every column has a getter and
 * setter. Several field names differ from their columns, so the @Column names are the reliable
 * guide when mapping requests to this entity.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "smpp_channels_tab")
public class SMPPChannel {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;
	/**
	 * A plain int link to SCCChannel's key. It has no JPA relationship, so it is 0 when left
	 * unset.
	 */
	@Column(name = "channel_id_n")
	private int channelId;
	@Column(name = "host_name_v")
	private String hostname;
	/**
	 * rcvdPort maps receive_port_n, while the field named port maps send_port_n.
	 */
	@Column(name = "receive_port_n")
	private int rcvdPort;
	@Column(name = "send_port_n")
	private int port;
	@Column(name = "system_id_v")
	private String systemId;
	/**
	 * The password is stored and returned exactly as set.
	 */
	@Column(name = "system_password_v")
	private String syspassword;
	@Column(name = "bind_type_n")
	private int bindType;
	@Column(name = "system_type_v")
	private String systemType;
	/**
	 * The source and destination ton/npi values are four separate primitive ints. Each is inserted
	 * as 0 if never set.
	 */
	@Column(name = "src_ton_n")
	private int srcTon;
	@Column(name = "src_npi_n")
	private int srcNpi;
	@Column(name = "dst_ton_n")
	private int dstTon;
	@Column(name = "dst_npi_n")
	private int dstNpi;
	@Column(name = "service_type_v")
	private String serviceType;
	@Column(name = "address_range_v")
	private String addressRange;
	@Column(name = "interface_version_n")
	private int interfaceVersion;
	/**
	 * enquireLink maps enquire_link_int_n. No unit is stated in this class, so callers must use
	 * whatever unit the stored rows already use.
	 */
	@Column(name = "enquire_link_int_n")
	private int enquireLink;
	@Column(name = "reconnect_delay_n")
	private int reconnectDelay;
	@Column(name = "msgid_type_n")
	private int msgidType;
	/**
	 * The names cross their columns: dlvrdSpeed maps dlvrd_thrput_n, and sendSpeed maps
	 * rcvd_thrput_n. When adding fields, go by the column name, not the field name.
	 */
	@Column(name = "dlvrd_thrput_n")
	private int dlvrdSpeed;
	@Column(name = "rcvd_thrput_n")
	private int sendSpeed;
	/**
	 * charset maps alt_charset_n and is held as an int code.
	 */
	@Column(name = "alt_charset_n")
	private int charset;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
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

	public int getDstNpi() {
		return dstNpi;
	}

	public void setDstNpi(int dstNpi) {
		this.dstNpi = dstNpi;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getAddressRange() {
		return addressRange;
	}

	public void setAddressRange(String addressRange) {
		this.addressRange = addressRange;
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
}
