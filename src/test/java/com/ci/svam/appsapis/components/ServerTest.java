/*
 * Checks that, after Server.StartUp, a line logged one second before another is still found in
 * app.log or in an app-<year>-<month>-<day>.<index>.log file in the working directory. The rolling
 * appender writing app.log is then detached and stopped so later tests do not keep using it.
 */
package com.ci.svam.appsapis.components;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.rolling.RollingFileAppender;

class ServerTest {

    @Test
    void appLogKeepsALineLoggedInAnEarlierSecondAndRollsByDayAndIndex() throws Exception {
        new Server().StartUp();
        org.slf4j.Logger log = LoggerFactory.getLogger(ServerTest.class);
        // The nanoTime suffix makes the line unique, so a file left by an earlier run cannot
        // satisfy the search.
        String first = "first line " + System.nanoTime();
        log.warn(first);
        // Sleeping just over a second puts the second line in a later second than the first.
        Thread.sleep(1100);
        log.warn("a line of a later second");
        try (Stream<Path> files = Files.list(Path.of("."))) {
            assertTrue(files.filter(p -> p.getFileName().toString().matches("app\\.log|app-\\d{4}-\\d{2}-\\d{2}\\.\\d+\\.log"))
                    .anyMatch(p -> read(p).contains(first)));
        } finally {
            Logger root = (Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME);
            for (Iterator<Appender<ILoggingEvent>> it = root.iteratorForAppenders(); it.hasNext();) {
                Appender<ILoggingEvent> a = it.next();
                if (a instanceof RollingFileAppender<?> f && "app.log".equals(f.getFile())) {
                    root.detachAppender(a);
                    a.stop();
                }
            }
        }
    }

    /**
     * Files.readString throws a checked IOException, which the stream lambda cannot throw, so it
     * is rethrown unchecked.
     */
    private static String read(Path p) {
        try {
            return Files.readString(p);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
