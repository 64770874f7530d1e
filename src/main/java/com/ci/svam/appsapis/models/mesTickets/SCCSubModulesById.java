/*
 * A read-only sub-module entry with id, name and description, plus parentMotifId, which refers to
 * a parent by its id.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCSubModulesById {

	private int id;
	private String name;
	private String description;
	/**
	 * This is a plain int, and no check here confirms that a parent with this id exists.
	 */
	private int parentMotifId;

	public SCCSubModulesById(int id, String name, String description, int parentMotifId) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.parentMotifId = parentMotifId;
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

	public int getParentMotifId() {
		return parentMotifId;
	}
}
