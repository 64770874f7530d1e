/*
 * Immutable row holding an event date and two string values, jules and lea, all kept as text and
 * set only by the constructor.
 */
package com.ci.svam.appsapis.models.bandeau_superviseur;

public class SCCGetCRMWeeklyAgentStats {

	private String eventDate;
	private String jules;
	private String lea;

	public SCCGetCRMWeeklyAgentStats(String eventDate, String jules, String lea) {
		this.eventDate = eventDate;
		this.jules = jules;
		this.lea = lea;
	}

	public String getEventDate() {
		return eventDate;
	}

	public String getJules() {
		return jules;
	}

	public String getLea() {
		return lea;
	}
}
