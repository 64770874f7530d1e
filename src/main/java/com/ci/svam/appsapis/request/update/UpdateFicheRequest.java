/*
 * JSON body for updating a form by formId with a name, a description, a string under the key lien
 * and an integer status; missing ints read as 0.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateFicheRequest {

	@JsonProperty("formId")
	private int formId;

	@JsonProperty("name")
	private String name;

	@JsonProperty("description")
	private String description;

	@JsonProperty("lien")
	private String lien;

	@JsonProperty("status")
	private int status;

	public int getFormId() {
		return formId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getLien() {
		return lien;
	}

	public int getStatus() {
		return status;
	}

}
