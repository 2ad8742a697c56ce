/*
 * Checks that ClaimCenterSoapFacadeImpl hands out API proxies only after loadProperties succeeds.
 * The data proxy is returned as the same object on repeated calls, and release makes proxies
 * handed out earlier unusable. Calls must go in the order loadProperties, getters, release.
 */
package com.raldaro.claims.cc.util.soap.impl;

import com.raldaro.claims.cc.util.soap.ClaimCenterSoapException;
import com.raldaro.claims.config.ConfigurationException;
import com.guidewire.cc.webservices.api.IDataObjectAPI;

import java.rmi.RemoteException;
import java.util.Properties;

import junit.framework.TestCase;

public class ClaimCenterSoapFacadeImplTest extends TestCase
{
    /**
     * A new Properties object on each call lets a test remove a key without touching other tests.
     */
    static Properties connection()
    {
        Properties p = new Properties();
        p.setProperty(ClaimCenterSoapFacadeImpl.CC_URL, "http://localhost:8080/cc/soap");
        p.setProperty(ClaimCenterSoapFacadeImpl.CC_USER, "su");
        p.setProperty(ClaimCenterSoapFacadeImpl.CC_PASSWORD, "gw");
        return p;
    }

    public void testLoadPropertiesGetAPIsAndRelease() throws Exception
    {
        ClaimCenterSoapFacadeImpl facade = new ClaimCenterSoapFacadeImpl();
        facade.loadProperties(connection());

        IDataObjectAPI data = facade.getIDataObjectAPI();
        // The second call returns the same proxy, not a new one.
        assertSame(data, facade.getIDataObjectAPI());
        assertNotNull(data.findIds("FacadeTestEntity", "e", null));
        assertNotNull(facade.getIClaimAPI());
        assertNotNull(facade.getIClaimFinancialsAPI());
        assertNotNull(facade.getITypelistToolsAPI());
        assertNotNull(facade.getITableImportAPI());
        assertNotNull(facade.getISystemToolsAPI().getRunlevel());
        assertNotNull(facade.getIMaintenanceToolsAPI());
        assertNotNull(facade.getIBulkInvoiceAPI());
        assertNotNull(facade.getIBulkInvoiceAPIExt());

        // After release, a proxy taken earlier throws RemoteException on use.
        facade.release();
        try
        {
            data.findIds("FacadeTestEntity", "e", null);
            fail("a released proxy still answers");
        }
        catch (RemoteException expected)
        {
        }
    }

    public void testErrorsBeforeConfiguration() throws Exception
    {
        ClaimCenterSoapFacadeImpl facade = new ClaimCenterSoapFacadeImpl();
        try
        {
            facade.getIDataObjectAPI();
            fail("proxy handed out before loadProperties");
        }
        catch (ClaimCenterSoapException expected)
        {
        }

        // Each of the three keys is removed in turn from a full set, and loadProperties must
        // reject the set each time.
        for (String key : new String[] {ClaimCenterSoapFacadeImpl.CC_USER, ClaimCenterSoapFacadeImpl.CC_PASSWORD,
                ClaimCenterSoapFacadeImpl.CC_URL})
        {
            Properties p = connection();
            p.remove(key);
            try
            {
                facade.loadProperties(p);
                fail("loaded without " + key);
            }
            catch (ConfigurationException expected)
            {
            }
        }
        try
        {
            // The loads above all failed, so the facade must still refuse to hand out proxies.
            facade.getIClaimAPI();
            fail("failed configuration left the facade usable");
        }
        catch (ClaimCenterSoapException expected)
        {
        }
    }
}
