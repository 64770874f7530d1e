/*
 * Describes an SMPP connection for an SMS channel, with bind credentials, address numbering
 * settings, timing, throughput and delivery-receipt options, all bound from JSON. ProcessRequest
 * validates only the channel name, host, port and system id, in that order, and stops at the first
 * failure with codes 10 to 13. Every other int field passes with any value, including 0 when its
 * key is absent.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddSmsSmppChannelRequest implements ApiRequest {

	@JsonProperty("channelName")
	private String channelName;

	@JsonProperty("description")
	private String description;

	@JsonProperty("channelType")
	private int channelType;

	@JsonProperty("userId")
	private int userId;

	@JsonProperty("hostName")
	private String hostName;

	@JsonProperty("port")
	private int port;

	@JsonProperty("systemId")
	private String systemId;

	@JsonProperty("password")
	private String password;

	@JsonProperty("bindType")
	private int bindType;

	/**
	 * SMPP type-of-number and numbering-plan values for source and destination addresses; none is
	 * range-checked, so any int passes.
	 */
	@JsonProperty("srcTon")
	private int srcTon;

	@JsonProperty("srcNpi")
	private int srcNpi;

	@JsonProperty("dstTon")
	private int dstTon;

	@JsonProperty("dstNpi")
	private int dstNpi;

	/**
	 * The units of the interval and the delay are not fixed by this class; both are stored as
	 * given.
	 */
	@JsonProperty("enquireLinkInterval")
	private int enquireLinkInterval;

	@JsonProperty("reconnectDelay")
	private int reconnectDelay;

	@JsonProperty("dlrMask")
	private int dlrMask;

	@JsonProperty("receiveSpeed")
	private int receiveSpeed;

	@JsonProperty("sendSpeed")
	private int sendSpeed;

	@JsonProperty("charset")
	private int charset;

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

	public String getHostName() {
		return hostName;
	}

	public int getPort() {
		return port;
	}

	public String getSystemId() {
		return systemId;
	}

	public String getPassword() {
		return password;
	}

	public int getBindType() {
		return bindType;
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

	public int getEnquireLinkInterval() {
		return enquireLinkInterval;
	}

	public int getReconnectDelay() {
		return reconnectDelay;
	}

	public int getDlrMask() {
		return dlrMask;
	}

	public int getReceiveSpeed() {
		return receiveSpeed;
	}

	public int getSendSpeed() {
		return sendSpeed;
	}

	public int getCharset() {
		return charset;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// A request missing both channelName and hostName reports only code 10, since each check
		// returns at once.
		if (channelName == null || channelName.length() == 0) {
			response.setErrorCode(10);
			response.setErrorMessage("Identifiant du canal invalide.");
			return response;
		}
		if (hostName == null || hostName.length() == 0) {
			response.setErrorCode(11);
			response.setErrorMessage("Serveur SMPP invalide");
			return response;
		}
		// Rejects 0 and negatives, so omitting port from the JSON fails with code 12; no upper
		// limit is applied.
		if (port <= 0) {
			response.setErrorCode(12);
			response.setErrorMessage("Port SMPP invalide");
			return response;
		}
		// Password is not checked, so an empty password with a valid systemId passes.
		if (systemId == null || systemId.length() == 0) {
			response.setErrorCode(13);
			response.setErrorMessage("Identifiant système invalide");
			return response;
		}
		return response;
	}

}
