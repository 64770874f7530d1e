/*
 * Spring service that returns its argument prefixed with "Test Access: ".
 */
package com.ci.svam.appsapis.components;

import org.springframework.stereotype.Service;

@Service
public class TestAccess {

	public String getTest(String test) {
		return "Test Access: " + test;
	}

}
