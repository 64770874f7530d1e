/*
 * Mutable JSON body for an agence: its id, name, description, a contactv value stored as an int,
 * and a status. Jackson builds it with the no-argument constructor and setters, and the
 * five-argument constructor fills the same fields in one call.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateAgenceRequest {

	@JsonProperty("agenceId")
	private int agenceId;

	@JsonProperty("name")
	private String name;

	@JsonProperty("description")
	private String description;

	/**
	 * contactv is a primitive int, so a body that omits it yields 0 rather than null.
	 */
	@JsonProperty("contactv")
	private int contactv;

	/**
	 * As with the other int fields, a missing "status" becomes 0, which cannot be told apart from
	 * an explicit 0.
	 */
	@JsonProperty("status")
	private int status;

	public UpdateAgenceRequest() {
		super();
	}

	public UpdateAgenceRequest(int agenceId, String name, String description, int contactv, int status) {
		super();
		this.agenceId = agenceId;
		this.name = name;
		this.description = description;
		this.contactv = contactv;
		this.status = status;
	}

	public int getAgenceId() {
		return agenceId;
	}

	public void setAgenceId(int agenceId) {
		this.agenceId = agenceId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getContactv() {
		return contactv;
	}

	public void setContactv(int contactv) {
		this.contactv = contactv;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
