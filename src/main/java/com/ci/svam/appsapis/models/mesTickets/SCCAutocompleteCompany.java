/*
 * A read-only pair of an int id and a company name, set once by the constructor and only read
 * afterwards.
 */
package com.ci.svam.appsapis.models.mesTickets;

public class SCCAutocompleteCompany {

	private int id;
	private String companyName;

	public SCCAutocompleteCompany(int id, String companyName) {
		this.id = id;
		this.companyName = companyName;
	}

	public int getId() {
		return id;
	}

	public String getCompanyName() {
		return companyName;
	}
}
