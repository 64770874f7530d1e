package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateUsagerRequest {
	@JsonProperty("type_id_n")
	private int usageryId;
	@JsonProperty("type_v")
	private String name;
	@JsonProperty("status_n")
	private int status;
	public UpdateUsagerRequest() {
		super();
	}
	public UpdateUsagerRequest(int usageryId, String name, int status) {
		super();
		this.usageryId = usageryId;
		this.name = name;
		this.status = status;
	}
	public int getUsageryId() {
		return usageryId;
	}
	public void setUsageryId(int usageryId) {
		this.usageryId = usageryId;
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
