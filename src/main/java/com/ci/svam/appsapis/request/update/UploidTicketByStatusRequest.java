/*
 * Holds a ticket number and a status value for a status-based ticket update. Jackson fills both
 * from the annotated keys ticketNumber and statut, using the no-argument constructor.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UploidTicketByStatusRequest {

	@JsonProperty("ticketNumber")
	private String ticketNumber;
	/**
	 * statut is an Integer, so an omitted statut stays null rather than 0.
	 */
	@JsonProperty("statut")
	private Integer statut;

	public UploidTicketByStatusRequest() {
		super();
	}

	public UploidTicketByStatusRequest(String ticketNumber, Integer statut) {
		super();
		this.ticketNumber = ticketNumber;
		this.statut = statut;
	}

	public String getTicketNumber() {
		return ticketNumber;
	}

	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public Integer getStatut() {
		return statut;
	}

	public void setStatut(Integer statut) {
		this.statut = statut;
	}

	

	
}
