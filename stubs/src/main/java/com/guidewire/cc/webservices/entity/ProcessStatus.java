// Stands in for the host claims system's class com.guidewire.cc.webservices.entity.ProcessStatus:
// the state of a batch process at the time it was asked for.
package com.guidewire.cc.webservices.entity;

public class ProcessStatus {

    private final boolean running;
    private final String detailedStatus;

    public ProcessStatus(boolean running, String detailedStatus) {
        this.running = running;
        this.detailedStatus = detailedStatus;
    }

    public boolean isRunning() {
        return running;
    }

    public String getDetailedStatus() {
        return detailedStatus;
    }
}
