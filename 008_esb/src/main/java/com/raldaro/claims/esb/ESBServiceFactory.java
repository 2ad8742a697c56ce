/*
 * Static entry point that maps an integer type code to a concrete service factory, which then
 * builds IESBService instances with or without a caller-supplied logger.
 */
package com.raldaro.claims.esb;

import com.raldaro.claims.esb.exception.ESBCannotFindException;
import com.raldaro.claims.esb.exception.ESBServiceException;
import com.raldaro.claims.esb.soap.ESBSoapServiceFactory;
import com.raldaro.claims.logging.ILogger;

public abstract class ESBServiceFactory {
	
	/**
	 * Constant is set to 0 value
	 */
	public final static int SOAP_FACTORY = 0;
	
	public static ESBServiceFactory getESBServiceFactory(int type)
		throws ESBCannotFindException {
		
		// Only SOAP_FACTORY (0) is recognised and each call returns a new factory; any other code,
		// e.g. 1, raises ESBCannotFindException whose message includes that code.
		switch (type) {
			case SOAP_FACTORY : return new ESBSoapServiceFactory();
			default : throw new ESBCannotFindException("Could not locate service factory for type " + type);
		} 
	}
	
	/**
	 * @return service
	 * @throws ESBServiceException
	 */
	public abstract IESBService createService()
		throws ESBServiceException;
	
	/**
	 * @return service
	 * @throws ESBServiceException
	 */
	public abstract IESBService createService(ILogger logger)
		throws ESBServiceException;
}
