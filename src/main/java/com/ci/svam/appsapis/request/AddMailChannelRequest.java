/*
 * Describes a mail channel with an outgoing SMTP server and an incoming server, bound from JSON.
 * ProcessRequest checks the channel name, the address, both hosts and both ports in that order and
 * returns at the first failure, with codes 10 through 15 in sequence. Secure modes, the auth flag,
 * the server type and the password are carried through unchecked.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddMailChannelRequest implements ApiRequest {

	@JsonProperty("channelName")
	private String channelName;

	@JsonProperty("description")
	private String description;

	@JsonProperty("channelType")
	private int channelType;

	@JsonProperty("userId")
	private int userId;

	@JsonProperty("name")
	private String name;

	@JsonProperty("emailAddress")
	private String emailAddress;

	/**
	 * Not validated: a null or empty password passes ProcessRequest.
	 */
	@JsonProperty("password")
	private String password;

	@JsonProperty("smtpServerHost")
	private String smtpServerHost;

	@JsonProperty("smtpServerPort")
	private int smtpServerPort;

	@JsonProperty("smtpSecureMode")
	private int smtpSecureMode;

	/**
	 * Held as an int rather than a boolean; any value passes validation, including the 0 left by
	 * an absent key.
	 */
	@JsonProperty("enableSmtpAuth")
	private int enableSmtpAuth;

	@JsonProperty("receiveServerHost")
	private String receiveServerHost;

	@JsonProperty("receiveServerPort")
	private int receiveServerPort;

	@JsonProperty("receiveSecureMode")
	private int receiveSecureMode;

	@JsonProperty("receiveServerType")
	private int receiveServerType;

	public String getChannelName() {
		return channelName;
	}

	public String getDescription() {
		return description;
	}

	public int getChannelType() {
		return channelType;
	}

	public int getUserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getPassword() {
		return password;
	}

	public String getSmtpServerHost() {
		return smtpServerHost;
	}

	public int getSmtpServerPort() {
		return smtpServerPort;
	}

	public int getSmtpSecureMode() {
		return smtpSecureMode;
	}

	public int getEnableSmtpAuth() {
		return enableSmtpAuth;
	}

	public String getReceiveServerHost() {
		return receiveServerHost;
	}

	public int getReceiveServerPort() {
		return receiveServerPort;
	}

	public int getReceiveSecureMode() {
		return receiveSecureMode;
	}

	public int getReceiveServerType() {
		return receiveServerType;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// Each check returns at once, so a request with every field empty reports only code 10 for
		// channelName.
		if (channelName == null || channelName.length() == 0) {
			response.setErrorCode(10);
			response.setErrorMessage("Identifiant du canal invalide.");
			return response;
		}
		// Only emptiness is tested, not address format, so any non-empty string passes.
		if (emailAddress == null || emailAddress.length() == 0) {
			response.setErrorCode(11);
			response.setErrorMessage("Adresse mail invalide");
			return response;
		}
		if (smtpServerHost == null || smtpServerHost.length() == 0) {
			response.setErrorCode(12);
			response.setErrorMessage("Serveur SMTP invalide");
			return response;
		}
		// Rejects 0 as well as negatives, so an absent port key, which leaves the int at 0, fails
		// with code 13; no upper bound is applied.
		if (smtpServerPort <= 0) {
			response.setErrorCode(13);
			response.setErrorMessage("Port SMTP invalide");
			return response;
		}
		if (receiveServerHost == null || receiveServerHost.length() == 0) {
			response.setErrorCode(14);
			response.setErrorMessage("Serveur de réception invalide");
			return response;
		}
		// Same rule as the SMTP port: a value of 0 or below gives code 15.
		if (receiveServerPort <= 0) {
			response.setErrorCode(15);
			response.setErrorMessage("Port de réception invalide");
			return response;
		}
		return response;
	}

}
