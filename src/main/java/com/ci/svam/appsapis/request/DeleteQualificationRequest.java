/*
 * Qualification ids for deletion, bound from the qualificationId key; the list is null when the
 * key is absent.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteQualificationRequest {

	@JsonProperty("qualificationId")
	private List<Integer> qualificationId;

	public List<Integer> getQualificationId() {
		return qualificationId;
	}

}
