/*
 * Complaint ticket payload with the caller's identity and contact data, objet and reason codes,
 * free-text detail and the creating user's id, all bound from JSON. ProcessRequest validates only
 * userId and then firstName, and returns at the first failure.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddTicketReclamationPrestataireRequest implements ApiRequest {

	@JsonProperty("firstName")
	private String firstName;
	@JsonProperty("lastName")
	private String lastName;
	@JsonProperty("emailId")
	private String emailId;
	@JsonProperty("csrDetails")
	private String csrDetails;
	@JsonProperty("callerId")
	private String callerId;
	@JsonProperty("mobileNumber")
	private String mobileNumber;
	@JsonProperty("company")
	private String company;
	/**
	 * objet and reason are ints, so a key missing from the JSON leaves 0; neither is validated.
	 */
	@JsonProperty("objet")
	private int objet;
	@JsonProperty("reason")
	private int reason;
	/**
	 * charField2 and charField10 are passed through as given, without checks.
	 */
	@JsonProperty("charField2")
	private String charField2;
	@JsonProperty("detail")
	private String detail;
	@JsonProperty("charField10")
	private String charField10;
	@JsonProperty("userId")
	private int userId;

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmailId() {
		return emailId;
	}

	public String getCsrDetails() {
		return csrDetails;
	}

	public String getCallerId() {
		return callerId;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getCompany() {
		return company;
	}

	public int getObjet() {
		return objet;
	}

	public int getReason() {
		return reason;
	}

	public String getCharField2() {
		return charField2;
	}

	public String getDetail() {
		return detail;
	}

	public String getCharField10() {
		return charField10;
	}

	public int getUserId() {
		return userId;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// 0 passes, and so does an absent userId; only negatives such as -1 give code 10.
		if (userId < 0) {
			response.setErrorCode(10);
			response.setErrorMessage("userId est introuvable");
			return response;
		}
		// With userId -1 and an empty firstName the result is code 10, since the userId test runs
		// first.
		if (firstName == null || firstName.isEmpty()) {
			response.setErrorCode(11);
			response.setErrorMessage("le Nom est introuvable");
			return response;
		}
		return response;
	}
}
