/*
 * A read-only agent record holding an int id and six Strings: creation date, user name, first and
 * last name, mobile phone and email, none of them validated.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCGetAgentList {

	private int id;
	private String creationDate;
	private String userName;
	private String firstName;
	private String lastName;
	private String mobilePhone;
	private String email;

	/**
	 * All six String parameters are positional, so passing firstName and lastName in the wrong
	 * order still compiles. creationDate stays an unparsed String.
	 */
	public SCCGetAgentList(int id, String creationDate, String userName, String firstName, String lastName, String mobilePhone, String email) {
		this.id = id;
		this.creationDate = creationDate;
		this.userName = userName;
		this.firstName = firstName;
		this.lastName = lastName;
		this.mobilePhone = mobilePhone;
		this.email = email;
	}

	public int getId() {
		return id;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public String getUserName() {
		return userName;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getEmail() {
		return email;
	}
}
