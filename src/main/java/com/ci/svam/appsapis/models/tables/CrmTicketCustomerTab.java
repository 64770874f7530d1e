/*
 * Maps the crm_ticket_customers_tab table to a JPA entity for a ticket customer. It holds names, a
 * matricule, a description, phone, email, five free-form text fields, a creation timestamp and a
 * status. Setters fill every column except the generated key, and no getters are declared.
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
@Table(name = "crm_ticket_customers_tab")
public class CrmTicketCustomerTab {

	/**
	 * The annotations sit on fields, which makes the persistence provider use field access. The
	 * entity can therefore be written and loaded without any getters.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "customer_id_n")
	private int id;
	@Column(name = "creation_datetime_d")
	private Date creationDate;
	@Column(name = "first_name_v")
	private String firstName;
	@Column(name = "last_name_v")
	private String lastName;
	@Column(name = "matricule_v")
	private String matricule;
	@Column(name = "description_v")
	private String description;
	@Column(name = "phone_v")
	private String phone;
	@Column(name = "email_v")
	private String email;
	/**
	 * The five generic char_field columns carry no fixed meaning in this class; their content
	 * depends on whoever calls the setters.
	 */
	@Column(name = "char_field_1")
	private String charfield1;
	@Column(name = "char_field_2")
	private String charfield2;
	@Column(name = "char_field_3")
	private String charfield3;
	@Column(name = "char_field_4")
	private String charfield4;
	@Column(name = "char_field_5")
	private String charfield5;
	/**
	 * Primitive int, so a status never set goes in as 0.
	 */
	@Column(name = "status_n")
	private int status;

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setMatricule(String matricule) {
		this.matricule = matricule;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setCharfield1(String charfield1) {
		this.charfield1 = charfield1;
	}

	public void setCharfield2(String charfield2) {
		this.charfield2 = charfield2;
	}

	public void setCharfield3(String charfield3) {
		this.charfield3 = charfield3;
	}

	public void setCharfield4(String charfield4) {
		this.charfield4 = charfield4;
	}

	public void setCharfield5(String charfield5) {
		this.charfield5 = charfield5;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
