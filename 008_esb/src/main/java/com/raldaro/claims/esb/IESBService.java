package com.raldaro.claims.esb;

import com.raldaro.claims.esb.exception.ESBCouldNotSendException;
import com.raldaro.claims.esb.exception.ESBInitializationException;
import com.raldaro.claims.esb.exception.ESBRemoteException;
import com.raldaro.claims.esb.message.IESBMessage;
import com.raldaro.claims.logging.ILogger;

/**
 * Transport-neutral service contract. An implementation may reject a message of an unsupported
 * concrete type with ESBInitializationException.
 */
public interface IESBService {

	/**
	 * Sends the payload to the environment
	 * @param message
	 * @return the response message
	 */
	public IESBMessage send(IESBMessage message)
		throws ESBCouldNotSendException, ESBRemoteException, ESBInitializationException;
	
	/**
	 * Logger used for request and response traces.
	 */
	public ILogger getLog();
}
