// Stands in for the host claims system's web-service API com.guidewire.cc.webservices.api.IDataObjectAPI:
// reads and writes entities by name, public ID and property path.
package com.guidewire.cc.webservices.api;

import com.guidewire.cc.webservices.entity.FindIdsResult;
import com.guidewire.cc.webservices.entity.InsertPathValue;
import com.guidewire.cc.webservices.entity.PathValue;
import com.guidewire.cc.webservices.entity.SetPathValuesResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IDataObjectAPI extends Remote {

    FindIdsResult findIds(String entityName, String alias, String filter) throws RemoteException;

    String[][] getPathValues(String entityName, String publicID, String[] paths) throws RemoteException;

    SetPathValuesResult setPathValues(String rootEntity, String rootPublicID, InsertPathValue[] inserts,
            PathValue[] values, String[] removeConditions) throws RemoteException;

    SetPathValuesResult setPathValues(String entityName, String publicID, PathValue[] values) throws RemoteException;
}
