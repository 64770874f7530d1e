/*
 * Team creation payload bound from JSON; ProcessRequest checks teamName, groupId and supervisorId
 * in turn and returns at the first failure with code 10, 11 or 12.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddTeamRequest implements ApiRequest {

	@JsonProperty("teamName")
	private String teamName;

	@JsonProperty("description")
	private String description;

	@JsonProperty("groupId")
	private int groupId;

	@JsonProperty("supervisorId")
	private int supervisorId;

	public String getTeamName() {
		return teamName;
	}

	public String getDescription() {
		return description;
	}

	public int getGroupId() {
		return groupId;
	}

	public int getSupervisorId() {
		return supervisorId;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		if (teamName == null || teamName.length() == 0) {
			response.setErrorCode(10);
			response.setErrorMessage("Nom de l'équipe est invalide");
			return response;
		}
		// groupId and supervisorId must be at least 1, so an absent key, which leaves the int at
		// 0, is rejected.
		if (groupId <= 0) {
			response.setErrorCode(11);
			response.setErrorMessage("Groupe invalide");
			return response;
		}
		if (supervisorId <= 0) {
			response.setErrorCode(12);
			response.setErrorMessage("Superviseur invalide");
			return response;
		}
		return response;
	}

}
