/*
 * Role ids to delete, bound as a list from the roleId key.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DeleteRoleRequest {

	@JsonProperty("roleId")
	private List<Integer> roleId;

	public List<Integer> getRoleId() {
		return roleId;
	}
}
