/*
 * Checks the batch's view of the messages the transport stores, using a transport that is neither
 * given a destination nor resumed. Four sends put three messages under one key and one under
 * another. The batch then lists the keys, reads one key's messages and marks them processed, and
 * marks the other key not processed. A second listing shows which keys remain. From the
 * assertions, a key's messages come back as one per message code, the newest of a repeated code,
 * and setProcessed succeeds only once per message.
 */
package com.raldaro.claims.iso.batch;

import com.guidewire.cc.external.entity.Claim;
import com.guidewire.cc.external.entity.Message;
import com.raldaro.claims.dto.IsoDTO;
import com.raldaro.claims.iso.messaging.ISOMessageTransportImpl;

import java.util.List;

import junit.framework.TestCase;

/**
 * The host batch's cycle over the messages the ISO transport stored (H2, the database of iso.properties).
 */
public class ISOBatchPluginTest extends TestCase {

	public void testBatchCycleListsReadsAndMarksTheMessagesOfAKey() throws Exception {
		ISOMessageTransportImpl transport = new ISOMessageTransportImpl();
		send(transport, "ClaimSearch", "cc:batch1", "<search n='1'/>");
		send(transport, "KeyFieldUpdate", "cc:batch1", "<update/>");
		send(transport, "ClaimSearch", "cc:batch1", "<search n='2'/>");
		send(transport, "ClaimSearch", "cc:batch2", "<search/>");

		ISOBatchPlugin batch = new ISOBatchPlugin();
		List<String> keys = batch.getListToProcess();
		// contains rather than equals, as rows from other tests in the same database may also be
		// listed.
		assertTrue(keys.toString(), keys.contains("cc:batch1") && keys.contains("cc:batch2"));

		List<IsoDTO> messages = batch.getISOMessages("cc:batch1");
		assertEquals(2, messages.size()); // the newest ClaimSearch and the KeyFieldUpdate
		// The order of the two returned messages is not asserted, so they are told apart by
		// message code.
		IsoDTO search = "ClaimSearch".equals(messages.get(0).getMessageCode()) ? messages.get(0) : messages.get(1);
		IsoDTO update = search == messages.get(0) ? messages.get(1) : messages.get(0);
		assertEquals("<search n='2'/>", search.getPayload());
		assertEquals("KeyFieldUpdate", update.getMessageCode());
		// ClaimChanged comes from send(), which uses that event name for every message.
		assertEquals("ClaimChanged", update.getEventName());
		assertTrue(batch.setProcessed(search.getID()));
		assertTrue(batch.setProcessed(update.getID()));
		assertFalse(batch.setProcessed(update.getID())); // only a message in process moves
		// Takes a key, not a message ID, and after it the key drops out of the list.
		assertTrue(batch.setNotProcessed("cc:batch2"));

		keys = batch.getListToProcess();
		assertFalse(keys.toString(), keys.contains("cc:batch2"));
		// the older ClaimSearch was neither processed nor refused: its key is still listed
		assertTrue(keys.toString(), keys.contains("cc:batch1"));
		// Only the older ClaimSearch with payload n='1' is left, so one message is returned.
		assertEquals(1, batch.getISOMessages("cc:batch1").size());
	}

	/**
	 * Builds a bare message with no destination and no payload of its own, and asserts the
	 * acknowledgement so a refused store fails the test at once.
	 */
	private static void send(ISOMessageTransportImpl transport, String code, String key, String payload) throws Exception {
		Claim claim = new Claim();
		claim.setPublicID(key);
		Message message = new Message();
		message.setEventName("ClaimChanged");
		message.setMessageCode(code);
		message.setClaim(claim);
		message.setMessageRoot(claim);
		transport.send(message, payload);
		assertTrue(message.isAckReported());
	}
}
