/*
 * Extends the capturable error with the fields an SMTP sender needs: recipient, sender, host,
 * subject and a list of attachments. Construction turns the cause into a stack-trace text
 * attachment. It turns the data, given as a String or a File, into a second attachment, so at most
 * two are added. The subject is built when it is read: it is prefixed with the process name, and a
 * default is used when none was set.
 */
package com.raldaro.claims.errorcapturing.exception;

import com.raldaro.claims.errorcapturing.mail.SmtpCapturableError;
import com.raldaro.claims.util.notification.StringDataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataSource;
import javax.activation.FileDataSource;

import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * An error condition suitable for processing by any SmtpErrorCapturerAbs 
 * implementations.  Any implementors of this interface wishing to use the
 * SmtpErrorCapturerAbs utility should make sure it stores enough information to send
 * a message based on SMTP protocol.  It should be able to fetch the to and from
 * address along with any attachments, the subject line and message.
 * 
 */
public class SmtpCapturableErrorException extends CapturableErrorException implements SmtpCapturableError {

	private static final long serialVersionUID = -8343329532265658890L;
	private static final String _DEFAUL_SUBJECT_SUFFIX = "Application Error Message";
	
	private String _to;
	private String _from;
	private String _host;
	
	/**
	 * Only the init methods fill this list, during construction; getAttachments returns this same
	 * list, so changes made by callers show up here.
	 */
	private List<DataSource> _attachments = new ArrayList<DataSource>(2);
	private String _subject;
	/**
	 * Tells getSubject that _subject still holds the raw text from setSubject and has not been
	 * prefixed with the process name yet.
	 */
	private boolean _subjectChanged = false;
	
	/**
	 * The (String) casts select the String-data constructor; a bare null would match both the
	 * String and File four-argument constructors and would not compile.
	 */
	public SmtpCapturableErrorException(String processName, String message) {
		this(processName, message, null, (String)null);
	}
	
	public SmtpCapturableErrorException(String processName, Throwable cause) {
		this(processName, null, cause, (String)null);
	}
	
	public SmtpCapturableErrorException(String processName, String message, Throwable cause) {
		this(processName, message, cause, (String)null);
	}
	
	public SmtpCapturableErrorException(String processName, String message, String data) {
		this(processName, message, null, data);
	}
	
	public SmtpCapturableErrorException(String processName, Throwable cause, String data) {
		this(processName, null, cause, data);
	}
	
	public SmtpCapturableErrorException(String processName, String message, Throwable cause, String data) {
		super(processName, message, cause, data);
		this.init(processName, message, cause, data);
	}
	
	/**
	 * Calls the three-argument super constructor, so getErrorData stays null; the file reaches the
	 * mail only as an attachment.
	 */
	public SmtpCapturableErrorException(String processName, String message, Throwable cause, File data) {
		super(processName, message, cause);
		this.init(processName, message, cause, data);
	}

	
	/**
	 * Adds the cause's full stack trace as StackTrace.txt, then the data text as Data.txt, in that
	 * order; a null cause or null data adds nothing for that part.
	 */
	private void init(String processName, String message, Throwable cause, String data) {
		if (cause != null) {
			String stackTrace = ExceptionUtils.getFullStackTrace(cause);
			_attachments.add(new StringDataSource("StackTrace.txt", stackTrace));
		}
		
		if (data != null)
			_attachments.add(new StringDataSource("Data.txt", data));
	}	
	
	private void init(String processName, String message, Throwable cause, File data) {
		if (cause != null) {
			String stackTrace = ExceptionUtils.getFullStackTrace(cause);
			_attachments.add(new StringDataSource("StackTrace.txt", stackTrace));
		}
		
		// The attachment takes its name and its content from the file itself.
		if (data != null)
			_attachments.add(new FileDataSource(data));
	}	
	
	
	/* (non-Javadoc)
	 * @see com.raldaro.claims.errorcapturing.mail.SmtpCapturableError#getAttachments()
	 */
	@Override
	public List<DataSource> getAttachments() { return _attachments; }
		
	/* (non-Javadoc)
	 * @see com.raldaro.claims.errorcapturing.mail.SmtpCapturableError#getFromAddress()
	 */
	@Override
	public String getFromAddress() { return _from; }
	
	public void setFromAddress(String from) { this._from = from; }
	
	/* (non-Javadoc)
	 * @see com.raldaro.claims.errorcapturing.mail.SmtpCapturableError#getHost()
	 */
	@Override
	public String getHost() { return _host; }

	public void setHost(String host) { this._host = host; }
	
	/* (non-Javadoc)
	 * @see com.raldaro.claims.errorcapturing.mail.SmtpCapturableError#getSubject()
	 */
	@Override
	public String getSubject() { 
		if (_subjectChanged) {
			// Example: for process 'Billing', setSubject('Timeout') gives 'Billing Timeout', and
			// setSubject(null) gives 'Billing Application Error Message'. getProcessName must not
			// be null here, because the StringBuffer(String) constructor rejects null.
			_subject = (_subject == null)? this.getDefaultSubject() :  new StringBuffer( getProcessName() ).append(' ').append(_subject).toString();
			// the process name is prefixed only once per setSubject call
			_subjectChanged = false;
		}
		else if (_subject == null)
			_subject = this.getDefaultSubject();
		
		return _subject; 
	}
	private String getDefaultSubject() {
		return new StringBuffer( getProcessName() ).append(' ').append(_DEFAUL_SUBJECT_SUFFIX).toString();
	}
	
	public void setSubject(String subject) { 
		this._subject = subject; 
		_subjectChanged = true;
	}

	/* (non-Javadoc)
	 * @see com.raldaro.claims.errorcapturing.mail.SmtpCapturableError#getToAddress()
	 */
	@Override
	public String getToAddress() { return _to; }
	
	public void setToAddress(String to) { this._to = to; }
}
