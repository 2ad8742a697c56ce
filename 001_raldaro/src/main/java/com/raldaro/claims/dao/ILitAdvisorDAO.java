package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.LitAdvisorDTO;

import java.sql.Date;
import java.util.Calendar;

/**
 * Interface to implemented by all ILitAdvisorDAO instances.
 */
public interface ILitAdvisorDAO extends IBaseDAO
{
	/**
	 * Add a LitAdvisor record.
	 */
	public void addLitAdvisorRecord(LitAdvisorDTO record)
			throws DataAccessException;

	/**
	 * Process LitAdvisor Transaction record.
	 */
	public boolean processRecycleLitAdvisorRecord(LitAdvisorDTO record)
			throws DataAccessException;

	/**
	 * Removes the LitAdvisor records prior to a specified date.
	 */
	public void deleteLitAdvisorRecords(Calendar cal)
			throws DataAccessException;

	/**
	 * Update the LIT_ADVISOR record for a specified bulk id
	 *
	 * @param id
	 *
	 * @throws DataAccessException
	 */
	public void updateForBulkInvoiceByID(long id)
			throws DataAccessException;

	/**
	 * Update the LIT_ADVISOR record for a specified bulk id with error status and messages.
	 *
	 * @param msg
	 * @param status
	 * @param bulkId
	 *
	 * @throws DataAccessException
	 */
	public void updateErrorMsgForBulkInvoiceByID(String msg, int status, long bulkId)
			throws DataAccessException;

	/**
	 * Check whether a record is a duplicate.
	 *
	 * @param record
	 *
	 * @return
	 *
	 * @throws DataAccessException
	 */
	public boolean isDuplicate(LitAdvisorDTO record)
			throws DataAccessException;

	/**
	 * Get the Unprocessed LitAdvisor records.
	 *
	 * @throws DataAccessException
	 */
	public LitAdvisorDTO[] getUnprocessedRecords()
			throws DataAccessException;

	/**
	 * Get the LitAdvisor Records of the given record set (type 0 to 3) whose last update time is
	 * between fromProcessDate and toProcessDate.
	 *
	 * @param type
	 * @param fromProcessDate
	 * @param toProcessDate
	 *
	 * @throws DataAccessException
	 */
	public LitAdvisorDTO[] getRecords(int type, String fromProcessDate, String toProcessDate)
			throws DataAccessException;

	/**
	 * Get the recycled lit advisor record.
	 *
	 * @param record
	 *
	 * @throws DataAccessException
	 */
	public LitAdvisorDTO getRecycledRecord(LitAdvisorDTO record)
			throws DataAccessException;

	/**
	 * Update the record isBehind, recyledDate and invoiceFilename fields.
	 *
	 * @param record
	 *
	 * @throws DataAccessException
	 */
	public void updateRecycleRecord(LitAdvisorDTO record)
			throws DataAccessException;

	/**
	 * Get error records from ERROR_RECORDS table for RECYCLE_PROCESS.
	 *
	 * @throws DataAccessException
	 */
	public LitAdvisorDTO[] getRecycledRecords()
			throws DataAccessException;

	/**
	 * Update records in ERROR_RECORDS.
	 *
	 * @param record
	 *
	 * @throws DataAccessException
	 */
	public void updateErrorRecord(LitAdvisorDTO record)
			throws DataAccessException;

	/**
	 * Get the next bulk process start date.
	 *
	 * @throws DataAccessException
	 */
	public Date getNextBulkProcessStartDate()
			throws DataAccessException;

}
