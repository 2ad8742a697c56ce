/*
 * Checked exception that carries a message together with the underlying cause it wraps.
 */
package com.raldaro.integration.xml.exception;

public class AxisErrorException extends Exception {

	private static final long serialVersionUID = -158567348232044033L;

	public AxisErrorException(String string, Throwable e) {
		super(string, e);
	}

}
