/*
 * Maps rows of scc_routes_tab to a JPA entity that ties a route name and description to a form, a
 * queue and a channel by plain integer ids. It carries full getters and setters. No JPA
 * relationships are declared, so callers resolve those ids themselves, and unset ints are stored
 * as 0.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

@Entity
@Table(name = "scc_routes_tab")
public class Route {

	/**
	 * A setter exists beside the IDENTITY key. A new object should leave it at 0 so that the
	 * database assigns route_id_n on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "route_id_n")
	private int id;
	@Column(name = "creation_datetime_d")
	private Date creationDate;
	@Column(name = "user_id_n")
	private int userId;
	@Column(name = "route_name_v")
	private String routeName;
	@Column(name = "route_desc_v")
	private String routeDesc;
	@Column(name = "form_id_n")
	private int formId;
	@Column(name = "queue_id_n")
	private int queueId;
	/**
	 * channel_id_n and channel_type_n repeat values that SCCChannel also holds for a channel.
	 * Nothing in this class keeps the two in step.
	 */
	@Column(name = "channel_id_n")
	private int channelId;
	@Column(name = "channel_type_n")
	private int channelType;
	@Column(name = "status_n")
	private int status;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public String getRouteDesc() {
		return routeDesc;
	}

	public void setRouteDesc(String routeDesc) {
		this.routeDesc = routeDesc;
	}

	public int getFormId() {
		return formId;
	}

	public void setFormId(int formId) {
		this.formId = formId;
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

	public int getChannelType() {
		return channelType;
	}

	public void setChannelType(int channelType) {
		this.channelType = channelType;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
