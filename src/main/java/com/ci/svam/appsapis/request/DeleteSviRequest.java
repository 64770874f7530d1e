/*
 * Svi ids to delete, bound from the sviId key as a list.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteSviRequest {

	@JsonProperty("sviId")
	private List<Integer> sviId;

	public List<Integer> getSviId() {
		return sviId;
	}

}
