/*
 * Runs the mail notification code against a GreenMail SMTP server that is started before and
 * stopped after each test, then inspects what the server received. It covers the tester mail with
 * its stack trace attachment, the refusal to send before setProperties is called, and SmtpMailApi
 * sending DataSource attachments to several recipients.
 */
package com.raldaro.claims.util.notification;

import java.io.OutputStream;
import java.util.Arrays;

import javax.activation.DataSource;
import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.util.GreenMail;

import junit.framework.TestCase;

/**
 * Mail through GreenMail on localhost port 25, where notification.properties points:
 * MailNotificationTester and SmtpMailApi with DataSource attachments.
 */
public class MailNotificationTest extends TestCase {

	private GreenMail smtp;

	protected void setUp() throws Exception {
		smtp = LocalSmtp.start();
	}

	protected void tearDown() {
		smtp.stop();
	}

	public void testTesterMailsTheStackTraceAsAttachment() throws Exception {
		new MailNotificationTester().testMailNotifier();

		MimeMessage[] received = smtp.getReceivedMessages();
		assertEquals(1, received.length);
		assertEquals("Error", received[0].getSubject());
		assertEquals("recipient@company.example", received[0].getAllRecipients()[0].toString());
		Multipart parts = (Multipart) received[0].getContent();
		assertEquals("This is a test message", parts.getBodyPart(0).getContent());
		// Part 0 is the text and part 1 the trace file, so the ArithmeticException raised inside
		// the tester must reach the attachment.
		assertTrue(parts.getBodyPart(1).getFileName().startsWith("Trace"));
		assertTrue(parts.getBodyPart(1).getContent().toString().contains("java.lang.ArithmeticException"));
	}

	public void testNotifyWithoutPropertiesFails() throws Exception {
		try {
			new MailNotification().notifyFileAttachment("a@company.example", "b@company.example", "s", "m", null);
			fail("setProperties was not called");
		} catch (RuntimeException e) {
			// The configuration error arrives as the cause of a RuntimeException, not as the
			// thrown exception itself.
			assertTrue(e.getCause().getMessage().contains("not configured"));
		}
		// A refused call must not deliver anything to the server.
		assertEquals(0, smtp.getReceivedMessages().length);
	}

	public void testSmtpMailApiSendsStringAttachments() throws Exception {
		StringDataSource report = new StringDataSource("report.txt", "ab");
		// Bytes written through the data source's output stream are appended to its initial text,
		// so the attachment later reads abcd.
		OutputStream out = report.getOutputStream();
		out.write("cd".getBytes());

		SmtpMailApi.getInstance("localhost").send("x@company.example; y@company.example", "Report", "see attachment",
				Arrays.<DataSource>asList(report), "from@company.example");

		MimeMessage[] received = smtp.getReceivedMessages();
		// The semicolon-separated list becomes two addresses on one mail. The server records that
		// mail once for each recipient, so two messages arrive and each lists both recipients.
		assertEquals(2, received.length);
		assertEquals(2, received[0].getAllRecipients().length);
		Multipart parts = (Multipart) received[0].getContent();
		assertEquals("report.txt", parts.getBodyPart(1).getFileName());
		assertEquals("abcd", parts.getBodyPart(1).getContent());
	}
}
