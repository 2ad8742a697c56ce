// Stands in for the host claims system's class com.guidewire.cc.webservices.fault.SOAPException:
// a fault reported by the host's web-service API.
package com.guidewire.cc.webservices.fault;

public class SOAPException extends java.rmi.RemoteException {

    public SOAPException(String message) {
        super(message);
    }
}
