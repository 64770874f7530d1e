/*
 * Team ids for deletion, read from the ids key; no validation is done.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteTeamRequest {

	@JsonProperty("ids")
	private List<Integer> ids;

	public List<Integer> getIds() {
		return ids;
	}

}
