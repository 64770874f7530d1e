/*
 * Holds the name, description, data string and user id of an SVI, read from JSON by Jackson.
 * ProcessRequest checks the user id, then the name, and stops at the first failure.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddSviRequest implements ApiRequest{
	@JsonProperty("name")
	private String name;
	@JsonProperty("description")
	private String description;
	@JsonProperty("data")
	private String data;
	@JsonProperty("userId")
	private int userId;
	
	public AddSviRequest(){
		
	}
	/**
	 * Parameter order puts userId before data, unlike the field order, so positional callers must
	 * follow this signature.
	 */
	public AddSviRequest(String name, String description, int userId, String data){
		this.name = name;
		this.description = description;
		this.userId = userId;
		this.data = data;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// Only negative ids fail, with code 10; a user id of 0, or one missing from the JSON,
		// passes.
		if(userId < 0){
			response.setErrorCode(10);
			response.setErrorMessage("Type de Svi invalide");
			return response;
		}
		// The name is tested only for length 0, which gives code 11. Data and description are not
		// checked.
		if(name.length() == 0){
			response.setErrorCode(11);
			response.setErrorMessage("Nom de Svi est invalide");
			return response;
		}
		return response;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}

}
