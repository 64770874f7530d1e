/*
 * Maps rows of sip_channels_tab, one per channel configuration, with a generated item_id_n key and
 * channel_id_n linking by value to SCCChannel. Every column has a getter and setter, so the object
 * can be filled field by field and saved or returned whole. Most column names are used bare,
 * without the _v/_n suffixes seen in the other tables.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "sip_channels_tab")
public class SIPChannel {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;
	/**
	 * This link to SCCChannel is a plain int with no JPA relationship. A row saved without it
	 * holds 0.
	 */
	@Column(name = "channel_id_n")
	private int channelId;
	@Column(name = "name")
	private String name;
	@Column(name = "host")
	private String host;
	@Column(name = "nat")
	private String nat;
	@Column(name = "type")
	private String type;
	@Column(name = "callerid")
	private String callerid;
	/**
	 * The value is held and returned exactly as set. No transformation happens in this class.
	 */
	@Column(name = "secret")
	private String secret;
	@Column(name = "allow")
	private String allow;
	@Column(name = "disallow")
	private String disallow;
	/**
	 * port, call_limit, regseconds, lastms and the two RTP timeouts are primitive ints. If the
	 * caller never sets them, they are inserted as 0 rather than null.
	 */
	@Column(name = "port")
	private int port;
	@Column(name = "username")
	private String username;
	@Column(name = "call_limit")
	private int callLimit;
	@Column(name = "cancallforward")
	private String cancallforward;
	@Column(name = "canreinvite")
	private String canreinvite;
	@Column(name = "regseconds")
	private int regseconds;
	@Column(name = "lastms")
	private int lastms;
	@Column(name = "rtpholdtimeout")
	private int rtpholdtimeout;
	@Column(name = "rtptimeout")
	private int rtptimeout;
	@Column(name = "presence")
	private int presence;
	/**
	 * Integer, unlike every other numeric field here, so a null sip_type_n column can be loaded
	 * and saved as null.
	 */
	@Column(name = "sip_type_n")
	private Integer sipType;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getNat() {
		return nat;
	}

	public void setNat(String nat) {
		this.nat = nat;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCallerid() {
		return callerid;
	}

	public void setCallerid(String callerid) {
		this.callerid = callerid;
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

	public String getDisallow() {
		return disallow;
	}

	public void setDisallow(String disallow) {
		this.disallow = disallow;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getCallLimit() {
		return callLimit;
	}

	public void setCallLimit(int callLimit) {
		this.callLimit = callLimit;
	}

	public String getCancallforward() {
		return cancallforward;
	}

	public void setCancallforward(String cancallforward) {
		this.cancallforward = cancallforward;
	}

	public String getCanreinvite() {
		return canreinvite;
	}

	public void setCanreinvite(String canreinvite) {
		this.canreinvite = canreinvite;
	}

	public int getRegseconds() {
		return regseconds;
	}

	public void setRegseconds(int regseconds) {
		this.regseconds = regseconds;
	}

	public int getLastms() {
		return lastms;
	}

	public void setLastms(int lastms) {
		this.lastms = lastms;
	}

	public int getRtpholdtimeout() {
		return rtpholdtimeout;
	}

	public void setRtpholdtimeout(int rtpholdtimeout) {
		this.rtpholdtimeout = rtpholdtimeout;
	}

	public int getRtptimeout() {
		return rtptimeout;
	}

	public void setRtptimeout(int rtptimeout) {
		this.rtptimeout = rtptimeout;
	}

	public int getPresence() {
		return presence;
	}

	public void setPresence(int presence) {
		this.presence = presence;
	}

	public Integer getSipType() {
		return sipType;
	}

	public void setSipType(Integer sipType) {
		this.sipType = sipType;
	}
}
