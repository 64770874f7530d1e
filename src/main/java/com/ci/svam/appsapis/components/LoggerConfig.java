/*
 * Publishes LogWriter's shared root logger as a Spring bean; it is null unless configureLogger ran
 * first.
 */
package com.ci.svam.appsapis.components;

import org.slf4j.Logger;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class LoggerConfig {
	
	 
	@Bean
	public Logger logger() {
		return LogWriter.getLogger();
	}
	
}
