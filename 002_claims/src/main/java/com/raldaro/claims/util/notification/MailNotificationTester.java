/*
 * Sends a real email: it loads notification properties through the environment, causes an
 * ArithmeticException by dividing by zero and passes it to notifyException, so it needs a
 * reachable mail host.
 */
package com.raldaro.claims.util.notification;

import com.raldaro.claims.env.Environment;

import java.util.Properties;

import junit.framework.TestCase;

public class MailNotificationTester extends TestCase {

	public void testMailNotifier() throws Exception {

		Environment env = Environment.getInstance();
		Properties properties = env.createPropertiesForClass(this.getClass(), "notification.properties");
		
		MailNotification notifier = new MailNotification();
		notifier.setProperties(properties);
		try{
			
			int x = 1/0;
			
		}catch(Exception e){
			notifier.notifyException("alerts@company.example",
									 "recipient@company.example", 
									 "Error", 
									 "This is a test message", 
									 e);
		}
	}
}
