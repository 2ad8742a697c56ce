/*
 * Declares what a cron job configuration must offer: loading from Properties and logging, plus
 * access to its properties, init and release, DAO factory setup, and a client for the script
 * parameters web service.
 */
package com.raldaro.claims.cronjob;

import com.raldaro.claims.config.IConfigurable;
import com.raldaro.claims.logging.ILoggable;
import com.guidewire.cc.webservices.api.IScriptParametersAPI;

import java.util.Properties;

import javax.xml.rpc.ServiceException;

public interface IConfiguration extends IConfigurable, ILoggable {

	public static final String PROPERTIES_DIR = "properties.dir";
	public static final String LOGGER_FILE = "logger.file";
	public static final String FILTER_FILE = "filter.file";
	
	public Properties getProperties();
	public void init() throws Exception;
	public void release();
	
	public void initDAOFactory() throws Exception;
	public IScriptParametersAPI getScriptParametersAPI() throws ServiceException;
}
