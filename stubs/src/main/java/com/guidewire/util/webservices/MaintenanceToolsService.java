// Stands in for the host claims system's implementation of IMaintenanceToolsAPI: runs a named batch
// process on its own thread. The one process known here, "dbstatistics", counts the entities of the
// in-memory data objects per entity name.
package com.guidewire.util.webservices;

import com.guidewire.cc.webservices.api.IMaintenanceToolsAPI;
import com.guidewire.cc.webservices.entity.ProcessID;
import com.guidewire.cc.webservices.entity.ProcessStatus;
import com.guidewire.cc.webservices.fault.SOAPSenderException;
import com.guidewire.cc.webservices.fault.SOAPServerException;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

class MaintenanceToolsService implements IMaintenanceToolsAPI {

    private final DataObjectService dataObjects;
    private final Map<Integer, BatchProcess> processes = new HashMap<Integer, BatchProcess>();

    MaintenanceToolsService(DataObjectService dataObjects) {
        this.dataObjects = dataObjects;
    }

    private class BatchProcess extends Thread {
        private volatile String detail = "started";

        BatchProcess(String name) {
            super(name);
        }

        public void run() {
            Map<String, Integer> counts = new TreeMap<String, Integer>();
            synchronized (dataObjects) {
                for (String entityName : dataObjects.entities.keySet()) {
                    counts.put(entityName, Integer.valueOf(dataObjects.entities.get(entityName).size()));
                }
            }
            detail = "completed, entities per name: " + counts;
        }
    }

    public synchronized ProcessID startBatchProcess(String processName) throws RemoteException {
        // Any other process name fails here, though the host can start many more batch processes
        // by name.
        if (!"dbstatistics".equals(processName)) {
            throw new SOAPServerException("No batch process named " + processName);
        }
        BatchProcess process = new BatchProcess(processName);
        int pid = processes.size() + 1;
        processes.put(Integer.valueOf(pid), process);
        process.start();
        return new ProcessID(pid);
    }

    /** Gives a process that is still running up to 100 ms to finish before answering. */
    public ProcessStatus batchProcessStatusByID(ProcessID pid) throws RemoteException {
        BatchProcess process;
        synchronized (this) {
            process = pid == null ? null : processes.get(Integer.valueOf(pid.getPid()));
        }
        if (process == null) {
            throw new SOAPSenderException("No batch process with id " + (pid == null ? null : pid.getPid()));
        }
        try {
            process.join(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new ProcessStatus(process.isAlive(), process.getName() + ": " + process.detail);
    }
}
