package com.ci.svam.appsapis.models.mesTickets;

public class SCCMesTicketsResolus {

	private int id;
	private String creationDate;
	private String firstName;
	private String lastName;
	private String userName;
	private String motifName;
	private String mobilePhone;
	private String ticketNumber;
	private String statut;
	private String dateAquittement;
	private String dateCloture;
	private String type;
	private String formId;
	private int userId;

	public SCCMesTicketsResolus(int id, String creationDate, String firstName, String lastName, String userName, String motifName, String mobilePhone, String ticketNumber, String statut, String dateAquittement, String dateCloture, String type, String formId, int userId) {
		this.id = id;
		this.creationDate = creationDate;
		this.firstName = firstName;
		this.lastName = lastName;
		this.userName = userName;
		this.motifName = motifName;
		this.mobilePhone = mobilePhone;
		this.ticketNumber = ticketNumber;
		this.statut = statut;
		this.dateAquittement = dateAquittement;
		this.dateCloture = dateCloture;
		this.type = type;
		this.formId = formId;
		this.userId = userId;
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

	public String getMobilePhone() {
		return mobilePhone;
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

	public String getFormId() {
		return formId;
	}

	public int getUserId() {
		return userId;
	}
}
