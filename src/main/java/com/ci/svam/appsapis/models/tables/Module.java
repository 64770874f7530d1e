/*
 * Maps rows of scc_modules_tab to a JPA entity written through setters, with only the
 * database-generated key readable. It uses the same motif_* column names as Qualification and
 * SousModule, but on its own table, so a moduleId here is unrelated to their ids.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "scc_modules_tab")
public class Module {

	/**
	 * A long key named moduleId backs motif_id_n. It stays 0 until the database assigns it on
	 * insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "motif_id_n")
	private long moduleId;
	@Column(name = "motif_name_v")
	private String name;
	@Column(name = "motif_desc_v")
	private String description;
	@Column(name = "char_field_2")
	private String charfield2;
	@Column(name = "char_field_3")
	private String charfield3;
	@Column(name = "status_n")
	private int status;

	/**
	 * No-argument constructor, which JPA uses to instantiate the entity when it loads a row.
	 */
	public Module() {
	}

	public long getModuleId() {
		return moduleId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setCharfield2(String charfield2) {
		this.charfield2 = charfield2;
	}

	public void setCharfield3(String charfield3) {
		this.charfield3 = charfield3;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
