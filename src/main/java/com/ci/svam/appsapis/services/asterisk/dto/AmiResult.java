/*
 * Holds a parsed AMI reply as three mutable lists filled in reading order. The getters return the
 * live lists, so callers add to them directly.
 */
package com.ci.svam.appsapis.services.asterisk.dto;

import java.util.ArrayList;
import java.util.List;

public class AmiResult {

	private List<String> response = new ArrayList<>();

	private List<String> message = new ArrayList<>();

	private List<String> output = new ArrayList<>();

	public List<String> getResponse() {
		return response;
	}

	public List<String> getMessage() {
		return message;
	}

	public List<String> getOutput() {
		return output;
	}

}
