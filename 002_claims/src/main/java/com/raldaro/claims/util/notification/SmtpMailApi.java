/*
 * Builds and sends MIME email over SMTP through JavaMail. Instances come from static factories and
 * are cached by their properties, so equal host settings share one instance. Every send overload
 * funnels into the eight-argument send, with string recipient lists first split by
 * parseRecipients; that method creates a new session from the instance's properties on each call.
 */
package com.raldaro.claims.util.notification;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.lang.StringUtils;

public class SmtpMailApi {
    //~ Static fields/initializers /////////////////////////////////////////////

    /**
     * The default smtp host
     */
    private static final String _DEFAULT_SMTP_HOST = "localhost";

    /**
     * The SMTP host property key that is used to access the SMTP host property.
     */
    public static final String SMTP_HOST_CONFIG_KEY = "mail.smtp.host";
    
    /**
     * Alternate host property key; when present its value is copied to the SMTP host property.
     */
    public static final String GAI_SMTP_HOST_CONFIG_KEY = "mail.host";
    
    /**
     * The mime type for html messages
     */
    public static final String MIME_HTML = "text/html";
    
    /**
     * The mime type for plain text messages
     */
    public static final String MIME_PLAIN_TEXT = "text/plain";

    /**
     * Cache of instances keyed by their SMTP properties
     */
    private static Map<Properties,SmtpMailApi> _INSTANCES = new HashMap<Properties,SmtpMailApi>();
    
    //~ Instance fields ////////////////////////////////////////////////////////

    /**
     * The SMTP properties for the sender
     */
    private Properties _smtpProperties;

    /**
     * A comma or a semicolon separates addresses in a recipient string.
     */
    private static final String _RECIPIENT_DELIMITERS = ",;";
    //~ Methods ////////////////////////////////////////////////////////////////
    
    public static SmtpMailApi getDefaultInstance() {
    	// A new Properties object on each call, but its content always equals the earlier ones, so
    	// the cache returns the same instance after the first call.
    	Properties p = new Properties();
    	
    	p.setProperty(SMTP_HOST_CONFIG_KEY,_DEFAULT_SMTP_HOST);
    	
        return getInstance(p);
    }

    public static SmtpMailApi getInstance(String smtpHost) {
    	Properties properties = new Properties();
    	properties.setProperty(SMTP_HOST_CONFIG_KEY,smtpHost);
    	
        return getInstance(properties);
    }
    
    /**
     * The caller's Properties object is modified: a mail.host value overwrites mail.smtp.host. It
     * is then the cache key, and Properties compares by content, so separate objects with the same
     * entries map to one instance, e.g. getInstance("h") twice returns the same object.
     */
    public static SmtpMailApi getInstance(Properties properties) {
    	
    	String value = properties.getProperty(GAI_SMTP_HOST_CONFIG_KEY);
    	if(value!= null){
    		properties.setProperty(SMTP_HOST_CONFIG_KEY,value);
    	}
    	
        if (!_INSTANCES.containsKey(properties)) {
            _INSTANCES.put(properties,new SmtpMailApi(properties));
        }

        return _INSTANCES.get(properties);
    }

    /**
     * Private so instances come only from the caching factories.
     */
    private SmtpMailApi(Properties smtpProperties) {
        _smtpProperties = smtpProperties;
    }

    public void send(String toRecipients, String subject, String message, String from) throws Exception {
    	send(toRecipients, subject, message, (List<DataSource>)null, from);
    }

    public void send(String toRecipients, String subject, String message, String from, String contentType) throws Exception {
    	send(toRecipients, subject, message, (List<DataSource>)null, from, contentType);
    }

    /**
     * The recipient string is split into an array and used as To; Cc and Bcc are null.
     */
    public void send(String toRecipients, String subject, String message, List<DataSource> dataSources, String from) throws Exception {
    	String[] tos = parseRecipients(toRecipients);
    	send(tos, (String[]) null, (String[]) null, subject, message, dataSources, from);
    }

    public void send(String toRecipients, String subject, String message, List<DataSource> dataSources, String from, String contentType) throws Exception {
      String[] tos = parseRecipients(toRecipients);
      send(tos, (String[]) null, (String[]) null, subject, message, dataSources, from, contentType);
    }
    
