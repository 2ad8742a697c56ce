/*
 * A commons Log contract plus a way to set the logging threshold.
 */
package com.raldaro.claims.logging;

import org.apache.commons.logging.Log;

public interface ILogger extends Log {
	void setLevel(LogLevel level);
}
