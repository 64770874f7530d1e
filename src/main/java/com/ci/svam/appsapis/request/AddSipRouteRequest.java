/*
 * Holds the fields for creating a SIP route, read from JSON by Jackson, and checks them in
 * ProcessRequest. That method returns the response for the first failed check, or the new response
 * with no error fields set when every check passes. Checks run in a fixed order (route name,
 * number, destination, form id, channel type), so a request with several bad fields reports only
 * the first. Description and destinationType are never checked.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddSipRouteRequest implements ApiRequest{
	@JsonProperty("routeName")
	private String routeName;
	@JsonProperty("description")
	private String description;
	/**
	 * Read from and written to the JSON key "number", not "shortCode".
	 */
	@JsonProperty("number")
	private String shortCode;
	/**
	 * Not checked in ProcessRequest, so any int passes, including 0.
	 */
	@JsonProperty("destinationType")
	private int destinationType;
	@JsonProperty("destination")
	private int destination;
	@JsonProperty("formId")
	private int formId;
	@JsonProperty("channelType")
	private int channelType;
	
	
	public AddSipRouteRequest(String routeName, 
			String description, String shortCode, int destinationType, int destination,
			int formId, int channelType){
		this.routeName = routeName;
		this.description = description;
		this.shortCode = shortCode;
		this.destinationType = destinationType;
		this.destination = destination;
		this.formId = formId;
		this.channelType = channelType;
	}
	
	public AddSipRouteRequest(){
		//Nothing here
	}
	public String getRouteName() {
		return routeName;
	}
	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getShortCode() {
		return shortCode;
	}
	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}
	public int getDestinationType() {
		return destinationType;
	}
	public void setDestinationType(int destinationType) {
		this.destinationType = destinationType;
	}
	public int getDestination() {
		return destination;
	}
	public void setDestination(int destination) {
		this.destination = destination;
	}
	public int getFormId() {
		return formId;
	}
	public void setFormId(int formId) {
		this.formId = formId;
	}
	public int getChannelType() {
		return channelType;
	}
	public void setChannelType(int channelType) {
		this.channelType = channelType;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		
		// A null or empty route name gives code 10 and ends processing here, before any other
		// field is looked at.
		if(routeName == null || routeName.length() == 0){
			response.setErrorCode(10);
			response.setErrorMessage("Nom de la route est invalide.");	
			return response;
		}
		// A missing number gives code 11, so codes 10 and 11 each point to exactly one field.
		if(shortCode == null || shortCode.length() == 0){
			response.setErrorCode(11);
			response.setErrorMessage("Le numéro à router est invalide.");	
			return response;
		}
		// Destination, form and channel failures all share code 12, so only the message tells them
		// apart. For example, destination 0 with formId 0 reports the destination message, because
		// that check comes first.
		if(destination <= 0){
			response.setErrorCode(12);
			response.setErrorMessage("L'identifiant  de destination est invalide.");	
			return response;
		}
		if(formId <= 0){
			response.setErrorCode(12);
			response.setErrorMessage("L'identifiant  du formulaire remonté  est invalide.");	
			return response;
		}
		if(channelType <= 0){
			response.setErrorCode(12);
			response.setErrorMessage("Le type de canal est  invalide.");	
			return response;
		}
		return response;
	}
	
	

}