    /**
     * A null content type makes the body plain text.
     */
    public void send(String[] toRecipients,  String[] ccRecipients, String[] bccRecipients,
                     String subject, String message, List <DataSource> dataSources, String from) throws Exception {
    	send(toRecipients, ccRecipients, bccRecipients, subject, message, dataSources, from, null);
    } 
    
    public void send(String[] toRecipients,  String[] ccRecipients, String[] bccRecipients,
                     String subject, String message, List <DataSource> dataSources, String from, String contentType) throws Exception {

        // -- create session --
        Session session = Session.getInstance(_smtpProperties);
        // The session above is created per send from this instance's properties, not taken from
        // the JVM-wide default session.
        Message msg = new MimeMessage(session);

        // -- set the sender --
        msg.setFrom(new InternetAddress(from));

        // -- add "to" recipients --
        for (int i = 0; i < toRecipients.length; i++) {
            // toRecipients must not be null while cc and bcc may be; an empty array sends with no
            // To recipients.
            msg.addRecipient(Message.RecipientType.TO, new InternetAddress(toRecipients[i]));
        }

        // -- add "cc" recipients --
        if (ccRecipients != null) {
            for (int i = 0; i < ccRecipients.length; i++) {
                msg.addRecipient(Message.RecipientType.CC, new InternetAddress(ccRecipients[i]));
            }
        }

        // -- add "bcc" recipients --
        if (bccRecipients != null) {
            for (int i = 0; i < bccRecipients.length; i++) {
                msg.addRecipient(Message.RecipientType.BCC, new InternetAddress(bccRecipients[i]));
            }
        }

        // -- set the subject --
        if (subject != null) {
            msg.setSubject(subject);
        }
        // -- set the message content --
        Multipart multipart = null;

        // A null message adds no body part, so the mail carries only attachments, or no content at
        // all when there are none.
        if (message != null) {
        	multipart = new MimeMultipart();

            BodyPart messageBodyPart = new MimeBodyPart();
            // A non-blank content type is used as given, e.g. "text/html; charset=UTF-8";
            // otherwise setText sends plain text.
            if (contentType != null && contentType.trim().length() > 0) {
            	messageBodyPart.setContent(message, contentType);
            } else {
            	messageBodyPart.setText(message);
            }
            multipart.addBodyPart(messageBodyPart);
            
        }
        
        // -- add attachments --
        if (dataSources != null && !dataSources.isEmpty()) {
            Iterator<DataSource> iter = dataSources.iterator();

            while (iter.hasNext()) {
                DataSource ds = iter.next();
                BodyPart bp = new MimeBodyPart();
                // Each data source becomes an attachment part named by its getName and read
                // through a DataHandler when the message is written.
                bp.setDisposition(Part.ATTACHMENT);
                bp.setFileName(ds.getName());
                bp.setDataHandler(new DataHandler(ds));
                 // Needed because the multipart is created earlier only when there is a message
                 // body.
                 if (multipart == null) {
                	 multipart = new MimeMultipart();
                 }
                 multipart.addBodyPart(bp);
            }

        }
        
        // Content is set only when there is a body or an attachment.
        if (multipart != null) {
        	msg.setContent(multipart);
        }
        
        msg.setSentDate(Calendar.getInstance().getTime());

        // -- send the message --
        Transport.send(msg);
    }
    
    /**
     * Splits on commas and semicolons, trims each token and drops blanks, e.g. "a, ;b" gives
     * ["a","b"]; a null string makes StringTokenizer throw NullPointerException.
     */
    private static String[] parseRecipients(String recipients) {
      StringTokenizer tokens = new StringTokenizer(recipients, _RECIPIENT_DELIMITERS);
      final List<String> tmp = new ArrayList<String>(tokens.countTokens());
      while (tokens.hasMoreTokens()) {
        String s = StringUtils.trimToNull(tokens.nextToken());
        if (s != null) {
          tmp.add(s);
        }
      }
      return tmp.toArray(new String[tmp.size()]);
    }
    
}
