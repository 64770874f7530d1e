/*
 * Pairs a ticket id with a charfield9 value. The id is read from the JSON key item rather than
 * itemId, so a payload that sends itemId leaves id at 0.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UploidTicketTransferModeRequest {

	@JsonProperty("item")
	private int id;
	@JsonProperty("charfield9")
	private String charfield9;

	public UploidTicketTransferModeRequest() {
		super();
	}

	public UploidTicketTransferModeRequest(int id, String charfield9) {
		super();
		this.id = id;
		this.charfield9 = charfield9;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCharfield9() {
		return charfield9;
	}

	public void setCharfield9(String charfield9) {
		this.charfield9 = charfield9;
	}

}
