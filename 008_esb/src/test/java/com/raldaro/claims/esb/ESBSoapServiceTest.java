/*
 * Tests the SOAP ESB client against a local LDM service that setUp starts on a free port and
 * tearDown stops. Messages come from the SOAP message factory, with or without a WS-Security
 * header, are given the endpoint URL and are passed to the service's send. The reply is checked as
 * text or, in the last test, parsed by Transform with StatusHandler into the text of its status
 * messages. A fault reply surfaces as ESBSoapFaultException and an unreachable endpoint as
 * ESBCouldNotSendException.
 */
package com.raldaro.claims.esb;

import com.raldaro.claims.esb.exception.ESBCouldNotSendException;
import com.raldaro.claims.esb.message.ESBMessageFactory;
import com.raldaro.claims.esb.soap.ESBSoapFaultException;
import com.raldaro.claims.esb.soap.message.ESBSoapMessage;
import com.raldaro.claims.esb.soap.message.ESBSoapMessageFactory;
import com.raldaro.claims.esb.transform.ITransformer;
import com.raldaro.claims.esb.transform.Transform;
import com.raldaro.claims.logging.LoggerFactory;
import com.raldaro.claims.stubs.ldm.LDMServiceStandIn;

import java.net.URL;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import junit.framework.TestCase;

/**
 * The ESB SOAP client against the LDM stand-in endpoint.
 */
public class ESBSoapServiceTest extends TestCase {

	private static final String CLAIM = "<Claim xmlns=\"urn:claims\"><ClaimNumber>C-100</ClaimNumber></Claim>";

	private LDMServiceStandIn endpoint;
	private IESBService service;
	private ESBSoapMessageFactory messages;

	protected void setUp() throws Exception {
		// Port 0 lets the endpoint choose a free port, which getUrl then reports.
		endpoint = new LDMServiceStandIn(0);
		endpoint.start();
		service = ESBServiceFactory.getESBServiceFactory(ESBServiceFactory.SOAP_FACTORY).createService();
		messages = (ESBSoapMessageFactory) ESBMessageFactory.getESBMessageFactory(ESBMessageFactory.SOAP_FACTORY);
	}

	protected void tearDown() {
		endpoint.stop();
	}

	/**
	 * Builds a message with or without the security header, points it at url and returns the reply
	 * as text.
	 */
	private String send(String xml, boolean addSecurity, String url) throws Exception {
		ESBSoapMessage message = (ESBSoapMessage) messages.createMessage(xml, addSecurity);
		message.setUrl(new URL(url));
		return service.send(message).toString();
	}

	public void testMessageWithAndWithoutSecurityHeader() throws Exception {
		ESBSoapMessage secured = (ESBSoapMessage) messages.createMessage(CLAIM, true);
		assertTrue(secured.toString().indexOf("<wsse:Username>claims</wsse:Username>") > 0);
		assertTrue(secured.toString().indexOf("C-100") > 0);

		String reply = send(CLAIM, true, endpoint.getUrl());
		assertTrue(reply, reply.indexOf("<SuccessStatus>true<") > 0);

		reply = send(CLAIM, false, endpoint.getUrl());
		// Without the header the endpoint still answers normally, with a false status and the
		// missing-header text rather than a fault.
		assertTrue(reply, reply.indexOf(">false<") > 0 && reply.indexOf("Security header is missing") > 0);
	}

	public void testFaultAndUnreachableEndpoint() throws Exception {
		ESBSoapMessage empty = (ESBSoapMessage) messages.createMessage(CLAIM);
		// An emptied body draws a fault, which send raises as ESBSoapFaultException carrying the
		// Rejected details.
		empty.getSoapMessage().getSOAPBody().removeContents();
		empty.setUrl(new URL(endpoint.getUrl()));
		try {
			service.send(empty);
			fail("a fault reply must be thrown");
		} catch (ESBSoapFaultException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().indexOf("Rejected Details=\"empty body\"") > 0);
		}
		// Once the endpoint is stopped its URL no longer answers, and send must report that as
		// ESBCouldNotSendException.
		endpoint.stop();
		try {
			send(CLAIM, true, endpoint.getUrl());
			fail("an unreachable URL must fail");
		} catch (ESBCouldNotSendException expected) {
		}
	}

	/** Collects the text of every StatusMessage element. */
	public static class StatusHandler extends DefaultHandler implements ITransformer {
		private final ArrayList<String> objects = new ArrayList<String>();
		private StringBuilder text;

		public void startElement(String uri, String localName, String qName, Attributes atts) {
			// Every start tag resets the buffer, and only a qualified name ending in StatusMessage
			// opens one, so a prefixed ns:StatusMessage matches too while text of other elements,
			// child elements included, is dropped.
			text = qName.endsWith("StatusMessage") ? new StringBuilder() : null;
		}

		public void characters(char[] ch, int start, int length) {
			if (text != null) text.append(ch, start, length);
		}

		public void endElement(String uri, String localName, String qName) {
			// Any end tag that closes an open buffer records its text, and the buffer is cleared
			// so text between elements is ignored.
			if (text != null) objects.add(text.toString());
			text = null;
		}

		public ArrayList<?> getObjects() {
			return objects;
		}
	}

	public void testTransformParsesTheReplyIntoObjects() throws Exception {
		String reply = send(CLAIM, true, endpoint.getUrl());
		ArrayList<?> objects = new Transform(LoggerFactory.getDefaultLoggerFactory().getLogger(getClass()))
				.transformResponse(reply, new StatusHandler());
		// The success reply holds a single StatusMessage: Received Claim for claim C-100.
		assertEquals("[Received Claim for claim C-100]", objects.toString());
	}
}
