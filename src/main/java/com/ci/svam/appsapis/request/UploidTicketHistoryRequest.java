/*
 * JSON body for a ticket history entry, carrying a ticket number and profile, user and status ids.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UploidTicketHistoryRequest implements ApiRequest {

	@JsonProperty("ticketNumber")
	private String ticketNumber;
	@JsonProperty("profileId")
	private int profileId;
	@JsonProperty("userId")
	private int userId;
	@JsonProperty("status")
	private int status;

	public String getTicketNumber() {
		return ticketNumber;
	}

	public int getProfileId() {
		return profileId;
	}

	public int getUserId() {
		return userId;
	}

	public int getStatus() {
		return status;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// Only a negative user id fails, with code 10. An id of 0, which is also what an absent
		// userId becomes, passes, and the ticket number is not checked.
		if (userId < 0) {
			response.setErrorCode(10);
			response.setErrorMessage("userId est introuvable");
			return response;
		}
		return response;
	}
}
