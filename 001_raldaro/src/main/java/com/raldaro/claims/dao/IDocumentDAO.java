/*
 * Document-status contract: callers list valid documents, fetch those matching an object ID, test
 * completeness by that ID and set a status string, getting an int back from the update.
 */
package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.DocumentDTO;

import java.util.Collection;

public interface IDocumentDAO extends IBaseDAO
{
	/**
	 * Get the collection of all valid documents.
	 */
	public Collection<DocumentDTO> getValidDocuments()
			throws DataAccessException;

	public int updateDocumentStatus(String objectId, String status)
			throws DataAccessException;

	public Collection<DocumentDTO> getDocument(String objectId)
			throws DataAccessException;

	public boolean isDocumentComplete(String objectId)
			throws DataAccessException;

}
