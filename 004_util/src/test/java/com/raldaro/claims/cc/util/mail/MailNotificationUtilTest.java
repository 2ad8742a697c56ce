/*
 * Sends mail through MailNotificationUtil to a GreenMail server started in setUp and stopped in
 * tearDown, so each test sees only its own messages. Sender and recipients are not in the
 * properties directly: MAIL_FROM and MAIL_TO hold names of script parameters, and setUp stores
 * those parameters in the system through IDataObjectAPI. Tests then read what the server received.
 */
package com.raldaro.claims.cc.util.mail;

import com.raldaro.claims.cc.util.soap.simple.GWServiceUtil;
import com.raldaro.claims.util.notification.LocalSmtp;
import com.raldaro.claims.util.notification.MailNotification;
import com.guidewire.cc.webservices.api.IDataObjectAPI;
import com.guidewire.cc.webservices.entity.InsertPathValue;
import com.guidewire.cc.webservices.entity.PathValue;
import com.icegreen.greenmail.util.GreenMail;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import junit.framework.TestCase;

/**
 * MailNotification sets no port, so mail goes to GreenMail on localhost:25; another test run may
 * hold that port a moment.
 */
public class MailNotificationUtilTest extends TestCase
{
    private GreenMail _smtp;
    private IDataObjectAPI _api;
    private Properties _props;

    protected void setUp() throws Exception
    {
        // The server must be up before any send, or delivery fails.
        _smtp = LocalSmtp.start();

        _api = GWServiceUtil.getAuthenticatedProxyForBatch(IDataObjectAPI.class);
        scriptParameter("MailTestFrom", "reports@localhost");
        scriptParameter("MailTestTo", "adjusters@localhost,audit@localhost");
        _props = new Properties();
        // MAIL_FROM and MAIL_TO below are parameter names, not addresses.
        _props.setProperty(MailNotification.MAIL_HOST, "localhost");
        _props.setProperty(MailConstants.MAIL_FROM, "MailTestFrom");
        _props.setProperty(MailConstants.MAIL_TO, "MailTestTo");
    }

    protected void tearDown()
    {
        _smtp.stop();
    }

    private void scriptParameter(String name, String value) throws Exception
    {
        // The InsertPathValue creates one ScriptParameter under the alias "sp". Both PathValues
        // address that new row through "sp/", setting its name and its value.
        _api.setPathValues(null, null, new InsertPathValue[] {new InsertPathValue("ScriptParameter", null, "sp")},
                new PathValue[] {new PathValue("sp/ParameterName", name), new PathValue("sp/ParameterValue", value)}, null);
    }

    public void testMailsBetweenScriptParameterAddresses() throws Exception
    {
        File report = File.createTempFile("report", ".txt");
        report.deleteOnExit();
        FileWriter w = new FileWriter(report);
        w.write("3 claims");
        w.close();

        // One file is attached, along with a subject and body text.
        MailNotificationUtil.sendMailNotification(new File[] {report}, "Daily report", "see attached", _props, _api);

        MimeMessage[] received = _smtp.getReceivedMessages();
        // GreenMail keeps one received copy per delivered recipient. The To parameter lists two
        // comma separated addresses, so one message with two recipients shows up twice.
        assertEquals(2, received.length);
        MimeMessage m = received[0];
        assertEquals("reports@localhost", m.getFrom()[0].toString());
        assertEquals("Daily report", m.getSubject());
        assertEquals(2, m.getAllRecipients().length);
        // The attachment is expected as the second body part, after the text part.
        assertEquals(report.getName(), ((Multipart) m.getContent()).getBodyPart(1).getFileName());
    }

    public void testCallerGivesRecipient() throws Exception
    {
        // The recipient is passed directly here, while the sender is still read from the
        // MailTestFrom parameter.
        MailNotificationUtil.sendMailNotification(_props, _api, "boss@localhost", "Done", "run finished");

        MimeMessage[] received = _smtp.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals("boss@localhost", received[0].getAllRecipients()[0].toString());
        assertEquals("reports@localhost", received[0].getFrom()[0].toString());
    }

    public void testUnknownScriptParameterSendsNothing() throws Exception
    {
        // No script parameter has this name, so there is no recipient.
        _props.setProperty(MailConstants.MAIL_TO, "NoSuchParameter");
        try
        {
            MailNotificationUtil.sendMailNotification("Daily report", "body", _props, _api);
            fail("sent without a recipient parameter");
        }
        catch (SendEmailException expected)
        {
        }
        // The failure is raised before anything reaches the server.
        assertEquals(0, _smtp.getReceivedMessages().length);
    }
}
