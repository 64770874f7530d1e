/*
 * A read-only pair of an int id and a short description, fixed by the constructor.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCPriorities {

	private int id;
	private String shortDesc;

	public SCCPriorities(int id, String shortDesc) {
		this.id = id;
		this.shortDesc = shortDesc;
	}

	public int getId() {
		return id;
	}

	public String getShortDesc() {
		return shortDesc;
	}
}
