/*
 * Carries the settings of an HTTP channel for sending SMS, bound from JSON by Jackson.
 * ProcessRequest checks the name, send URL and timeout in that order and returns at the first
 * failure. Description, channelType and userId are never checked. No constructor is declared, so
 * Java supplies the default no-argument one that Jackson uses.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddSmsHttpChannelRequest implements ApiRequest {
	
	@JsonProperty("channelName")
	private String channelName;
	@JsonProperty("description")
	private String description;
	@JsonProperty("sendUrl")
	private String sendUrl;
	@JsonProperty("timeout")
	private int timeout;
	@JsonProperty("channelType")
	private int channelType;
	@JsonProperty("userId")
	private int userId;


	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// Name and URL failures share code 10, so only the message separates them.
		if(channelName == null || channelName.length() == 0){
			response.setErrorCode(10);
			response.setErrorMessage("Identifiant du canal invalide.");	
			return response;
		}
		
		// The URL is only tested for null or empty, so any non-empty text passes, whatever its
		// form.
		if(sendUrl == null || sendUrl.length() == 0){
			response.setErrorCode(10);
			response.setErrorMessage("L'URL d'envoi est invalide");	
			return response;
		}
		// A timeout of zero or less gives code 11. With no "timeout" key in the JSON, the int
		// stays 0 and this check fails.
		if(timeout <= 0){
			response.setErrorCode(11);
			response.setErrorMessage("Le délai de traitement est invalide.");	
			return response;
		}
		return response;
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


	public String getSendUrl() {
		return sendUrl;
	}

	public void setSendUrl(String sendUrl) {
		this.sendUrl = sendUrl;
	}



	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public int getChannelType() {
		return channelType;
	}

	public void setChannelType(int channelType) {
		this.channelType = channelType;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
