/*
 * A checked exception that a table import step throws when it cannot go on; its four constructors
 * pass the message and cause straight to Exception.
 */
package com.raldaro.claims.cc.util.soap.tableimport;

public class ImportProcessException extends Exception {
	private static final long serialVersionUID = -4519005351548118358L;

	public ImportProcessException() {
		super();
	}

	public ImportProcessException(String msg) {
		super(msg);
	}

	public ImportProcessException(Throwable cause) {
		super(cause);
	}

	public ImportProcessException(String msg, Throwable cause) {
		super(msg, cause);
	}

}
