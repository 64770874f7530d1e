/*
 * Carries a mail campaign's id, name, message, recipient lists and subject from a JSON body. It
 * only stores values and performs no checks, so any required-field rules must be applied by the
 * code that uses it.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateMailCampaignRequest {

	/**
	 * "campaignId" maps to id, which is a primitive int and so defaults to 0 when the key is
	 * absent.
	 */
	@JsonProperty("campaignId")
	private int id;

	@JsonProperty("campaignName")
	private String campaignName;

	@JsonProperty("message")
	private String message;

	/**
	 * The To list, the CC list and the subject are bound from the generic keys "char_field_4" to
	 * "char_field_6", so a client must send those names. Each list is kept as a single String and
	 * is not split or parsed here.
	 */
	@JsonProperty("char_field_4")
	private String toUserList;

	@JsonProperty("char_field_5")
	private String ccUserList;

	@JsonProperty("char_field_6")
	private String sujet;

	public UpdateMailCampaignRequest() {

		super();
	}

	public UpdateMailCampaignRequest(int id, String campaignName, String message, String toUserList, String ccUserList,
			String sujet) {
		super();
		this.id = id;
		this.campaignName = campaignName;
		this.message = message;
		this.toUserList = toUserList;
		this.ccUserList = ccUserList;
		this.sujet = sujet;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getToUserList() {
		return toUserList;
	}

	public void setToUserList(String toUserList) {
		this.toUserList = toUserList;
	}

	public String getCcUserList() {
		return ccUserList;
	}

	public void setCcUserList(String ccUserList) {
		this.ccUserList = ccUserList;
	}

	public String getSujet() {
		return sujet;
	}

	public void setSujet(String sujet) {
		this.sujet = sujet;
	}
}
