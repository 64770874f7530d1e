/*
 * Boots the Spring application context and, once SpringApplication.run has returned, creates a
 * Server and calls its StartUp method.
 */
package com.ci.svam.appsapis;

import com.ci.svam.appsapis.components.Server;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AppsapisApplication {

	public static void main(String[] args) {
		SpringApplication.run(AppsapisApplication.class, args);
		new Server().StartUp();
	}

}
