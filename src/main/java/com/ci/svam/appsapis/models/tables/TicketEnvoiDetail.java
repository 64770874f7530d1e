/*
 * Like TicketDetail, but it also carries an elapseTime. Jackson fills all three private fields
 * through @JsonProperty.
 */
package com.ci.svam.appsapis.models.tables;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TicketEnvoiDetail {

	@JsonProperty("ticketNumber")
	private String ticketNumber;

	@JsonProperty("phoneNumber")
	private String phoneNumber;

	/**
	 * elapseTime is kept as the raw string from JSON and is not parsed into a duration.
	 */
	@JsonProperty("elapseTime")
	private String elapseTime;

	public String getTicketNumber() {
		return ticketNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getElapseTime() {
		return elapseTime;
	}
}
