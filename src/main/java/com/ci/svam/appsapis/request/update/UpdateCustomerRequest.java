/*
 * JSON body for updating a customer by customerId with names, email, phone number and
 * localisation, all taken as given without format checks. A missing customerId reads as 0 because
 * the field is a primitive int.
 */
package com.ci.svam.appsapis.request.update;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateCustomerRequest {

	@JsonProperty("customerId")
	private int customerId;

	@JsonProperty("firstName")
	private String firstName;

	@JsonProperty("lastName")
	private String lastName;

	@JsonProperty("email")
	private String email;

	@JsonProperty("phoneNumber")
	private String phoneNumber;

	@JsonProperty("localisation")
	private String localisation;

	public int getCustomerId() {
		return customerId;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getLocalisation() {
		return localisation;
	}

}
