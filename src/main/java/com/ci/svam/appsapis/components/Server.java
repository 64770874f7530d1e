/*
 * Sets up logging in code rather than from a Logback configuration file. StartUp builds a rolling
 * file appender that writes to app.log, rolls the file over by size and by date, and attaches it
 * to the root logger. writer loads properties from a fixed path, hands them to LogWriter, and then
 * logs through the logger LogWriter returns. The two methods share no state.
 */
package com.ci.svam.appsapis.components;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeAndTimeBasedRollingPolicy;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.util.FileSize;

import java.util.Properties;

import org.slf4j.LoggerFactory;

public class Server {

    /**
     * Every Logback component receives the shared LoggerContext and is started before the appender
     * that uses it. The rolling policy also needs its parent appender set before start, and the
     * appender is started before it is attached to the root logger.
     */
    public void StartUp() {
        LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();

        // Création d'un RollingFileAppender
        RollingFileAppender<ILoggingEvent> rollingFileAppender = new RollingFileAppender<>();
        rollingFileAppender.setContext(loggerContext);
        rollingFileAppender.setFile("app.log");

        // Configuration de l'encodeur pour formater les logs
        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setContext(loggerContext);
        encoder.setPattern("%d{yyyy-MM-dd HH:mm:ss} %-5level %logger{36} - %msg%n");
        encoder.start();
        rollingFileAppender.setEncoder(encoder);

        // Configuration de la politique de rotation (par taille)
        SizeBasedTriggeringPolicy<ILoggingEvent> sizePolicy = new SizeBasedTriggeringPolicy<>();
        sizePolicy.setContext(loggerContext);
        FileSize fileSize = FileSize.valueOf("10Mb");
        sizePolicy.setMaxFileSize(fileSize);
        sizePolicy.start();
        rollingFileAppender.setTriggeringPolicy(sizePolicy);

        // Configuration de la politique de rotation (par date)
        SizeAndTimeBasedRollingPolicy<ILoggingEvent> rollingPolicy = new SizeAndTimeBasedRollingPolicy<>();
        rollingPolicy.setContext(loggerContext);
        // %d{yyyy-MM-dd} makes rollover daily, and %i numbers the files written within one day
        // each time the size limit is reached, giving names such as app-<date>.0.log and
        // app-<date>.1.log.
        rollingPolicy.setFileNamePattern("app-%d{yyyy-MM-dd}.%i.log");
        rollingPolicy.setMaxFileSize(fileSize);
        rollingPolicy.setMaxHistory(5); // Conserver les 5 derniers fichiers
        rollingPolicy.setParent(rollingFileAppender);
        rollingPolicy.start();
        rollingFileAppender.setRollingPolicy(rollingPolicy);

        // Démarrer l'appender
        rollingFileAppender.start();

        // Ajouter l'appender au root logger
        Logger rootLogger = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        rootLogger.addAppender(rollingFileAppender); 
    }

    public void writer() {
        // This empty Properties object is replaced by the one PropertiesManager returns.
        Properties prop = new Properties();

        // 1. Charger les propriétés via PropertiesManager
        PropertiesManager pm = new PropertiesManager("/opt/svam/binaries/sqm/config/sqmivr.cfg");
        prop = pm.getProperties();

        // 2. Configurer LogWriter
        LogWriter.configureLogger(prop);

        // 3. Récupérer et utiliser le logger
        org.slf4j.Logger logger = LogWriter.getLogger();

        logger.info("Logger configuré avec succès !");
        // This line appears only if the configured level of the logger allows DEBUG.
        logger.debug("Je demarre now");
    }
}
