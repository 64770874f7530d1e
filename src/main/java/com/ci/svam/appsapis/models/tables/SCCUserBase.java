package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

@Entity
@Table(name = "scc_users_tab")
public class SCCUserBase {

	/**
	 * user_id_n has no generated value, so the caller must set the id before persisting. Reusing
	 * an existing id collides with that row's primary key.
	 */
	@Id
	@Column(name = "user_id_n")
	private int id;
	@Column(name = "creation_datetime_d")
	private Date creationDate;
	@Column(name = "profile_id_n")
	private int profileId;
	/**
	 * callerId is free text, and no format is checked here.
	 */
	@Column(name = "caller_id_v")
	private String callerId;
	@Column(name = "status_n")
	private int status;

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the creationDate
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * @param creationDate
	 *            the creationDate to set
	 */
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @return the profileId
	 */
	public int getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId
	 *            the profileId to set
	 */
	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	/**
	 * @return the callerId
	 */
	public String getCallerId() {
		return callerId;
	}

	/**
	 * @param callerId
	 *            the callerId to set
	 */
	public void setCallerId(String callerId) {
		this.callerId = callerId;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public SCCUserBase(int id, Date creationDate, int profileId, String callerId, int status) {

		this.id = id;
		this.creationDate = creationDate;
		this.profileId = profileId;
		this.callerId = callerId;
		this.status = status;
	}

	/**
	 * Used by the persistence provider when loading rows.
	 */
	public SCCUserBase() {

	}
}
