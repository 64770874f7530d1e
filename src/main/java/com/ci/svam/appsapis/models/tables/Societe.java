/*
 * Maps rows of master_companies_tab to a JPA entity whose key is generated by the database on
 * insert. Callers set name, description, category id and status through setters. No getters exist,
 * so values are read back only through the fields by the provider.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "master_companies_tab")
public class Societe {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "company_id_n")
	private long companyId;
	@Column(name = "company_name_v")
	private String name;
	@Column(name = "company_desc_v")
	private String description;
	/**
	 * id_categorie_n is the same column name used by Qualification. It is a plain int link with no
	 * JPA relationship.
	 */
	@Column(name = "id_categorie_n")
	private int idcategorie;
	@Column(name = "status_n")
	private int status;

	public Societe() {
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIdcategorie(int idcategorie) {
		this.idcategorie = idcategorie;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
