package com.ci.svam.appsapis.models.mesTickets;

public class SCCPypePrestataire {

	private int id;
	private String type;

	public SCCPypePrestataire(int id, String type) {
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
