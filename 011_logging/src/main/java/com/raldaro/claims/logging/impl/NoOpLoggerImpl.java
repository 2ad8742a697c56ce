/*
 * A single shared logger that discards all output, built on the commons no-op Log; setting its
 * level has no effect.
 */
package com.raldaro.claims.logging.impl;

import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LogLevel;

import org.apache.commons.logging.impl.NoOpLog;

public class NoOpLoggerImpl extends NoOpLog implements ILogger {

	private static final long serialVersionUID = -5671250627041497935L;

	private static ILogger _INSTANCE = null;
	
	private NoOpLoggerImpl() {
		super();
	}
	
	public static ILogger getInstance() {
		// Created on first request and reused afterwards.
		if(_INSTANCE == null) _INSTANCE = new NoOpLoggerImpl();
		return _INSTANCE;
	}
	
	public void setLevel(LogLevel level) {
		// do nothing
	}

}
