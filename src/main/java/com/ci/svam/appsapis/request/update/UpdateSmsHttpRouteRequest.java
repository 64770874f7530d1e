/*
 * Holds an SMS route over HTTP: id, name, description, channel type, form id, queue id, channel id
 * and a short code. With no @JsonProperty annotations, JSON keys must match the bean property
 * names derived from its accessors, for example "shortCode" and "channelId". The class only stores
 * values.
 */
package com.ci.svam.appsapis.request.update;

public class UpdateSmsHttpRouteRequest {

	/**
	 * The ids and the channel type are primitive ints, so any value a body omits becomes 0 rather
	 * than null.
	 */
	private int id;
	private String routeName;
	private String description;
	private int channelType;
	private int formId;
	private int queueId;
	private int channelId;
	/**
	 * shortCode is a String rather than a number, so leading zeros and non-digit characters are
	 * kept unchanged.
	 */
	private String shortCode;

	public UpdateSmsHttpRouteRequest() {
		super();

	}

	/**
	 * The constructor takes queueId immediately before channelId. Both are ints, so passing them
	 * in the wrong order still compiles.
	 */
	public UpdateSmsHttpRouteRequest(int id, String routeName, String description, int channelType, int formId,
			int queueId, int channelId, String shortCode) {
		super();
		this.id = id;
		this.routeName = routeName;
		this.description = description;
		this.channelType = channelType;
		this.formId = formId;
		this.queueId = queueId;
		this.channelId = channelId;
		this.shortCode = shortCode;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getChannelType() {
		return channelType;
	}

	public void setChannelType(int channelType) {
		this.channelType = channelType;
	}

	public int getFormId() {
		return formId;
	}

	public void setFormId(int formId) {
		this.formId = formId;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public int getQueueId() {
		return queueId;
	}

	public void setQueueId(int queueId) {
		this.queueId = queueId;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

}
