/*
 * Sends a SOAP message synchronously over a fresh connection on each call and wraps the reply.
 * send checks the message type, opens a connection from the standard SAAJ factory, posts the
 * message to its URL, and logs the request and the response at debug level. It turns a SOAP fault
 * into ESBSoapFaultException and maps a SOAPException according to whether a reply had arrived.
 * The connection is closed on every path, and a failure to close is only logged.
 */
package com.raldaro.claims.esb.soap;

import com.raldaro.claims.esb.ESBServiceAbs;
import com.raldaro.claims.esb.IESBService;
import com.raldaro.claims.esb.exception.ESBCouldNotSendException;
import com.raldaro.claims.esb.exception.ESBInitializationException;
import com.raldaro.claims.esb.exception.ESBRemoteException;
import com.raldaro.claims.esb.message.IESBMessage;
import com.raldaro.claims.esb.soap.message.ESBSoapMessage;
import com.raldaro.claims.esb.soap.message.IESBSoapMessage;

import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class ESBSoapService extends ESBServiceAbs implements IESBService {
	/**
	 * Implements generating the correct message type and sending it to the bus.
	 */
	public IESBMessage send(IESBMessage message)
		throws ESBCouldNotSendException, ESBRemoteException, ESBInitializationException {
		
		// Rejecting other message types here, before any connection is created, lets the cast
		// below proceed without a ClassCastException.
		if (!(message instanceof IESBSoapMessage)) {
			throw new ESBInitializationException("Message was not of type " + IESBSoapMessage.class);
		}

		IESBSoapMessage esbMessage = (IESBSoapMessage) message;
		SOAPConnection connection = null;
		SOAPMessage response = null;
		try {
			SOAPConnectionFactory connectionFactory = SOAPConnectionFactory.newInstance();
			connection = connectionFactory.createConnection();
			
			getLog().debug("SOAP REQUEST:\n" + esbMessage.toString());
			response = connection.call(esbMessage.getSoapMessage(), esbMessage.getUrl());
			
			IESBSoapMessage responseMessage = new ESBSoapMessage();
			responseMessage.setSoapMessage(response);
			
			getLog().debug("SOAP RESPONSE:\n" + responseMessage.toString());
			// The response is wrapped and logged before the fault check, so faulty replies are
			// still recorded at debug level.
			if (response.getSOAPBody().hasFault()) {
				throw new ESBSoapFaultException(response.getSOAPBody().getFault());
			}
			
			return (responseMessage);
		} catch (SOAPException se) {
			if (response == null) {
				// This exception was thrown while connecting to bus.
				throw new ESBCouldNotSendException("Unable to send SOAP request.", se); 
			} else {
				// This exception was thrown while handling its response.
				throw new ESBRemoteException("Exception calling web service", se);
			}
		} finally {
			try {
				if (connection != null) {
					connection.close();
				}
			} catch (SOAPException e) {
				getLog().warn("Exception while closing SOAP Connection.", e);
			}
		}
	}

	/**
	 * Sets the connect timeout system property
	 * @param timeout
	 */
	public void setTimeout(String timeout) {
		// The property is JVM-wide and takes milliseconds as a string, so it affects every later
		// connection made through the standard URL handlers, not just this service.
		System.setProperty("sun.net.client.defaultConnectTimeout", timeout);
	}
}
