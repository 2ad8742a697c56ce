// Stands in for the host claims system's implementation of EventMessagingStatisticsAPI: messaging to a
// destination is finished when none of its Messages still waits for reportAck() or reportError().
package com.guidewire.util.webservices;

import com.guidewire.cc.external.entity.Message;
import com.guidewire.cc.webservices.api.EventMessagingStatisticsAPI;
import com.guidewire.cc.webservices.fault.BadIdentifierException;

import java.rmi.RemoteException;

class EventMessagingStatisticsService implements EventMessagingStatisticsAPI {

    public boolean isFinished(String destinationID) throws RemoteException {
        try {
            return Message.isFinished(Integer.parseInt(destinationID));
        } catch (NumberFormatException e) {
            throw new BadIdentifierException("No destination with id " + destinationID);
        }
    }
}
