/*
 * Holds a SAAJ SOAP message together with its target URL, can add a security header when the
 * message is set, and serializes the message for logging through toString.
 */
package com.raldaro.claims.esb.soap.message;

import com.raldaro.claims.util.security.SSOSecurityHeader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class ESBSoapMessage implements IESBSoapMessage {

	private SOAPMessage m_message = null;
	private URL m_url = null;
	
	public void setSoapMessage(SOAPMessage message) {
		m_message = message;
	}

	/**
	 * A security failure becomes an unchecked RuntimeException carrying only the cause's message
	 * text, so the factory's checked-exception handling does not see it.
	 */
	public void setSoapMessage(SOAPMessage message, boolean addSecurity) {
		m_message = message;
		
		if (addSecurity) {
			try {
				addSecurityHeader();
			} catch (Exception e) {
				throw new RuntimeException("Unable to add security information into SOAPMessage's header! " + e.getMessage());
			}
		}
	}

	public SOAPMessage getSoapMessage() {
		return m_message;
	}

	public URL getUrl() {
		return m_url;
	}

	public void setUrl(URL url) {
		m_url = url;
	}

	/**
	 * Writes the whole message to an in-memory buffer decoded with the platform default charset;
	 * if writing fails, it falls back to Object's identity string.
	 */
	public String toString() {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			m_message.writeTo(out);
			return out.toString();
		} catch (SOAPException e) {
			return (super.toString());
		} catch (IOException e) {
			return (super.toString());
		}
	}

	private void addSecurityHeader() throws Exception {
		
		if (m_message != null) {
			// Multi-thread protection
			synchronized (this) {
	            SSOSecurityHeader.addSecurityHeader(m_message);
			}
		}
	}
}
