/*
 * Holds a ticket number and a phone number read from JSON. The @JsonProperty annotations let
 * Jackson fill the private fields even though the class has only getters.
 */
package com.ci.svam.appsapis.models.tables;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TicketDetail {

	@JsonProperty("ticketNumber")
	private String ticketNumber;

	@JsonProperty("phoneNumber")
	private String phoneNumber;

	public String getTicketNumber() {
		return ticketNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
}
