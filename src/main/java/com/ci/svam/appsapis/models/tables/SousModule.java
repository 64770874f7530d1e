/*
 * Maps rows of master_sub_motifs_tab, motif entries that each point to a parent through
 * parent_motif_id_n. Values are written through setters. The generated key and the parent id are
 * the only values readable through getters.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "master_sub_motifs_tab")
public class SousModule {

	/**
	 * The key is named moduleId but maps motif_id_n, and it stays 0 until the database assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "motif_id_n")
	private long moduleId;
	@Column(name = "motif_name_v")
	private String name;
	@Column(name = "motif_desc_v")
	private String description;
	/**
	 * The parent is linked by int value only, so nothing checks that the parent row exists, and
	 * unset means 0.
	 */
	@Column(name = "parent_motif_id_n")
	private int parentMotifId;
	@Column(name = "char_field_2")
	private String charfield2;
	@Column(name = "char_field_3")
	private String charfield3;
	@Column(name = "status_n")
	private int status;

	public SousModule() {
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

	public int getParentMotifId() {
		return parentMotifId;
	}

	public void setParentMotifId(int parentMotifId) {
		this.parentMotifId = parentMotifId;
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
