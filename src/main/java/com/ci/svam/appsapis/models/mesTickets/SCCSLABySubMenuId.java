/*
 * A read-only SLA entry with an int id, a String slaDuration, an int slaDurationToS and a String
 * slaLevel, all set by the constructor.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCSLABySubMenuId {

	private int id;
	private String slaDuration;
	/**
	 * This is passed in separately from slaDuration; nothing here derives one from the other or
	 * checks that they agree.
	 */
	private int slaDurationToS;
	private String slaLevel;

	public SCCSLABySubMenuId(int id, String slaDuration, int slaDurationToS, String slaLevel) {
		this.id = id;
		this.slaDuration = slaDuration;
		this.slaDurationToS = slaDurationToS;
		this.slaLevel = slaLevel;
	}

	public int getId() {
		return id;
	}

	public String getSlaDuration() {
		return slaDuration;
	}

	public int getSlaDurationToS() {
		return slaDurationToS;
	}

	public String getSlaLevel() {
		return slaLevel;
	}
}
