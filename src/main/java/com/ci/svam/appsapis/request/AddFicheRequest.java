/*
 * Fiche creation payload read from JSON; ProcessRequest tests userId before name, so a request
 * failing both reports code 10.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddFicheRequest implements ApiRequest {

	@JsonProperty("name")
	private String name;

	@JsonProperty("description")
	private String description;

	@JsonProperty("lien")
	private String lien;

	@JsonProperty("userId")
	private int userId;

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getLien() {
		return lien;
	}

	public int getUserId() {
		return userId;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// A userId of 0, which is also the value when the key is absent, is accepted; only
		// negatives fail.
		if (userId < 0) {
			response.setErrorCode(10);
			response.setErrorMessage("Type de fiche invalide");
			return response;
		}
		// description and lien are not validated and may be null.
		if (name == null || name.length() == 0) {
			response.setErrorCode(11);
			response.setErrorMessage("Nom de la fiche est invalide");
			return response;
		}
		return response;
	}

}
