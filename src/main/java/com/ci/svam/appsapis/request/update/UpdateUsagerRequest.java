/*
 * Binds an update payload whose JSON keys type_id_n, type_v and status_n fill usagerId, name and
 * status. Jackson uses the no-argument constructor and the annotations, and the three-argument
 * constructor takes the same order.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateUsagerRequest {
	@JsonProperty("type_id_n")
	private int usagerId;
	@JsonProperty("type_v")
	private String name;
	/**
	 * status is a primitive int, so a payload without status_n reads as 0.
	 */
	@JsonProperty("status_n")
	private int status;
	public UpdateUsagerRequest() {
		super();
	}
	public UpdateUsagerRequest(int usagerId, String name, int status) {
		super();
		this.usagerId = usagerId;
		this.name = name;
		this.status = status;
	}
	public int getUsagerId() {
		return usagerId;
	}
	public void setUsagerId(int usagerId) {
		this.usagerId = usagerId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
	
}
