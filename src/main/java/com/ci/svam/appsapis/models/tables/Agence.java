/*
 * Maps rows of the master_agencies_tab table to a JPA entity holding an agency's name,
 * description, contact value, status and creation date. The database generates the key on insert,
 * and callers fill the other columns through setters before saving.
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
@Table(name = "master_agencies_tab")
public class Agence {

	/**
	 * With IDENTITY generation, agenceId stays 0 on a new object until the insert returns the key
	 * assigned by the database.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "agency_id_n")
	private long agenceId;
	@Column(name = "creation_date_d")
	private Date creationDate;
	@Column(name = "agency_name_v")
	private String name;
	@Column(name = "agency_desc_v")
	private String description;
	/**
	 * Held as an int, so a contact value must fit in int range.
	 */
	@Column(name = "contact_v")
	private int contactv;
	@Column(name = "status_n")
	private int status;

	/**
	 * The no-argument constructor lets the persistence provider instantiate the entity when it
	 * loads rows.
	 */
	public Agence() {
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setContactv(int contactv) {
		this.contactv = contactv;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
