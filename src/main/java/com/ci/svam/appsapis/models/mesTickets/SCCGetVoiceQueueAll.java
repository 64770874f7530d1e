/*
 * A read-only voice queue entry with an int id, a name, an int wrapuptime and a strategy String,
 * all fixed by the constructor.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCGetVoiceQueueAll {

	private int queueId;
	private String name;
	/**
	 * This is stored without a unit or range check, and the value passed in is returned as is.
	 */
	private int wrapuptime;
	private String strategy;

	public SCCGetVoiceQueueAll(int queueId, String name, int wrapuptime, String strategy) {
		this.queueId = queueId;
		this.name = name;
		this.wrapuptime = wrapuptime;
		this.strategy = strategy;
	}

	public int getQueueId() {
		return queueId;
	}

	public String getName() {
		return name;
	}

	public int getWrapuptime() {
		return wrapuptime;
	}

	public String getStrategy() {
		return strategy;
	}
}
