/*
 * Each test starts a local GreenMail SMTP server and an ISOMessageTransportImpl for destination
 * 65, then checks what the transport does in three cases. A host-style Message built by message()
 * goes through send, or the queue is suspended. The test then reads the acknowledgement or error
 * flag the transport sets on the Message, the ISODailyMessages row read back through a DAO on the
 * same ISO settings, and the mails GreenMail received. setUp configures and resumes the transport
 * before any test calls it. tearDown shuts it down before stopping the mail server.
 */
package com.raldaro.claims.iso.messaging;

import com.guidewire.cc.external.entity.Claim;
import com.guidewire.cc.external.entity.Message;
import com.icegreen.greenmail.util.GreenMail;
import com.raldaro.claims.util.notification.LocalSmtp;
import com.raldaro.claims.dao.DAOFactory;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.iso.config.ISOConfiguration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import junit.framework.TestCase;

/**
 * The host's calls on the ISO transport: messages stored in ISODailyMessages (H2, the database of
 * iso.properties) and alert mails to GreenMail on localhost:25.
 */
public class ISOMessageTransportImplTest extends TestCase {
	/**
	 * Set anew by setUp for each test, so each test takes getReceivedMessages()[0] as the mail its
	 * own call caused.
	 */
	private GreenMail smtp;
	private ISOMessageTransportImpl transport;

	protected void setUp() throws Exception {
		smtp = LocalSmtp.start();
		transport = new ISOMessageTransportImpl();
		// Matches the destination ID that message() puts on every Message it builds.
		transport.setDestinationID(65);
		transport.resume();
	}

	protected void tearDown() {
		transport.shutdown();
		smtp.stop();
	}

	/**
	 * A stored message is acknowledged, not reported as an error, gives exactly one row under the
	 * claim's PublicID and sends no mail.
	 */
	public void testSendStoresTheMessageAndAcknowledgesIt() throws Exception {
		Message message = message("ClaimSearch", "cc:send1", false);
		// The payload passed here, not the Message's own "<ISO>queued</ISO>", is the one expected
		// in the Payload column.
		transport.send(message, "<ISO>first</ISO>");

		assertTrue(message.isAckReported());
		assertFalse(message.isErrorReported());
		// The connection comes from a factory loaded with the transport's own ISO properties, so
		// it reads the same H2 database; the finally block closes it even when an assertion fails.
		Connection conn = ((RdbmsBaseDAO) isoFactory().createIsoDAO()).getConnection();
		try {
			PreparedStatement select = conn.prepareStatement(
					"SELECT EventName, MessageCode, Payload, FeatureLevel, Stage FROM ISODailyMessages WHERE ObjectKey = ?");
			select.setString(1, "cc:send1");
			ResultSet rs = select.executeQuery();
			assertTrue(rs.next());
			assertEquals("ClaimAdded", rs.getString(1));
			assertEquals("ClaimSearch", rs.getString(2));
			assertEquals("<ISO>first</ISO>", rs.getString(3));
			assertTrue(rs.getBoolean(4)); // the claim does not use claim-level ISO messaging
			// A newly stored message is expected at Stage 0.
			assertEquals(0, rs.getInt(5));
			// One send under this key must give exactly one row.
			assertFalse(rs.next());
		} finally {
			conn.close();
		}
		// Waits 300 ms for any mail and expects none, so a successful send raises no alert.
		assertFalse(smtp.waitForIncomingEmail(300, 1));
	}

	/**
	 * A message the database refuses is reported as an error and not acknowledged, and an alert
	 * mail goes out describing it.
	 */
	public void testSendRefusedByTheDatabaseReportsAnErrorAndMailsTheMessage() throws Exception {
		// MessageCode is VARCHAR(50): the database refuses a longer code
		Message message = message("ClaimSearch-with-a-code-far-longer-than-the-column-holds", "cc:send2", true);
		transport.send(message, "<ISO>second</ISO>");

		assertTrue(message.isErrorReported());
		assertFalse(message.isAckReported());
		// Up to 5000 ms is allowed because the alert is delivered over SMTP to GreenMail.
		assertTrue(smtp.waitForIncomingEmail(5000, 1));
		MimeMessage mail = smtp.getReceivedMessages()[0];
		assertTrue(mail.getSubject(), mail.getSubject().endsWith("ClaimCenter Message Queue Error ( ISO )"));
		// The alert is multipart, and its first part is read as a String holding an HTML table.
		String body = (String) ((MimeMultipart) mail.getContent()).getBodyPart(0).getContent();
		assertTrue(body, body.contains("<td>Claim</td><td>C-1001</td>"));
		assertTrue(body, body.contains("<td>Event</td><td>ClaimAdded</td>"));
		// The mailed payload is the Message's own payload, HTML-escaped, not the
		// "<ISO>second</ISO>" passed to send.
		assertTrue(body, body.contains("<td>Payload</td><td>&lt;ISO&gt;queued&lt;/ISO&gt;</td>"));
	}

	/**
	 * Suspending the queue alone is expected to mail an alert from claims-support@localhost.
	 */
	public void testSuspendMailsAQueueSuspendedAlert() throws Exception {
		transport.suspend();

		assertTrue(smtp.waitForIncomingEmail(5000, 1));
		MimeMessage mail = smtp.getReceivedMessages()[0];
		assertTrue(mail.getSubject(), mail.getSubject().endsWith("ClaimCenter Message Queue Suspended ( ISO )"));
		assertEquals("claims-support@localhost", mail.getFrom()[0].toString());
		String body = (String) ((MimeMultipart) mail.getContent()).getBodyPart(0).getContent();
		assertTrue(body, body.contains("The ISO message queue has been suspended."));
	}

	/** A message as the host queues it: its root is the claim, whose PublicID becomes the object key. */
	private static Message message(String code, String publicID, boolean claimLevel) {
		Claim claim = new Claim();
		claim.setPublicID(publicID);
		claim.setClaimNumber("C-1001");
		// With false, as in the first test, the stored FeatureLevel is expected to be true.
		claim.setISOClaimLevelMessaging(claimLevel);
		Message message = new Message();
		message.setDestinationID(65);
		message.setEventName("ClaimAdded");
		message.setMessageCode(code);
		message.setClaim(claim);
		message.setMessageRoot(claim);
		// Differs on purpose from the payloads the tests pass to send, so each assertion shows
		// which of the two ended up where.
		message.setPayload("<ISO>queued</ISO>");
		return message;
	}

	/** A factory on the plug-ins' own settings, so on the same pool and database. */
	private static DAOFactory isoFactory() throws Exception {
		ISOConfiguration config = new ISOConfiguration();
		config.getLogger("ISOMessageTransportImplTest");
		// An RDBMS factory, loaded at the next step with the ISO properties, so it opens
		// connections to the database the transport writes.
		DAOFactory factory = DAOFactory.createDAOFactory(DAOFactory.RDBMS);
		factory.loadProperties(config.getISOProperties());
		return factory;
	}
}
