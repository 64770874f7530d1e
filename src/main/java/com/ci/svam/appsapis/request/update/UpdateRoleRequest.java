/*
 * JSON body for editing a role's name and description. The role id comes under the key itemId even
 * though its getter is getId.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateRoleRequest {

	@JsonProperty("itemId")
	private int id;
	@JsonProperty("roleName")
	private String roleName;
	@JsonProperty("roleDescription")
	private String roleDescription;

	public int getId() {
		return id;
	}

	public String getRoleName() {
		return roleName;
	}

	public String getRoleDescription() {
		return roleDescription;
	}
}
