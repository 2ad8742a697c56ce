/*
 * Checked exception for message-building failures; it extends Exception directly, so handlers for
 * ESBServiceException will not catch it.
 */
package com.raldaro.claims.esb.message;

public class ESBMessageException extends Exception {

	private static final long serialVersionUID = 5845552868851541676L;

	public ESBMessageException() {
		
	}

	public ESBMessageException(String message) {
		super(message);
	}

	public ESBMessageException(Throwable cause) {
		super(cause);
	}

	public ESBMessageException(String message, Throwable cause) {
		super(message, cause);
	}
}
