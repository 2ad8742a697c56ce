/*
 * Holds an optional logger and hands out the shared no-op logger while none is set, so getLogger
 * never returns null.
 */
package com.raldaro.claims.logging;

import com.raldaro.claims.logging.impl.NoOpLoggerImpl;

public class LoggableBase implements ILoggable {

	private ILogger logger = null;
	
	public ILogger getLogger() {
		if(logger == null) return NoOpLoggerImpl.getInstance();
		return logger;
	}

	public void setLogger(ILogger logger) {
		this.logger = logger;
	}

}
