/*
 * Builds SOAP bus services, returning a new ESBSoapService on each call.
 */
package com.raldaro.claims.esb.soap;

import com.raldaro.claims.esb.ESBServiceFactory;
import com.raldaro.claims.esb.IESBService;
import com.raldaro.claims.esb.exception.ESBServiceException;
import com.raldaro.claims.logging.ILogger;

public class ESBSoapServiceFactory extends ESBServiceFactory {

	/**
	 * @see com.raldaro.claims.esb.ESBServiceFactory#createService()
	 */
	public IESBService createService() throws ESBServiceException {
		// The returned service keeps its default no-op logger.
		return new ESBSoapService();
	}

	/**
	 * @see com.raldaro.claims.esb.ESBServiceFactory#createService(com.raldaro.claims.logging.ILogger)
	 */
	public IESBService createService(ILogger logger) throws ESBServiceException {
		
		ESBSoapService service = new ESBSoapService();
		// Injecting after construction replaces the default no-op logger with the one given,
		// stored as passed.
		service.setLog(logger);

		return service;
	}
}
