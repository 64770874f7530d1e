/*
 * A read-only pair of an int id and a motif name, set once at construction.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCMotifAppel {

	private int id;
	private String motifName;

	public SCCMotifAppel(int id, String motifName) {
		this.id = id;
		this.motifName = motifName;
	}

	public int getId() {
		return id;
	}

	public String getMotifName() {
		return motifName;
	}
}
