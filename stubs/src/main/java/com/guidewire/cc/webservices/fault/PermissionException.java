// Stands in for the host claims system's class com.guidewire.cc.webservices.fault.PermissionException:
// the user may not make the call.
package com.guidewire.cc.webservices.fault;

public class PermissionException extends SOAPException {

    public PermissionException(String message) {
        super(message);
    }
}
