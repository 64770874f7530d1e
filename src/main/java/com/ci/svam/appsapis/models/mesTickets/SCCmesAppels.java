/*
 * Holds one record of fourteen values as a mutable bean. The full constructor sets them all in
 * declaration order, the no-argument constructor leaves them at their defaults for the setters to
 * fill, and each getter returns the stored value unchanged. Every field apart from id is a String,
 * the date fields included, so this class does no conversion or format check.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCmesAppels {

	/**
	 * The only primitive field: after the no-argument constructor it reads 0, while every String
	 * field reads null.
	 */
	private int id;
	/**
	 * creationDate, dateAquittement and dateCloture are plain Strings; nothing here checks that
	 * they share a format or that one comes before another.
	 */
	private String creationDate;
	private String firstName;
	private String lastName;
	/**
	 * user_name_v keeps a snake_case name among camelCase fields, so its accessors are
	 * getUser_name_v and setUser_name_v.
	 */
	private String user_name_v;
	private String motifName;
	/**
	 * The field and its accessors are spelled mobilepPone, so any code that looks them up by name
	 * must use that exact spelling.
	 */
	private String mobilepPone;
	private String ticketNumber;
	private String statut;
	private String dateAquittement;
	private String dateCloture;
	private String type;
	private String direction;
	private String formId;

	public SCCmesAppels() {
	}

	/**
	 * Thirteen String parameters follow id in field order. A swapped pair, such as dateAquittement
	 * and dateCloture, compiles and silently stores each value in the other field.
	 */
	public SCCmesAppels(int id, String creationDate, String firstName, String lastName, String user_name_v,
			String motifName, String mobilepPone, String ticketNumber, String statut, String dateAquittement,
			String dateCloture, String type, String direction, String formId) {
		this.id = id;
		this.creationDate = creationDate;
		this.firstName = firstName;
		this.lastName = lastName;
		this.user_name_v = user_name_v;
		this.motifName = motifName;
		this.mobilepPone = mobilepPone;
		this.ticketNumber = ticketNumber;
		this.statut = statut;
		this.dateAquittement = dateAquittement;
		this.dateCloture = dateCloture;
		this.type = type;
		this.direction = direction;
		this.formId = formId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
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

	public String getUser_name_v() {
		return user_name_v;
	}

	public void setUser_name_v(String user_name_v) {
		this.user_name_v = user_name_v;
	}

	public String getMotifName() {
		return motifName;
	}

	public void setMotifName(String motifName) {
		this.motifName = motifName;
	}

	public String getMobilepPone() {
		return mobilepPone;
	}

	public void setMobilepPone(String mobilepPone) {
		this.mobilepPone = mobilepPone;
	}

	public String getTicketNumber() {
		return ticketNumber;
	}

	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public String getStatut() {
		return statut;
	}

	public void setStatut(String statut) {
		this.statut = statut;
	}

	public String getDateAquittement() {
		return dateAquittement;
	}

	public void setDateAquittement(String dateAquittement) {
		this.dateAquittement = dateAquittement;
	}

	public String getDateCloture() {
		return dateCloture;
	}

	public void setDateCloture(String dateCloture) {
		this.dateCloture = dateCloture;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	/**
	 * formId is a String, not a number, so it is stored and returned exactly as given, with no
	 * numeric parsing.
	 */
	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

}
