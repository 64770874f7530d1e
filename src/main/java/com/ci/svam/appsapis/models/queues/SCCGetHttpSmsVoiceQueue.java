/*
 * Holds one queue row as a mutable bean of eight fields, set through the positional constructor or
 * the setters and returned unchanged by the getters. Its fields, types and constructor order match
 * SCCGetMailVoiceQueue and SCCGetSmppVoiceQueue exactly. The three classes share no supertype, so
 * an instance of one cannot be passed where another is expected without copying each field across.
 */
package com.ci.svam.appsapis.models.queues;

public class SCCGetHttpSmsVoiceQueue {

	private int queueId;
	private String creationDate;
	private int userId;
	private String queueName;
	private String desc;
	/**
	 * queueMode is a plain int with no allowed range checked here, and like the other int fields
	 * it reads 0 after the no-argument constructor.
	 */
	private int queueMode;
	private String channelDesc;
	private int group_id_n;

	public SCCGetHttpSmsVoiceQueue() {

	}

	public SCCGetHttpSmsVoiceQueue(int queueId, String creationDate, int userId, String queueName, String desc,
			int queueMode, String channelDesc, int group_id_n) {
		this.queueId = queueId;
		this.creationDate = creationDate;
		this.userId = userId;
		this.queueName = queueName;
		this.desc = desc;
		this.queueMode = queueMode;
		this.channelDesc = channelDesc;
		this.group_id_n = group_id_n;
	}

	public int getQueueId() {
		return queueId;
	}

	public void setQueueId(int queueId) {
		this.queueId = queueId;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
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

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public int getQueueMode() {
		return queueMode;
	}

	public void setQueueMode(int queueMode) {
		this.queueMode = queueMode;
	}

	public String getChannelDesc() {
		return channelDesc;
	}

	public void setChannelDesc(String channelDesc) {
		this.channelDesc = channelDesc;
	}

	public int getGroup_id_n() {
		return group_id_n;
	}

	public void setGroup_id_n(int group_id_n) {
		this.group_id_n = group_id_n;
	}

}
