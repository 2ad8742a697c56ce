// Stands in for the host claims system's class com.guidewire.cc.webservices.fault.BadIdentifierException:
// an id names nothing the server knows.
package com.guidewire.cc.webservices.fault;

public class BadIdentifierException extends SOAPException {

    public BadIdentifierException(String message) {
        super(message);
    }
}
