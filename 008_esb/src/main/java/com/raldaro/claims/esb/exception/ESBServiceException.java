/*
 * Checked root of the bus service exceptions, so callers can catch every send or factory-lookup
 * failure with one handler.
 */
package com.raldaro.claims.esb.exception;

public class ESBServiceException extends Exception {

	private static final long serialVersionUID = 4627120348609171888L;

	public ESBServiceException() {

	}

	public ESBServiceException(String message) {
		super(message);
	}

	public ESBServiceException(Throwable cause) {
		super(cause);
	}

	public ESBServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
