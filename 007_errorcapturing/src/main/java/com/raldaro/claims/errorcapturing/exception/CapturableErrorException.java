package com.raldaro.claims.errorcapturing.exception;

import com.raldaro.claims.errorcapturing.CapturableError;

/**
 * An error condition suitable for processing by any ErrorCapturer 
 * implementations.  The reason why this class is an exception
 * in addition to having its own specific members is because exceptions
 * can include not only messages but also can reference internal causes
 * in the case where one exception encapsulates another.  These details 
 * can be very useful in reporting an erroneous condition.
 * 
 */
public class CapturableErrorException extends Exception implements CapturableError {

	private static final long serialVersionUID = 2576614441518873685L;

	private String _processName;
	
	private String _data;
	
	public CapturableErrorException(String processName, String message) {
		// Every shorter constructor passes null for the parts it lacks to the four-argument one,
		// so message, cause and data may each be null.
		this(processName, message, null, null);
	}
	
	public CapturableErrorException(String processName, Throwable cause) {
		this(processName, null, cause , null);
	}
	
	public CapturableErrorException(String processName, String message, Throwable cause) {
		this(processName, message, cause, null);
	}
	
	public CapturableErrorException(String processName, String message, String data) {
		this(processName, message, null, data);
	}
	
	public CapturableErrorException(String processName, Throwable cause, String data) {
		this(processName, null, cause, data);
	}
	
	public CapturableErrorException(String processName, String message, Throwable cause, String data) {
		// Message and cause are kept by Exception itself. That is why getErrorMessage and
		// getCauseOfError read them back through getMessage and getCause.
		super(message, cause);
		this._processName = processName;
		this._data = data;
	}
	
	@Override
	public String getErrorData() { return this._data; }
	/**
	 * Data can be replaced after construction, but the process name cannot.
	 */
	public void setErrorData(String data) {  this._data = data;  }
	
	@Override
	public Throwable getCauseOfError()  { return this.getCause();  }
	
	@Override
	public String getErrorMessage()  { return this.getMessage();  }
	
	@Override
	public String getProcessName()  { return this._processName;  }
}
