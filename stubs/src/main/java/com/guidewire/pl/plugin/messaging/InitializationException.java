// Stands in for the host claims system's class com.guidewire.pl.plugin.messaging.InitializationException:
// a plug-in could not be (re)started.
package com.guidewire.pl.plugin.messaging;

public class InitializationException extends Exception {

    public InitializationException(String message) {
        super(message);
    }
}
