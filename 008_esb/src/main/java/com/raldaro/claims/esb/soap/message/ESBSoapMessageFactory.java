package com.raldaro.claims.esb.soap.message;

import com.raldaro.claims.esb.message.ESBMessageException;
import com.raldaro.claims.esb.message.ESBMessageFactory;
import com.raldaro.claims.esb.message.IESBMessage;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class ESBSoapMessageFactory extends ESBMessageFactory {
	/**
	 * Default creation method does not implement security.
	 */
	public IESBMessage createMessage(String sourceString) throws ESBMessageException {
        // Plain message: platform default charset and no security header.
        return createMessage(sourceString, null, false);
	}
	
	/**
	 * Generates an IESBMessage with default encoding and security header (if desired)
	 * @param sourceString
	 * @param addSecurity
	 * @return IESBMessage
	 * @throws ESBMessageException
	 */
	public IESBMessage createMessage(String sourceString, boolean addSecurity) throws ESBMessageException {
       return createMessage(sourceString, null, addSecurity);
	}
	
	/**
	 * Generates an IESBMessage with non-default encoding
	 * @param sourceString
	 * @param encoding
	 * @return IESBMessage
	 * @throws ESBMessageException
	 */
	public IESBMessage createMessage(String sourceString, String encoding) throws ESBMessageException {
        return createMessage(sourceString, encoding, false);
	}
	
	/**
	 * Generates an IESBMessage with non-default encoding and security header (if desired)
	 * @param sourceString
	 * @param encoding
	 * @param addSecurity
	 * @return IESBMessage
	 * @throws ESBMessageException
	 */
	public IESBMessage createMessage(String sourceString, String encoding, boolean addSecurity) throws ESBMessageException {
		
		ByteArrayInputStream inputStream = null;
		
		try {
			MessageFactory msgFactory = MessageFactory.newInstance();
			SOAPMessage soapMessage = msgFactory.createMessage(); 
			
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness keeps element namespaces intact when the parsed document is
			// placed in the SOAP body.
			factory.setNamespaceAware(true);
			// Reject DOCTYPE declarations to prevent external entity resolution
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			
			// A null, empty or whitespace-only encoding falls back to the platform default
			// charset. An unknown encoding name raises UnsupportedEncodingException, an
			// IOException, which is reported below as "Could not parse message."
			if (encoding != null && encoding.trim().length() > 0) {
				inputStream = new ByteArrayInputStream(sourceString.getBytes(encoding));
			} else {
				inputStream = new ByteArrayInputStream(sourceString.getBytes());
			}
			
			Document document = builder.parse(inputStream); 
			
			SOAPBody soapBody = soapMessage.getSOAPBody();
			// The parsed root element becomes the body content, so sourceString must be a single
			// well-formed XML document.
			soapBody.addDocument(document);
			
			ESBSoapMessage message = new ESBSoapMessage();
			// Security header failures escape from here as RuntimeException, not
			// ESBMessageException.
			message.setSoapMessage(soapMessage, addSecurity);
			
			return message;
		} catch (SOAPException se) {
			throw new ESBMessageException("Could not create message.", se);
		} catch (ParserConfigurationException pce) {
			throw new ESBMessageException("Could not parse message.", pce);
		} catch (SAXException sex) {
			throw new ESBMessageException("Could not parse message.", sex);
		} catch (IOException ioe) {
			throw new ESBMessageException("Could not parse message.", ioe);
		} finally {
			// inputStream stays null if getBytes fails before the stream is created.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ioe) {
					// Ignore when unable to close input stream.
				}
				
			}
		}
	}
}
