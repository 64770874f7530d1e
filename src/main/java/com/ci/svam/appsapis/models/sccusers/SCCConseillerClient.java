/*
 * Holds one user record: a numeric id, a user name, first and last names, and a mobile phone
 * string. The single constructor sets all of them, and only getters read them back, so the record
 * does not change after construction.
 */
package com.ci.svam.appsapis.models.sccusers;

public class SCCConseillerClient {

	private int id;
	private String userName;
	private String firstName;
	private String lastName;
	private String mobilePhone;

	/**
	 * Arguments are stored without any check, so a null or empty string is kept and later returned
	 * unchanged by its getter.
	 */
	public SCCConseillerClient(int id, String userName, String firstName, String lastName, String mobilePhone) {
		this.id = id;
		this.userName = userName;
		this.firstName = firstName;
		this.lastName = lastName;
		this.mobilePhone = mobilePhone;
	}

	public int getId() {
		return id;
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
}
