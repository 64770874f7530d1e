/*
 * Holds one queue as a bean of nine fields whose only constructor takes every value, so no empty
 * instance can be made; setters can still change any field afterwards. Unlike the other queue
 * beans here, creationDate is a java.util.Date, and mode and queueType are Strings.
 */
package com.ci.svam.appsapis.models.queues;

import java.util.Date;

public class SCCQueue {

	private int queueId;
	private Date creationDate;
	private String queueName;
	private String description;
	/**
	 * members is a single String, and this class does not split it into individual members.
	 */
	private String members;
	private String mode;
	private String queueType;
	private int groupId;
	private String statut;

	/**
	 * Parameter order differs from field order: groupId is the third parameter, right after
	 * creationDate, while the field is declared eighth, so callers must follow the parameter list.
	 */
	public SCCQueue(int queueId, Date creationDate, int groupId, String queueName, String description, String members,
			String mode, String queueType, String statut) {
		this.queueId = queueId;
		this.creationDate = creationDate;
		this.groupId = groupId;
		this.queueName = queueName;
		this.description = description;
		this.members = members;
		this.mode = mode;
		this.queueType = queueType;
		this.statut = statut;
	}

	public int getQueueId() {
		return queueId;
	}

	public void setQueueId(int queueId) {
		this.queueId = queueId;
	}

	/**
	 * Returns the same Date object that was stored, not a copy, so changing it through the
	 * returned reference also changes this queue's date.
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public String getQueueName() {
		return queueName;
	}

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMembers() {
		return members;
	}

	public void setMembers(String members) {
		this.members = members;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getQueueType() {
		return queueType;
	}

	public void setQueueType(String queueType) {
		this.queueType = queueType;
	}

	public String getStatut() {
		return statut;
	}

	public void setStatut(String statut) {
		this.statut = statut;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

}
