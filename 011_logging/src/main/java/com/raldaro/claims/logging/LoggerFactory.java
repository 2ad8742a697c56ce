package com.raldaro.claims.logging;

import com.raldaro.claims.logging.log4j.Log4JLoggerFactory;

import java.util.Properties;

/**
 * Provides the base class for a LoggerFactory, which can create instances of ILogger implementations.
 */
public abstract class LoggerFactory {

	/**
	 * Type codes accepted by getLoggerFactory; LOG4J is the only one handled.
	 */
	public static final int LOG4J = 0;
	
	private static final int _DEFAULT = LOG4J;
	
	/**
	 * Retrieve instance of LoggerFactory of specific type.
	 * @param type Type of LoggerFactory to retrieve.
	 * @return LoggerFactory.
	 */
	public static LoggerFactory getLoggerFactory(int type) {
		switch(type) {
		case LOG4J:
			return Log4JLoggerFactory.getInstance();
		default:
			// Any other type code fails at run time instead of returning null.
			throw new RuntimeException("No logger factory defined for type " + type);
		}
	}
	
	/**
	 * Retrieve default logger factory
	 * @return LoggerFactory.
	 */
	public static LoggerFactory getDefaultLoggerFactory() {
		// The default is LOG4J, so this returns the shared Log4J factory instance.
		return getLoggerFactory(_DEFAULT);
	}
	
	/**
	 * Configures the logging system according to provided properties.
	 * @param props Properties object
	 */
	public abstract void configure(Properties props);
	
	/**
	 * Sets level for specified dot-separated logger name.
	 * @param name dot-separated logger name
	 * @param level LogLevel
	 */
	public abstract void setLogLevel(String name, LogLevel level);
	
	/**
	 * Retrieves logger with specified dot-separated name.
	 * @param name dot-separated logger name
	 * @return Logger
	 */
	public abstract ILogger getLogger(String name);
	
	/**
	 * Retrieves logger with specified class using its fully qualified name.
	 * @param clazz Class
	 * @return Logger
	 */
	public abstract ILogger getLogger(Class<?> clazz);
	
}
