package com.raldaro.claims.ecfdocinterface.plugin;

import com.raldaro.claims.config.ConfigurationException;
import com.guidewire.logging.LoggerCategory;

import java.io.File;
import java.util.Map;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

public class SendMailAttachment {

	private String toAddress = "";
	private Properties docEmailProperties = null;
	
	private LoggerCategory logger = LoggerCategory.PLUGIN;

	public SendMailAttachment(Properties docEmailProperties, String envSuffix) {

		this.docEmailProperties = docEmailProperties;
		toAddress = DocumentConstants.TO_ADDRESS;
		// Get to Email address based on Environment
		if (!envSuffix.equals("")) {
			toAddress = toAddress + envSuffix;
		}
		// A missing key only prints a stack trace below; the object is still built with a null
		// address.
		toAddress = docEmailProperties.getProperty(toAddress);

		// validating variables have values                     
        if (toAddress == null) {
			try {
				throw new ConfigurationException("User not found in properties file. Needed to connect to Claim Center");
			} catch (ConfigurationException e) {
				e.printStackTrace();
			}
		}

		logger.debug("Sending email to - " + toAddress );

	}

	/**
	 * This method will send the email with the attachment passed as the parameter
	 * 
	 * @param document
	 * @throws Exception 
	 */

	public void send(
			final File document, final File metaFile,
			final String docName, final String docMimeType, final Map<String,String> mimeTypeExtMap, boolean attMetaData) throws Exception

	{
		logger.info("running send");

		try {

			String docAttachName = generateDocName(docName,docMimeType,mimeTypeExtMap);
			
			MimeMessage msg = MimeMessageBuilder.buildMessage(document, metaFile, docMimeType, attMetaData, docAttachName, docEmailProperties, toAddress);
			
			Transport.send(msg);

		}
		catch (MessagingException me) {
			// MessagingException is logged and rethrown to the caller, like other exceptions.
			logger.info("Exception during email send - " + me);
			throw me;
		}

	}

	private String generateDocName(String docName, String docMimeType, Map<String,String> mimeTypeExtMap) {
	
		// Map values carry the leading dot, like the ".bin" default, because they are appended
		// directly after the base name.
		String value = (mimeTypeExtMap.containsKey(docMimeType)) ? mimeTypeExtMap.get(docMimeType) : ".bin";
		logger.info("Extension = " + value);
		
		// only replace if fn extension is not same as what we expect from the mimetype
		int dotPos = docName.lastIndexOf(".");
		String suffix = "";
		// A name starting with its only dot, like ".profile", counts as having no extension and
		// keeps the whole name.
		if (dotPos > 0) {
			suffix = docName.substring( dotPos + 1);
			suffix = suffix.toLowerCase();
		} else {
			dotPos = docName.length();
		}

		if (suffix != value) {
			// replace extension with what we expect it to be from map
			docName = docName.substring(0, dotPos) + value;
		}

		logger.info("final docName = " + docName);
		
		return docName;
	}
	
}
