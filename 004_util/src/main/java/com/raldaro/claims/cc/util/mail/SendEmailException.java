/*
 * Checked exception raised by MailNotificationUtil when the address lookup or the mail delivery
 * fails.
 */
package com.raldaro.claims.cc.util.mail;

public class SendEmailException extends Exception {
	
	private static final long serialVersionUID = 5182180421376276072L;

	public SendEmailException(String message){
		super(message);
	}
	
	public SendEmailException(String message, Throwable t){
		super(message, t);
	}
}
