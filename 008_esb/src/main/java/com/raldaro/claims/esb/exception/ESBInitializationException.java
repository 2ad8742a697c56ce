/*
 * Checked ESBServiceException subtype; ESBSoapService.send raises it when handed a message that
 * does not implement IESBSoapMessage, before any connection opens.
 */
package com.raldaro.claims.esb.exception;

public class ESBInitializationException extends ESBServiceException {

	private static final long serialVersionUID = 8523955985859182221L;

	public ESBInitializationException() {
		
	}

	public ESBInitializationException(String message) {
		super(message);
	}

	public ESBInitializationException(Throwable cause) {
		super(cause);
	}

	public ESBInitializationException(String message, Throwable cause) {
		super(message, cause);
	}
}
