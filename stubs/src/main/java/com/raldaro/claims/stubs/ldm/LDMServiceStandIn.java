// Stand-in for the LDM web service that LDMPushService sends its messages to (the real service
// cannot be had here). A small SOAP 1.1 endpoint on this machine: it reads each request and
// answers from what it received.
package com.raldaro.claims.stubs.ldm;

import com.raldaro.claims.util.security.SSOSecurityHeader;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Answers each request in the body of a SOAP 1.1 reply:
 * <ul>
 * <li>a request whose body holds no element gets a SOAP fault;</li>
 * <li>a request without the SSO security header (wsse:Security with a Username) gets
 *     SuccessStatus false and a StatusMessage saying so;</li>
 * <li>a message without a ClaimNumber element gets SuccessStatus false and a StatusMessage
 *     saying so;</li>
 * <li>any other message gets SuccessStatus true and a StatusMessage naming the claim.</li>
 * </ul>
 * Run it with {@code main [port]}; the URL is http://localhost:port/ldm (port 8089 by default).
 */
public class LDMServiceStandIn {

    public static final String PATH = "/ldm";

    private final HttpServer server;

    public LDMServiceStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(PATH, this::handle);
    }

    public static void main(String[] args) throws Exception {
        LDMServiceStandIn service = new LDMServiceStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        service.start();
        System.out.println("LDM stand-in listening on " + service.getUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + PATH;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            MimeHeaders headers = new MimeHeaders();
            headers.addHeader("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
            SOAPMessage request = MessageFactory.newInstance().createMessage(headers, exchange.getRequestBody());
            SOAPMessage reply = answer(request);
            exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(reply.getSOAPBody().hasFault() ? 500 : 200, 0);
            OutputStream out = exchange.getResponseBody();
            reply.writeTo(out);
            out.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    private static SOAPMessage answer(SOAPMessage request) throws Exception {
        SOAPMessage reply = MessageFactory.newInstance().createMessage();
        SOAPBody body = reply.getSOAPBody();
        Element root = firstElement(request.getSOAPBody());
        if (root == null) {
            SOAPFault fault = body.addFault();
            fault.setFaultCode(new QName(reply.getSOAPPart().getEnvelope().getNamespaceURI(), "Client"));
            fault.setFaultString("The request body holds no message");
            fault.addDetail().addTextNode("empty body");
            return reply;
        }
        String claim = text(root, "ClaimNumber");
        boolean secured = username(request.getSOAPHeader()) != null;
        SOAPElement response = body.addChildElement(new QName("urn:ldm", "LDMResponse"));
        if (!secured) {
            respond(response, false, "Security header is missing");
        } else if (claim == null) {
            respond(response, false, "ClaimNumber is missing in " + root.getLocalName());
        } else {
            respond(response, true, "Received " + root.getLocalName() + " for claim " + claim);
        }
        return reply;
    }

    private static void respond(SOAPElement response, boolean success, String message) throws Exception {
        response.addChildElement(new QName("urn:ldm", "SuccessStatus")).addTextNode(String.valueOf(success));
        response.addChildElement(new QName("urn:ldm", "StatusMessage")).addTextNode(message);
    }

    private static String username(SOAPHeader header) {
        if (header == null) {
            return null;
        }
        Iterator<?> security = header.getChildElements(new QName(SSOSecurityHeader.WSSE_NS, "Security"));
        return security.hasNext() ? text((Element) security.next(), "Username") : null;
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String text(Element element, String localName) {
        org.w3c.dom.NodeList list = element.getElementsByTagNameNS("*", localName);
        return list.getLength() > 0 ? list.item(0).getTextContent().trim() : null;
    }
}
