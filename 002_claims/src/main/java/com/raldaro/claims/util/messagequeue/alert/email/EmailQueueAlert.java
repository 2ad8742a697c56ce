/*
 * Sends queue-suspended and queue-error alerts as HTML email. Each send method first renders a
 * FreeMarker template into the body, then picks the sender and recipient from the loaded
 * properties and hands everything to the shared SMTP client. Templates are read fresh on each
 * send, from the local file system in the LOCAL environment and from a URL elsewhere, so the
 * properties file decides both where templates live and who receives mail. The constructor must
 * have loaded the environment, the properties and the mail client before any send is called.
 */
package com.raldaro.claims.util.messagequeue.alert.email;

import com.raldaro.claims.env.Environment;
import com.raldaro.claims.util.messagequeue.alert.IQueueAlert;
import com.raldaro.claims.util.notification.SmtpMailApi;
import com.guidewire.cc.external.entity.Message;
import com.guidewire.logging.LoggerCategory;

import freemarker.cache.StringTemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;

/**
 * Class containing methods to send email alerts when a queue is suspended or queue errors occur.
 * 
 * 
 */
public class EmailQueueAlert implements IQueueAlert
{

	private Properties properties;
	private Environment env;
	private static LoggerCategory logger = LoggerCategory.MESSAGING;
	private SmtpMailApi mailAPI;

	/**
	 * Loads the environment singleton, this class's properties file and the default SMTP client,
	 * which points at localhost. A failure here is logged and not rethrown, so construction
	 * completes even when configuration cannot be loaded.
	 */
	public EmailQueueAlert() {
		try {
			this.env = Environment.getInstance();
			this.properties = env.createPropertiesForClass(EmailQueueAlert.class, EmailQueueAlertConstants.PROPERTIES_FILENAME);
			this.mailAPI = SmtpMailApi.getDefaultInstance();
			
		} catch (Exception e) {
			logger.error(e);
		}
    }
    
	@Override
    public void sendQueueSuspendedAlert(String queueName) throws Exception
    {
	    // The body is rendered before any address lookup, so a missing or unreadable template
	    // throws before mail is attempted.
	    String emailContent = buildSuspendEmail(queueName);
	    String emailSubject = "ClaimCenter Message Queue Suspended ( " + queueName + " )";
	    String[] mailToAddress = new String[1];
        // The sender is the support address in every environment.
        String mailFromAddress = properties.getProperty(EmailQueueAlertConstants.CLAIMCENTER_SUPPORT_MAIL_PROP);
	    // In PROD the alert goes to the support address; in every other environment it goes to the
	    // testing address and the subject gets the environment's string form and a space in front,
	    // e.g. queue Q1 gives that prefix followed by the fixed text ending in "( Q1 )".
	    if( env.equals(Environment.PROD) ){
	    	mailToAddress[0] = properties.getProperty(EmailQueueAlertConstants.CLAIMCENTER_SUPPORT_MAIL_PROP);
	     } else {	    	 
	    	 mailToAddress[0] = properties.getProperty(EmailQueueAlertConstants.CLAIMCENTER_TESTING_MAILTO_PROP);
	    	 emailSubject = env + " " + emailSubject;
	     }
	    logger.debug("Sending ClaimCenter Message Queue Suspended Email..");
	    
        // One To recipient, no Cc, Bcc or attachments, and an HTML content type so the rendered
        // template is sent as markup.
        mailAPI.send(mailToAddress, null, null, emailSubject, emailContent, null, mailFromAddress, "text/html; charset=UTF-8");
    }

	@Override
	public void sendQueueErrorAlert(Message message, String queueName) throws Exception {
		// Same routing as the suspended alert; only the template, the subject text and the data
		// model differ.
		String emailContent = buildErrorEmail(message, queueName);
		String emailSubject = "ClaimCenter Message Queue Error ( " + queueName + " )";
		String[] mailToAddress = new String[1];
        String mailFromAddress = properties.getProperty(EmailQueueAlertConstants.CLAIMCENTER_SUPPORT_MAIL_PROP);
		if( env.equals(Environment.PROD) ){
	    	 mailToAddress[0] = properties.getProperty(EmailQueueAlertConstants.CLAIMCENTER_SUPPORT_MAIL_PROP);
	     } else {	    	 
	    	 mailToAddress[0] = properties.getProperty(EmailQueueAlertConstants.CLAIMCENTER_TESTING_MAILTO_PROP);
	    	 emailSubject = env + " " + emailSubject;
	     }
		
		logger.debug("Sending ClaimCenter Message Queue Error Email..");
		
		mailAPI.send(mailToAddress, null, null, emailSubject, emailContent, null, mailFromAddress, "text/html; charset=UTF-8");
		
	}
	
