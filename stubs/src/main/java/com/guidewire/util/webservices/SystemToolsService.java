// Stands in for the host claims system's implementation of ISystemToolsAPI: keeps the server's run
// level (multiuser at first) and checks that every entity an in-memory data object refers to exists.
package com.guidewire.util.webservices;

import com.guidewire.cc.webservices.api.ISystemToolsAPI;
import com.guidewire.cc.webservices.entity.DBConsistencyCheckResult;
import com.guidewire.cc.webservices.enumeration.SystemRunlevel;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

class SystemToolsService implements ISystemToolsAPI {

    private final DataObjectService dataObjects;
    private SystemRunlevel runlevel = SystemRunlevel.GW_MULTIUSER;

    SystemToolsService(DataObjectService dataObjects) {
        this.dataObjects = dataObjects;
    }

    public synchronized SystemRunlevel getRunlevel() throws RemoteException {
        return runlevel;
    }

    /**
     * The stored level changes nothing else, since the in-memory APIs behave the same at every
     * level, unlike the host, whose run level governs what its server does.
     */
    public synchronized void setRunlevel(SystemRunlevel runlevel) throws RemoteException {
        this.runlevel = runlevel;
    }

    public DBConsistencyCheckResult[] checkDatabaseConsistency(boolean includeDetails) throws RemoteException {
        long start = System.currentTimeMillis();
        int missing = 0;
        synchronized (dataObjects) {
            for (Map<String, DataObjectService.Entity> table : dataObjects.entities.values()) {
                for (DataObjectService.Entity e : table.values()) {
                    for (Object value : e.fields.values()) {
                        if (value instanceof List) {
                            for (Object element : (List<?>) value) {
                                missing += exists((DataObjectService.Entity) element) ? 0 : 1;
                            }
                        } else if (value instanceof DataObjectService.Entity) {
                            missing += exists((DataObjectService.Entity) value) ? 0 : 1;
                        }
                    }
                }
            }
        }
        // Only this one check's result is returned, while the host runs a whole set of database
        // consistency checks and returns a result for each.
        return new DBConsistencyCheckResult[] {new DBConsistencyCheckResult(
                "Every referenced entity exists", "ReferencedEntityExists", System.currentTimeMillis() - start,
                missing, includeDetails ? "references to entities not in their entity table" : null)};
    }

    private boolean exists(DataObjectService.Entity e) {
        return dataObjects.table(e.name).get(e.publicID) == e;
    }
}
