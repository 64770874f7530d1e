/*
 * Creation payload that inherits the fields of UpdateTicketReclamationMutualisteRequest and adds
 * userId and charField10. ProcessRequest checks userId, then the inherited first name, and returns
 * at the first failure.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.ci.svam.appsapis.request.update.UpdateTicketReclamationMutualisteRequest;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddTicketReclamationMutualisteRequest extends UpdateTicketReclamationMutualisteRequest implements ApiRequest {

	@JsonProperty("userId")
	private int userId;
	@JsonProperty("charField10")
	private String charField10;

	public int getUserId() {
		return userId;
	}

	public String getCharField10() {
		return charField10;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// A userId of 0 passes; only negatives give code 10.
		if (userId < 0) {
			response.setErrorCode(10);
			response.setErrorMessage("userId est introuvable");
			return response;
		}
		// The || short-circuit stops before isEmpty when getFirstName returns null.
		if (getFirstName() == null || getFirstName().isEmpty()) {
			response.setErrorCode(11);
			response.setErrorMessage("le Nom est introuvable");
			return response;
		}
		return response;
	}
}
