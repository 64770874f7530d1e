/*
 * Holds a calendar definition deserialized from JSON and validates three of its fields in a fixed
 * order, stopping at the first failure. Dates, times and month are kept as raw strings and are not
 * parsed or checked here.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddCalendarRequest implements ApiRequest {

	@JsonProperty("name")
	private String name;

	@JsonProperty("description")
	private String description;

	@JsonProperty("fullTimeIndicator")
	private String fullTimeIndicator;

	@JsonProperty("startDate")
	private String startDate;

	@JsonProperty("startTime")
	private String startTime;

	@JsonProperty("endDate")
	private String endDate;

	@JsonProperty("endTime")
	private String endTime;

	@JsonProperty("typeId")
	private int typeId;

	@JsonProperty("days")
	private String days;

	@JsonProperty("month")
	private String month;

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getFullTimeIndicator() {
		return fullTimeIndicator;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getDays() {
		return days;
	}

	public String getMonth() {
		return month;
	}

	@Override
	public ApiResponse ProcessRequest() {
		// Checks run name, then typeId, then days, so a request with an empty name and a negative
		// typeId reports only code 10.
		ApiResponse response = new ApiResponse();
		if (name == null || name.length() == 0) {
			response.setErrorCode(10);
			response.setErrorMessage("Nom du calendrier invalide");
			return response;
		}
		// A typeId missing from the JSON stays 0 and passes this test.
		if (typeId < 0) {
			response.setErrorCode(11);
			response.setErrorMessage("Type de calendrier invalide");
			return response;
		}
		// days must be non-empty, but its content is not parsed.
		if (days == null || days.length() == 0) {
			response.setErrorCode(12);
			response.setErrorMessage("Liste des jours invalide");
			return response;
		}
		return response;
	}

}
