/*
 * Customer record with identity and contact fields bound from JSON; ProcessRequest checks only
 * firstName and returns code 11 when it is null or empty.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddSCCCustomerRequest implements ApiRequest {

	@JsonProperty("firstName")
	private String firstName;
	@JsonProperty("lastName")
	private String lastName;
	@JsonProperty("matricule")
	private String matricule;
	@JsonProperty("phone")
	private String phone;
	@JsonProperty("email")
	private String email;

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMatricule() {
		return matricule;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// lastName, matricule, phone and email are not checked and may be null on a response that
		// carries no error.
		if (firstName == null || firstName.isEmpty()) {
			response.setErrorCode(11);
			response.setErrorMessage("le Nom est introuvable");
			return response;
		}
		return response;
	}
}
