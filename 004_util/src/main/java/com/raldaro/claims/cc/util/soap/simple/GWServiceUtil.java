package com.raldaro.claims.cc.util.soap.simple;

import com.raldaro.claims.env.Environment;
import com.guidewire.util.webservices.APILocator;
import com.guidewire.util.webservices.SOAPAuthenticatedProxy;
import com.guidewire.util.webservices.SOAPOutboundHandler;

import java.rmi.Remote;
import java.util.Properties;

/**
 * Static helpers that take ClaimCenter connection info from services.properties through
 * Environment.
 */
public class GWServiceUtil {
	
	private static final String PROPERTIES_FILENAME = "services.properties";
	private static final String KEY_URL = "cc.url";
	private static final String KEY_USER = "cc.user";
	private static final String KEY_PASS = "cc.password";
	
	/**
	 * Get an authenticated proxy class using the connection info for batch operations.
	 * NOTE:  This method will presume the Environment object has been initialized.
	 */
	public static <T extends Remote> T getAuthenticatedProxyForBatch(Class<T> proxyClass) throws Exception {
		// Uses the Environment singleton, so it must be initialized before this call.
		return getAuthenticatedProxyForBatch(proxyClass, Environment.getInstance());
	}

	/**
	 * Get an authenticated proxy class using the connection info for batch operations,
	 * read from the given Environment.
	 */
	public static <T extends Remote> T getAuthenticatedProxyForBatch(Class<T> proxyClass, Environment env) throws Exception {
		// Missing keys are passed on as null. Nothing is checked before APILocator is called.
		Properties props = env.createPropertiesForClass(GWServiceUtil.class, PROPERTIES_FILENAME);
		return (T) APILocator.getAuthenticatedProxy(proxyClass,
				props.getProperty(KEY_URL),
				props.getProperty(KEY_USER),
				props.getProperty(KEY_PASS));
	}

	/**
	 * This will set the max objects to retrieve value in the outbound
	 * header for subsequent service calls.
	 *  
	 * @param maxObjs the value to use as the max objects to retrieve
	 */
	public static void setMaxObjectsToRetrieve(int maxObjs) {
		// The value is sent as a string header on later service calls.
		SOAPOutboundHandler.setHeader("gw_max_object_retrieval_prop",
				String.valueOf(maxObjs));
	}

	public static void setReadTimeout(int millisecs) {		
		// Value is in milliseconds and applies to later calls.
		SOAPOutboundHandler.READ_TIMEOUT.set(new Integer(millisecs));
	}

	/**
	 * Throws ClassCastException if the proxy is not a SOAPAuthenticatedProxy.
	 */
	public static void logout(Remote proxy) {
		((SOAPAuthenticatedProxy) proxy).logout();
	}
	
	public static void logoutAll() {
		// Logs out every proxy APILocator holds, including ones other callers created.
		APILocator.releaseAndLogoutAllProxies();
	}
}
