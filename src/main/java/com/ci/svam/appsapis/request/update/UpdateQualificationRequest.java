/*
 * JSON body for updating a qualification by id with a name, a description, a category id and an
 * integer status. Missing ids and status read as 0, and no values are checked here.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateQualificationRequest {

	@JsonProperty("qualificationId")
	private int qualificationId;

	@JsonProperty("name")
	private String name;

	@JsonProperty("description")
	private String description;

	@JsonProperty("categoryId")
	private int categoryId;

	@JsonProperty("status")
	private int status;

	public int getQualificationId() {
		return qualificationId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public int getStatus() {
		return status;
	}

}
