/*
 * JSON body for updating a SIP channel by id. It carries a name, a description, channel and
 * account types, a user name and auth user, a host and port, a password, codec and extension
 * strings, and a call limit.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateSipChannelRequest {

	@JsonProperty("id")
	private int id;

	@JsonProperty("channelName")
	private String channelName;

	@JsonProperty("description")
	private String description;

	@JsonProperty("channelType")
	private int channelType;

	@JsonProperty("username")
	private String username;

	@JsonProperty("authUser")
	private String authUser;

	@JsonProperty("hostname")
	private String hostname;

	/**
	 * Only maxCalls is a boxed Integer, so an absent or null value stays null and can be told
	 * apart from 0, unlike port and the type fields, which read as 0. Unboxing a null maxCalls
	 * into an int throws a NullPointerException.
	 */
	@JsonProperty("maxCalls")
	private Integer maxCalls;

	@JsonProperty("password")
	private String password;

	@JsonProperty("codecs")
	private String codecs;

	@JsonProperty("extension")
	private String extension;

	@JsonProperty("port")
	private int port;

	@JsonProperty("accountType")
	private int accountType;

	public int getId() {
		return id;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getDescription() {
		return description;
	}

	public int getChannelType() {
		return channelType;
	}

	public String getUsername() {
		return username;
	}

	public String getAuthUser() {
		return authUser;
	}

	public String getHostname() {
		return hostname;
	}

	public Integer getMaxCalls() {
		return maxCalls;
	}

	public String getPassword() {
		return password;
	}

	public String getCodecs() {
		return codecs;
	}

	public String getExtension() {
		return extension;
	}

	public int getPort() {
		return port;
	}

	public int getAccountType() {
		return accountType;
	}

}
