package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.EFTPaymentDTO;

import java.util.ArrayList;
import java.util.Date;

/**
 * getUnsubmittedRecordsWithSettlDate has three overloads. The type of the second argument picks
 * which one runs: none, a String, or an int.
 */
public interface IEFTPaymentDAO extends IBaseDAO
{
	/**
	 * Adds the record into EFT_PAYMENTS
	 *
	 * @param record
	 *
	 * @throws DataAccessException
	 */
	public void addRecord(EFTPaymentDTO record)
			throws DataAccessException;

	/**
	 * Deletes the record from EFT_PAYMENTS
	 *
	 * @param record
	 *
	 * @return if the delete request was successful
	 *
	 * @throws DataAccessException
	 */
	public boolean removeRecord(EFTPaymentDTO record)
			throws DataAccessException;

	/**
	 * getUnsubmittedRecordsWithSettlDate
	 *
	 * @param settlementDate
	 *
	 * @return ArrayList<EFTPaymentDTO>
	 */
	public abstract ArrayList<EFTPaymentDTO> getUnsubmittedRecordsWithSettlDate(Date settlementDate)
			throws DataAccessException;

	/**
	 * Passing a String second argument selects this overload.
	 */
	public abstract ArrayList<EFTPaymentDTO> getUnsubmittedRecordsWithSettlDate(Date settlementDate, String drMsg)
			throws DataAccessException;

	/**
	 * Passing an int second argument, such as a literal like 50, selects this overload instead of
	 * the String one.
	 */
	public ArrayList<EFTPaymentDTO> getUnsubmittedRecordsWithSettlDate(Date settlementDate, int recordCount)
			throws DataAccessException;

	/**
	 * Flags the record as submitted to all Vendors in EFT_PAYMENTS
	 *
	 * @param record
	 *
	 * @return
	 */
	public abstract boolean markSubmitted(EFTPaymentDTO record)
			throws DataAccessException;

	/**
	 * Gets the total number of records
	 *
	 * @return int
	 *
	 * @throws DataAccessException
	 */
	public int getRecordCount()
			throws DataAccessException;
}
