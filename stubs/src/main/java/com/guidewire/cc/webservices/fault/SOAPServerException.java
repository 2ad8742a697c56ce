// Stands in for the host claims system's class com.guidewire.cc.webservices.fault.SOAPServerException:
// the server failed to carry out the call.
package com.guidewire.cc.webservices.fault;

public class SOAPServerException extends SOAPException {

    public SOAPServerException(String message) {
        super(message);
    }
}
