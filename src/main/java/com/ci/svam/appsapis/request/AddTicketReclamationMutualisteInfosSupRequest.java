/*
 * Reuses the fields of UpdateTicketReclamationMutualisteInfosSupRequest and adds a ticketNumber
 * key read from JSON.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.ci.svam.appsapis.request.update.UpdateTicketReclamationMutualisteInfosSupRequest;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddTicketReclamationMutualisteInfosSupRequest extends UpdateTicketReclamationMutualisteInfosSupRequest implements ApiRequest {

	@JsonProperty("ticketNumber")
	private String ticketNumber;

	public String getTicketNumber() {
		return ticketNumber;
	}

	/**
	 * Performs no checks and returns a new ApiResponse, so every payload passes, even one whose
	 * ticketNumber is null.
	 */
	@Override
	public ApiResponse ProcessRequest() {
		return new ApiResponse();
	}
}
