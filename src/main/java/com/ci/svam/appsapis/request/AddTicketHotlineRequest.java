/*
 * Extends the call-center ticket request with a company name and a customer type, both bound from
 * JSON and not validated in this class.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AddTicketHotlineRequest extends AddTicketCallCenterRequest {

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
