package com.raldaro.claims.errorcapturing.mail;

import com.raldaro.claims.errorcapturing.CapturableError;
import com.raldaro.claims.errorcapturing.ErrorCapturer;
import com.raldaro.claims.errorcapturing.dao.IErrorRecordDAO;

import org.apache.commons.lang.NotImplementedException;

/**
 * Defines a type of ErrorCapturer that sends the CapturableError to a mailing
 * address through SMTP.
 * 
 * @see SmtpCapturableError
 */
public abstract class SmtpErrorCapturerAbs implements ErrorCapturer {
	
	/**
	 * (non-Javadoc)
	 * @see com.raldaro.claims.errorcapturing.ErrorCapturer#capture
	 */
	public void capture(CapturableError e) {
		// Any other CapturableError, including null, is silently ignored.
		if(e instanceof SmtpCapturableError)
			performErrorCapture((SmtpCapturableError) e);
	}
	
	/**
	 * Called only from capture, always with a non-null SmtpCapturableError.
	 */
	public abstract void performErrorCapture(SmtpCapturableError e);
	
	/**
	 * Not implemented yet; always throws NotImplementedException.
	 */
	public IErrorRecordDAO getErrorRecordDAO() {
		throw new NotImplementedException(
			"This method is not implemented yet.  " +
			"Until there is a need, do not use this.");
	}
}
