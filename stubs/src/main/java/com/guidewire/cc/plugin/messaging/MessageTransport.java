// Stands in for the host claims system's interface com.guidewire.cc.plugin.messaging.MessageTransport:
// the message transport plug-in, with the methods the project's transport implements.
package com.guidewire.cc.plugin.messaging;

import com.guidewire.cc.external.entity.Message;
import com.guidewire.pl.plugin.messaging.InitializationException;

public interface MessageTransport {

    void send(Message message, String transformedPayload) throws Exception;

    void shutdown();

    void suspend();

    void resume() throws InitializationException;

    void setDestinationID(int destinationID);
}
