/*
 * Builds a multipart MIME email that carries a document attachment, with host, sender, subject and
 * body text read from the given properties. Its one static method sets the SMTP host, creates the
 * message with its sender and comma-separated recipients, and then branches on attMetaData. With
 * metadata, it uses the general subject and body and adds a second attachment from metaFile.
 * Without it, it uses the cash-receipt subject and body and rewrites the attachment name. The
 * message is returned unsent.
 */
package com.raldaro.claims.ecfdocinterface.plugin;

import com.guidewire.logging.LoggerCategory;

import java.io.File;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class MimeMessageBuilder {

	private static final LoggerCategory logger = new LoggerCategory(LoggerCategory.PLUGIN, "IDocumentContentSource");
	
	private MimeMessageBuilder() {
		// default constructor
	}
	
	public static MimeMessage buildMessage(File document,
			File metaFile,
			String docMimeType,
			boolean attMetaData,
			String docAttachName,
			Properties docEmailProperties,
			String toAddress) throws MessagingException, AddressException {
			
		// These are the JVM-wide system properties, so the host set here is visible to all other
		// code in the process.
		Properties prop = System.getProperties();
		prop.put("mail.smtp.host", docEmailProperties.getProperty(DocumentConstants.MAIL_HOST));
		// getDefaultInstance returns the JVM-wide default session, which is created from these
		// properties on first use and reused by later calls.
		Session session = Session.getDefaultInstance(prop, null);

		MimeMessage msg = new MimeMessage(session);
		msg.setFrom(new InternetAddress(docEmailProperties.getProperty(DocumentConstants.FROM_ADDRESS)));
		// "a@x,b@y" gives two TO recipients; InternetAddress throws AddressException on a
		// malformed entry.
		List<String> toAddresses = Arrays.asList(toAddress.split(","));
		for (String address: toAddresses) {
			msg.addRecipient(Message.RecipientType.TO, new InternetAddress(address));
		}
		BodyPart messageBodyPart = new MimeBodyPart();
		//  Email docname format is docname_cashreceipt#.docext, change it to docname.docext
		if (!attMetaData) {
			// Lookaheads split only at the last underscore and the last dot, so "claim_123.pdf"
			// gives ["claim","123","pdf"]. A name with neither character gives one token, and
			// tokens[1] then throws ArrayIndexOutOfBoundsException.
			String[] tokens = docAttachName.split("_(?=[^_]*$)|\\.(?=[^.]*$)");
			// For "claim_123.pdf" the subject's {0} becomes "123".
			Object[] crnum = { tokens[1] };
			msg.setSubject(MessageFormat.format(docEmailProperties.getProperty(DocumentConstants.SUBJECT_CASH_RECEIPT), crnum));
			messageBodyPart.setText(docEmailProperties.getProperty(DocumentConstants.MESSAGE_CASH_RECEIPT));
			// "claim_123.pdf" becomes "claim.pdf" and "claim.html" stays "claim.html"; only the
			// last underscore and last dot separate tokens, so underscores in docname are kept.
			docAttachName = tokens[0] + "." + (tokens[1].equals("html") ? tokens[1] : tokens[2]); // only for cash receipts
		} else {
			messageBodyPart.setText(docEmailProperties.getProperty(DocumentConstants.MESSAGE));
			msg.setSubject(docEmailProperties.getProperty(DocumentConstants.SUBJECT));
		}

		Multipart multipart = new MimeMultipart();
		multipart.addBodyPart(messageBodyPart);

		// Create the document message part
		messageBodyPart = new MimeBodyPart();
		// FileDataSource reads the file only when the message is written, so the file must still
		// exist when the caller sends it.
		DataHandler dataHandler = new DataHandler(new FileDataSource(document));
		
		messageBodyPart.setDisposition(Part.ATTACHMENT);
		messageBodyPart.setFileName(docAttachName);
		messageBodyPart.setDataHandler(dataHandler);
		// Set after the data handler, so the caller's MIME type replaces the type the data source
		// would supply.
		messageBodyPart.setHeader("Content-Type", docMimeType);
		multipart.addBodyPart(messageBodyPart);

		logger.info("mime-type doc=" + messageBodyPart.getContentType());

		if (attMetaData) {
			messageBodyPart = new MimeBodyPart();
			DataSource metaSource = new FileDataSource(metaFile);
			messageBodyPart.setDataHandler(new DataHandler(metaSource));
			messageBodyPart.setFileName(docEmailProperties.getProperty(DocumentConstants.META_ATTACH_NAME));
			messageBodyPart.setDisposition(Part.ATTACHMENT);
			messageBodyPart.setHeader("Content-Type", docEmailProperties.getProperty(DocumentConstants.META_MIME_TYPE));
			multipart.addBodyPart(messageBodyPart);
		}
		// Put parts in message
		msg.setContent(multipart);
		msg.setSentDate(new Date());
		
		// messageBodyPart now refers to the last part added: the metadata part if there is one,
		// otherwise the document part.
		logger.info("mime-type xml=" + messageBodyPart.getContentType());
		logger.info("msg=" + msg);

		return msg;
	}
	
}
