/*
 * Carries additional fields for updating the ticket identified by itemId. Jackson fills it through
 * the no-argument constructor, and each field is stored and returned as is.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateTicketReclamationPrestataireInfosSupRequest {
	@JsonProperty("itemId")
	private int id ;
	/**
	 * JSON keys and field names differ here: periodeIncident fills incident and analysePlainte_v
	 * fills analyseP. Serialization writes the JSON keys back out, not the field names.
	 */
	@JsonProperty("periodeIncident")
	private String incident;
	@JsonProperty("analysePlainte_v")
	private String analyseP;
	@JsonProperty("decision")
	private String decision;
	public UpdateTicketReclamationPrestataireInfosSupRequest() {
		super();
	}
	public UpdateTicketReclamationPrestataireInfosSupRequest(int id, String incident, String analyseP,
			String decision) {
		super();
		this.id = id;
		this.incident = incident;
		this.analyseP = analyseP;
		this.decision = decision;
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getIncident() {
		return incident;
	}
	public void setIncident(String incident) {
		this.incident = incident;
	}
	public String getAnalyseP() {
		return analyseP;
	}
	public void setAnalyseP(String analyseP) {
		this.analyseP = analyseP;
	}
	public String getDecision() {
		return decision;
	}
	public void setDecision(String decision) {
		this.decision = decision;
	}

	
}
