/*
 * Holds an SLA entry's id, module and sub-module ids, a level, a duration as text and a duration
 * as a long, each bound from a camelCase JSON key. The two duration fields are set independently.
 * Nothing here converts slaDuration into slaDurationToS or checks that they agree, so whoever
 * builds or reads the request must keep them consistent.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateSlaRequest {

	@JsonProperty("slaId")
	private int slaId;

	@JsonProperty("moduleId")
	private int moduleId;

	@JsonProperty("subModuleId")
	private int subModuleId;

	@JsonProperty("slaLevel")
	private String slaLevel;

	@JsonProperty("slaDuration")
	private String slaDuration;

	/**
	 * slaDurationToS is a long, so it can hold values beyond the int range. If the key is omitted,
	 * it stays at 0.
	 */
	@JsonProperty("slaDurationToS")
	private long slaDurationToS;

	/**
	 * This constructor, used by Jackson, leaves the ints and the long at 0 and the strings at null
	 * until the setters run.
	 */
	public UpdateSlaRequest() {
	}

	public UpdateSlaRequest(int slaId, int moduleId, int subModuleId, String slaLevel, String slaDuration,
			long slaDurationToS) {
		super();
		this.slaId = slaId;
		this.moduleId = moduleId;
		this.subModuleId = subModuleId;
		this.slaLevel = slaLevel;
		this.slaDuration = slaDuration;
		this.slaDurationToS = slaDurationToS;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public int getSubModuleId() {
		return subModuleId;
	}

	public void setSubModuleId(int subModuleId) {
		this.subModuleId = subModuleId;
	}

	public String getSlaLevel() {
		return slaLevel;
	}

	public void setSlaLevel(String slaLevel) {
		this.slaLevel = slaLevel;
	}

	public String getSlaDuration() {
		return slaDuration;
	}

	public void setSlaDuration(String slaDuration) {
		this.slaDuration = slaDuration;
	}

	public long getSlaDurationToS() {
		return slaDurationToS;
	}

	public void setSlaDurationToS(long slaDurationToS) {
		this.slaDurationToS = slaDurationToS;
	}

	public int getSlaId() {
		return slaId;
	}

	public void setSlaId(int slaId) {
		this.slaId = slaId;
	}

}
