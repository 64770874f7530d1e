/*
 * A read-only record of a transferred ticket holding an int id and twenty-three Strings. These
 * cover every field of SCCMesTicketsOuvert plus a second phone, location, unique id, reason
 * description, charField7, client and agent comments, a page link and three fwd values. It does
 * not extend SCCMesTicketsOuvert, so it declares its own copies of the shared fields, and a change
 * to that class does not reach this one.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCMesTicketsTransferes {

	private int id;
	private String creationDate;
	private String firstName;
	private String lastName;
	private String userName;
	private String motifName;
	/**
	 * mobile2Phone and location come between motifName and mobilePhone, so the argument order of
	 * SCCMesTicketsOuvert does not carry over to this constructor.
	 */
	private String mobile2Phone;
	private String location;
	private String mobilePhone;
	private String uniqueId;
	private String ticketNumber;
	private String statut;
	private String dateAquittement;
	private String dateCloture;
	private String type;
	private String ticketReasonDesc;
	/**
	 * charField7 is stored and returned exactly as given, with no further handling in this class.
	 */
	private String charField7;
	private String clientComment;
	private String agentComment;
	private String pageLink;
	/**
	 * fwdBy, fwdDate and fwdTo are three independent Strings. fwdDate is not parsed, and no check
	 * links the three.
	 */
	private String fwdBy;
	private String fwdDate;
	private String fwdTo;
	private String formId;

	/**
	 * This takes twenty-four positional arguments, all but the first of type String. Any two
	 * swapped Strings compile and land in the wrong fields without error. Nulls are stored as
	 * given, and each getter returns them unchanged.
	 */
	public SCCMesTicketsTransferes(int id, String creationDate, String firstName, String lastName, String userName, String motifName, String mobile2Phone, String location, String mobilePhone, String uniqueId, String ticketNumber, String statut, String dateAquittement, String dateCloture, String type, String ticketReasonDesc, String charField7, String clientComment, String agentComment, String pageLink, String fwdBy, String fwdDate, String fwdTo, String formId) {
		this.id = id;
		this.creationDate = creationDate;
		this.firstName = firstName;
		this.lastName = lastName;
		this.userName = userName;
		this.motifName = motifName;
		this.mobile2Phone = mobile2Phone;
		this.location = location;
		this.mobilePhone = mobilePhone;
		this.uniqueId = uniqueId;
		this.ticketNumber = ticketNumber;
		this.statut = statut;
		this.dateAquittement = dateAquittement;
		this.dateCloture = dateCloture;
		this.type = type;
		this.ticketReasonDesc = ticketReasonDesc;
		this.charField7 = charField7;
		this.clientComment = clientComment;
		this.agentComment = agentComment;
		this.pageLink = pageLink;
		this.fwdBy = fwdBy;
		this.fwdDate = fwdDate;
		this.fwdTo = fwdTo;
		this.formId = formId;
	}

	public int getId() {
		return id;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getUserName() {
		return userName;
	}

	public String getMotifName() {
		return motifName;
	}

	public String getMobile2Phone() {
		return mobile2Phone;
	}

	public String getLocation() {
		return location;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public String getTicketNumber() {
		return ticketNumber;
	}

	public String getStatut() {
		return statut;
	}

	public String getDateAquittement() {
		return dateAquittement;
	}

	public String getDateCloture() {
		return dateCloture;
	}

	public String getType() {
		return type;
	}

	public String getTicketReasonDesc() {
		return ticketReasonDesc;
	}

	public String getCharField7() {
		return charField7;
	}

	public String getClientComment() {
		return clientComment;
	}

	public String getAgentComment() {
		return agentComment;
	}

	public String getPageLink() {
		return pageLink;
	}

	public String getFwdBy() {
		return fwdBy;
	}

	public String getFwdDate() {
		return fwdDate;
	}

	public String getFwdTo() {
		return fwdTo;
	}

	public String getFormId() {
		return formId;
	}
}
