/*
 * A read-only record of an int id with four Strings, objet, incident, decision and analysePlainte,
 * all fixed at construction.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCMugefciSupInfoPrestataire {

	private int id;
	private String objet;
	private String incident;
	private String decision;
	private String analysePlainte;

	/**
	 * The Strings are stored without checks, so a null or empty text comes back unchanged from its
	 * getter.
	 */
	public SCCMugefciSupInfoPrestataire(int id, String objet, String incident, String decision, String analysePlainte) {
		this.id = id;
		this.objet = objet;
		this.incident = incident;
		this.decision = decision;
		this.analysePlainte = analysePlainte;
	}

	public int getId() {
		return id;
	}

	public String getObjet() {
		return objet;
	}

	public String getIncident() {
		return incident;
	}

	public String getDecision() {
		return decision;
	}

	public String getAnalysePlainte() {
		return analysePlainte;
	}
}
