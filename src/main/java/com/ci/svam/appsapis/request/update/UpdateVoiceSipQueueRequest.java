/*
 * Carries id, ringType and wrapTime for a queue update. It has no mapping annotations, so a
 * bean-based mapper such as Jackson names the properties after the getters, and the JSON keys
 * equal these field names.
 */
package com.ci.svam.appsapis.request.update;

public class UpdateVoiceSipQueueRequest {

	private int id;
	private String ringType;
	private int wrapTime;
	public UpdateVoiceSipQueueRequest() {
		super();
	}
	public UpdateVoiceSipQueueRequest(int id, String ringType, int wrapTime) {
		super();
		this.id = id;
		this.ringType = ringType;
		this.wrapTime = wrapTime;
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getRingType() {
		return ringType;
	}
	public void setRingType(String ringType) {
		this.ringType = ringType;
	}
	public int getWrapTime() {
		return wrapTime;
	}
	public void setWrapTime(int wrapTime) {
		this.wrapTime = wrapTime;
	}

	
}
