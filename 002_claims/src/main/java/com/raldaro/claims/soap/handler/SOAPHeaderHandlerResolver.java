/*
 * Gives JAX-WS the handler chain to use for a port, holding just one SOAPHeaderHandler.
 */
package com.raldaro.claims.soap.handler;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

public class SOAPHeaderHandlerResolver implements HandlerResolver {

    @Override
    public List<Handler> getHandlerChain(PortInfo portInfo) {
	    // A new list and a new handler are made on each call, so ports never share a handler
	    // instance or a chain.
	    List<Handler> handlerChain = new ArrayList<Handler>();
	    
	    // Every port gets a SOAP header handler.
	    SOAPHeaderHandler hh = new SOAPHeaderHandler();
	    handlerChain.add(hh);
    
	    return handlerChain;
    }
}
