/*
 * JSON body for adding a user, whose user and profile ids ProcessRequest must find positive before
 * the request goes further.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SCCADDUserRequest implements ApiRequest {

	@JsonProperty("userId")
	private int userId;

	@JsonProperty("profileId")
	private int profileId;

	@JsonProperty("callerId")
	private String callerId;

	public int getUserId() {
		return userId;
	}

	public int getProfileId() {
		return profileId;
	}

	public String getCallerId() {
		return callerId;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// The checks run in order, so a body with both ids at 0 reports only code 10, and an id
		// missing from the JSON stays 0 and fails here.
		if (userId <= 0) {
			response.setErrorCode(10);
			response.setErrorMessage("Utilisateur invalide");
			return response;
		}
		if (profileId <= 0) {
			response.setErrorCode(11);
			response.setErrorMessage("Profil invalide");
			return response;
		}
		return response;
	}

}
