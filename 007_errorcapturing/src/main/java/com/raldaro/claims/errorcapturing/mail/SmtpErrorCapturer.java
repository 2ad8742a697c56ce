package com.raldaro.claims.errorcapturing.mail;

import com.raldaro.claims.errorcapturing.ErrorCapturer;
import com.raldaro.claims.util.notification.SmtpMailApi;

/**
 * This class will send SmtpCapturableError to a mailing address through the
 * configured SMTP host.
 * 
 * @see SmtpCapturableError
 */
public class SmtpErrorCapturer extends SmtpErrorCapturerAbs implements ErrorCapturer {

	/**
	 * Will send the SmtpCapturableError, to the SMTP server designated in
	 * SmtpCapturableError...  Can handle attachments, etc...
	 */
	public void performErrorCapture(SmtpCapturableError e) {
		// Send failures are printed to System.err and swallowed, so reporting an error never
		// throws back to the caller.
		try {
			// The host comes from each error, so different errors can go through different servers.
			SmtpMailApi instance = SmtpMailApi.getInstance(e.getHost());
			instance.send(e.getToAddress(), 
					e.getSubject(), 
					e.getErrorMessage(), 
					e.getAttachments(), 
					e.getFromAddress());
		} catch (Exception ex) {
			System.err.println("Could not send email for error:");
			System.err.println(e);
			ex.printStackTrace(System.err);
		}
	}
}
