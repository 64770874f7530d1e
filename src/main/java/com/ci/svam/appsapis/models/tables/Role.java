/*
 * Maps each row of user_roles_tab, pairing a user_id_n with a role_id_n under its own generated
 * item_id_n key, with full getters and setters. Both ids are plain ints, so any link to other
 * tables is made by value outside this class.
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
@Table(name = "user_roles_tab")
public class Role {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;
	@Column(name = "creation_datetime_d")
	private Date creationDate;
	@Column(name = "user_id_n")
	private int userId;
	/**
	 * role_id_n is the same column name as MasterRole's key. Nothing here enforces that the value
	 * exists there.
	 */
	@Column(name = "role_id_n")
	private int roleId;
	@Column(name = "status_n")
	private int status;

	public int getId() {
		return id;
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

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
