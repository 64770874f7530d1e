/*
 * Holds a sub-module's name, description and parent id read from JSON. ProcessRequest rejects only
 * a null or empty name, with code 11, and otherwise returns the response with no error set.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddSousModuleRequest implements ApiRequest{
	@JsonProperty("name")
	private String name;
	@JsonProperty("description")
	private String description;
	@JsonProperty("parentMotifId")
	@JsonAlias("parentMotifIdId")
	private int parentMotifId;
	
	
	/**
	 * Jackson uses this no-argument constructor before setting the fields.
	 */
	public AddSousModuleRequest(){
		//Do nothing
	}
	public AddSousModuleRequest(String name, String description, int parentMotifId){
		this.name = name;
		this.description = description;
		this.parentMotifId = parentMotifId;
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
	public int getParentMotifId() {
		return parentMotifId;
	}
	public void setParentMotifId(int parentMotifId) {
		this.parentMotifId = parentMotifId;
	}
	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// parentMotifId and description are not checked, so a parent id of 0 or a negative one
		// passes.
		if(name == null || name.length() == 0){
			response.setErrorCode(11);
			response.setErrorMessage("Nom de module est invalide");
			return response;
		}
		
		return response;
	}

}
