/*
 * Static lookup that turns an integer type code into a concrete message factory, whose
 * createMessage builds a bus message from source text.
 */
package com.raldaro.claims.esb.message;

import com.raldaro.claims.esb.exception.ESBCannotFindException;
import com.raldaro.claims.esb.soap.message.ESBSoapMessageFactory;

public abstract class ESBMessageFactory {
	
	public static final int SOAP_FACTORY = 0;
	
	public static ESBMessageFactory getESBMessageFactory(int type)
		throws ESBCannotFindException {
		
		// Code 0 returns a new SOAP message factory; any other code raises ESBCannotFindException
		// naming that code.
		switch (type) {
			case SOAP_FACTORY : return new ESBSoapMessageFactory();
			default : throw new ESBCannotFindException("Could not locate service factory for type " + type);
		} 
	}
	
	public abstract IESBMessage createMessage(String sourceString)
		throws ESBMessageException;
}
