/*
 * JSON body assigning a list of user ids to one team; the list is null when userIds is absent.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class UpdateSCCUserTeamRequest {

	@JsonProperty("teamId")
	private int teamId;

	@JsonProperty("userIds")
	private List<Integer> userIds;

	public int getTeamId() {
		return teamId;
	}

	public List<Integer> getUserIds() {
		return userIds;
	}

}
