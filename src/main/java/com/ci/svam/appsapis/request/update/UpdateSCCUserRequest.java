/*
 * JSON body for changing a user's caller id and profile, addressed by the key id; absent ints read
 * as 0.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateSCCUserRequest {

	@JsonProperty("id")
	private int id;

	@JsonProperty("callerId")
	private String callerId;

	@JsonProperty("profileId")
	private int profileId;

	public int getId() {
		return id;
	}

	public String getCallerId() {
		return callerId;
	}

	public int getProfileId() {
		return profileId;
	}

}
