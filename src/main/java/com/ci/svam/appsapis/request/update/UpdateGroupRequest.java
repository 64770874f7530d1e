/*
 * JSON body for updating a group: its id, a new name and an integer group type, none checked here.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateGroupRequest {

	@JsonProperty("groupId")
	private int groupId;

	@JsonProperty("name")
	private String name;

	@JsonProperty("groupType")
	private int groupType;

	public int getGroupId() {
		return groupId;
	}

	public String getName() {
		return name;
	}

	public int getGroupType() {
		return groupType;
	}

}
