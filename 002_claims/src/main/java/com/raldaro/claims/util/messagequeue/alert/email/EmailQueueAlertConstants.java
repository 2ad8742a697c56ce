package com.raldaro.claims.util.messagequeue.alert.email;

/**
 * Constant variables used in the {@link EmailQueueAlert} class, located in the properties file.
 *
 */
public class EmailQueueAlertConstants
{
	/**
	 * The keys below are read from this file through Environment.createPropertiesForClass.
	 */
	public static final String PROPERTIES_FILENAME = "EmailQueueAlert.properties";
	//Template path config
	public static final String TEMPLATE_PATH_PROP = "template.storage.path";
	/**
	 * Both path values are prefixed directly to template file names, so each must end with a
	 * separator.
	 */
	public static final String TEMPLATE_PATH_PROP_LOCAL = "template.storage.path.local";
	//Mail addresses used depending on environment
	public static final String CLAIMCENTER_TESTING_MAILTO_PROP = "mail.to.cc.testing";
	public static final String CLAIMCENTER_SUPPORT_MAIL_PROP = "mail.cc.support";
	//Template file name
	public static final String QUEUE_ERROR_TEMPLATE_FILENAME_PROP = "template.file.name.QueueError";
	public static final String QUEUE_SUSPENDED_TEMPLATE_FILENAME_PROP = "template.file.name.QueueSuspended";

}
