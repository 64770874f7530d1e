/*
 * Maps the avis_mutualistes table to a JPA entity recording a first and last name, a ticket
 * number, a creation date and an int avis value.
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
@Table(name = "avis_mutualistes")
public class Avis {

	/**
	 * Only the generated id has a getter. After the row is saved it is the one value a caller can
	 * read back from this object.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private int id;

	@Column(name = "first_name_v")
	private String firstName;

	@Column(name = "last_name_v")
	private String lastName;

	@Column(name = "ticket_number_v")
	private String numeroTicket;

	@Column(name = "creation_date_d")
	private Date creationDate;

	/**
	 * Primitive int, so an avis never set is stored as 0.
	 */
	@Column(name = "avis")
	private int avis;

	public int getId() {
		return id;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setNumeroTicket(String numeroTicket) {
		this.numeroTicket = numeroTicket;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setAvis(int avis) {
		this.avis = avis;
	}

}
