/*
 * Fiche ids to delete, read from the ficheIds key without validation.
 */
package com.ci.svam.appsapis.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

public class DeleteFicheRequest {

	@JsonProperty("ficheIds")
	private List<Integer> ficheIds;

	public List<Integer> getFicheIds() {
		return ficheIds;
	}

}
