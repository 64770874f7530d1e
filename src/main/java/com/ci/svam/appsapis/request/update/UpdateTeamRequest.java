/*
 * JSON body for updating a team with a name, a description, a supervisor id and a group id.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateTeamRequest {

	/**
	 * The team id is read from the JSON key sviId, so a key named teamId does not fill it.
	 */
	@JsonProperty("sviId")
	private int teamId;

	@JsonProperty("teamName")
	private String teamName;

	@JsonProperty("description")
	private String description;

	@JsonProperty("supervisorId")
	private int supervisorId;

	@JsonProperty("groupId")
	private int groupId;

	public int getTeamId() {
		return teamId;
	}

	public String getTeamName() {
		return teamName;
	}

	public String getDescription() {
		return description;
	}

	public int getSupervisorId() {
		return supervisorId;
	}

	public int getGroupId() {
		return groupId;
	}

}
