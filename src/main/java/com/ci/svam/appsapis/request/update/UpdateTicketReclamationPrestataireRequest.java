/*
 * Reuses the add body for this ticket type and adds an int id read from the JSON key itemId.
 */
package com.ci.svam.appsapis.request.update;

import com.ci.svam.appsapis.request.AddTicketReclamationPrestataireRequest;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateTicketReclamationPrestataireRequest extends AddTicketReclamationPrestataireRequest {

	@JsonProperty("itemId")
	private int id;

	public int getId() {
		return id;
	}
}
