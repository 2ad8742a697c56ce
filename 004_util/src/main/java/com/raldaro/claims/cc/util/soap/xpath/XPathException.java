/*
 * Checked exception raised by the xpath sync code when an entity, parent or property cannot be
 * used; it only forwards message and cause to Exception.
 */
package com.raldaro.claims.cc.util.soap.xpath;

public class XPathException extends Exception {

	private static final long serialVersionUID = 6078703765085666924L;

	public XPathException() {
        super();
    }

    public XPathException(String message) {
        super(message);
    }

    public XPathException(Throwable cause) {
        super(cause);
    }

    public XPathException(String message, Throwable cause) {
        super(message, cause);
    }
}
