/*
 * Configures log4j through EasyLoggerConfig to write to a file at WARN for com.raldaro.test, logs
 * one INFO and one WARN line through ILogger, and checks that the file holds only the WARN line.
 */
package com.raldaro.claims.logging;

import com.raldaro.claims.logging.config.EasyLoggerConfig;

import java.io.File;
import java.nio.file.Files;

import junit.framework.TestCase;

/**
 * Logging through log4j, configured by EasyLoggerConfig.
 */
public class LoggingTest extends TestCase {

	public void testEasyLoggerConfigLogsToTheFileAtTheLevel() throws Exception {
		File log = new File("target/logging-test/claims.log");
		// Removes any file left by an earlier run, so old text cannot satisfy the assertions; a
		// missing file is ignored.
		log.delete();
		EasyLoggerConfig.getDefault().withLogFile(log).withLevel("com.raldaro.test", LogLevel.WARN).configure();

		ILogger logger = LoggerFactory.getDefaultLoggerFactory().getLogger("com.raldaro.test.Job");
		logger.info("not written");
		logger.warn("claim 42 is late");

		String text = new String(Files.readAllBytes(log.toPath()));
		// The expected text fixes the layout: the level, two spaces, the logger name in brackets,
		// then the message.
		assertTrue(text, text.indexOf("WARN  [com.raldaro.test.Job] claim 42 is late") >= 0);
		assertTrue(text.indexOf("not written") < 0);
	}
}
