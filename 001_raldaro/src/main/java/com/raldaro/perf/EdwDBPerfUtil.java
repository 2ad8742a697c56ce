/*
 * Logs at info level the difference endTime minus stTime, tagged with the category.
 */
package com.raldaro.perf;

import com.raldaro.claims.logging.ILogger;

public class EdwDBPerfUtil {

	public static void logMeDB(String logCategory,ILogger logger,long stTime,long endTime){
		logger.info("-EDW-PERF-DB- : -"+logCategory+"- :  "+(endTime-stTime));
	}
	
}
