/*
 * Pairs a numeric queue type with its name. The two-argument constructor is the only one, and
 * setters can change both fields later.
 */
package com.ci.svam.appsapis.models.queues;

public class SCCQueueType {

	private int queueType;
	private String typeName;

	public int getQueueType() {
		return queueType;
	}

	public void setQueueType(int queueType) {
		this.queueType = queueType;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public SCCQueueType(int queueType, String typeName) {
		this.queueType = queueType;
		this.typeName = typeName;
	}
}
