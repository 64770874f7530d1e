/*
 * JSON body for updating an HTTP SMS channel by id with a name, a description, a send URL and an
 * integer timeout. The timeout carries no unit in this code, and a missing one reads as 0.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateHttpSmsChannelRequest {

	@JsonProperty("id")
	private int id;

	@JsonProperty("channelName")
	private String channelName;

	@JsonProperty("description")
	private String description;

	@JsonProperty("sendUrl")
	private String sendUrl;

	@JsonProperty("timeout")
	private int timeout;

	public int getId() {
		return id;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getDescription() {
		return description;
	}

	public String getSendUrl() {
		return sendUrl;
	}

	public int getTimeout() {
		return timeout;
	}

}
