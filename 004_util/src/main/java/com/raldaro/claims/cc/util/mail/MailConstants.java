/*
 * Shared string constants: most are keys for entries in a Properties object, and two are date
 * patterns, one slash-separated and one underscore-separated. MailNotificationUtil implements this
 * interface and reads MAIL_FROM and MAIL_TO from its Properties.
 */
package com.raldaro.claims.cc.util.mail;

public interface MailConstants {
	public static final String FILE_SEPARATOR = "file.separator";
	public static final String DEFAULT_DATE_FORMAT = "MM/dd/yyyy";	
	public static final String EMAIL_MESSAGE = "mail.message";
	public static final String MAIL_FROM = "mail.from";
	public static final String MAIL_TO = "mail.to";
	public static final String TESTING_MAIL_FROM = "mail.testing.from";
	public static final String TESTING_MAIL_TO = "mail.testing.to";
	public static final String LA_REPORT_MESSAGE = "report.message";
	public static final String REPORT_DATE_FORMAT="MM_dd_yyyy";
	public static final String CC_ENV = "cc.env";
	public static final String ENV_LEVEL = "ENV_LEVEL";
}
