/*
 * Maps rows of master_motifs_tab to a JPA entity with a database-generated key. Apart from id,
 * categoryId is the only field that can be read as well as written. The name, description, char
 * fields and status are set before saving and are only reached again through the fields.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "master_motifs_tab")
public class Qualification {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "motif_id_n")
	private int id;

	@Column(name = "motif_name_v")
	private String qualificationName;

	@Column(name = "motif_desc_v")
	private String description;

	/**
	 * id_categorie_n is kept as a plain int with no JPA relationship. A category must therefore be
	 * looked up by value, and a new row holds 0 unless set.
	 */
	@Column(name = "id_categorie_n")
	private int categoryId;

	@Column(name = "char_field_2")
	private String charField2;

	@Column(name = "char_field_3")
	private String charField3;

	@Column(name = "status_n")
	private int status;

	public int getId() {
		return id;
	}

	public void setQualificationName(String qualificationName) {
		this.qualificationName = qualificationName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public void setCharField2(String charField2) {
		this.charField2 = charField2;
	}

	public void setCharField3(String charField3) {
		this.charField3 = charField3;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
