/*
 * Contract for a cron job entry point that processes string arguments and can be released.
 */
package com.raldaro.claims.cronjob;

public interface ICronJobApp {

	public static final String ENV_PROPERTIES_DIR = "config";
	
	public void process(String[] args) throws Exception;
	public void release();
}
