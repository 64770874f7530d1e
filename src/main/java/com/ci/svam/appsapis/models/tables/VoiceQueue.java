/*
 * Maps rows of voice_queues_tab, the voice settings of one queue. Each row has its own generated
 * item_id_n key and refers to the queue through queue_id_n, so the two ids differ. Every field has
 * a getter and setter.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "voice_queues_tab")
public class VoiceQueue {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;
	@Column(name = "queue_id_n")
	private int queueId;
	@Column(name = "name")
	private String name;
	/**
	 * strategy is free text that is stored as given. wrapuptime is an int that is inserted as 0 if
	 * never set.
	 */
	@Column(name = "strategy")
	private String strategy;
	@Column(name = "wrapuptime")
	private int wrapuptime;
	@Column(name = "status_n")
	private int status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getQueueId() {
		return queueId;
	}

	public void setQueueId(int queueId) {
		this.queueId = queueId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStrategy() {
		return strategy;
	}

	public void setStrategy(String strategy) {
		this.strategy = strategy;
	}

	public int getWrapuptime() {
		return wrapuptime;
	}

	public void setWrapuptime(int wrapuptime) {
		this.wrapuptime = wrapuptime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
