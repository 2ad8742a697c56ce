package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;

/**
 * Interface that all IxxxDAO's must implement.
 */
public interface IBaseDAO
{
	/**
	 * Resets the DAO to undo any changes made since the last transaction boundary.
	 */
	public void reset()
			throws DataAccessException;
}
