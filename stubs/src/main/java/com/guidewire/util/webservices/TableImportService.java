// Stands in for the host claims system's implementation of ITableImportAPI. The staging tables are
// in memory: a table import fills them through stagingTable(name), one map of column to value per
// row. The integrity check wants a new, unique "PublicID" in every row; when no row fails, each
// row is loaded as an entity of the in-memory data objects, named after its table without "ccst_".
package com.guidewire.util.webservices;

import com.guidewire.cc.webservices.api.ITableImportAPI;
import com.guidewire.cc.webservices.entity.TableImportResult;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TableImportService implements ITableImportAPI {

    private static final Map<String, List<Map<String, String>>> STAGING =
            new LinkedHashMap<String, List<Map<String, String>>>();
    private final DataObjectService dataObjects;
    private final List<String> errors = new ArrayList<String>();
    private final List<String> exclusions = new ArrayList<String>();
    private long loadCommands = 0;

    TableImportService(DataObjectService dataObjects) {
        this.dataObjects = dataObjects;
    }

    /** The rows of a staging table (e.g. "ccst_Contact"), to be filled before the import. */
    public static synchronized List<Map<String, String>> stagingTable(String name) {
        List<Map<String, String>> rows = STAGING.get(name);
        if (rows == null) {
            rows = new ArrayList<Map<String, String>>();
            STAGING.put(name, rows);
        }
        return rows;
    }

    public void clearStagingTables() throws RemoteException {
        synchronized (TableImportService.class) {
            STAGING.clear();
        }
    }

    public synchronized void clearExclusionTable() throws RemoteException {
        exclusions.clear();
    }

    public synchronized void clearErrorTable() throws RemoteException {
        errors.clear();
    }

    /** The in-memory staging tables keep no statistics. */
    public void updateStatisticsOnStagingTables() throws RemoteException {
    }

    /** Failing rows go to the error table, and to the exclusion table when populateExclusionTable. */
    public TableImportResult integrityCheckStagingTableContentsAndLoadSourceTables(boolean clearSourceTables,
            boolean populateExclusionTable, boolean updateDatabaseStatistics, boolean allowRefsToExistingNonAdminRows)
            throws RemoteException {
        synchronized (TableImportService.class) {
            synchronized (this) {
                synchronized (dataObjects) {
                    List<String> failed = new ArrayList<String>();
                    Set<String> seen = new HashSet<String>();
                    for (Map.Entry<String, List<Map<String, String>>> table : STAGING.entrySet()) {
                        String entityName = table.getKey().replaceFirst("^ccst_", "");
                        for (int i = 0; i < table.getValue().size(); i++) {
                            String id = table.getValue().get(i).get("PublicID");
                            if (id == null || !seen.add(entityName + "/" + id)
                                    || (!clearSourceTables && dataObjects.table(entityName).containsKey(id))) {
                                failed.add(table.getKey() + " row " + (i + 1) + ": PublicID " + id + " missing or not unique");
                            }
                        }
                    }
                    errors.addAll(failed);
                    if (populateExclusionTable) {
                        exclusions.addAll(failed);
                    }
                    if (failed.isEmpty()) {
                        for (Map.Entry<String, List<Map<String, String>>> table : STAGING.entrySet()) {
                            String entityName = table.getKey().replaceFirst("^ccst_", "");
                            if (clearSourceTables) {
                                dataObjects.table(entityName).clear();
                            }
                            for (Map<String, String> row : table.getValue()) {
                                DataObjectService.Entity e = dataObjects.create(entityName);
                                for (Map.Entry<String, String> column : row.entrySet()) {
                                    dataObjects.set(e, column.getKey(), column.getValue());
                                }
                            }
                        }
                    }
                    return new TableImportResult(failed.size(), failed.isEmpty() ? null : failed.get(0), ++loadCommands);
                }
            }
        }
    }
}
