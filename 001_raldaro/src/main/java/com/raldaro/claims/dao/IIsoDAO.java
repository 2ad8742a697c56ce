package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.IsoDTO;

import java.util.List;

/**
 * Iso queue dao interface
 */
public interface IIsoDAO extends IBaseDAO
{
	/**
	 * Add a new message to the staging database.
	 *
	 * @param messageDTO
	 *
	 * @return
	 *
	 * @throws DataAccessException
	 */
	public boolean addMessageToExternalDB(IsoDTO messageDTO)
			throws DataAccessException;

	/**
	 * Get a list of object id's.
	 *
	 * @return
	 *
	 * @throws DataAccessException
	 */
	public List<String> getListToProcess()
			throws DataAccessException;

	/**
	 * Given a specific object id, return all of the associated messages.
	 *
	 * @param objectID
	 *
	 * @return
	 *
	 * @throws DataAccessException
	 */
	public List<IsoDTO> getMessagesByObjectID(String objectID)
			throws DataAccessException;

	/**
	 * Update the database record to show that the record has now been processed.
	 *
	 * @param id
	 *
	 * @return
	 *
	 * @throws DataAccessException
	 */
	public boolean setProcessed(int id)
			throws DataAccessException;

	/**
	 * Update the database record to show that the record has not been processed.
	 *
	 * @param objectID
	 *
	 * @return
	 *
	 * @throws DataAccessException
	 */
	public boolean setNotProcessed(String objectID)
			throws DataAccessException;
}
