/*
 * Holds a list of integer ids, bound from the JSON key "roleId"; Jackson fills it through the
 * no-argument constructor and the setter.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DeleteRoleDetailsRequest {

	/**
	 * The JSON key "roleId" differs from the field name roleDetailId. If a body omits the key, the
	 * list stays null rather than empty.
	 */
	@JsonProperty("roleId")
	private List<Integer> roleDetailId;


	public DeleteRoleDetailsRequest() {
		super();
	}

	public DeleteRoleDetailsRequest(List<Integer> roleDetailId) {
		super();
		this.roleDetailId = roleDetailId;
	}

	public List<Integer> getRoleDetailId() {
		return roleDetailId;
	}

	public void setRoleDetailId(List<Integer> roleDetailId) {
		this.roleDetailId = roleDetailId;
	}


}
