/*
 * Checks log4j error capturing. setUp loads log4j.properties twice, once as Properties to read the
 * ErrorRecords appender settings and once through PropertyConfigurator, and then starts a local
 * SMTP server; tearDown detaches the appenders and stops that server. Errors are either logged
 * through claims.errors or handed straight to JdbcErrorCapturer and SmtpErrorCapturer. The results
 * are checked as ErrorRecords rows read through a connection pool and as messages received by
 * GreenMail.
 */
package com.raldaro.claims.errorcapturing;

import com.icegreen.greenmail.util.GreenMail;
import com.raldaro.claims.util.notification.LocalSmtp;
import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.connection.pooling.ConnectionPoolFactory;
import com.raldaro.claims.errorcapturing.exception.JdbcCapturableErrorException;
import com.raldaro.claims.errorcapturing.exception.SmtpCapturableErrorException;
import com.raldaro.claims.errorcapturing.exception.SmtpJdbcCapturableErrorException;
import com.raldaro.claims.errorcapturing.jdbc.JdbcErrorCapturer;
import com.raldaro.claims.errorcapturing.jdbc.log4j.GAICJdbcAppender;
import com.raldaro.claims.errorcapturing.mail.SmtpErrorCapturer;
import com.raldaro.claims.errorcapturing.mail.log4j.GAICSmtpAppender;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import junit.framework.TestCase;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * The appenders run in log4j, configured by log4j.properties beside this test; the JDBC one
 * writes to the project's database (H2 behind the SQL Server stand-in driver), the SMTP one mails
 * to GreenMail on localhost:25.
 */
public class ErrorCapturingTest extends TestCase {
	/**
	 * Key prefix of the appender settings; setting() appends Driver, Url, User or Password to it.
	 */
	private static final String APPENDER = "log4j.appender.ErrorRecords.";
	private final Properties settings = new Properties();
	private final Logger errors = Logger.getLogger("claims.errors");
	private GreenMail smtp;

	protected void setUp() throws Exception {
		InputStream in = getClass().getResourceAsStream("log4j.properties");
		settings.load(in);
		in.close();
		// configure reads the same file from its URL, attaching the appenders that the logged
		// errors below reach.
		PropertyConfigurator.configure(getClass().getResource("log4j.properties"));
		smtp = LocalSmtp.start();
	}

	protected void tearDown() {
		// Removes the appenders that configure attached, so none carry over into the next test.
		errors.removeAllAppenders();
		smtp.stop();
	}

	public void testLoggedJdbcErrorBecomesARowNumberedPerProcess() throws Exception {
		// Two errors go under Billing and one under Payments. RecordId counts per ProcessName, so
		// Billing gets 1 and 2 and Payments starts again at 1. Only the first has a cause and a
		// payload; with no cause the Exception column is empty, and Status reads Error.
		errors.error(new JdbcCapturableErrorException("Billing", "first", new IllegalStateException("boom"), "<claim id='7'/>"));
		errors.error(new JdbcCapturableErrorException("Billing", "second"));
		errors.error(new JdbcCapturableErrorException("Payments", "third"));

		List<String[]> rows = rows("Billing");
		assertEquals(2, rows.size());
		assertEquals("1", rows.get(0)[0]);
		assertEquals("first", rows.get(0)[1]);
		assertTrue(rows.get(0)[2].startsWith("java.lang.IllegalStateException: boom"));
		assertEquals("<claim id='7'/>", rows.get(0)[3]);
		assertEquals("Error", rows.get(0)[4]);
		assertEquals("2", rows.get(1)[0]);
		assertEquals("", rows.get(1)[2]);
		assertEquals("1", rows("Payments").get(0)[0]);
	}

	public void testLoggedSmtpErrorArrivesAsMailWithAttachments() throws Exception {
		// The exception goes in as the throwable. The mail's subject is the process name plus
		// failed, part 0 is the message, StackTrace.txt holds the cause and Data.txt the data.
		errors.error("nightly run", new SmtpCapturableErrorException("Nightly", "run failed", new IllegalStateException("boom"), "claim 42"));

		// Waits up to 5000 ms for one message before reading the received mails.
		assertTrue(smtp.waitForIncomingEmail(5000, 1));
		MimeMessage mail = smtp.getReceivedMessages()[0];
		assertEquals("Nightly failed", mail.getSubject());
		assertEquals("claims-support@localhost", mail.getAllRecipients()[0].toString());
		assertEquals("claims@localhost", mail.getFrom()[0].toString());
		MimeMultipart parts = (MimeMultipart) mail.getContent();
		assertEquals(3, parts.getCount());
		assertEquals("run failed", parts.getBodyPart(0).getContent());
		assertEquals("StackTrace.txt", parts.getBodyPart(1).getFileName());
		assertTrue(((String) parts.getBodyPart(1).getContent()).startsWith("java.lang.IllegalStateException: boom"));
		assertEquals("Data.txt", parts.getBodyPart(2).getFileName());
		assertEquals("claim 42", parts.getBodyPart(2).getContent());
	}

