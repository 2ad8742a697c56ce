// Stands in for the host claims system's web-service API com.guidewire.cc.webservices.api.ITableImportAPI:
// table import: staging tables are checked and loaded into the server's tables.
package com.guidewire.cc.webservices.api;

import com.guidewire.cc.webservices.entity.TableImportResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ITableImportAPI extends Remote {

    void clearStagingTables() throws RemoteException;

    void clearExclusionTable() throws RemoteException;

    void clearErrorTable() throws RemoteException;

    void updateStatisticsOnStagingTables() throws RemoteException;

    TableImportResult integrityCheckStagingTableContentsAndLoadSourceTables(boolean clearSourceTables,
            boolean populateExclusionTable, boolean updateDatabaseStatistics, boolean allowRefsToExistingNonAdminRows)
            throws RemoteException;
}
