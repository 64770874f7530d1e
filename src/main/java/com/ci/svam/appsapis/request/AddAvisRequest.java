/*
 * Carries a rating submission bound from JSON by Jackson and checks it in ProcessRequest.
 * ProcessRequest returns an ApiResponse holding the code and message of the first failed rule, or
 * one on which neither has been set when every rule passes.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddAvisRequest implements ApiRequest {

	@JsonProperty("name")
	private String name;

	@JsonProperty("lastName")
	private String lastName;

	@JsonProperty("numeroTicket")
	private String numeroTicket;

	@JsonProperty("avis")
	private int avis;

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getNumeroTicket() {
		return numeroTicket;
	}

	public int getAvis() {
		return avis;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		if (numeroTicket == null || numeroTicket.length() == 0) {
			response.setErrorCode(10);
			response.setErrorMessage("Numéro de ticket invalide");
			return response;
		}
		// Zero passes, so an absent avis, which leaves the int at 0, is accepted; only negatives
		// such as -1 get code 11.
		if (avis < 0) {
			response.setErrorCode(11);
			response.setErrorMessage("Avis invalide");
			return response;
		}
		return response;
	}

}
