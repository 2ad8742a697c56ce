package com.raldaro.claims.util.security;

import com.raldaro.claims.env.Environment;

import java.util.Properties;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

/**
 * Adds the SSO security header (a WS-Security UsernameToken) to an outgoing SOAP message. The
 * user and password are the keys sso.user and sso.password of security.properties, which sits
 * beside this class; its key pp is the passphrase of the database credentials.
 */
public final class SSOSecurityHeader
{
    public static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    public static final String SSO_USER = "sso.user";
    public static final String SSO_PASSWORD = "sso.password";

    private SSOSecurityHeader()
    {
    }

    public static void addSecurityHeader(SOAPMessage message) throws Exception
    {
        Properties props = Environment.getInstance().createPropertiesForClass(SSOSecurityHeader.class, "security.properties");

        SOAPHeader header = message.getSOAPHeader();
        if (header == null)
        {
            header = message.getSOAPPart().getEnvelope().addHeader();
        }
        SOAPElement token = header.addChildElement("Security", "wsse", WSSE_NS).addChildElement("UsernameToken", "wsse");
        token.addChildElement("Username", "wsse").addTextNode(props.getProperty(SSO_USER, ""));
        token.addChildElement("Password", "wsse").addTextNode(props.getProperty(SSO_PASSWORD, ""));
        message.saveChanges();
    }
}
