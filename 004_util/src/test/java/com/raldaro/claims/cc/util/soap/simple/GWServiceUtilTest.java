/*
 * Gets a batch data proxy from GWServiceUtil without passing connection details. It then checks
 * that the static read timeout and retrieval limit take effect on it, and that logout makes the
 * proxy unusable.
 */
package com.raldaro.claims.cc.util.soap.simple;

import com.guidewire.cc.webservices.api.IDataObjectAPI;
import com.guidewire.cc.webservices.entity.InsertPathValue;
import com.guidewire.cc.webservices.entity.PathValue;
import com.guidewire.util.webservices.SOAPOutboundHandler;

import java.rmi.RemoteException;

import junit.framework.TestCase;

public class GWServiceUtilTest extends TestCase
{
    public void testBatchProxyFromServicesProperties() throws Exception
    {
        IDataObjectAPI api = GWServiceUtil.getAuthenticatedProxyForBatch(IDataObjectAPI.class);
        for (int i = 0; i < 3; i++)
        {
            // Three notes are stored, so a limit of 2 below actually cuts the result.
            api.setPathValues(null, null, new InsertPathValue[] {new InsertPathValue("ServiceTestNote", null, "n")},
                    new PathValue[] {new PathValue("n/Text", "note " + i)}, null);
        }

        GWServiceUtil.setReadTimeout(2500);
        // setReadTimeout stores its value in SOAPOutboundHandler.READ_TIMEOUT.
        assertEquals(Integer.valueOf(2500), SOAPOutboundHandler.READ_TIMEOUT.get());
        GWServiceUtil.setMaxObjectsToRetrieve(2);
        try
        {
            assertEquals(2, api.findIds("ServiceTestNote", "n", null).getIds().length);
        }
        finally
        {
            // The limit is static, shared state, so it is reset in finally; otherwise later calls
            // in the same JVM would still get at most 2 IDs.
            GWServiceUtil.setMaxObjectsToRetrieve(Integer.MAX_VALUE);
        }

        // After logout the same proxy throws RemoteException.
        GWServiceUtil.logout(api);
        try
        {
            api.findIds("ServiceTestNote", "n", null);
            fail("a logged out proxy still answers");
        }
        catch (RemoteException expected)
        {
        }
    }
}
