package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.LitAdvisorHeaderDTO;

/**
 * Interface to implemented by all ILitAdvisorHeaderDAO instances.
 */
public interface ILitAdvisorHeaderDAO extends IBaseDAO
{
	/**
	 * Get a LitAdvisorHeader record with the batchID.
	 */
	public LitAdvisorHeaderDTO getHeaderRecord(LitAdvisorHeaderDTO header)
			throws DataAccessException;

	/**
	 * Add a LitAdvisorHeader record.
	 */
	public void insertHeaderRecord(LitAdvisorHeaderDTO header)
			throws DataAccessException;

	/**
	 * Update a LitAdvisorHeader record.
	 */
	public void updateHeaderRecord(LitAdvisorHeaderDTO header)
			throws DataAccessException;

}
