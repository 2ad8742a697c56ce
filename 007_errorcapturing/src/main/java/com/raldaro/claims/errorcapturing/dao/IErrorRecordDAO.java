package com.raldaro.claims.errorcapturing.dao;

import java.util.Collection;

/**
 * DAO for persisting error information.
 * 
 * 
 */
public interface IErrorRecordDAO {

	/**
	 * Retrieve the error record of the given recordId for the given process name.
	 * 
	 * @param processName 	The name of the process the error belongs to.
	 * @param recordId 		The id of the error record.
	 * @return ErrorRecordDTO	The populated error record.
	 * @throws Exception Any exception that occurs.
	 */
	public ErrorRecordDTO getErrorRecord(String processName, int recordId) throws Exception;
	
	/**
	 * Retrieve all the error records for a given process name.
	 * 
	 * @param processName The name of the process the error belongs to.
	 * @return Collection	A collection of {@link ErrorRecordDTO} objects.
	 * @throws Exception Any exception that occurs.
	 */
	public Collection<?> getAllErrorRecordsForProcess(String processName) throws Exception;
	
	/**
	 * Adds an error record to a persistence source.  The recordId and lastUpdated fields 
	 * of the returned ErrorRecordDTO are NOT set by user during creation.
	 * 
	 * @param errorRecordDTO The {@link ErrorRecordDTO} to persist.
	 * @return ErrorRecordDTO The ErrorRecord that was just created, if successful.  
	 * 						  This is a result object enforcing the fact that a errorRecordDTO
	 * 						  that was given earlier to the DAO must go through the saving process
	 * 						  before being considered for further processing.
	 * @throws Exception Any exception that occurs.
	 */
	public ErrorRecordDTO addErrorRecord(ErrorRecordDTO errorRecordDTO) throws Exception;
}
