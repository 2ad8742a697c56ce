/*
 * Takes the single handler from SOAPHeaderHandlerResolver and runs it on two empty SOAP messages
 * through a proxy context. The outbound message must gain a WS-Security Username read from
 * security.properties; the inbound message must keep an empty header.
 */
package com.raldaro.claims.soap.handler;

import java.lang.reflect.Proxy;
import java.util.List;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import junit.framework.TestCase;

/**
 * The handler the resolver hands out adds the SSO header (security.properties) to outbound
 * messages only.
 */
public class SOAPHeaderHandlerTest extends TestCase {

	@SuppressWarnings("unchecked")
	public void testOutboundMessagesGetTheSecurityHeader() throws Exception {
		List<Handler> chain = new SOAPHeaderHandlerResolver().getHandlerChain(null);
		assertEquals(1, chain.size());
		Handler<SOAPMessageContext> handler = chain.get(0);

		SOAPMessage outbound = MessageFactory.newInstance().createMessage();
		assertTrue(handler.handleMessage(context(outbound, true)));
		// Takes the first Username element in the WS-Security namespace; the expected value comes
		// from the test copy of security.properties.
		String user = outbound.getSOAPHeader().getElementsByTagNameNS(
				"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", "Username")
				.item(0).getTextContent();
		assertEquals("claims", user);

		SOAPMessage inbound = MessageFactory.newInstance().createMessage();
		assertTrue(handler.handleMessage(context(inbound, false)));
		// An inbound message is left with no header children at all.
		assertFalse(inbound.getSOAPHeader().getChildElements().hasNext());
	}

	/**
	 * Builds a minimal SOAPMessageContext as a dynamic proxy, so that only the calls the handler
	 * makes need answers.
	 */
	private static SOAPMessageContext context(final SOAPMessage message, final boolean outbound) {
		return (SOAPMessageContext) Proxy.newProxyInstance(SOAPMessageContext.class.getClassLoader(),
				new Class<?>[] { SOAPMessageContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("getMessage")) {
						return message;
					}
					// A lookup of MESSAGE_OUTBOUND_PROPERTY gets the chosen direction, and any
					// other key gets null.
					return MessageContext.MESSAGE_OUTBOUND_PROPERTY.equals(args[0]) ? Boolean.valueOf(outbound) : null;
				});
	}
}
