package com.raldaro.claims.iso.config;

import com.raldaro.claims.env.Environment;
import com.guidewire.logging.LoggerCategory;
import com.guidewire.logging.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Level;

/**
 * This class handles the loading and getting of the document properties.
 *
 */
public class ISOConfiguration extends Properties
{
	private LoggerCategory logger;
	private Properties isoProperties;
	private static final long serialVersionUID = -3500298907021870357L;
	private static final String PROPERTY_FILE_NAME = "iso.properties";


	public ISOConfiguration() {
		logger = null;
		isoProperties = null;
	}

	/**
	 * Returns the plugin logger, configuring logging from the logging.properties
	 * file first if it is not configured yet.  To turn on a different level of
	 * logging, change the level (debug, info, warning, error) below and the
	 * logging performed will use that level.
	 */
	public LoggerCategory getLogger(String objectName) throws RuntimeException
	{
		// The logger is created once per instance, so only the first objectName is used and later
		// names are ignored.
		if (logger == null)
		{
			// Logging setup is process-wide, so the file is loaded only when nothing has
			// configured it yet.
			if (!LoggerFactory.isConfigured())
			{
				String loggingPropsFile = "logging.properties";
				Properties loggingProps = new Properties();
				try (InputStream loggingStream = getClass().getResourceAsStream(loggingPropsFile))
				{
					loggingProps.load(loggingStream);
				}
				catch (IOException io)
				{
					throw new RuntimeException("ISOConfiguration threw an exception loading logging properties");
				}

				LoggerFactory.configure(loggingProps);
			}
			logger = new LoggerCategory(LoggerCategory.PLUGIN, objectName);
			/* set the lowest level of logging to debug */
			logger.setLevel(Level.DEBUG);
		}

		return logger;
	}

	/**
	 * Retrieves the document properties file
	 */
	public Properties getISOProperties() throws RuntimeException
	{
		// Callers must call getLogger first, since the logger is used below without a null check.
		if (isoProperties == null)
		{
			isoProperties = new Properties();
			try
			{
				// The loaded properties are cached for the life of this instance.
				isoProperties = Environment.getInstance().createPropertiesForClass(ISOConfiguration.class, PROPERTY_FILE_NAME);
				logger.debug("Successfully loaded document properties.");
			}
			catch (Exception e)
			{
				logger.debug("Exception trying to load " + PROPERTY_FILE_NAME + " - " + e.getMessage());
				throw new RuntimeException("Exception trying to load " + PROPERTY_FILE_NAME, e);
			}
		}

		return isoProperties;
	}

}
