/*
 * JSON body for updating a mail channel by id. Besides the account name, address and password, it
 * holds sending settings (SMTP host, port, security type and an auth flag) and receiving settings
 * (host, port, security type and server type).
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateMailChannelRequest {

	@JsonProperty("id")
	private int id;

	@JsonProperty("channelName")
	private String channelName;

	@JsonProperty("description")
	private String description;

	@JsonProperty("accountName")
	private String accountName;

	@JsonProperty("emailAddress")
	private String emailAddress;

	@JsonProperty("password")
	private String password;

	@JsonProperty("smtpHostName")
	private String smtpHostName;

	@JsonProperty("smtpPort")
	private int smtpPort;

	/**
	 * The security type, the auth flag and the incoming types are plain ints whose codes this
	 * class does not interpret; each reads as 0 when absent.
	 */
	@JsonProperty("smtpSecurityType")
	private int smtpSecurityType;

	@JsonProperty("smtpEnableAuth")
	private int smtpEnableAuth;

	/**
	 * The receiving host and port use the rcvd prefix, while the receiving security and server
	 * types use the in prefix, so clients must match these exact keys.
	 */
	@JsonProperty("rcvdHostname")
	private String rcvdHostname;

	@JsonProperty("rcvdPort")
	private int rcvdPort;

	@JsonProperty("inSecurityType")
	private int inSecurityType;

	@JsonProperty("inServerType")
	private int inServerType;

	public int getId() {
		return id;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getDescription() {
		return description;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getPassword() {
		return password;
	}

	public String getSmtpHostName() {
		return smtpHostName;
	}

	public int getSmtpPort() {
		return smtpPort;
	}

	public int getSmtpSecurityType() {
		return smtpSecurityType;
	}

	public int getSmtpEnableAuth() {
		return smtpEnableAuth;
	}

	public String getRcvdHostname() {
		return rcvdHostname;
	}

	public int getRcvdPort() {
		return rcvdPort;
	}

	public int getInSecurityType() {
		return inSecurityType;
	}

	public int getInServerType() {
		return inServerType;
	}

}
