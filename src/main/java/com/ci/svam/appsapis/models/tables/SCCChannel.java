/*
 * Maps rows of scc_channels_tab, the common header of a channel: name, description, type, owner
 * and status. SIPChannel and SMPPChannel rows point back to it through their own channel_id_n
 * column. Every field has a getter and setter, and the key is generated by the database.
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
@Table(name = "scc_channels_tab")
public class SCCChannel {

	/**
	 * The key column channel_id_n is the value SIPChannel.channelId, SMPPChannel.channelId and
	 * Route.channelId carry by value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "channel_id_n")
	private int id;
	@Column(name = "creation_datetime_d")
	private Date creationDate;
	@Column(name = "user_id_n")
	private int userId;
	@Column(name = "channel_name_v")
	private String channelName;
	@Column(name = "channel_desc_v")
	private String channelDesc;
	/**
	 * The type is stored here and again on Route. This class does not decide which detail table a
	 * given type uses.
	 */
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

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelDesc() {
		return channelDesc;
	}

	public void setChannelDesc(String channelDesc) {
		this.channelDesc = channelDesc;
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
