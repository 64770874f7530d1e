/*
 * JSON body for updating a calendar by id. It carries a name, a description, the start and end as
 * separate date and time strings, day and month lists, a full-time indicator and an integer type.
 * All of these stay raw strings or ints, with no parsing or checks here.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateCalendarRequest {

	@JsonProperty("calendarId")
	private int calendarId;

	@JsonProperty("name")
	private String name;

	@JsonProperty("description")
	private String description;

	/**
	 * The JSON key is starDate, so only a body using that exact key fills this field.
	 */
	@JsonProperty("starDate")
	private String startDate;

	@JsonProperty("startTime")
	private String startTime;

	@JsonProperty("endDate")
	private String endDate;

	@JsonProperty("endTime")
	private String endTime;

	@JsonProperty("daysList")
	private String daysList;

	@JsonProperty("fullTimeIndicator")
	private String fullTimeIndicator;

	@JsonProperty("monthList")
	private String monthList;

	@JsonProperty("type")
	private int type;

	public int getCalendarId() {
		return calendarId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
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

	public String getDaysList() {
		return daysList;
	}

	public String getFullTimeIndicator() {
		return fullTimeIndicator;
	}

	public String getMonthList() {
		return monthList;
	}

	public int getType() {
		return type;
	}

}
