/*
 * A read-only pair of an int id and a type String, fixed at construction.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCTypePrestataire {

	private int id;
	private String type;

	public SCCTypePrestataire(int id, String type) {
		this.id = id;
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public String getType() {
		return type;
	}
}
