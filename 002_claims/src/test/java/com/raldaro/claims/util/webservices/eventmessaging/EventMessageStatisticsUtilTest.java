/*
 * Tests EventMessageStatisticsUtil.blockUntilReallyFinished with Message objects made in the test;
 * setting a destination ID is enough for a message to count as waiting for that destination. The
 * call must return true once the waiting message is acknowledged, and must fail with a fixed
 * timeout message while one still waits.
 */
package com.raldaro.claims.util.webservices.eventmessaging;

import com.guidewire.cc.external.entity.Message;

import junit.framework.TestCase;

public class EventMessageStatisticsUtilTest extends TestCase
{
    private EventMessageStatisticsUtil newUtil() throws Exception
    {
        return new EventMessageStatisticsUtil("http://localhost:8080/cc/soap", "su", "gw");
    }

    public void testBlocksUntilTheDestinationIsReallyFinished() throws Exception
    {
        EventMessageStatisticsUtil util = newUtil();
        final Message m = new Message();
        m.setDestinationID(Integer.valueOf(71));
        assertFalse(util.isFinished("71"));

        // A second thread acknowledges after 100 ms, when the main thread is already blocked, so
        // the call can only return after the acknowledgement.
        new Thread()
        {
            public void run()
            {
                try
                {
                    Thread.sleep(100);
                }
                catch (InterruptedException e)
                {
                }
                m.reportAck();
            }
        }.start();

        assertTrue(util.blockUntilReallyFinished("71", 3, 20, 5000));
        assertTrue(util.isFinished("71"));
    }

    public void testTimesOutWhileMessagesWait() throws Exception
    {
        Message m = new Message();
        m.setDestinationID(Integer.valueOf(72));
        try
        {
            newUtil().blockUntilReallyFinished("72", 1, 10, 50);
            fail("returned while a message waits");
        }
        catch (Exception expected)
        {
            // The exact text is checked, so any change to the timeout message breaks this test.
            assertEquals("Timed out waiting for queue", expected.getMessage());
        }
        finally
        {
            // Reporting an error in finally ends the message's wait whether or not the assertions
            // passed.
            m.reportError();
        }
    }
}
