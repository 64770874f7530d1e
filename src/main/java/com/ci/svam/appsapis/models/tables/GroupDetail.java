package com.ci.svam.appsapis.models.tables;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

/**
 * Maps one row of group_details_tab. The property names are spelled two ways: char_field1 and
 * char_field2, then char_field_3 to char_field_5. JPQL and the accessors use them exactly as
 * written, so a query must match each spelling.
 */
@Entity
@Table(name = "group_details_tab")
public class GroupDetail {
	
	/**
	 * detail_id_n is generated by the database on insert. The int field stays 0 until the entity
	 * is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "detail_id_n")
 private int id;
	/**
	 * groupId and status are primitive ints, so a NULL in group_id_n or status_n cannot be loaded
	 * into them.
	 */
	@Column(name = "group_id_n")
 private int groupId;
	/**
	 * getCreationDate hands back this same Date object, so changing it from outside alters the
	 * entity.
	 */
	@Column(name = "creation_date_d")
 private Date creationDate;
	@Column(name = "entity_name_v")
 private String entityName;
	/**
	 * The property name additionnalInfo is used as spelled here in queries and in the generated
	 * accessors.
	 */
	@Column(name = "additionnal_info_v")
 private String additionnalInfo;
	@Column(name = "phone_number_v")
 private String phoneNumber;
	@Column(name = "email_v")
 private String email;
	@Column(name = "char_field_1")
 private String char_field1;
	@Column(name = "char_field_2")
 private String char_field2;
	@Column(name = "char_field_3")
 private String char_field_3;
	@Column(name = "char_field_4")
 private String char_field_4;
	@Column(name = "char_field_5")
 private String char_field_5;
	@Column(name = "status_n")
 private int status;
	
	/**
	 * Required by the persistence provider to create instances when reading rows.
	 */
	public GroupDetail() {}

	/**
	 * @param id
	 * @param groupId
	 * @param creationDate
	 * @param entityName
	 * @param additionnalInfo
	 * @param phoneNumber
	 * @param email
	 * @param char_field1
	 * @param char_field2
	 * @param char_field_3
	 * @param char_field_4
	 * @param char_field_5
	 * @param status
	 */
	public GroupDetail(int id, int groupId, Date creationDate, String entityName, String additionnalInfo,
			String phoneNumber, String email, String char_field1, String char_field2, String char_field_3,
			String char_field_4, String char_field_5, int status) {
		// Every field is assigned in declared order. The five char_field arguments are adjacent
		// Strings, so a swap among them is not caught by the compiler.
		this.id = id;
		this.groupId = groupId;
		this.creationDate = creationDate;
		this.entityName = entityName;
		this.additionnalInfo = additionnalInfo;
		this.phoneNumber = phoneNumber;
		this.email = email;
		this.char_field1 = char_field1;
		this.char_field2 = char_field2;
		this.char_field_3 = char_field_3;
		this.char_field_4 = char_field_4;
		this.char_field_5 = char_field_5;
		this.status = status;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the groupId
	 */
	public int getGroupId() {
		return groupId;
	}

	/**
	 * @param groupId the groupId to set
	 */
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	/**
	 * @return the creationDate
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * @param creationDate the creationDate to set
	 */
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @return the entityName
	 */
	public String getEntityName() {
		return entityName;
	}

	/**
	 * @param entityName the entityName to set
	 */
	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	/**
	 * @return the additionnalInfo
	 */
	public String getAdditionnalInfo() {
		return additionnalInfo;
	}

	/**
	 * @param additionnalInfo the additionnalInfo to set
	 */
	public void setAdditionnalInfo(String additionnalInfo) {
		this.additionnalInfo = additionnalInfo;
	}

	/**
	 * @return the phoneNumber
	 */
	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * @param phoneNumber the phoneNumber to set
	 */
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the char_field1
	 */
	public String getChar_field1() {
		return char_field1;
	}

	/**
	 * @param char_field1 the char_field1 to set
	 */
	public void setChar_field1(String char_field1) {
		this.char_field1 = char_field1;
	}

	/**
	 * @return the char_field2
	 */
	public String getChar_field2() {
		return char_field2;
	}

	/**
	 * @param char_field2 the char_field2 to set
	 */
	public void setChar_field2(String char_field2) {
		this.char_field2 = char_field2;
	}

	/**
	 * @return the char_field_3
	 */
	public String getChar_field_3() {
		return char_field_3;
	}

	/**
	 * @param char_field_3 the char_field_3 to set
	 */
	public void setChar_field_3(String char_field_3) {
		this.char_field_3 = char_field_3;
	}

	/**
	 * @return the char_field_4
	 */
	public String getChar_field_4() {
		return char_field_4;
	}

	/**
	 * @param char_field_4 the char_field_4 to set
	 */
	public void setChar_field_4(String char_field_4) {
		this.char_field_4 = char_field_4;
	}

	/**
	 * @return the char_field_5
	 */
	public String getChar_field_5() {
		return char_field_5;
	}

	/**
	 * @param char_field_5 the char_field_5 to set
	 */
	public void setChar_field_5(String char_field_5) {
		this.char_field_5 = char_field_5;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	} 
	
}
