/*
 * Holds a queue's settings for an update: queue and user ids, name, description, mode, channel
 * type, reason group id and status. Each is bound from a snake_case JSON key ending in _n for
 * numbers or _v for text. Jackson creates it with the no-argument constructor and then calls the
 * setters, while the eight-argument constructor fills the same fields in one call. No field is
 * validated here.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateQueueRequest {

	/**
	 * queueId is a primitive int, so a body that omits queue_id_n leaves it at 0.
	 */
	@JsonProperty("queue_id_n")
	private int queueId;

	@JsonProperty("user_id_n")
	private int userId;

	@JsonProperty("queue_name_v")
	private String queueName;

	@JsonProperty("queue_desc_v")
	private String queueDesc;

	/**
	 * queueMode, channelType and status are stored as raw integers, and this class defines no
	 * allowed values or ranges for them.
	 */
	@JsonProperty("queue_mode_n")
	private int queueMode;

	@JsonProperty("channel_type_n")
	private int channelType;

	@JsonProperty("reason_group_id_n")
	private int reasonGroupId;

	@JsonProperty("status_n")
	private int status;

	public UpdateQueueRequest() {
		super();

	}

	public UpdateQueueRequest(int queueId, int userId, String queueName, String queueDesc, int queueMode,
			int channelType, int reasonGroupId, int status) {
		super();
		this.queueId = queueId;
		this.userId = userId;
		this.queueName = queueName;
		this.queueDesc = queueDesc;
		this.queueMode = queueMode;
		this.channelType = channelType;
		this.reasonGroupId = reasonGroupId;
		this.status = status;
	}

	public int getQueueId() {
		return queueId;
	}

	public void setQueueId(int queueId) {
		this.queueId = queueId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public String getQueueDesc() {
		return queueDesc;
	}

	public void setQueueDesc(String queueDesc) {
		this.queueDesc = queueDesc;
	}

	public int getQueueMode() {
		return queueMode;
	}

	public void setQueueMode(int queueMode) {
		this.queueMode = queueMode;
	}

	public int getChannelType() {
		return channelType;
	}

	public void setChannelType(int channelType) {
		this.channelType = channelType;
	}

	public int getReasonGroupId() {
		return reasonGroupId;
	}

	public void setReasonGroupId(int reasonGroupId) {
		this.reasonGroupId = reasonGroupId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
