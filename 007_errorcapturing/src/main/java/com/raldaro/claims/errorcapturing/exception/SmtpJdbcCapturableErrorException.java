package com.raldaro.claims.errorcapturing.exception;

import com.raldaro.claims.errorcapturing.jdbc.JdbcCapturableError;
import com.raldaro.claims.errorcapturing.mail.SmtpCapturableError;

/**
 * An error condition suitable for processing by any JdbcErrorCapturerAbs 
 * implementations.  The reason why this class is an exception
 * in addition to having its own specific members is because exceptions
 * can include not only messages but also can reference internal causes
 * in the case where one exception encapsulates another.  These details 
 * can be very useful in reporting an erroneous condition.
 * 
 */
public class SmtpJdbcCapturableErrorException extends SmtpCapturableErrorException implements JdbcCapturableError, SmtpCapturableError {

	private static final long serialVersionUID = -4489397894978705928L;
	
	public SmtpJdbcCapturableErrorException(String processName, String message) {
		// Only the String-data form exists in this class. The untyped null therefore needs no
		// cast, unlike in the superclass.
		this(processName, message, null, null);
	}
	
	public SmtpJdbcCapturableErrorException(String processName, Throwable cause) {
		this(processName, null, cause , null);
	}
	
	public SmtpJdbcCapturableErrorException(String processName, String message, Throwable cause) {
		this(processName, message, cause, null);
	}
	
	public SmtpJdbcCapturableErrorException(String processName, String message, String data) {
		this(processName, message, null, data);
	}
	
	public SmtpJdbcCapturableErrorException(String processName, Throwable cause, String data) {
		this(processName, null, cause, data);
	}
	
	/**
	 * Implements both interfaces, so JDBC and SMTP capturers each accept the same error.
	 * Attachments are built by the superclass constructor.
	 */
	public SmtpJdbcCapturableErrorException(String processName, String message, Throwable cause, String data) {
		super(processName, message, cause, data);
	}
}
