/*
 * Customer ids for deletion, bound as a list from the customerId key and not checked.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteCustomerRequest {

	@JsonProperty("customerId")
	private List<Integer> customerId;

	public List<Integer> getCustomerId() {
		return customerId;
	}

}
