// Stands in for the host claims system's web-service API com.guidewire.cc.webservices.api.ISystemToolsAPI:
// the server's run level and its database consistency checks.
package com.guidewire.cc.webservices.api;

import com.guidewire.cc.webservices.entity.DBConsistencyCheckResult;
import com.guidewire.cc.webservices.enumeration.SystemRunlevel;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ISystemToolsAPI extends Remote {

    SystemRunlevel getRunlevel() throws RemoteException;

    void setRunlevel(SystemRunlevel runlevel) throws RemoteException;

    DBConsistencyCheckResult[] checkDatabaseConsistency(boolean includeDetails) throws RemoteException;
}
