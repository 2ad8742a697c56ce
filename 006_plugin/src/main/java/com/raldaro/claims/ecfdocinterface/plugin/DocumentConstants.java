/*
 * Holds the property keys, all starting "doc.", that the mail code reads for the SMTP host,
 * sender, recipients, subjects, bodies, metadata attachment name and type, and an ECF URL.
 */
package com.raldaro.claims.ecfdocinterface.plugin;

/**
 * This is the Class to define the property keys
 */

public class DocumentConstants    {


  private DocumentConstants() {
	  //default constructor
  }
  
  public final static String MAIL_HOST = "doc.mail.host";
  public final static String FROM_ADDRESS = "doc.mail.from";
  public final static String TO_ADDRESS = "doc.mail.to";
  public final static String SUBJECT = "doc.mail.subject";
  public final static String MESSAGE = "doc.mail.message";  
  /**
   * The cash-receipt subject is used as a MessageFormat pattern, and any {0} in it gets the
   * receipt number.
   */
  public final static String SUBJECT_CASH_RECEIPT = "doc.mail.subject.cashreceipt";
  public final static String MESSAGE_CASH_RECEIPT = "doc.mail.message.cashreceipt";
  public final static String META_ATTACH_NAME = "doc.metaAttachName";
  public final static String META_MIME_TYPE = "doc.metaMimeType";
  public final static String ECF_URL = "doc.ecf.url";

  
  

}