	public void testSmtpJdbcErrorCapturedDirectlyByBothCapturers() throws Exception {
		// Host and addresses are set on the exception for SMTP, and the database settings go to
		// JdbcErrorCapturer's constructor from the same file the appender reads. With no cause,
		// the subject reads Application Error Message and Data.txt is part 1.
		SmtpJdbcCapturableErrorException error = new SmtpJdbcCapturableErrorException("Reserves", "reserve too high", "reserve=9");
		error.setHost("localhost");
		error.setToAddress("claims-support@localhost");
		error.setFromAddress("claims@localhost");

		new JdbcErrorCapturer(setting("Driver"), setting("Url"), setting("User"), setting("Password")).capture(error);
		new SmtpErrorCapturer().capture(error);

		assertEquals("reserve too high", rows("Reserves").get(0)[1]);
		assertTrue(smtp.waitForIncomingEmail(5000, 1));
		MimeMessage mail = smtp.getReceivedMessages()[0];
		assertEquals("Reserves Application Error Message", mail.getSubject());
		assertEquals("Data.txt", ((MimeMultipart) mail.getContent()).getBodyPart(1).getFileName());
	}

	public void testAppendersWithoutSettings() throws Exception {
		// A separate non-additive logger keeps these events away from the appenders configured for
		// claims.errors. The bare SMTP appender sends nothing within 500 ms, the bare JDBC
		// appender throws IllegalArgumentException out of error(), and no Unset row may exist.
		Logger unset = Logger.getLogger("claims.errors.unset");
		unset.setAdditivity(false);
		unset.addAppender(new GAICSmtpAppender());
		unset.error(new SmtpCapturableErrorException("Unset", "no host, no addresses"));
		assertFalse(smtp.waitForIncomingEmail(500, 1));

		unset.addAppender(new GAICJdbcAppender());
		try {
			unset.error(new JdbcCapturableErrorException("Unset", "no database"));
			fail("a JDBC appender without its settings must refuse a capturable error");
		} catch (IllegalArgumentException expected) {
			assertEquals("Database driver=null is INVALID!", expected.getMessage());
		} finally {
			unset.removeAllAppenders();
		}
		assertEquals(0, rows("Unset").size());
	}

	public void testEventWithoutCapturableErrorIsIgnored() throws Exception {
		// A plain IllegalStateException, given either with a message or alone, is not a capturable
		// error, so neither appender records it.
		errors.error("Ignored: a plain message", new IllegalStateException("not capturable"));
		errors.error(new IllegalStateException("Ignored"));

		assertEquals(0, rows("Ignored").size());
		assertFalse(smtp.waitForIncomingEmail(500, 1));
	}

	private String setting(String name) {
		return settings.getProperty(APPENDER + name);
	}

	/** RecordId, Message, Exception, Payload, Status of a process, read through the project's pool. */
	private List<String[]> rows(String processName) throws Exception {
		// Each call opens a new pool from the appender's own settings, passing the user and
		// password exactly as JdbcErrorCapturer receives them.
		Properties db = new Properties();
		db.setProperty("db.driver", setting("Driver"));
		db.setProperty("db.url", setting("Url"));
		db.setProperty("db.user", setting("User"));
		db.setProperty("db.password", setting("Password"));
		ConnectionPool pool = ConnectionPoolFactory.getDefaultFactory().createConnectionPool();
		pool.loadProperties(db);
		List<String[]> rows = new ArrayList<String[]>();
		Connection conn = pool.getConnection();
		try {
			PreparedStatement ps = conn.prepareStatement(
				"SELECT RecordId, Message, Exception, Payload, Status FROM ErrorRecords WHERE ProcessName = ? ORDER BY RecordId");
			ps.setString(1, processName);
			ResultSet rs = ps.executeQuery();
			while (rs.next())
				rows.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5) });
		} finally {
			// Closing hands the connection back to the pool.
			conn.close();
		}
		return rows;
	}
}
