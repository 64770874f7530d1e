/*
 * Mutable holder for several uploaded MultipartFile parts, together with a csrId and a ticket
 * number. Unlike the JSON bodies beside it, it has setters and no JSON annotations.
 */
package com.ci.svam.appsapis.request;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public class UploadMultipleFilesRequest {

	private List<MultipartFile> listDeFichier;
	private String csrId;
	private String ticketNumber;

	public List<MultipartFile> getListDeFichier() {
		return listDeFichier;
	}

	public void setListDeFichier(List<MultipartFile> listDeFichier) {
		this.listDeFichier = listDeFichier;
	}

	public String getCsrId() {
		return csrId;
	}

	public void setCsrId(String csrId) {
		this.csrId = csrId;
	}

	public String getTicketNumber() {
		return ticketNumber;
	}

	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}
}
