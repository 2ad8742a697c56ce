// Stands in for the host claims system's class com.guidewire.cc.webservices.fault.ServerStateException:
// the server's state does not allow the call.
package com.guidewire.cc.webservices.fault;

public class ServerStateException extends SOAPException {

    public ServerStateException(String message) {
        super(message);
    }
}
