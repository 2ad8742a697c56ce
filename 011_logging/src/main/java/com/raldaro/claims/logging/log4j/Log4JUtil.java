package com.raldaro.claims.logging.log4j;

import com.raldaro.claims.logging.LogLevel;

import org.apache.log4j.Level;

public class Log4JUtil {

	/**
	 * Map the LogLevel to the corresponding Log4J log level, defaulting to INFO
	 * if the specified level is not recognized.
	 * @see {@link org.apache.log4j.Level#toLevel(String, org.apache.log4j.Level)}
	 */
	public static Level toLevel(LogLevel level) {
		// Unrecognized names fall back to INFO.
		return toLevel(level, Level.INFO);
	}
	 
	/**
	 * Map the LogLevel to the corresponding Log4J log level, defaulting to the provided
	 * level if the specified level is not recognized.
	 * @see {@link org.apache.log4j.Level#toLevel(String, org.apache.log4j.Level)}
	 */
	public static Level toLevel(LogLevel level, Level defaultLevel) {
		// Matches on the level name, e.g. WARN becomes Level.WARN; names Log4J does not know yield
		// defaultLevel.
		return Level.toLevel(level.toString(), defaultLevel);
	}
	
}
