/*
 * Carries the contact, reason and free-form fields of a call-center ticket, bound from JSON by
 * Jackson. ProcessRequest checks only the user id and the first name. Every other field, including
 * email, mobiles and the reason ids, is kept exactly as given, with no format or range check. The
 * all-argument constructor sets the same sixteen fields that Jackson fills through the no-argument
 * one.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddTicketCallCenterRequest implements ApiRequest {

	@JsonProperty("firstName")
	private String firstName;
	@JsonProperty("lastName")
	private String lastName;
	@JsonProperty("emailId")
	private String emailId;
	@JsonProperty("ticketReasonDesc")
	private String ticketReasonDesc;
	@JsonProperty("mobile1")
	private String mobile1;
	@JsonProperty("mobile2")
	private String mobile2;
	@JsonProperty("matricule")
	private String matricule;
	/**
	 * Category and reason are plain ints, so they hold 0 when the JSON omits them.
	 */
	@JsonProperty("reasonCategory")
	private int reasonCategory ;
	@JsonProperty("reason")
	private int reason;
	@JsonProperty("companyName")
	private String companyName;
	/**
	 * Only char fields 1, 3, 4, 5 and 10 exist in this class; a key such as "charField2" has no
	 * matching field here.
	 */
	@JsonProperty("charField1")
	private String charField1;
	@JsonProperty("charField3")
	private String charField3;
	@JsonProperty("charField4")
	private String charField4;
	@JsonProperty("charField5")
	private String charField5;
	@JsonProperty("charField10")
	private String charField10;
	/**
	 * Left at 0 when absent from the JSON, and 0 passes the check in ProcessRequest.
	 */
	@JsonProperty("userId")
	private int userId;

	/**
	 * Empty constructor lets Jackson instantiate the ticket before it fills the annotated fields.
	 */
	public AddTicketCallCenterRequest(){
		//Nothing
	}

	/**
	 * Arguments are positional, with mobile2 right after mobile1 and userId last. Swapping two
	 * String arguments compiles silently, so callers must keep this order.
	 */
	public AddTicketCallCenterRequest(String firstName, String lastName, 
			String emailId, String ticketReasonDesc,
			String mobile1, String mobile2, String matricule,
			int reasonCategory, int reason, String companyName,
			String charField1, String charField3, String charField4,
			String charField5, String charField10,
			int userId){
		this.firstName = firstName;
		this.lastName = lastName;
		this.emailId = emailId;
		this.ticketReasonDesc = ticketReasonDesc;
		this.mobile1 = mobile1;
		this.mobile2 = mobile2;
		this.matricule = matricule;
		this.reasonCategory = reasonCategory;
		this.reason = reason;
		this.companyName = companyName;
		this.charField1 = charField1;
		this.charField3 = charField3;
		this.charField4 = charField4;
		this.charField5 = charField5;
		this.charField10 = charField10;

		this.userId = userId;
	}
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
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

	public String getMatricule() {
		return matricule;
	}

	public void setMatricule(String matricule) {
		this.matricule = matricule;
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

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCharField1() {
		return charField1;
	}

	public void setCharField1(String charField1) {
		this.charField1 = charField1;
	}

	public String getCharField3() {
		return charField3;
	}

	public void setCharField3(String charField3) {
		this.charField3 = charField3;
	}

	public String getCharField4() {
		return charField4;
	}

	public void setCharField4(String charField4) {
		this.charField4 = charField4;
	}

	public String getCharField5() {
		return charField5;
	}

	public void setCharField5(String charField5) {
		this.charField5 = charField5;
	}

	public String getCharField10() {
		return charField10;
	}

	public void setCharField10(String charField10) {
		this.charField10 = charField10;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getMobile2() {
		return mobile2;
	}

	public void setMobile2(String mobile2) {
		this.mobile2 = mobile2;
	}

	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// Only negative ids fail, with code 10. For example, userId 0 or a missing key moves on to
		// the name check.
		if(userId < 0){
			response.setErrorCode(10);
			response.setErrorMessage("userId est introuvable");
			return response;
		}
		// A null or empty first name gives code 11. lastName is never checked, so a ticket with
		// only a first name and a non-negative user id passes.
		if(firstName == null || firstName.length() == 0){
			response.setErrorCode(11);
			response.setErrorMessage("le Nom est introuvale");
			return response;
		}
		return response;
	}

}
