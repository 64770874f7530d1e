/*
 * Calendar ids to delete, read from the calendarId key; the list is null if the key is missing.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteCalendarRequest {

	@JsonProperty("calendarId")
	private List<Integer> calendarId;

	public List<Integer> getCalendarId() {
		return calendarId;
	}

}
