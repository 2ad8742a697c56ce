package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.CheckDTO;

import java.util.Collection;

/**
 * Interface to implemented by all ICheckDAO instances.
 */
public interface ICheckDAO extends IBaseDAO
{
	/**
	 * Add an check.
	 */
	public void addCheck(CheckDTO check)
			throws DataAccessException;

	/**
	 * Gets all checks.
	 */
	public Collection<CheckDTO> getAllChecks()
			throws DataAccessException;

	/**
	 * Gets all NEW checks.
	 */
	public Collection<CheckDTO> getUnprocessedChecks()
			throws DataAccessException;

	/**
	 * Gets the count of checks.
	 */
	public int getCheckCount()
			throws DataAccessException;

	/**
	 * Updates a check.
	 */
	public void updateCheck(CheckDTO check)
			throws DataAccessException;

	/**
	 * Removes all checks that are processed.
	 */
	public void removeProcessedChecks()
			throws DataAccessException;



}
