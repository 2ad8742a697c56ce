/*
 * A Log4J-backed factory kept as one lazily created instance. Creating it installs a console
 * appender at INFO on the root logger unless some logger already has an appender, so earlier
 * configuration is kept. Loggers are cached by name, so repeated requests for one name return the
 * same wrapper. Level changes go through that wrapper to the Log4J logger of the same name.
 */
package com.raldaro.claims.logging.log4j;

import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LogLevel;
import com.raldaro.claims.logging.LoggerFactory;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class Log4JLoggerFactory extends LoggerFactory {

	private static Map<String, Log4JLoggerImpl> _loggers = new HashMap<String, Log4JLoggerImpl>();
	
	private static final Properties DEFAULT_LOGGING_PROPERTIES = new Properties();
	
	static {
		DEFAULT_LOGGING_PROPERTIES.setProperty("log4j.rootCategory", "INFO, Console");
		DEFAULT_LOGGING_PROPERTIES.setProperty("log4j.appender.Console", "org.apache.log4j.ConsoleAppender");
		DEFAULT_LOGGING_PROPERTIES.setProperty("log4j.appender.Console.layout", "org.apache.log4j.PatternLayout");
		// Each line shows an ISO 8601 timestamp, then the level in brackets, then the message.
		DEFAULT_LOGGING_PROPERTIES.setProperty("log4j.appender.Console.layout.ConversionPattern", "%d{ISO8601} [%p] %m%n");
	}
	
	private static Log4JLoggerFactory _INSTANCE = null;
	public static final Log4JLoggerFactory getInstance() {
		if(_INSTANCE == null) {
			_INSTANCE = new Log4JLoggerFactory();
		}
		return _INSTANCE;
	}
	
	/**
	 * Determine whether the Log4J system is already configured.  This is determined
	 * by checking if there are any appenders defined on the root logger, or on any
	 * other currently existing logger.
	 */
	private static boolean isConfigured() {
		// Root appenders are checked first, and other existing loggers are scanned only when the
		// root has none.
		Enumeration<?> appenders = LogManager.getRootLogger().getAllAppenders();
		if(appenders.hasMoreElements()) {
			return true;
		}
		Enumeration<?> loggers = LogManager.getCurrentLoggers();
		while(loggers.hasMoreElements()) {
			Logger c = (Logger)loggers.nextElement();
			if(c.getAllAppenders().hasMoreElements()) return true;
		}
		return false;
	}
	
	private Log4JLoggerFactory() {
		if(!isConfigured()) PropertyConfigurator.configure(DEFAULT_LOGGING_PROPERTIES);
	}

	public void configure(Properties props) {
		// A null set is rejected before Log4J sees it; any other properties are passed straight to
		// Log4J.
		if(props == null) throw new NullPointerException("Cannot configure factory for null properties.");
		PropertyConfigurator.configure(props);
	}
	
	public ILogger getLogger(String name) {
		// The check and the insert happen under the map lock, so two threads asking for a new name
		// create only one wrapper.
		synchronized (_loggers) {
			if(!_loggers.containsKey(name)) _loggers.put(name, new Log4JLoggerImpl(name));
		}
		return _loggers.get(name);
	}

	public ILogger getLogger(Class<?> clazz) {
		// Keyed by the fully qualified class name, so this shares a cache entry with getLogger
		// called on that string.
		return getLogger(clazz.getName());
	}

	public void setLogLevel(String name, LogLevel level) {
		getLogger(name).setLevel(level);
	}

}
