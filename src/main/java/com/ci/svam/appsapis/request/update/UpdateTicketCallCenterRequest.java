/*
 * Holds the fields of a call-center ticket update as a plain JSON-bound object. Jackson builds it
 * with the no-argument constructor and fills each field from the property name in its
 * @JsonProperty annotation. Code that builds it directly uses the full constructor or the setters.
 * Nothing is validated or derived, so each getter returns exactly what was last stored.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateTicketCallCenterRequest {
	/**
	 * The JSON key is itemId while the field, getter and setter use id, so this annotation is what
	 * ties the value to itemId in both directions. A payload without itemId leaves the primitive
	 * at 0.
	 */
	@JsonProperty("itemId")
	private  int id;
	@JsonProperty("firstName")
	private String firstName ;
	@JsonProperty("lastName")
	private  String lastName ;
	@JsonProperty("emailId")
	private String emailId ;
	@JsonProperty("ticketReasonDesc")
	private String ticketReasonDesc ;
	@JsonProperty("mobile1")
	private  String mobile1 ;
	@JsonProperty("mobile2")
	private String mobile2 ;
	@JsonProperty("matricule")
	private String matricule ;
	/**
	 * reasonCategory and reason are Integer rather than int, so an absent or null JSON value stays
	 * null here instead of collapsing to 0. Callers must check for null before unboxing.
	 */
	@JsonProperty("reasonCategory")
	private Integer reasonCategory ;
	@JsonProperty("reason")
	private Integer reason ;
	@JsonProperty("companyName")
	private String companyName ;
	@JsonProperty("charField1")
	private String charField1 ;
	@JsonProperty("charField3")
	private String charField3 ;
	@JsonProperty("charField4")
	private String charField4 ;
	@JsonProperty("charField5")
	private String charField5 ;

	/**
	 * Jackson needs this constructor: it instantiates the object first and then assigns the
	 * annotated fields.
	 */
	public UpdateTicketCallCenterRequest() {
		super();
	}

	/**
	 * Arguments are positional and mostly String, so callers must keep the order shown, with
	 * charField1 followed by charField3, charField4 and charField5. Swapping two String arguments
	 * compiles and silently stores the values in the wrong fields.
	 */
	public UpdateTicketCallCenterRequest(
			int id,
			String firstName,
			String lastName,
			String emailId,
			String ticketReasonDesc,
			String mobile1,
			String mobile2,
			String matricule,
			Integer reasonCategory,
			Integer reason,
			String companyName,
			String charField1,
			String charField3,
			String charField4,
			String charField5) {
		super();
		this.id = id;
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

	public String getMobile2() {
		return mobile2;
	}

	public void setMobile2(String mobile2) {
		this.mobile2 = mobile2;
	}

	public String getMatricule() {
		return matricule;
	}

	public void setMatricule(String matricule) {
		this.matricule = matricule;
	}

	public Integer getReasonCategory() {
		return reasonCategory;
	}

	public void setReasonCategory(Integer reasonCategory) {
		this.reasonCategory = reasonCategory;
	}

	public Integer getReason() {
		return reason;
	}

	public void setReason(Integer reason) {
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

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