	 /**
     * Builds the queue error mail message, using Freemarker library.
     * 
     * @param message
     * @param queueName
     * @return String containing email content
     * @throws Exception
     */
    private String buildErrorEmail(Message message, String queueName) throws Exception
	{
		//Set message details
		String claim = (message.getClaim() != null) ? message.getClaim().toString() : "";
        // Each message field becomes a string with an empty fallback, so every key in the data
        // model has a non-null value when the template reads it.
        String creationTime = (message.getCreationTime() != null) ? message.getCreationTime().toString() : ""; 
        String destinationID = (message.getDestinationID() != null) ? message.getDestinationID().toString() : "";
        String eventName = (message.getEventName() != null) ? message.getEventName() : "";
        String id = (message.getID() != null) ? message.getID().toString() : "";
        String messageRoot = (message.getMessageRoot() != null) ? message.getMessageRoot().toString() : "";
        String payload = (message.getPayload() != null) ? message.getPayload().toString() : "";
        String primaryObject = (message.getPrimaryObject() != null) ? message.getPrimaryObject().toString() : "";
        String publicID = (message.getPublicID() != null) ? message.getPublicID() : "";
        // isRetryable returns a primitive, so no null check is needed; the result is "true" or
        // "false".
        String isRetryable = new Boolean(message.isRetryable()).toString();
        String retryCount = (message.getRetryCount() != null) ? message.getRetryCount().toString() : "";
        String status = (message.getStatus() != null) ? message.getStatus().toString() : "";
        String sendTime = (message.getSendTime() != null) ? message.getSendTime().toString() : "";
        String user = (message.getUser() != null) ? message.getUser().toString() : "";
        String ClaimBusinessUnit = getClaimBusinessUnit(message);
        // The adjuster text is read only when the message has a claim; without a claim both the
        // business unit and the adjuster stay empty.
        String AdjustorName = "";
        if (message.getClaim() != null)
        	{ AdjustorName = (message.getClaim().getAssigneeAndGroupDisplayString() != null) ?
        			message.getClaim().getAssigneeAndGroupDisplayString().toString() : "";}
        
		// Keys here are the variable names the error template refers to; renaming one breaks the
		// matching reference in the template.
		Map<String, Object> queueErrorData = new HashMap<String, Object>();
		queueErrorData.put("to", "ClaimCenter Support");
		queueErrorData.put("from", "ClaimCenter Support");
		queueErrorData.put("queueName", queueName);
		queueErrorData.put("messageClaim", claim);
		queueErrorData.put("messageCreationTime", creationTime);
		queueErrorData.put("messageDestinationID", destinationID);
		queueErrorData.put("messageEventName", eventName);
		queueErrorData.put("messageID", id);
		queueErrorData.put("messageRoot", messageRoot);
		queueErrorData.put("messagePayload", payload);
		queueErrorData.put("messagePrimaryObject", primaryObject);
		queueErrorData.put("messagePublicID", publicID);
		queueErrorData.put("messageRetryable", isRetryable);
		queueErrorData.put("messageRetryCount", retryCount);
		queueErrorData.put("messageSendTime", sendTime);
		queueErrorData.put("messageStatus", status);
		queueErrorData.put("messageSendTime", sendTime);
		queueErrorData.put("messageUser", user);
		queueErrorData.put("messageBusinessUnit", ClaimBusinessUnit);
		queueErrorData.put("messageAdjustor", AdjustorName);
		
		Writer emailOut = new StringWriter();
		// The template file name comes from the properties and is appended to the environment's
		// template path inside getTemplate.
		Template template = getTemplate(properties.getProperty(EmailQueueAlertConstants.QUEUE_ERROR_TEMPLATE_FILENAME_PROP));
		template.process(queueErrorData, emailOut);
		
		return emailOut.toString();
	}
    
