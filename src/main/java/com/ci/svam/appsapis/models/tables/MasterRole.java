/*
 * Maps each row of master_roles_tab to a JPA entity whose key the database assigns on insert.
 * Callers fill a new row through the setters. Only the id can be read back through this class, so
 * the persistence provider reads and writes the private fields directly.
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
@Table(name = "master_roles_tab")
public class MasterRole {

	/**
	 * IDENTITY keeps id at 0 on a new object until the insert runs; the provider then writes back
	 * the generated role_id_n.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "role_id_n")
	private int id;
	@Column(name = "creation_datetime_d")
	private Date creationDate;
	@Column(name = "role_name_v")
	private String roleName;
	@Column(name = "role_desc_v")
	private String roleDescription;
	@Column(name = "user_id_n")
	private int userId;
	@Column(name = "status_n")
	private int status;

	public int getId() {
		return id;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleDescription(String roleDescription) {
		this.roleDescription = roleDescription;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
