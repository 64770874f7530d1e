/*
 * Wraps a single int profileId that is set once and only read afterwards.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCProfileByUserId {

	private int profileId;

	public SCCProfileByUserId(int profileId) {
		this.profileId = profileId;
	}

	public int getProfileId() {
		return profileId;
	}
}
