/*
 * Maps the crm_tickets_tab table to the main ticket entity. It holds requester names, email, two
 * phones, company, a matricule, reason text and codes, the owning user id, creation,
 * acknowledgement and closure timestamps, ten free-form text columns and a status. Callers build a
 * ticket by setting fields before saving; only the reason codes and the status can be read back
 * through getters. The other ticket-related entities here refer to a ticket by its ticketNumber
 * string rather than by this generated id.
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
@Table(name = "crm_tickets_tab")
public class CrmTicketTab {

	/**
	 * Generated by the database on insert; the class itself never sets it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "item_id_n")
	private int id;
	@Column(name = "event_datetime_d")
	private Date creationDate;
	@Column(name = "first_name_v")
	private String firstName;
	@Column(name = "last_name_v")
	private String lastName;
	@Column(name = "email_id_v")
	private String emailId;
	@Column(name = "ticket_reason_desc_v")
	private String ticketReasonDesc;
	@Column(name = "user_id_n")
	private int userId;
	@Column(name = "mobile1_phone_v")
	private String mobile1;
	@Column(name = "mobile2_phone_v")
	private String mobile2;
	/**
	 * The acknowledgement and closure dates are object references, so leaving them unset stores
	 * NULL. The primitive int fields would store 0 instead.
	 */
	@Column(name = "aknowledge_date_d")
	private Date aknowledgeDate;
	@Column(name = "ticket_number_v")
	private String ticketNumber;
	@Column(name = "company_name_v")
	private String companyName;
	/**
	 * The matricule field is stored in the location_v column. JPQL uses matricule, while native
	 * SQL must use location_v.
	 */
	@Column(name = "location_v")
	private String matricule;
	@Column(name = "closure_date_d")
	private Date closeDate;
	/**
	 * reasonCategory and reason are boxed Integer values, so they can be null. A ticket with no
	 * reason chosen keeps NULL in the database, and reading one back gives null, which throws a
	 * NullPointerException if unboxed into an int.
	 */
	@Column(name = "reason_category_n")
	private Integer reasonCategory;
	@Column(name = "reason_n")
	private Integer reason;
	@Column(name = "char_field_1")
	private String charField1;
	@Column(name = "char_field_2")
	private String charField2;
	@Column(name = "char_field_3")
	private String charField3;
	@Column(name = "char_field_4")
	private String charField4;
	@Column(name = "char_field_5")
	private String charField5;
	@Column(name = "char_field_6")
	private String charField6;
	@Column(name = "char_field_7")
	private String charField7;
	@Column(name = "char_field_8")
	private String charField8;
	@Column(name = "char_field_9")
	private String charField9;
	@Column(name = "char_field_10")
	private String charField10;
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

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public void setTicketReasonDesc(String ticketReasonDesc) {
		this.ticketReasonDesc = ticketReasonDesc;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setMobile1(String mobile1) {
		this.mobile1 = mobile1;
	}

	public void setMobile2(String mobile2) {
		this.mobile2 = mobile2;
	}

	public void setAknowledgeDate(Date aknowledgeDate) {
		this.aknowledgeDate = aknowledgeDate;
	}

	public void setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setMatricule(String matricule) {
		this.matricule = matricule;
	}

	public void setCloseDate(Date closeDate) {
		this.closeDate = closeDate;
	}

	public Integer getReasonCategory() {
		return reasonCategory;
	}

	public void setReasonCategory(Integer reasonCategory) {
		this.reasonCategory = reasonCategory;
	}

	public Integer getReason() {
		return reason;
	}

	public void setReason(Integer reason) {
		this.reason = reason;
	}

	public void setCharField1(String charField1) {
		this.charField1 = charField1;
	}

	public void setCharField2(String charField2) {
		this.charField2 = charField2;
	}

	public void setCharField3(String charField3) {
		this.charField3 = charField3;
	}

	public void setCharField4(String charField4) {
		this.charField4 = charField4;
	}

	public void setCharField5(String charField5) {
		this.charField5 = charField5;
	}

	public void setCharField6(String charField6) {
		this.charField6 = charField6;
	}

	public void setCharField7(String charField7) {
		this.charField7 = charField7;
	}

	public void setCharField8(String charField8) {
		this.charField8 = charField8;
	}

	public void setCharField9(String charField9) {
		this.charField9 = charField9;
	}

	public void setCharField10(String charField10) {
		this.charField10 = charField10;
	}

	/**
	 * Status is a primitive int, so a new ticket whose status is never set is saved with 0.
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
