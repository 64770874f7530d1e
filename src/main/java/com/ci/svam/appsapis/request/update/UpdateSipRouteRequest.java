/*
 * JSON body for updating a SIP route by id with a name, a description, a destination type and
 * destination id, a form id and a number.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateSipRouteRequest {

	@JsonProperty("id")
	private int id;

	@JsonProperty("routeName")
	private String routeName;

	@JsonProperty("description")
	private String description;

	@JsonProperty("destinationType")
	private int destinationType;

	@JsonProperty("formId")
	private int formId;

	/**
	 * The value arrives under the JSON key number but is stored and read as shortCode.
	 */
	@JsonProperty("number")
	private String shortCode;

	@JsonProperty("destination")
	private int destination;

	public int getId() {
		return id;
	}

	public String getRouteName() {
		return routeName;
	}

	public String getDescription() {
		return description;
	}

	public int getDestinationType() {
		return destinationType;
	}

	public int getFormId() {
		return formId;
	}

	public String getShortCode() {
		return shortCode;
	}

	public int getDestination() {
		return destination;
	}

}
