/*
 * Base for bus services: it holds the logger that subclasses write through and leaves the actual
 * send to each subclass.
 */
package com.raldaro.claims.esb;

import com.raldaro.claims.esb.exception.ESBCouldNotSendException;
import com.raldaro.claims.esb.exception.ESBInitializationException;
import com.raldaro.claims.esb.exception.ESBRemoteException;
import com.raldaro.claims.esb.message.IESBMessage;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.impl.NoOpLoggerImpl;

public abstract class ESBServiceAbs implements IESBService {

	private ILogger m_logger = null;
	
	/**
	 * Starts with the shared no-op logger, so getLog returns a usable logger when none is
	 * supplied.
	 */
	public ESBServiceAbs() {
        m_logger = NoOpLoggerImpl.getInstance();
	}
	
	public ESBServiceAbs(ILogger logger) {
		m_logger = logger;
	}
	
	/**
	 * Replaces the logger after construction; the SOAP service factory uses this to inject a
	 * caller's logger.
	 */
	public void setLog(ILogger logger) {
		m_logger = logger;
	}

	public ILogger getLog() {
		return m_logger;
	}
	/**
	 * @see com.raldaro.claims.esb.IESBService#send(com.raldaro.claims.esb.message.IESBMessage)
	 */
	public abstract IESBMessage send(IESBMessage message)
		throws ESBCouldNotSendException, ESBRemoteException, ESBInitializationException;
}
