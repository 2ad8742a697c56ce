/*
 * JAX-WS handler that calls SSOSecurityHeader to add the security header to outbound messages
 * only, and lets inbound messages and faults through unchanged. It never stops the chain by
 * returning false; if the header cannot be added, the failure is rethrown as RuntimeException.
 */
package com.raldaro.claims.soap.handler;

import com.raldaro.claims.util.security.SSOSecurityHeader;

import java.util.Collections;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Adds the SSO security header to every outbound SOAP message; inbound messages pass unchanged.
 */
public class SOAPHeaderHandler implements SOAPHandler<SOAPMessageContext> {

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        // A missing direction property counts as inbound, so no header is added.
        Boolean outbound = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
        if (outbound != null && outbound.booleanValue()) {
            try {
                SSOSecurityHeader.addSecurityHeader(context.getMessage());
            } catch (Exception e) {
                throw new RuntimeException("Unable to add security information into SOAPMessage's header! " + e.getMessage(), e);
            }
        }
        return true;
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        return true;
    }

    @Override
    public void close(MessageContext context) {
    }

    @Override
    public Set<QName> getHeaders() {
        // Names no header blocks, so the runtime is told this handler understands none.
        return Collections.emptySet();
    }
}
