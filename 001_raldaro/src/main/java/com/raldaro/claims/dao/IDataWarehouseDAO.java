package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.DataWarehouseDTO;

/**
 * Only insertion is offered here; reset comes from IBaseDAO.
 */
public interface IDataWarehouseDAO extends IBaseDAO
{
	/**
	 * Adds the record into ACC_PAID
	 *
	 * @param record
	 *
	 * @throws DataAccessException
	 */
	public void addDataWarehouseRecord(DataWarehouseDTO record)
			throws DataAccessException;
}
