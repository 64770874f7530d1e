/*
 * Extends SCCMesTicketsOuvert with one extra int userId and leaves all inherited fields to the
 * parent constructor.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCMesTicketsInitialises extends SCCMesTicketsOuvert {

	private int userId;

	/**
	 * The first thirteen arguments go straight to the parent in the same order; only userId, the
	 * last one, is stored here.
	 */
	public SCCMesTicketsInitialises(int id, String creationDate, String firstName, String lastName, String userName, String motifName, String mobilePhone, String ticketNumber, String statut, String dateAquittement, String dateCloture, String type, String formId, int userId) {
		super(id, creationDate, firstName, lastName, userName, motifName, mobilePhone, ticketNumber, statut, dateAquittement, dateCloture, type, formId);
		this.userId = userId;
	}

	public int getUserId() {
		return userId;
	}
}
