package com.raldaro.claims.errorcapturing.mail.log4j;

import com.raldaro.claims.errorcapturing.CapturableError;
import com.raldaro.claims.errorcapturing.ErrorCapturer;
import com.raldaro.claims.errorcapturing.exception.SmtpCapturableErrorException;
import com.raldaro.claims.errorcapturing.mail.SmtpCapturableError;
import com.raldaro.claims.errorcapturing.mail.SmtpErrorCapturer;

import org.apache.log4j.Appender;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Defines a log4j extension that will send SmtpCapturableErrors to a designated
 * SMTP server.
 * 
 * @see SmtpCapturableError
 * @see CapturableError
 */
public class GAICSmtpAppender extends AppenderSkeleton implements Appender {
	/**
	 * Created once per appender; close leaves it in place.
	 */
	private ErrorCapturer _capturer = new SmtpErrorCapturer();
	private String _to;
	private String _from;
	private String _subject;
	private String _smtpHost;

	protected void append(LoggingEvent event) {
		// Events with no SmtpCapturableError in the message or throwable give null and are
		// dropped.
		CapturableError e = getSmtpCapturableError(event);
		if(e != null)
			_capturer.capture(e);
	}
	
	/**
	 * Either the LoggingEvent is or encapsulates the SmtpCapturableError...
	 * so we might have to handle it.
	 * @param event Log4J logging event in question
	 * @return CapturableError to be captured, if any
	 */
	private CapturableError getSmtpCapturableError(LoggingEvent event) {
		// The message wins over the throwable if both qualify. Only SmtpCapturableErrorException
		// instances get the appender's to, from, subject and host, replacing their own values even
		// when a setting is null. Other implementations keep theirs.
		SmtpCapturableError e = null;
		if(event.getMessage() instanceof SmtpCapturableError)
			e = (SmtpCapturableError) event.getMessage();
		else if(event.getThrowableInformation() != null &&
				event.getThrowableInformation().getThrowable() instanceof SmtpCapturableError)
			e = (SmtpCapturableError) event.getThrowableInformation().getThrowable();
		
		//Add the configured settings to the exception, if it is safely assumed a exception
		if(e instanceof SmtpCapturableErrorException) {
			((SmtpCapturableErrorException) e).setFromAddress(getFrom());
			((SmtpCapturableErrorException) e).setToAddress(getTo());
			((SmtpCapturableErrorException) e).setSubject(getSubject());
			((SmtpCapturableErrorException) e).setHost(getSMTPHost());
		}
		return e;
	}
	
	public String getTo() {
		return _to;
	}

	public void setTo(String to) {
		this._to = to;
	}

	public String getFrom() {
		return _from;
	}

	public void setFrom(String from) {
		this._from = from;
	}

	public String getSubject() {
		return _subject;
	}

	public void setSubject(String subject) {
		this._subject = subject;
	}

	public void setSMTPHost(String smtpHost) {
		this._smtpHost = smtpHost;
	}
	
	public String getSMTPHost() {
		return _smtpHost;
	}
	
	/**
	 * The mail body is the error's own message, not a formatted event.
	 */
	public boolean requiresLayout() {
		return false;
	}
	
	public void close() {
	}
}
