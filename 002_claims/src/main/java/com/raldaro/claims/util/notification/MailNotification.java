/*
 * Sends plain-text email with file attachments through JavaMail, using the SMTP host from the
 * properties given to setProperties, which must be called first. notifyException writes an
 * exception's full stack trace to a temporary log file, sends it as an attachment through
 * notifyFileAttachment and deletes the file afterwards. Failures are logged and rethrown as
 * RuntimeException.
 */
package com.raldaro.claims.util.notification;

import com.raldaro.claims.config.ConfigurationException;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggerFactory;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.lang.exception.ExceptionUtils;

public class MailNotification {

	/**
	 * Key read from the supplied properties to get the SMTP host name.
	 */
	public static String MAIL_HOST = "mail.host";
	private static final ILogger logger = LoggerFactory
			.getDefaultLoggerFactory().getLogger(MailNotification.class);

	private Properties emailProperties = null;
	
	public MailNotification(){
		
	}
	public void setProperties(Properties props){
		this.emailProperties = props;
	}

	public void notifyFileAttachment( String from
									  ,String to
									  ,String subject
									  ,String message
									  ,File[] files) throws ConfigurationException {
		
		try {
			
			// Thrown inside the try, so the catch below hands callers this ConfigurationException
			// wrapped in a RuntimeException.
			if(emailProperties == null){
				throw new ConfigurationException("email properties not configured");
			}
			// The host goes into the JVM-wide system properties object, which getDefaultInstance
			// uses for the process-wide default session, so the setting is shared with other code
			// in the process.
			Properties prop = System.getProperties();
			// Setup mail server
			prop.put("mail.smtp.host",emailProperties.getProperty(MAIL_HOST));
			Session session = Session.getDefaultInstance(prop, null);
			MimeMessage msg = new MimeMessage(session);
			msg.setFrom(new InternetAddress(from));
			
			String emailAddDelimiter = ",";
			
			// A null or blank to sends with no To recipients; otherwise it is split on commas,
			// e.g. "a,b" gives two recipients, with each entry passed to InternetAddress
			// untrimmed.
			String[] toEmailAddresses = (to != null && to.trim().length() > 0) ?
					to.split(emailAddDelimiter ) :
					null;
					
			if(toEmailAddresses != null && toEmailAddresses.length > 0){
				
				for(String toEmailAddress : toEmailAddresses){
					msg.addRecipient(Message.RecipientType.TO,
						             new InternetAddress(toEmailAddress));
				}
			}
			msg.setSubject(subject);
			BodyPart messageBodyPart = new MimeBodyPart();
			// Now set the actual message
			messageBodyPart.setText(message);

			// Create a multipart message
			Multipart multipart = new MimeMultipart();
			// Set text message part
			multipart.addBodyPart(messageBodyPart);
			
			// Each file becomes its own attachment part named after the file, with the
			// Content-Type header set to text/plain whatever the file holds.
			if(files != null && files.length > 0){
				// Part two is attachment

				for(File f : files){
					
					DataHandler dataHandler = new DataHandler(new FileDataSource(f));
					
					BodyPart bodyPart = new MimeBodyPart();	
					bodyPart.setDisposition(MimeBodyPart.ATTACHMENT);
					bodyPart.setFileName(f.getName()); 
					bodyPart.setDataHandler(dataHandler);
					bodyPart.setHeader("Content-Type", "text/plain"); 
					multipart.addBodyPart(bodyPart);
				}
			}

			// Send the complete message parts
			msg.setContent(multipart);
			msg.setSentDate(new Date());

			Transport.send(msg);

		} catch (Exception e) {
			logger.error(e.toString());
			throw new RuntimeException(e);
		}
	}

	public void notifyException(String from,String to,String subject,String message,Exception exception){
		File tmpFile[] = new File[1];
		try{
			
			// A null exception means nothing is written or sent.
			if(exception != null){
							
				SimpleDateFormat formatter = new SimpleDateFormat("yyMMdd-HHmmssS");
				
				Date currentDate = new Date();
				
				String dateString = formatter.format(currentDate);

				tmpFile[0] = File.createTempFile("Trace"+dateString, ".log");
			
				logger.info("Temp File - "+tmpFile[0].getAbsolutePath());
			
				// The full stack trace, including nested causes, becomes the attachment text.
				String stackTrace = ExceptionUtils.getFullStackTrace(exception);
				
				FileWriter emailAttach = new FileWriter(tmpFile[0]);

				emailAttach.write(stackTrace);

				emailAttach.flush();

				emailAttach.close();
			
				this.notifyFileAttachment(from, to, subject, message, tmpFile);
			}

		}catch(Exception e){
			logger.error(e.toString());
			throw new RuntimeException(e);
		}finally{
			// No temp file exists when there was no exception to report
			if(tmpFile[0] != null){
				// Runs whether sending succeeded or failed, so the trace file does not outlive the
				// call.
				tmpFile[0].delete();
			}
		}
	}
}
