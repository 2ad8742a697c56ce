package com.raldaro.claims.errorcapturing;

import com.raldaro.claims.errorcapturing.dao.IErrorRecordDAO;

/**
 * Must the implemented by anyone providing a mechanism for
 * handling logging errors and erroneous conditions.
 *
 */
public interface ErrorCapturer {
	
	/**
	 * Logs info related to the given erroneous condition using
	 * a persistence method.
	 * Note: Implementation should NOT rethrow an error or exception
	 * when parsing the CapturableError object.  Exception handling
	 * should be implemented instead.
	 * 
	 * @param error The CapturableError object.
	 */
	public void capture(CapturableError error);

	/**
	 * Retrieves the {@link IErrorRecordDAO} type associate with this type error capturer.
	 * If the type of {@link IErrorRecordDAO} is undefined, then null will be returned.
	 * 
	 * @return IErrorRecordDAO the associated ErrorRecordDAO if defined; null otherwise.
	 */
	public IErrorRecordDAO getErrorRecordDAO();
}
