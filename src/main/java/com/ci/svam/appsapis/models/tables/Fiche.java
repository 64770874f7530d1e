/*
 * Maps the scc_forms_tab table to a JPA entity for a form: a name, a description, a page link, the
 * owning user id, a creation date and a status.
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
@Table(name = "scc_forms_tab")
public class Fiche {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "form_id_n")
	private int formId;

	@Column(name = "creation_date_d")
	private Date creationDate;

	@Column(name = "form_name_v")
	private String name;

	@Column(name = "form_desc_v")
	private String description;

	/**
	 * The link is kept as a plain String with no format check.
	 */
	@Column(name = "page_link_v")
	private String lien;

	@Column(name = "user_id_n")
	private int userId;

	@Column(name = "status_n")
	private int status;

	public int getFormId() {
		return formId;
	}

	/**
	 * Unlike the other entities' keys here, this generated key also has a setter, so a caller can
	 * assign the id as well as the database.
	 */
	public void setFormId(int formId) {
		this.formId = formId;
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

	public void setLien(String lien) {
		this.lien = lien;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
