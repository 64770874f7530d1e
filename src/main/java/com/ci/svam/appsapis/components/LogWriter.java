/*
 * Builds Logback file logging at runtime from a Properties object and attaches it to the root
 * logger. The appender's file name, pattern, size limit and level come from keys such as log.path
 * and log.level. Files roll when they reach log.file.size, and archives are named by timestamp and
 * index. configureLogger must run before getLogger, which otherwise returns null, and LoggerConfig
 * publishes whatever getLogger returns as a bean.
 */
package com.ci.svam.appsapis.components;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.util.FileSize;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogWriter {

	/**
	 * Set only by configureLogger and shared statically by every caller of getLogger.
	 */
	private static Logger logger = null;

	public static void configureLogger(Properties prop) {

		String dirSeparator = null;
		String filename = null;
		String filenamePattern = null;

		// A system.os.type of "0", in any case, selects a backslash separator; any other value or
		// a missing key selects a slash.
		if (("0").equalsIgnoreCase(prop.getProperty("system.os.type"))) {// windows
			dirSeparator = "\\";
		} else {
			dirSeparator = "/";
		}

		// A missing key becomes the text "null" through concatenation; for example, log.path logs,
		// prefix app and ext log give logs/app.log on a slash system.
		filename = prop.getProperty("log.path") + dirSeparator + prop.getProperty("log.name.prefix") + "." + prop.getProperty("log.name.ext");
		// Archive names insert a yyyyMMdd-HHmmss timestamp and the roll index %i, which the
		// size-and-time policy requires; for example logs/app.<timestamp>.0.log.
		filenamePattern = prop.getProperty("log.path") + dirSeparator + prop.getProperty("log.name.prefix") + ".%d{yyyyMMdd-HHmmss}" + ".%i." + prop.getProperty("log.name.ext");

		LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();

		// define and configure RollingFileAppender
		RollingFileAppender<ILoggingEvent> rollingFileAppender = new RollingFileAppender<ILoggingEvent>();
		rollingFileAppender.setContext(loggerContext);
		rollingFileAppender.setFile(filename);

		// define and configure the encoder
		PatternLayoutEncoder encoder = new PatternLayoutEncoder();
		encoder.setContext(loggerContext);
		encoder.setPattern(prop.getProperty("log.conversion.pattern"));
		// Started before it is handed to the appender, since Logback components do nothing until
		// started.
		encoder.start();

		rollingFileAppender.setEncoder(encoder);

		// define and configure SizeBasedTriggeringPolicy
		SizeBasedTriggeringPolicy<ILoggingEvent> sizePolicy = new SizeBasedTriggeringPolicy<ILoggingEvent>();
		sizePolicy.setContext(loggerContext);

		// FileSize.valueOf accepts values such as 10MB. A missing or malformed value throws here,
		// before the appender is started.
		FileSize fileSize = FileSize.valueOf(prop.getProperty("log.file.size"));
		sizePolicy.setMaxFileSize(fileSize);
		sizePolicy.start();

		rollingFileAppender.setTriggeringPolicy(sizePolicy);

		// define and configure rolling policy
		SizeAndTimeBasedRollingPolicy<ILoggingEvent> rollingPolicy = new SizeAndTimeBasedRollingPolicy<ILoggingEvent>();
		rollingPolicy.setContext(loggerContext);
		rollingPolicy.setFileNamePattern(filenamePattern);
		rollingPolicy.setMaxFileSize(fileSize);
		// The rolling policy takes the active file name from its parent appender, so setParent
		// must come before start().
		rollingPolicy.setParent(rollingFileAppender);
		rollingPolicy.start();

		rollingFileAppender.setRollingPolicy(rollingPolicy);

		// start RollingFileAppender
		rollingFileAppender.start();

		// get Logback root logger
		ch.qos.logback.classic.Logger myLogger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("ROOT");
		myLogger.addAppender(rollingFileAppender);
		// log.level must parse as an integer, or parseInt throws; the number is turned into a
		// level by getLoggerLevel.
		myLogger.setLevel(getLoggerLevel(Integer.parseInt(prop.getProperty("log.level"))));
		logger = myLogger;
	}

	public static Logger getLogger() {
		return logger;
	}

	/**
	 * Maps 0 to OFF, 1 and 2 to ERROR, 3 to WARN, 4 to INFO, 5 to DEBUG and 6 to ALL. Any other id
	 * returns null, which configureLogger passes straight to setLevel.
	 */
	public static Level getLoggerLevel(int levelId) {
		Level level = null;
		switch (levelId) {
			case 0:
				level = Level.OFF;
				break;
			case 1:
				level = Level.ERROR;
				break;
			case 2:
				level = Level.ERROR;
				break;
			case 3:
				level = Level.WARN;
				break;
			case 4:
				level = Level.INFO;
				break;
			case 5:
				level = Level.DEBUG;
				break;
			case 6:
				level = Level.ALL;
				break;
			default:
				break;
		}
		return level;
	}
}
