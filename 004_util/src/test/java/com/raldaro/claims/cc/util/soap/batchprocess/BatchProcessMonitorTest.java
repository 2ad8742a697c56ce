/*
 * Starts the "dbstatistics" batch process through the facade's maintenance API and runs a
 * BatchProcessMonitor for it on its own thread, with 10L as the last argument. It waits up to ten
 * seconds for the thread to end, then checks the monitor's status field.
 */
package com.raldaro.claims.cc.util.soap.batchprocess;

import com.raldaro.claims.cc.util.soap.impl.ClaimCenterSoapFacadeImpl;
import com.guidewire.cc.webservices.entity.ProcessID;

import java.util.Properties;

import junit.framework.TestCase;

public class BatchProcessMonitorTest extends TestCase
{
    public void testWaitsForTheBatchProcessToFinish() throws Exception
    {
        Properties p = new Properties();
        p.setProperty(ClaimCenterSoapFacadeImpl.CC_URL, "http://localhost:8080/cc/soap");
        p.setProperty(ClaimCenterSoapFacadeImpl.CC_USER, "su");
        p.setProperty(ClaimCenterSoapFacadeImpl.CC_PASSWORD, "gw");
        ClaimCenterSoapFacadeImpl facade = new ClaimCenterSoapFacadeImpl();
        facade.loadProperties(p);

        ProcessID pid = facade.getIMaintenanceToolsAPI().startBatchProcess("dbstatistics");
        BatchProcessMonitor monitor = new BatchProcessMonitor(pid, facade, 10L);
        Thread t = new Thread(monitor);
        t.start();
        // join with a timeout returns after 10000 ms even if the thread still runs, so isAlive
        // tells a finish apart from a timeout.
        t.join(10000L);

        assertFalse(t.isAlive());
        assertFalse(monitor.status.isRunning());
        // The detailed status doubles as the failure message, so a failed run shows what the
        // server reported.
        assertTrue(monitor.status.getDetailedStatus(), monitor.status.getDetailedStatus().indexOf("completed") >= 0);
    }
}
