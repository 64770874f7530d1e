/*
 * Customer creation payload mapped from JSON; ProcessRequest requires a name and a mobile phone
 * and returns the first failing check as an error code and message.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddCustomerRequest implements ApiRequest {

	@JsonProperty("name")
	private String name;

	@JsonProperty("lastName")
	private String lastName;

	@JsonProperty("email")
	private String email;

	@JsonProperty("mobilePhone")
	private String mobilePhone;

	@JsonProperty("localisation")
	private String localisation;

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getLocalisation() {
		return localisation;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// Only presence is checked: a name made of a single space has length 1 and passes.
		if (name == null || name.length() == 0) {
			response.setErrorCode(10);
			response.setErrorMessage("Nom du client invalide");
			return response;
		}
		// Email and localisation are not checked, so either may arrive null.
		if (mobilePhone == null || mobilePhone.length() == 0) {
			response.setErrorCode(11);
			response.setErrorMessage("Numéro de téléphone invalide");
			return response;
		}
		return response;
	}

}
