package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * Maps one row of http_channels_tab. The full constructor comes after the accessors, and the
 * no-argument one at the end is the one the persistence provider uses to load rows.
 */
@Entity
@Table(name = "http_channels_tab")
public class HTTPSmsChannel {

	/**
	 * item_id_n is assigned by the database on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;
	@Column(name = "outgoing_link_v")
	private String outgoingLink;
	/**
	 * Stored as a bare int. This class fixes no unit for it and accepts zero or negative values.
	 */
	@Column(name = "default_timeout_n")
	private int timeout;
	@Column(name = "channel_id_n")
	private int channelId;
	@Column(name = "user_id_n")
	private int userId;
	@Column(name = "status_n")
	private int status;

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the outgoingLink
	 */
	public String getOutgoingLink() {
		return outgoingLink;
	}

	/**
	 * @param outgoingLink the outgoingLink to set
	 */
	public void setOutgoingLink(String outgoingLink) {
		this.outgoingLink = outgoingLink;
	}

	/**
	 * @return the timeout
	 */
	public int getTimeout() {
		return timeout;
	}

	/**
	 * @param timeout the timeout to set
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * @return the channelId
	 */
	public int getChannelId() {
		return channelId;
	}

	/**
	 * @param channelId the channelId to set
	 */
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	/**
	 * @return the userId
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * @param id
	 * @param outgoingLink
	 * @param timeout
	 * @param channelId
	 * @param userId
	 * @param status
	 */
	public HTTPSmsChannel(int id, String outgoingLink, int timeout, int channelId, int userId, int status) {

		this.id = id;
		this.outgoingLink = outgoingLink;
		this.timeout = timeout;
		this.channelId = channelId;
		this.userId = userId;
		this.status = status;
	}

	/**
	 * Needed by the persistence provider; without it rows cannot be read into this type.
	 */
	public HTTPSmsChannel() {

	}

}
