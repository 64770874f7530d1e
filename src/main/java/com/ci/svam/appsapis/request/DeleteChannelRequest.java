/*
 * Channel ids to delete from the ids key, held as Long rather than Integer.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteChannelRequest {

	@JsonProperty("ids")
	private List<Long> ids;

	public List<Long> getIds() {
		return ids;
	}

}
