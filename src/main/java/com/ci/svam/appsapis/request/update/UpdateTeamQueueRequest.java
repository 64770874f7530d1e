/*
 * JSON body linking a list of team ids to one queue; teamIds stays null when the key is missing.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class UpdateTeamQueueRequest {

	@JsonProperty("queueId")
	private int queueId;

	@JsonProperty("teamIds")
	private List<Integer> teamIds;

	public int getQueueId() {
		return queueId;
	}

	public List<Integer> getTeamIds() {
		return teamIds;
	}

}
