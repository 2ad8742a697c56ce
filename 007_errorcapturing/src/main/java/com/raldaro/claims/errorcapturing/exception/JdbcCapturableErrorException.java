package com.raldaro.claims.errorcapturing.exception;

import com.raldaro.claims.errorcapturing.jdbc.JdbcCapturableError;

/**
 * An error condition suitable for processing by any JdbcErrorCapturer 
 * implementations.  The reason why this class is an exception
 * in addition to having its own specific members is because exceptions
 * can include not only messages but also can reference internal causes
 * in the case where one exception encapsulates another.  These details 
 * can be very useful in reporting an erroneous condition.
 * 
 */
public class JdbcCapturableErrorException extends CapturableErrorException implements JdbcCapturableError {

	private static final long serialVersionUID = 4512594046504267642L;
	
	/**
	 * Adds no state of its own. Implementing JdbcCapturableError is what makes
	 * JdbcErrorCapturerAbs.capture act on it instead of ignoring it.
	 */
	public JdbcCapturableErrorException(String processName, String message) {
		this(processName, message, null, null);
	}
	
	public JdbcCapturableErrorException(String processName, Throwable cause) {
		this(processName, null, cause , null);
	}
	
	public JdbcCapturableErrorException(String processName, String message, Throwable cause) {
		this(processName, message, cause, null);
	}
	
	public JdbcCapturableErrorException(String processName, String message, String data) {
		this(processName, message, null, data);
	}
	
	public JdbcCapturableErrorException(String processName, Throwable cause, String data) {
		this(processName, null, cause, data);
	}
	
	public JdbcCapturableErrorException(String processName, String message, Throwable cause, String data) {
		super(processName, message, cause, data);
	}
}
