/*
 * JSON body naming one file for a ticket by ticket number, file name and path. ProcessRequest
 * rejects it when the ticket number or the file name is null or empty.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UploidFilesRequest implements ApiRequest {

	@JsonProperty("ticketNumber")
	private String ticketNumber;
	@JsonProperty("filename")
	private String filename;
	@JsonProperty("filePath")
	private String filePath;

	public String getTicketNumber() {
		return ticketNumber;
	}

	public String getFilename() {
		return filename;
	}

	public String getFilePath() {
		return filePath;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		if (ticketNumber == null || ticketNumber.isEmpty()) {
			response.setErrorCode(11);
			response.setErrorMessage("Le numero de ticket est introuvable");
			return response;
		}
		// Both failures share code 11, so only the message tells them apart. filePath is never
		// checked, and a name made only of spaces passes.
		if (filename == null || filename.isEmpty()) {
			response.setErrorCode(11);
			response.setErrorMessage("Le nom du fichier est introuvable");
			return response;
		}
		return response;
	}
}
