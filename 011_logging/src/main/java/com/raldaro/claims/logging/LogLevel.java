/*
 * Ordered logging levels, kept as fixed instances that each hold an int rank and a display name.
 * Equality, hashing and ordering all use the rank alone. shouldLog lets a threshold level test a
 * message level.
 */
package com.raldaro.claims.logging;

public class LogLevel implements Comparable<Object> {
	
	public static final LogLevel OFF   = new LogLevel(Integer.MAX_VALUE, "OFF");
	public static final LogLevel FATAL = new LogLevel(50000, "FATAL");
	public static final LogLevel ERROR = new LogLevel(40000, "ERROR");
	public static final LogLevel WARN  = new LogLevel(30000, "WARN");
	public static final LogLevel INFO  = new LogLevel(20000, "INFO");
	public static final LogLevel DEBUG = new LogLevel(10000, "DEBUG");
	public static final LogLevel ALL   = new LogLevel(Integer.MIN_VALUE, "ALL");
	
	private int _level = 0;
	private String _levelStr = null;
	
	private LogLevel(int level, String levelStr) {
		this._level = level;
		this._levelStr = levelStr;
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof LogLevel) ? (((LogLevel) obj)._level == this._level) : false;
	}

	@Override
	public int hashCode() {
		return _level;
	}

	@Override
	public final String toString() {
		return _levelStr;
	}
	
	/**
	 * True when this level's rank is at most the argument's: INFO.shouldLog(WARN) compares 20000
	 * <= 30000 and is true, ALL passes every level, and OFF passes only OFF.
	 */
	public boolean shouldLog(LogLevel level) {
		return compareTo(level) <= 0;
	}
	
	public int compareTo(Object o) {
		LogLevel level = (LogLevel)o;
		if(_level > level._level) return 1;
		else if(_level < level._level) return -1;
		else return 0;
	}
}
