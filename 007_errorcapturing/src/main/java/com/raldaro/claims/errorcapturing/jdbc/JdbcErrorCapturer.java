package com.raldaro.claims.errorcapturing.jdbc;

import com.raldaro.claims.errorcapturing.ErrorCapturer;
import com.raldaro.claims.errorcapturing.dao.ErrorRecordDTO;

/**
 * This class is responsible for capturing error information
 * specific to JDBC.  For now, this is limited to information
 * to be placed in the error records database.
 * 
 */
public class JdbcErrorCapturer extends JdbcErrorCapturerAbs implements ErrorCapturer {
		
	public JdbcErrorCapturer(String driver, String url, String user, String password) { 
		super(driver, url, user, password);
	}

	@Override
	public void performErrorCapture(JdbcCapturableError error) {
    	// A new record is made for each error. Its id stays -1 until the DAO assigns one, and its
    	// status is always "Error".
    	ErrorRecordDTO errorRecord = new ErrorRecordDTO(error.getProcessName());
    	errorRecord.setMessage(error.getErrorMessage());
    	errorRecord.setCause(error.getCauseOfError());
    	errorRecord.setPayload(error.getErrorData());
    	errorRecord.setStatus("Error");

    	// Failures are printed to stderr and not rethrown, keeping ErrorCapturer's rule that
    	// capture must not throw.
    	try {  getErrorRecordDAO().addErrorRecord(errorRecord);  }
    	catch(Exception adaEx) {
    		System.err.println("Exception attempting to add error record to database.");
    		System.err.println(errorRecord);
    		adaEx.printStackTrace(System.err);
    	}
    }
}
