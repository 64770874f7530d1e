/*
 * Maps rows of customer_type_tab, each a named type with a status. The key is generated by the
 * database, and values can only be set through setters.
 */
package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "customer_type_tab")
public class Usager {

	/**
	 * The key is a long, whereas SCCUsager carries the same id as an int.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "type_id_n")
	private long usagerId;
	@Column(name = "type_v")
	private String name;
	@Column(name = "status_n")
	private int status;

	public Usager() {
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
