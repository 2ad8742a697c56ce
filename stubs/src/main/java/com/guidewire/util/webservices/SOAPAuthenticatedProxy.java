// Stands in for the host claims system's interface com.guidewire.util.webservices.SOAPAuthenticatedProxy:
// every proxy from APILocator.getAuthenticatedProxy is one; after logout() its calls fail.
package com.guidewire.util.webservices;

public interface SOAPAuthenticatedProxy {

    void logout();
}
