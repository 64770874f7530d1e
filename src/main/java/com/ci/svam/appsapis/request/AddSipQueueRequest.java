/*
 * Carries the ring strategy, ring time and queue id for a SIP queue, filled from JSON by Jackson
 * through the annotated fields. ProcessRequest then checks the data before it is used. Only
 * ringType is checked; time and queueId pass through with any int value.
 */
package com.ci.svam.appsapis.request;

import com.ci.svam.appsapis.models.ApiRequest;
import com.ci.svam.appsapis.models.ApiResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddSipQueueRequest implements ApiRequest {
	@JsonProperty("ringType")
	private String ringType;
	@JsonProperty("time")
	private int time;
	@JsonProperty("queueId")
	private int queueId;
	
	/**
	 * Jackson needs this no-argument constructor to create the object before it sets the fields.
	 */
	public AddSipQueueRequest(){
		//Do nothing
	}
	public AddSipQueueRequest(String ringType, int time, int queueId){
		this.ringType = ringType;
		this.time = time;
		this.queueId = queueId;
		
	}
	
	public String getRingType() {
		return ringType;
	}
	public void setRingType(String ringType) {
		this.ringType = ringType;
	}
	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public int getQueueId() {
		return queueId;
	}
	public void setQueueId(int queueId) {
		this.queueId = queueId;
	}
	@Override
	public ApiResponse ProcessRequest() {
		ApiResponse response = new ApiResponse();
		// Null and empty both fail with code 12. A single space passes because its length is 1.
		if(ringType == null || ringType.length() == 0){
			response.setErrorCode(12);
			response.setErrorMessage("Stratégie de distribution des appels invalide");	
			return response;
		}
		
		return response;
	}
	

}
