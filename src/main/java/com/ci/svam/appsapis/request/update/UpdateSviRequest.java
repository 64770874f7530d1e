/*
 * JSON body for updating an SVI entry by sviId with a name, a description, a detail string and an
 * integer status, none of which are checked here.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateSviRequest {

	@JsonProperty("sviId")
	private int sviId;

	@JsonProperty("name")
	private String name;

	@JsonProperty("description")
	private String description;

	@JsonProperty("detail")
	private String detail;

	@JsonProperty("status")
	private int status;

	public int getSviId() {
		return sviId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getDetail() {
		return detail;
	}

	public int getStatus() {
		return status;
	}

}
