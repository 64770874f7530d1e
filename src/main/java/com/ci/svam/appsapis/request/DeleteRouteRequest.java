/*
 * Route ids for deletion, taken from the routeIds key without validation.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteRouteRequest {

	@JsonProperty("routeIds")
	private List<Integer> routeIds;

	public List<Integer> getRouteIds() {
		return routeIds;
	}

}
