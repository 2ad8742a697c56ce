/*
 * Static helpers that send mail through MailNotification and look up the sender address, and for
 * one overload the recipient address, at runtime. The Properties name ScriptParameter records,
 * IDataObjectAPI finds each record and reads its ParameterValue, and the same Properties are then
 * handed to MailNotification for delivery. Lookup failures and a ConfigurationException from
 * sending both surface as SendEmailException.
 */
package com.raldaro.claims.cc.util.mail;

import com.raldaro.claims.config.ConfigurationException;
import com.raldaro.claims.util.notification.MailNotification;
import com.guidewire.cc.webservices.api.IDataObjectAPI;

import java.io.File;
import java.util.Properties;

/**
 * A shared utility class that performs mail notifications 
 * in ClaimCenter.
 */
public final class MailNotificationUtil implements MailConstants{

	/**
	 * Private so the class, which holds only static methods, is never instantiated.
	 */
	private MailNotificationUtil() {
		
	}
	
	/**
	 * Builds the query expression that findIds uses with alias "sp". For spParam "mail_from" it
	 * returns sp.ParameterName == "mail_from". A null spParam becomes the text null inside the
	 * quotes.
	 */
	public static String createSPParameter(String spParam) {
		StringBuffer sb = new StringBuffer(3);
		sb.append("sp.ParameterName == \"");
		sb.append(spParam);
		sb.append("\"");
			return sb.toString();
	}
	
	/**
	 * Overload for mail with no attachments: it passes a null file array, which the next overload
	 * replaces with an empty one.
	 */
	public static void sendMailNotification(String subject, String message, Properties prop, IDataObjectAPI dataObjApi)
	throws SendEmailException {
		sendMailNotification(null, subject, message, prop, dataObjApi);
	}
		
	/**
	 * Send mail notification with the given report
	 * @param files
	 * @param subject
	 * @param message
	 * @param prop
	 * @param dataObjApi
	 * @throws SendEmailException
	 */
	public static void sendMailNotification(File[] files, String subject, String message, Properties prop, IDataObjectAPI dataObjApi)
	throws SendEmailException { 
		// When prop or dataObjApi is null, nothing is sent and no exception is thrown.
		if(prop != null && dataObjApi != null) {
			if(files == null) {
				files = new File[0];
			}
			String from = "";
			String to = "";
			
			try {
				// Only the first id returned by findIds is used. If no record matches, the
				// resulting index error is caught below like any other lookup failure and rethrown
				// as SendEmailException with its message appended.
				String[] fields = new String[]{"ParameterValue"};
				String[][] result = null;
				
				//mail_from
				result = dataObjApi.getPathValues("ScriptParameter",
						dataObjApi.findIds("ScriptParameter", "sp", createSPParameter(prop.getProperty(MAIL_FROM))).getIds()[0],
						fields);
			 	from = result[0][0];			 	
				
				//mail_to
				result = dataObjApi.getPathValues("ScriptParameter",
						dataObjApi.findIds("ScriptParameter", "sp", createSPParameter(prop.getProperty(MAIL_TO))).getIds()[0],
						fields);
			 	to = result[0][0];			 	
			 	
			} catch(Exception e) {
				throw new SendEmailException("[MailNotificationUtil] Unable to retrieve Mail " +
						"distribution list from ClaimCenter ScriptParameter: " + e.getMessage(), e);
			}
			
			try {
				MailNotification mn = new MailNotification(); 
				mn.setProperties(prop);		
				// Any ConfigurationException from delivery is wrapped with its cause. Other
				// exceptions from MailNotification propagate unchanged.
				mn.notifyFileAttachment(from, to, subject, message, files);
			} catch(ConfigurationException e) {
				throw new SendEmailException("[MailNotificationUtil]: Exception in sending the email for reports", e);
			}
		}
	}
	
	/**
	 * @param prop
	 * @param dataObjApi
	 * @param to
	 * @param subject
	 * @param message
	 * @throws SendEmailException
	 */
	public static void sendMailNotification(Properties prop, IDataObjectAPI dataObjApi, String to, String subject, String message)
	throws SendEmailException { 
		// Only prop is checked here. A null dataObjApi fails inside the lookup and is reported as
		// SendEmailException. The recipient comes from the caller instead of a ScriptParameter.
		if(prop != null) {
			String from = "";
			
			try {
				String[] fields = new String[]{"ParameterValue"};
				String[][] result = null;
				
				//mail_from
				result = dataObjApi.getPathValues("ScriptParameter",
						dataObjApi.findIds("ScriptParameter", "sp", createSPParameter(prop.getProperty(MAIL_FROM))).getIds()[0],
						fields);
			 	from = result[0][0];
			 	
			} catch(Exception e) {
				throw new SendEmailException("[MailNotificationUtil] Unable to retrieve Mail " +
						"distribution list from ClaimCenter ScriptParameter: " + e.getMessage(), e);
			}
			
			try {
				MailNotification mn = new MailNotification(); 
				mn.setProperties(prop);		
				mn.notifyFileAttachment(from, to, subject, message, new File[0]);
			} catch(ConfigurationException e) {
				throw new SendEmailException("[MailNotificationUtil] Exception in sending the email for reports", e);
			}
		}
	}
}
