/*
 * A shared builder over Log4J properties. It starts from the properties the environment creates
 * for this class under the log4j default properties name. Each with-call edits those properties
 * and returns the same instance, and nothing reaches Log4J until configure is called.
 */
package com.raldaro.claims.logging.config;

import com.raldaro.claims.env.Environment;
import com.raldaro.claims.logging.LogLevel;

import java.io.File;
import java.util.Properties;

import org.apache.log4j.PropertyConfigurator;

public class EasyLoggerConfig {

	private static EasyLoggerConfig me;
	private Properties props = null;
	
	private EasyLoggerConfig() throws Exception {
		props = Environment.getInstance().createPropertiesForClass(EasyLoggerConfig.class, "log4j.default.properties");
	}
	
	public static EasyLoggerConfig getDefault() throws Exception {
		// There is one instance per class load, so edits by any caller accumulate in the same
		// properties.
		if(me == null) me = new EasyLoggerConfig();
		return me;
	}
	
	public EasyLoggerConfig withLogFile(File f) {
		return withLogFile(f.getPath());
	}
	
	public EasyLoggerConfig withLogFile(String path) {
		props.setProperty("log4j.appender.DailyFileLog.File", path);
		return this;
	}
	
	public EasyLoggerConfig withLevel(String path, LogLevel level) {
		// For example, withLevel("com.raldaro", DEBUG) stores log4j.logger.com.raldaro=DEBUG.
		props.setProperty("log4j.logger." + path, level.toString());
		return this;
	}
	
	public void configure() {
		PropertyConfigurator.configure(props);
	}
	
}
