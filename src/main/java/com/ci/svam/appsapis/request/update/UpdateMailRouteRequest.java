/*
 * Holds a mail route's id, name, description, channel type, form id, account and queue id. It has
 * no @JsonProperty annotations, so a bean-based JSON mapper such as Jackson matches keys to the
 * property names taken from the getters and setters, for example routeName and queueId.
 */
package com.ci.svam.appsapis.request.update;

public class UpdateMailRouteRequest {

	/**
	 * The id, channel type, form, account and queue values are all primitive ints, so any that a
	 * body omits become 0 rather than null. This class defines no allowed values for them.
	 */
	private int id;
	private String routeName;
	private String description;
	private int channelType;
	private int formId;
	private int account;
	private int queueId;

	public UpdateMailRouteRequest() {
		super();
	}

	public UpdateMailRouteRequest(int id, String routeName, String description, int channelType, int formId, int account, int queueId) {
		super();
		this.id = id;
		this.routeName = routeName;
		this.description = description;
		this.channelType = channelType;
		this.formId = formId;
		this.account = account;
		this.queueId = queueId;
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

	public int getAccount() {
		return account;
	}

	public void setAccount(int account) {
		this.account = account;
	}

	public int getQueueId() {
		return queueId;
	}

	public void setQueueId(int queueId) {
		this.queueId = queueId;
	}

}
