package com.raldaro.claims.dao;

import com.raldaro.claims.dto.ErrorRecordDTO;

import java.util.Collection;

/**
 * Interface to implemented by all IErrorRecordDAO instances.
 */
public interface IErrorRecordDAO extends IBaseDAO
{
	/**
	 * Gets the unique ER ID for the specified process name.
	 */
	public int getProcessId(String processName);

	/**
	 * Gets the specified error record for the specified process id.
	 */
	public ErrorRecordDTO getErrorRecord(int processId, int errorRecordId);

	/**
	 * Gets all error records for the specified process id.
	 */
	public Collection<?> getAllErrorRecordsForProcess(int processId);

	/**
	 * Adds an error record to the specified process id.
	 */
	public ErrorRecordDTO addErrorRecord(int processId, ErrorRecordDTO errorRecord);
}
