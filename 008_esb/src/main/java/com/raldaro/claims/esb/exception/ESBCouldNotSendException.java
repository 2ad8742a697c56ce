/*
 * Checked ESBServiceException subtype that ESBSoapService.send raises when a SOAP call fails
 * before any response has been received.
 */
package com.raldaro.claims.esb.exception;

public class ESBCouldNotSendException extends ESBServiceException {

	private static final long serialVersionUID = -7537014489774160835L;

	public ESBCouldNotSendException() {
		
	}

	public ESBCouldNotSendException(String message) {
		super(message);
	}

	public ESBCouldNotSendException(Throwable cause) {
		super(cause);
	}

	public ESBCouldNotSendException(String message, Throwable cause) {
		super(message, cause);
	}
}
