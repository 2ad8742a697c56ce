/*
 * A named logger that hands a commons Log4JLogger to LoggerAbs and sets levels directly on the
 * Log4J logger of the same name.
 */
package com.raldaro.claims.logging.log4j;

import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LogLevel;
import com.raldaro.claims.logging.impl.LoggerAbs;

import org.apache.commons.logging.impl.Log4JLogger;
import org.apache.log4j.Logger;

/**
 * Implementation of the logger interface by wrapping apache commons Log4JLogger.
 */
public class Log4JLoggerImpl extends LoggerAbs implements ILogger {
	
	private String _name;
	
	public Log4JLoggerImpl() {
		super(new Log4JLogger());
	}
	
	public Log4JLoggerImpl(String name) {
		super(new Log4JLogger(name));
		_name = name;
	}

	public void setLevel(LogLevel level) {
		// Log4JUtil maps by level name and falls back to INFO for names Log4J does not recognise.
		Logger.getLogger(_name).setLevel(Log4JUtil.toLevel(level));
	}

}
