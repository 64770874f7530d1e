/*
 * Maps the scc_customers_tab table to a JPA entity for a customer: names, email, a phone number, a
 * location, a creation date and a status. The generated id is the only readable value, available
 * once the row is inserted or loaded.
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
@Table(name = "scc_customers_tab")
public class Customer {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "customer_id_n")
	private int id;

	@Column(name = "creation_date_d")
	private Date creationDate;

	@Column(name = "first_name_v")
	private String firstName;

	@Column(name = "last_name_v")
	private String lastName;

	@Column(name = "email_id_v")
	private String email;

	/**
	 * phoneNumber is stored in the cc_line_v column and localisation in location_v. Queries on the
	 * entity use the Java names.
	 */
	@Column(name = "cc_line_v")
	private String phoneNumber;

	@Column(name = "location_v")
	private String localisation;

	/**
	 * Primitive int, so an unset status is saved as 0.
	 */
	@Column(name = "status_n")
	private int status;

	public int getId() {
		return id;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setLocalisation(String localisation) {
		this.localisation = localisation;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
