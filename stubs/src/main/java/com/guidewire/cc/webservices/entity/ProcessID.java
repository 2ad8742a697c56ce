// Stands in for the host claims system's class com.guidewire.cc.webservices.entity.ProcessID:
// the id of a batch process that IMaintenanceToolsAPI started.
package com.guidewire.cc.webservices.entity;

public class ProcessID {

    private final int pid;

    public ProcessID(int pid) {
        this.pid = pid;
    }

    public int getPid() {
        return pid;
    }
}
