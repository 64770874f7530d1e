/*
 * Checks that LogWriter rolls its file by size. With a 1 KB limit in a temporary directory, about
 * 10 KB of warnings must leave more than one file there, each under 2 KB. The finally block
 * detaches and stops the rolling appenders writing into that directory and restores the root
 * level, so later tests in the same JVM are not affected.
 */
package com.ci.svam.appsapis.components;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.rolling.RollingFileAppender;

class LogWriterTest {

    @Test
    void logFileRollsAtTheConfiguredSize(@TempDir Path dir) throws Exception {
        Properties prop = new Properties();
        prop.setProperty("system.os.type", "1");
        prop.setProperty("log.path", dir.toString());
        prop.setProperty("log.name.prefix", "svam");
        prop.setProperty("log.name.ext", "log");
        prop.setProperty("log.conversion.pattern", "%msg%n");
        prop.setProperty("log.file.size", "1KB");
        prop.setProperty("log.level", "3");
        Logger root = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
        // The level is saved before configuring so the finally block can restore it, whatever
        // configureLogger sets.
        Level level = root.getLevel();
        try {
            LogWriter.configureLogger(prop);
            for (int i = 0; i < 50; i++) {
                // Each message is the index, a space and 200 x characters, about 203 bytes with
                // the newline from %msg%n, so 50 of them make roughly 10 KB.
                LogWriter.getLogger().warn(i + " " + "x".repeat(200));
            }
            File[] files = dir.toFile().listFiles();
            assertTrue(files.length > 1);
            for (File f : files) {
                assertTrue(f.length() < 2048, f + ": " + f.length());
            }
        } finally {
            for (Iterator<Appender<ILoggingEvent>> it = root.iteratorForAppenders(); it.hasNext();) {
                Appender<ILoggingEvent> a = it.next();
                if (a instanceof RollingFileAppender<?> f && f.getFile().startsWith(dir.toString())) {
                    root.detachAppender(a);
                    a.stop();
                }
            }
            root.setLevel(level);
        }
    }
}
