/*
 * Sends queue alert mails through MessageQueueAlertAPI to a GreenMail server started for each test
 * and checks what arrives. The subject prefix and recipient must follow the environment, and the
 * business unit line must come from the claim's assigned group. Environment caches its instance,
 * so useEnvironment sets gw.cc.env and drops the cache by reflection. tearDown does the same with
 * null so later tests see the default environment.
 */
package com.raldaro.claims.util.messagequeue;

import com.guidewire.cc.external.entity.Claim;
import com.guidewire.cc.external.entity.Group;
import com.guidewire.cc.external.entity.Message;
import com.icegreen.greenmail.util.GreenMail;
import com.raldaro.claims.util.notification.LocalSmtp;
import com.raldaro.claims.env.Environment;
import com.raldaro.claims.util.messagequeue.alert.AlertType;

import java.lang.reflect.Field;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import junit.framework.TestCase;

/**
 * The rules of the queue alert mails (EmailQueueAlert), sent to GreenMail on localhost:25.
 */
public class MessageQueueAlertTest extends TestCase {
	private final MessageQueueAlertAPI alerts = new MessageQueueAlertAPI();
	private GreenMail smtp;

	protected void setUp() throws Exception {
		smtp = LocalSmtp.start();
	}

	protected void tearDown() throws Exception {
		smtp.stop();
		useEnvironment(null);
	}

	public void testSubjectAndRecipientPerEnvironment() throws Exception {
		useEnvironment("local");
		alerts.sendQueueSuspendedAlert("ISO", AlertType.EMAIL);
		useEnvironment("prod"); // outside LOCAL the template is read through its URL
		alerts.sendQueueSuspendedAlert("ISO", AlertType.EMAIL);

		// Waits up to five seconds for both mails, then reads them in the order they were sent.
		assertTrue(smtp.waitForIncomingEmail(5000, 2));
		MimeMessage local = smtp.getReceivedMessages()[0];
		// Only LOCAL prefixes the environment code and mails the testing address; PROD has no
		// prefix and mails support.
		assertEquals("local ClaimCenter Message Queue Suspended ( ISO )", local.getSubject());
		assertEquals("claims-testing@localhost", local.getAllRecipients()[0].toString());
		MimeMessage prod = smtp.getReceivedMessages()[1];
		assertEquals("ClaimCenter Message Queue Suspended ( ISO )", prod.getSubject());
		assertEquals("claims-support@localhost", prod.getAllRecipients()[0].toString());
		// The PROD mail must carry the queue name in the body built from the template.
		assertTrue(body(prod).contains("The ISO message queue has been suspended."));
	}

	public void testBusinessUnitFromTheAssignedGroup() throws Exception {
		// West is a branch office with no parent, and its own name is expected. The desk is a unit
		// under a region, and the region's name is expected.
		Group west = group("West Branch", "branchoffice", null);
		Group desk = group("Auto Desk", "unit", group("Central Region", "region", null));
		alerts.sendQueueErrorAlert(message(west), "ISO", AlertType.EMAIL);
		alerts.sendQueueErrorAlert(message(desk), "ISO", AlertType.EMAIL);
		// A claim with no assigned group is expected to fall back to Corporate Claims.
		alerts.sendQueueErrorAlert(message(null), "ISO", AlertType.EMAIL);

		assertTrue(smtp.waitForIncomingEmail(5000, 3));
		MimeMessage[] mails = smtp.getReceivedMessages();
		assertTrue(body(mails[0]).contains("<td>Business unit</td><td>West Branch</td>"));
		assertTrue(body(mails[1]).contains("<td>Business unit</td><td>Central Region</td>"));
		assertTrue(body(mails[2]).contains("<td>Business unit</td><td>Corporate Claims</td>"));
	}

	private static Group group(String name, String type, Group parent) {
		Group group = new Group();
		group.setName(name);
		group.setGroupType(type);
		group.setParent(parent);
		return group;
	}

	private static Message message(Group assigned) {
		Claim claim = new Claim();
		claim.setClaimNumber("C-2002");
		claim.setAssignedGroup(assigned);
		Message message = new Message();
		message.setEventName("ClaimChanged");
		message.setClaim(claim);
		return message;
	}

	private static String body(MimeMessage mail) throws Exception {
		// The first body part holds the HTML table as a string.
		return (String) ((MimeMultipart) mail.getContent()).getBodyPart(0).getContent();
	}

	/** Sets gw.cc.env (null clears it) and makes Environment read it again. */
	private static void useEnvironment(String code) throws Exception {
		if (code == null)
			System.clearProperty("gw.cc.env");
		else
			System.setProperty("gw.cc.env", code);
		// setAccessible lets the test, in another package, null the cached instance, so the next
		// getInstance reads gw.cc.env again.
		Field instance = Environment.class.getDeclaredField("_INSTANCE");
		instance.setAccessible(true);
		instance.set(null, null);
	}
}
