/*
 * JSON body in which the files arrive as a list of strings instead of uploaded parts, alongside
 * the ticket number and csrId.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UploadMultipleFilesTestRequest {

	@JsonProperty("listDeFichier")
	private List<String> listDeFichier;

	@JsonProperty("ticketNumber")
	private String ticketNumber;

	@JsonProperty("csrId")
	private String csrId;

	public List<String> getListDeFichier() {
		return listDeFichier;
	}

	public String getTicketNumber() {
		return ticketNumber;
	}

	public String getCsrId() {
		return csrId;
	}
}
