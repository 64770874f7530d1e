/*
 * Exposes one GET endpoint, /route/test/getTest, that hands its required test query parameter to
 * the injected TestAccess component and returns that component's string unchanged as the response
 * body.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.TestAccess;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin(origins = "*", allowedHeaders = "*")
@RequestMapping("/route/test")
public class TestControllers {

    @Autowired
    TestAccess testAcces;

    @GetMapping("/getTest")
	public String getTest(@RequestParam String test) {
		
        return testAcces.getTest(test);
	}
    
}
