// Stands in for the host claims system's class com.guidewire.cc.webservices.fault.SOAPSenderException:
// the call's arguments are wrong.
package com.guidewire.cc.webservices.fault;

public class SOAPSenderException extends SOAPException {

    public SOAPSenderException(String message) {
        super(message);
    }
}
