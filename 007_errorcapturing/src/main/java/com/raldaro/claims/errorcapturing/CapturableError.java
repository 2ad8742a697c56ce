package com.raldaro.claims.errorcapturing;

/**
 * An error suitable for processing by any ErrorCapturer implementations.
 * Any implementors of this interface wishing to use the ErrorCapturer 
 * utility should make sure it stores enough information to persist
 * an error record.  It should be able to describe the process in which 
 * this error occurred, an error message and/or description, any 
 * internal exception (which is referred to as the cause) that triggered
 * this error condition, and any data related to the error.  It is up to 
 * the individual implementing classes to decide what constitutes data 
 * related to the error.  
 * 
 */
public interface CapturableError {
	
	/**
	 * The name of the process in which this error was logged.
	 * 
	 * @return String
	 */
	public String getProcessName();
	
	/**
	 * The error message or description of this error.
	 * 
	 * @return String
	 */
	public String getErrorMessage();
	
	/**
	 * Get the Exception that caused this error condition, if any. 
	 * 
	 * @return Throwable
	 */
	public Throwable getCauseOfError();
	
	/**
	 * 
	 * Get any data related to this error condition.
	 * 
	 * @return String
	 */
	public String getErrorData();
}
