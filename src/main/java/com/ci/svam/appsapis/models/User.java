/*
 * JPA entity mapped to the master_users_tab table, one row per user account, with contact details,
 * type and profile codes, ten generic text columns and a status. The mapping annotations sit on
 * the fields, so the persistence provider reads and writes the fields directly. Getters and
 * setters can therefore change without affecting what is stored, but the name strings in @Column
 * must match the table. The provider creates instances through the implicit no-argument
 * constructor when it loads rows.
 */
package com.ci.svam.appsapis.models;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

@Entity
@Table(name = "master_users_tab")
public class User {

	/**
	 * The database generates this key on insert through an identity column, so there is no setter;
	 * a new, unsaved instance returns 0 from getId.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "user_id_n")
	private int id;
	/**
	 * Held as a mutable java.util.Date, and the getter and setter pass the same instance through,
	 * so editing a returned Date changes the entity.
	 */
	@Column(name = "creation_date_d")
	private Date creationDate;
	@Column(name = "user_name_v")
	private String username;
	@Column(name = "password_v")
	private String password;
	/**
	 * Plain int codes with no range check; like every int column in this class, a new instance
	 * holds 0 until a setter runs.
	 */
	@Column(name = "user_type_n")
	private int usertype;
	@Column(name = "profile_id_n")
	private int profileId;
	/**
	 * Stored as a bare int; no relation mapping ties it to another entity.
	 */
	@Column(name = "creator_id_n")
	private int creatorId;
	/**
	 * Language and citizenship are free text, and this class enforces no length or format on them.
	 */
	@Column(name = "default_lang_v")
	private String defaultlang;
	@Column(name = "citizen_v")
	private String citizen;
	@Column(name = "first_name_v")
	private String firstName;
	@Column(name = "last_name_v")
	private String lastName;
	@Column(name = "primary_phone_v")
	private String primaryPhone;
	@Column(name = "secondary_phone_v")
	private String secondaryPhone;
	@Column(name = "home_phone_v")
	private String homePhone;
	@Column(name = "mobile_phone_v")
	private String mobilePhone;
	/**
	 * The field is named emailId but maps to email_v, and its getter and setter use the emailId
	 * spelling.
	 */
	@Column(name = "email_v")
	private String emailId;
	@Column(name = "primary_address_v")
	private String primaryAddress;
	@Column(name = "secondary_address_v")
	private String secondaryAddress;
	@Column(name = "profession_v")
	private String profession;
	/**
	 * Ten generic text columns, char_field_1 to char_field_10, whose meaning this class does not
	 * fix; each has its own getter and setter.
	 */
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
	/**
	 * Mapped to a primitive int, so a new instance starts at 0 and the value is never null on the
	 * Java side.
	 */
	@Column(name = "status_n")
	private int status;

	public int getId() {
		return id;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getUsertype() {
		return usertype;
	}

	public void setUsertype(int usertype) {
		this.usertype = usertype;
	}

	public int getProfileId() {
		return profileId;
	}

	public void setProfileId(int profileId) {
		this.profileId = profileId;
	}

	public int getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(int creatorId) {
		this.creatorId = creatorId;
	}

	/**
	 * The accessor names use the lowercase spelling defaultlang, which matches the field rather
	 * than the column.
	 */
	public String getDefaultlang() {
		return defaultlang;
	}

	public void setDefaultlang(String defaultlang) {
		this.defaultlang = defaultlang;
	}

	public String getCitizen() {
		return citizen;
	}

	public void setCitizen(String citizen) {
		this.citizen = citizen;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getPrimaryPhone() {
		return primaryPhone;
	}

	public void setPrimaryPhone(String primaryPhone) {
		this.primaryPhone = primaryPhone;
	}

	public String getSecondaryPhone() {
		return secondaryPhone;
	}

	public void setSecondaryPhone(String secondaryPhone) {
		this.secondaryPhone = secondaryPhone;
	}

	public String getHomePhone() {
		return homePhone;
	}

	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getPrimaryAddress() {
		return primaryAddress;
	}

	public void setPrimaryAddress(String primaryAddress) {
		this.primaryAddress = primaryAddress;
	}

	public String getSecondaryAddress() {
		return secondaryAddress;
	}

	public void setSecondaryAddress(String secondaryAddress) {
		this.secondaryAddress = secondaryAddress;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public String getCharField1() {
		return charField1;
	}

	public void setCharField1(String charField1) {
		this.charField1 = charField1;
	}

	public String getCharField2() {
		return charField2;
	}

	public void setCharField2(String charField2) {
		this.charField2 = charField2;
	}

	public String getCharField3() {
		return charField3;
	}

	public void setCharField3(String charField3) {
		this.charField3 = charField3;
	}

	public String getCharField4() {
		return charField4;
	}

	public void setCharField4(String charField4) {
		this.charField4 = charField4;
	}

	public String getCharField5() {
		return charField5;
	}

	public void setCharField5(String charField5) {
		this.charField5 = charField5;
	}

	public String getCharField6() {
		return charField6;
	}

	public void setCharField6(String charField6) {
		this.charField6 = charField6;
	}

	public String getCharField7() {
		return charField7;
	}

	public void setCharField7(String charField7) {
		this.charField7 = charField7;
	}

	public String getCharField8() {
		return charField8;
	}

	public void setCharField8(String charField8) {
		this.charField8 = charField8;
	}

	public String getCharField9() {
		return charField9;
	}

	public void setCharField9(String charField9) {
		this.charField9 = charField9;
	}

	public String getCharField10() {
		return charField10;
	}

	public void setCharField10(String charField10) {
		this.charField10 = charField10;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
