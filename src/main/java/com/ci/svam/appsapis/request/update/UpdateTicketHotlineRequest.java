/*
 * Extends the call-center ticket update body with raisonSociale and customerType strings, read
 * from JSON keys of the same names.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateTicketHotlineRequest extends UpdateTicketCallCenterRequest {

	@JsonProperty("raisonSociale")
	private String raisonSociale;
	@JsonProperty("customerType")
	private String customerType;

	public String getRaisonSociale() {
		return raisonSociale;
	}

	public String getCustomerType() {
		return customerType;
	}
}
