// Stands in for the host claims system's class com.guidewire.logging.LoggerFactory:
// configures log4j for the host's logging categories.
package com.guidewire.logging;

import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;

public class LoggerFactory {

    /** log4j counts as configured once its root logger has an appender. */
    public static boolean isConfigured() {
        return LogManager.getRootLogger().getAllAppenders().hasMoreElements();
    }

    public static void configure(Properties properties) {
        PropertyConfigurator.configure(properties);
    }
}
