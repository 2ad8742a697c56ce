// Stands in for the host claims system's web-service API com.guidewire.cc.webservices.api.IClaimAPI:
// claims; the project calls none of its methods.
package com.guidewire.cc.webservices.api;

import java.rmi.Remote;

public interface IClaimAPI extends Remote {
}
