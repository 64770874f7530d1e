/*
 * Group ids to delete, taken from the groupIds key; the list may be null or empty.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteGroupRequest {

	@JsonProperty("groupIds")
	private List<Integer> groupIds;

	public List<Integer> getGroupIds() {
		return groupIds;
	}

}
