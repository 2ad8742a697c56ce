/*
 * Checked ESBServiceException subtype raised when no factory matches a requested type code, as
 * both factory lookups do for unknown codes.
 */
package com.raldaro.claims.esb.exception;

public class ESBCannotFindException extends ESBServiceException {

	private static final long serialVersionUID = -1291611690185127224L;

	public ESBCannotFindException() {

	}

	public ESBCannotFindException(String message) {
		super(message);
	}

	public ESBCannotFindException(Throwable cause) {
		super(cause);
	}

	public ESBCannotFindException(String message, Throwable cause) {
		super(message, cause);
	}
}
