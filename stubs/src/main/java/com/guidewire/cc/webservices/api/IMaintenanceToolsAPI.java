// Stands in for the host claims system's web-service API com.guidewire.cc.webservices.api.IMaintenanceToolsAPI:
// starts batch processes and reports their status.
package com.guidewire.cc.webservices.api;

import com.guidewire.cc.webservices.entity.ProcessID;
import com.guidewire.cc.webservices.entity.ProcessStatus;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IMaintenanceToolsAPI extends Remote {

    ProcessID startBatchProcess(String processName) throws RemoteException;

    ProcessStatus batchProcessStatusByID(ProcessID pid) throws RemoteException;
}
