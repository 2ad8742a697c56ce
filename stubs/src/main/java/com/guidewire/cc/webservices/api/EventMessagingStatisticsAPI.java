// Stands in for the host claims system's web-service API com.guidewire.cc.webservices.api.EventMessagingStatisticsAPI:
// statistics of event messaging.
package com.guidewire.cc.webservices.api;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface EventMessagingStatisticsAPI extends Remote {

    /** True when no message for the destination waits to be sent. */
    boolean isFinished(String destinationID) throws RemoteException;
}
