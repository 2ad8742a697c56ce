/*
 * Lets an object expose and replace the logger it writes to.
 */
package com.raldaro.claims.logging;

public interface ILoggable {
	ILogger getLogger();
	void setLogger(ILogger logger);
}
