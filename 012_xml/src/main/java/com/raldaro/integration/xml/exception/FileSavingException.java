/*
 * Checked exception carrying a message, optionally with the cause that triggered it.
 */
package com.raldaro.integration.xml.exception;

public class FileSavingException extends Exception {

	private static final long serialVersionUID = -6307174443028433016L;

	/**
	 * Leaves the cause unset, so getCause returns null.
	 */
	public FileSavingException(String string) {
		super(string);
	}

	public FileSavingException(String string, Throwable e) {
		super(string, e);
	}

}
