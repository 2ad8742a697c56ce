// Stands in for the host claims system's class com.guidewire.logging.LoggerCategory:
// a named logging category, here logging through log4j.
package com.guidewire.logging;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LoggerCategory {

    public static final LoggerCategory PLUGIN = new LoggerCategory(null, "Plugin");
    public static final LoggerCategory MESSAGING = new LoggerCategory(null, "Messaging");

    private final Logger logger;

    /** The category is named "parent.name", or "name" without a parent. */
    public LoggerCategory(LoggerCategory parent, String name) {
        logger = Logger.getLogger(parent == null ? name : parent.logger.getName() + "." + name);
    }

    public void setLevel(Level level) {
        logger.setLevel(level);
    }

    public void debug(Object message) {
        logger.debug(message);
    }

    public void info(Object message) {
        logger.info(message);
    }

    public void warn(Object message) {
        logger.warn(message);
    }

    public void error(Object message) {
        logger.error(message);
    }

    public void error(Object message, Throwable t) {
        logger.error(message, t);
    }
}
