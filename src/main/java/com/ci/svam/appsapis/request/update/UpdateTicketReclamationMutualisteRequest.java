/*
 * Maps a ticket update payload onto Java fields whose names differ from several JSON keys, so the
 * @JsonProperty annotations, not the field names, define the wire format. Jackson fills it through
 * the no-argument constructor and the annotated fields. The thirteen-argument constructor and the
 * setters serve code that builds it directly. Values are stored as given, with no checks.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateTicketReclamationMutualisteRequest {

	@JsonProperty("itemId")
	private int id;
	/**
	 * The JSON key company lands in matriculeMutualiste. Because the annotation sits on the field,
	 * Jackson also links getMatriculeMutualiste and setMatriculeMutualiste to company, so
	 * serializing writes company rather than matriculeMutualiste.
	 */
	@JsonProperty("company")
	private String matriculeMutualiste;
	@JsonProperty("firstName")
	private String firstName;

	/**
	 * The same applies to the other renamed fields: lastName maps to mutualiste, callerId to
	 * mobile1 and mobileNumber to mobile2. Renaming any of these keys changes what clients must
	 * send.
	 */
	@JsonProperty("lastName")
	private String mutualiste;
	@JsonProperty("emailId")
	private String emailId;
	@JsonProperty("ticketReasonDesc")
	private String ticketReasonDesc;
	@JsonProperty("callerId")
	private String mobile1;
	@JsonProperty("mobileNumber")
	private String mobile2;
	@JsonProperty("callReasonType")
	private String callReasonType;
	/**
	 * Unlike the call-center update, reasonCategory and reason are int here. A missing value
	 * therefore becomes 0 and cannot be told apart from an explicit 0.
	 */
	@JsonProperty("reasonCategory")
	private int reasonCategory;
	@JsonProperty("reason")
	private int reason;
	@JsonProperty("charField3")
	private String charField3;
	@JsonProperty("charField5")
	private String charField5;

	public UpdateTicketReclamationMutualisteRequest() {
		super();
	}

	/**
	 * Argument order is id, the value for company, firstName, the value for lastName, and then the
	 * rest in field order. The Java field names, not the JSON keys, set these positions.
	 */
	public UpdateTicketReclamationMutualisteRequest(int id, String matriculeMutualiste, String firstName,
			String mutualiste, String emailId, String ticketReasonDesc, String mobile1, String mobile2,
			String callReasonType, int reasonCategory, int reason, String charField3, String charField5) {
		super();
		this.id = id;
		this.matriculeMutualiste = matriculeMutualiste;
		this.firstName = firstName;
		this.mutualiste = mutualiste;
		this.emailId = emailId;
		this.ticketReasonDesc = ticketReasonDesc;
		this.mobile1 = mobile1;
		this.mobile2 = mobile2;
		this.callReasonType = callReasonType;
		this.reasonCategory = reasonCategory;
		this.reason = reason;
		this.charField3 = charField3;
		this.charField5 = charField5;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMatriculeMutualiste() {
		return matriculeMutualiste;
	}

	public void setMatriculeMutualiste(String matriculeMutualiste) {
		this.matriculeMutualiste = matriculeMutualiste;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMutualiste() {
		return mutualiste;
	}

	public void setMutualiste(String mutualiste) {
		this.mutualiste = mutualiste;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getTicketReasonDesc() {
		return ticketReasonDesc;
	}

	public void setTicketReasonDesc(String ticketReasonDesc) {
		this.ticketReasonDesc = ticketReasonDesc;
	}

	public String getMobile1() {
		return mobile1;
	}

	public void setMobile1(String mobile1) {
		this.mobile1 = mobile1;
	}

	public String getMobile2() {
		return mobile2;
	}

	public void setMobile2(String mobile2) {
		this.mobile2 = mobile2;
	}

	public String getCallReasonType() {
		return callReasonType;
	}

	public void setCallReasonType(String callReasonType) {
		this.callReasonType = callReasonType;
	}

	public int getReasonCategory() {
		return reasonCategory;
	}

	public void setReasonCategory(int reasonCategory) {
		this.reasonCategory = reasonCategory;
	}

	public int getReason() {
		return reason;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	public String getCharField3() {
		return charField3;
	}

	public void setCharField3(String charField3) {
		this.charField3 = charField3;
	}

	public String getCharField5() {
		return charField5;
	}

	public void setCharField5(String charField5) {
		this.charField5 = charField5;
	}

	
}
