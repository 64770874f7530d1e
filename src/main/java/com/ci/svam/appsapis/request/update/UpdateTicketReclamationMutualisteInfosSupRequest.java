/*
 * Carries extra analysis fields for updating the ticket identified by itemId. Jackson creates it
 * through the no-argument constructor and sets each field from its annotated JSON name. Other code
 * can fill it in one call with the seven-argument constructor. All fields are stored and returned
 * unchanged.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateTicketReclamationMutualisteInfosSupRequest {
	/**
	 * Bound to the JSON key itemId, not id; if the key is absent from the payload, the field stays
	 * 0.
	 */
	@JsonProperty("itemId")
	private int id ;
	@JsonProperty("employerName")
	private String employerName;
	@JsonProperty("beneficiaireName")
	private String beneficiaireName ;
	/**
	 * beneficiaireId is a String, not a number, so values such as leading zeros or letters pass
	 * through exactly as sent.
	 */
	@JsonProperty("beneficiaireId")
	private String beneficiaireId;
	@JsonProperty("analyseCause")
	private String analyseCause;
	@JsonProperty("analysePlainte")
	private String analysePlainte;
	@JsonProperty("decision")
	private String decision;

	public UpdateTicketReclamationMutualisteInfosSupRequest() {
		super();
	}
	/**
	 * The six String arguments follow the field order, and a swapped pair still compiles.
	 */
	public UpdateTicketReclamationMutualisteInfosSupRequest(int id, String employerName, String beneficiaireName,
			String beneficiaireId, String analyseCause, String analysePlainte, String decision) {
		super();
		this.id = id;
		this.employerName = employerName;
		this.beneficiaireName = beneficiaireName;
		this.beneficiaireId = beneficiaireId;
		this.analyseCause = analyseCause;
		this.analysePlainte = analysePlainte;
		this.decision = decision;
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getEmployerName() {
		return employerName;
	}
	public void setEmployerName(String employerName) {
		this.employerName = employerName;
	}
	public String getBeneficiaireName() {
		return beneficiaireName;
	}
	public void setBeneficiaireName(String beneficiaireName) {
		this.beneficiaireName = beneficiaireName;
	}
	public String getBeneficiaireId() {
		return beneficiaireId;
	}
	public void setBeneficiaireId(String beneficiaireId) {
		this.beneficiaireId = beneficiaireId;
	}
	public String getAnalyseCause() {
		return analyseCause;
	}
	public void setAnalyseCause(String analyseCause) {
		this.analyseCause = analyseCause;
	}
	public String getAnalysePlainte() {
		return analysePlainte;
	}
	public void setAnalysePlainte(String analysePlainte) {
		this.analysePlainte = analysePlainte;
	}
	public String getDecision() {
		return decision;
	}
	public void setDecision(String decision) {
		this.decision = decision;
	}

}
