/*
 * Role creation payload read from JSON; ProcessRequest requires a non-empty roleName and returns
 * code 11 otherwise.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddRoleRequest implements ApiRequest {

	@JsonProperty("roleName")
	private String roleName;
	@JsonProperty("roleDescription")
	private String roleDescription;
	/**
	 * Not validated, so a missing userId reaches callers as 0.
	 */
	@JsonProperty("userId")
	private int userId;

	public String getRoleName() {
		return roleName;
	}

	public String getRoleDescription() {
		return roleDescription;
	}

	public int getUserId() {
		return userId;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// isEmpty treats only length 0 as empty, so a name made only of spaces passes.
		if (roleName == null || roleName.isEmpty()) {
			response.setErrorCode(11);
			response.setErrorMessage("Le nom du rôle est invalide");
			return response;
		}
		return response;
	}
}
