/*
 * Runs TableImportProcess subclasses that fill a staging table in loadStagingTables, then checks
 * the result through a fresh facade. A successful import should leave the rows and the multiuser
 * run level. A failed integrity check or load should leave no rows and the maintenance run level,
 * which the tests then set back to multiuser. parseResult formatting is checked on its own.
 */
package com.raldaro.claims.cc.util.soap.tableimport;

import com.raldaro.claims.cc.util.soap.impl.ClaimCenterSoapFacadeImpl;
import com.guidewire.cc.webservices.api.IDataObjectAPI;
import com.guidewire.cc.webservices.entity.TableImportResult;
import com.guidewire.cc.webservices.enumeration.SystemRunlevel;
import com.guidewire.util.webservices.TableImportService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import junit.framework.TestCase;

public class TableImportProcessTest extends TestCase
{
    /** Fills ccst_ImportTestVendor with a row per name, each with the given public ID or a new one. */
    static class VendorImport extends TableImportProcess
    {
        private final String[] _names;
        private final String _fixedID;

        VendorImport(String[] names, String fixedID) throws Exception
        {
            // The constructor throws Exception because facade() connects and loads properties.
            super(facade());
            _names = names;
            _fixedID = fixedID;
        }

        /**
         * executeTableImportProcess calls this hook. An exception thrown here comes back to the
         * caller as ImportProcessException, as the last test shows.
         */
        protected void loadStagingTables()
        {
            List<Map<String, String>> rows = TableImportService.stagingTable("ccst_ImportTestVendor");
            for (int i = 0; i < _names.length; i++)
            {
                Map<String, String> row = new HashMap<String, String>();
                // With a fixed ID every row shares one PublicID. With null, each row gets its own
                // generated ID.
                row.put("PublicID", _fixedID != null ? _fixedID : TableImportUtil.generateRuntimeUniquePublicID(VendorImport.class));
                row.put("Name", _names[i]);
                rows.add(row);
            }
        }
    }

    static ClaimCenterSoapFacadeImpl facade() throws Exception
    {
        Properties p = new Properties();
        p.setProperty(ClaimCenterSoapFacadeImpl.CC_URL, "http://localhost:8080/cc/soap");
        p.setProperty(ClaimCenterSoapFacadeImpl.CC_USER, "su");
        p.setProperty(ClaimCenterSoapFacadeImpl.CC_PASSWORD, "gw");
        ClaimCenterSoapFacadeImpl facade = new ClaimCenterSoapFacadeImpl();
        facade.loadProperties(p);
        return facade;
    }

    public void testImportLoadsStagingRowsAndReturnsToMultiuser() throws Exception
    {
        new VendorImport(new String[] {"Acme", "Bolt"}, null).executeTableImportProcess();

        ClaimCenterSoapFacadeImpl check = facade();
        IDataObjectAPI api = check.getIDataObjectAPI();
        String[] ids = api.findIds("ImportTestVendor", "v", "v.Name == \"Bolt\"").getIds();
        assertEquals(1, ids.length);
        // A successful import returns the system to multiuser.
        assertEquals(SystemRunlevel.GW_MULTIUSER, check.getISystemToolsAPI().getRunlevel());
        // the next free ID follows the highest "gaic:" ID in the system
        assertTrue(ids[0], ids[0].startsWith(TableImportUtil._PUBLIC_ID_PREFIX));
        // substring(5) skips the five characters "gaic:". If Bolt's ID is "gaic:41", the expected
        // next ID is "gaic:42", so this holds only if Bolt's ID is the highest such ID.
        assertEquals("gaic:" + (Integer.parseInt(ids[0].substring(5)) + 1),
                TableImportUtil.generateUniquePublicID(ImportTestVendor.class, api));
    }

    public void testFailedIntegrityCheckLeavesMaintenanceLevel() throws Exception
    {
        // Both rows carry "gaic:twin", so the integrity check fails and nothing is loaded.
        new VendorImport(new String[] {"Twin", "Twin"}, "gaic:twin").executeTableImportProcess();

        ClaimCenterSoapFacadeImpl check = facade();
        assertEquals(SystemRunlevel.GW_MAINTENANCE, check.getISystemToolsAPI().getRunlevel());
        assertEquals(0, check.getIDataObjectAPI().findIds("ImportTestVendor", "v", "v.Name == \"Twin\"").getIds().length);
        // The run level is set back to multiuser so later tests start from it.
        check.getISystemToolsAPI().setRunlevel(SystemRunlevel.GW_MULTIUSER);
    }

    public void testFailedLoadIsReportedToTheCaller() throws Exception
    {
        TableImportProcess failing = new VendorImport(new String[0], null)
        {
            protected void loadStagingTables()
            {
                // The failure happens before any row is staged.
                throw new IllegalStateException("source file missing");
            }
        };
        try
        {
            failing.executeTableImportProcess();
            fail("a failed load was reported as a success");
        }
        catch (ImportProcessException expected)
        {
        }
        ClaimCenterSoapFacadeImpl check = facade();
        assertEquals(SystemRunlevel.GW_MAINTENANCE, check.getISystemToolsAPI().getRunlevel());
        check.getISystemToolsAPI().setRunlevel(SystemRunlevel.GW_MULTIUSER);
    }

    public void testParseResult()
    {
        // A null result gives an empty string.
        assertEquals("", TableImportUtil.parseResult((TableImportResult) null));
        assertEquals("Table Import Result:\nNumber of load errors: 1\nError Message: bad row\nLoad Command ID: 7",
                TableImportUtil.parseResult(new TableImportResult(1, "bad row", 7)));
    }
}

/** Its short class name is the entity name the import loads. */
class ImportTestVendor
{
}
