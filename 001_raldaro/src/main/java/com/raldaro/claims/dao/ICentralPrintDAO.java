package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.CentralPrintDTO;

/**
 * Records are updated and deleted by a long id. Processed records come back as an array rather
 * than a collection.
 */
public interface ICentralPrintDAO extends IBaseDAO
{
	/**
	 * Adds the record into the central print table
	 *
	 * @param record
	 *
	 * @throws DataAccessException
	 */
	public void addCentralPrintRecord(CentralPrintDTO record)
			throws DataAccessException;

	/**
	 * Delete the central print record from the table
	 *
	 * @param id
	 *
	 * @return
	 *
	 * @throws DataAccessException
	 */
	public boolean deleteCentralPrintByID(long id)
			throws DataAccessException;

	/**
	 * Gets the processed records
	 *
	 * @return
	 *
	 * @throws DataAccessException
	 */
	public CentralPrintDTO[] getProcessedRecords()
			throws DataAccessException;

	/**
	 * Updates the processed status of the database
	 *
	 * @param id
	 *
	 * @throws DataAccessException
	 */
	public void updateProcessedRecord(long id)
			throws DataAccessException;
}
