/*
 * A read-only module entry of an int id, a name and a description, set by the constructor and
 * never changed by any method afterwards.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCModulesById {

	private int id;
	private String name;
	private String description;

	public SCCModulesById(int id, String name, String description) {
		this.id = id;
		this.name = name;
		this.description = description;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
