/*
 * SOAP form of a bus message, pairing the SAAJ message with the URL that ESBSoapService.send posts
 * it to.
 */
package com.raldaro.claims.esb.soap.message;

import com.raldaro.claims.esb.message.IESBMessage;

import java.net.URL;

import javax.xml.soap.SOAPMessage;

public interface IESBSoapMessage extends IESBMessage {
	public SOAPMessage getSoapMessage();
	public void setSoapMessage(SOAPMessage message);
	
	public URL getUrl();
	public void setUrl(URL url);
}
