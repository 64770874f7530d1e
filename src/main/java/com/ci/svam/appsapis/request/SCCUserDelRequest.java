/*
 * JSON body holding a list of ids under sccUserId; the list is null when that key is absent.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class SCCUserDelRequest {

	@JsonProperty("sccUserId")
	private List<Integer> sccUserId;

	public List<Integer> getSccUserId() {
		return sccUserId;
	}

}