    /**
     * Builds the suspended mail message, using Freemarker library.
     * 
     * @param queueName
     * @return String containing email content
     * @throws Exception
     */
    private String buildSuspendEmail(String queueName) throws Exception
    {
    	// The suspended template gets only the fixed to/from labels and the queue name under
    	// messageQueueName, a different key from the error template's queueName.
    	Map<String, Object> queueSuspendData = new HashMap<String, Object>();
    	queueSuspendData.put("to", "ClaimCenter Support");
    	queueSuspendData.put("from", "ClaimCenter Support");
    	queueSuspendData.put("messageQueueName", queueName);
    	
    	Writer emailOut = new StringWriter();
    	Template template = getTemplate(properties.getProperty(EmailQueueAlertConstants.QUEUE_SUSPENDED_TEMPLATE_FILENAME_PROP));
    	template.process(queueSuspendData, emailOut);
    	
    	return emailOut.toString();
    }
    
    /**
     * Get email template freemarker and creates a new template for processing.
     * 
     * @param fileName
     * @return Freemarker template
     * @throws Exception
     */
    private Template getTemplate(String fileName) throws Exception
    {
    	// Path and file name are joined with no separator, so the configured path must end with
    	// one.
    	String templatePath = getTemplatePath();
    	 
    	String inputStreamString;
    	InputStream fis = getInputStream(templatePath + fileName);
    	
    	try {
    		logger.debug("Retrieving Template....");
    		// The \A delimiter matches only at the start of input, so next() returns the whole
    		// stream as one token; an empty template file makes next() throw
    		// NoSuchElementException.
    		inputStreamString = new Scanner(fis,"UTF-8").useDelimiter("\\A").next();
    	} finally {
    		// Closed in finally so the file or URL stream is released even if reading fails.
    		fis.close();
    	}

    	// A new Configuration and a string loader holding just this text under the fixed name
    	// "temp" are built per call, so nothing is cached and each send reads the template again.
    	Configuration cfg = new Configuration();
    	StringTemplateLoader stringLoader = new StringTemplateLoader();
    	stringLoader.putTemplate("temp", inputStreamString);
    	cfg.setTemplateLoader(stringLoader);
    	return cfg.getTemplate("temp");
    }

	/**
	 * Get the template path property for the current environment.
	 * @return template path property value
	 */
	private String getTemplatePath() {
		// LOCAL selects the local path property; every other environment uses the shared path,
		// which getInputStream opens as a URL.
		if (env.equals(Environment.LOCAL)) {
	    	return properties.getProperty(EmailQueueAlertConstants.TEMPLATE_PATH_PROP_LOCAL);
		} else {
	    	return properties.getProperty(EmailQueueAlertConstants.TEMPLATE_PATH_PROP);
		}
	}

	/**
	 * Get InputStream of given file path, depending on environment to read from LOCAL or remote config repo.
	 * @param fullFilePath
	 * @return Inputstream containing file.
	 */
	private InputStream getInputStream(String fullFilePath) throws Exception{

		// Must agree with getTemplatePath: LOCAL paths are opened as files, all others as URLs.
		if (env.equals(Environment.LOCAL)) {
			return new FileInputStream(fullFilePath);
		} else {
			return new URL(fullFilePath).openStream();
		}
	}
	
    /**
     * Get business unit the claim is assigned to.
     * @param message
     * @return String name of business unit
     */
    private String getClaimBusinessUnit(Message message){
    	// Stays empty when the message has no claim.
    	String ClaimBusinessUnit = "";
    	//If Claim has an assigned group get business unit. 
        if (message.getClaim() != null )
            {
                // A claim with no assigned group gets a fixed corporate label.
                if (message.getClaim().getAssignedGroup()== null)
                {
                    ClaimBusinessUnit = "Corporate Claims";
                              
                }
                //See if claim is assigned to a business unit or if have to traverse claim org tree.
                else if("branchoffice".equals(message.getClaim().getAssignedGroup().getGroupType().toString()) || "busunit".equals(message.getClaim().getAssignedGroup().getGroupType().toString())   || "nonclaimsbusunit".equals(message.getClaim().getAssignedGroup().getGroupType().toString()) )
                {
                    // Branch office, business unit and non-claims business unit groups are
                    // reported by their own name.
                    ClaimBusinessUnit = message.getClaim().getAssignedGroup().getName().toString();
                              
                }else
                {
                    // Any other group type reports its parent group's string form, going up one
                    // level only.
                    ClaimBusinessUnit = message.getClaim().getAssignedGroup().getParent().toString();
                }
            }

        return ClaimBusinessUnit;
    	
    }
}
