package com.raldaro.claims.dao.datapush;

import com.raldaro.claims.dao.DAOFactory;
import com.raldaro.claims.dao.rdbms.CoreDAOsTest;
import com.raldaro.claims.dao.rdbms.RdbmsDAOFactory;
import com.raldaro.claims.dto.datapush.MessageHolderDTO;
import com.raldaro.claims.stubs.ldm.LDMServiceStandIn;

import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * The LDM push through the factory, on H2, against the LDM stand-in endpoint.
 */
public class LDMPushServiceTest extends TestCase {

	private LDMServiceStandIn endpoint;
	private Properties props;
	private LDMPushService service;

	protected void setUp() throws Exception {
		endpoint = new LDMServiceStandIn(0);
		endpoint.start();
		// The factory name includes the test method's name, so no two tests use the same factory
		// name.
		DAOFactory factory = CoreDAOsTest.newFactory("ldm_" + getName());
		props = new Properties();
		props.setProperty("ldm.webservice", endpoint.getUrl());
		// createLDMPushService is reached through RdbmsDAOFactory, hence the cast.
		service = ((RdbmsDAOFactory) factory).createLDMPushService(props);
	}

	protected void tearDown() {
		// testUnreachableServiceStoresTheError stops the endpoint itself, so in that test stop
		// runs a second time here.
		endpoint.stop();
	}

	private void store(String claimNumber, String xml) throws Exception {
		MessageHolderDTO holder = new MessageHolderDTO();
		// The public ID comes from the claim number, so the two stores for LDM-3 share a public ID
		// and are still kept as separate rows, giving three ready messages.
		holder.setPublicID("cc:" + claimNumber);
		holder.setClaimNumber(claimNumber);
		holder.setEventName("ClaimChanged");
		holder.setMessage(xml);
		service.storeMessageForTransfer(holder);
	}

	public void testStoreAndListReadyMessages() throws Exception {
		store("LDM-1", "<Claim><UniqueID/><ClaimNumber>LDM-1</ClaimNumber></Claim>");
		List<MessageHolderDTO> ready = service.getMessagesReadyForTransfer();
		assertEquals(1, ready.size());
		assertEquals("LDM-1", ready.get(0).getClaimNumber());
		assertEquals("Matter", ready.get(0).getTransactionName());
		// The empty UniqueID element comes back filled with digits, and the transaction name
		// Matter was set by the service, since store never sets it.
		assertTrue(ready.get(0).getMessage().matches("<Claim><UniqueID>\\d+</UniqueID><ClaimNumber>LDM-1</ClaimNumber></Claim>"));
		assertEquals("LDM-1", service.getRecord(ready.get(0).getID()).getClaimNumber());
		assertEquals(1, service.getMessagesReadyForTransfer().size()); // reading a message does not send it
	}

	public void testTransferMarksProcessedOrHoldsTheClaim() throws Exception {
		store("LDM-2", "<Claim><ClaimNumber>LDM-2</ClaimNumber></Claim>");
		store("LDM-3", "<Claim><Note>no claim number</Note></Claim>");
		store("LDM-3", "<Claim><ClaimNumber>LDM-3</ClaimNumber></Claim>");
		List<MessageHolderDTO> ready = service.getMessagesReadyForTransfer();
		assertEquals(3, ready.size());

		assertEquals(ServiceReturnType.PROCESSED, service.transferMessage(ready.get(0)));
		assertEquals(ServiceReturnType.FATAL_ERROR, service.transferMessage(ready.get(1)));
		assertEquals("ClaimNumber is missing in Claim", ready.get(1).getErrorMessage());
		// Claim LDM-3 already has a refused message, and the next message for that claim comes
		// back held; the held row counts neither as an error nor as processed.
		assertEquals(ServiceReturnType.HELD_FOR_PROCESSING, service.transferMessage(ready.get(2)));

		List<MessageHolderDTO> errors = service.getAllMessagesWithErrors();
		assertEquals(1, errors.size());
		assertEquals("LDM-3", errors.get(0).getClaimNumber());
		assertEquals("ClaimNumber is missing in Claim", errors.get(0).getErrorMessage());
		// the processed row and the refused row are no longer ready; the held one still is
		ready = service.getMessagesReadyForTransfer();
		assertEquals(1, ready.size());
		assertEquals("<Claim><ClaimNumber>LDM-3</ClaimNumber></Claim>", ready.get(0).getMessage());
	}

	public void testUnreachableServiceStoresTheError() throws Exception {
		store("LDM-4", "<Claim><ClaimNumber>LDM-4</ClaimNumber></Claim>");
		endpoint.stop();
		MessageHolderDTO holder = service.getMessagesReadyForTransfer().get(0);
		// An unreachable endpoint gives ERRORED rather than FATAL_ERROR, yet the error is still
		// stored; the test checks only that its text is present, not what it says.
		assertEquals(ServiceReturnType.ERRORED, service.transferMessage(holder));
		assertEquals(1, service.getAllMessagesWithErrors().size());
		assertNotNull(service.getAllMessagesWithErrors().get(0).getErrorMessage());
	}
}
