package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.ClaimsProducerExtractDTO;

import java.util.Collection;

/**
 * Interface to implemented by all IClaimsProducerExtractDAO instances.
 */
public interface IClaimsProducerExtractDAO extends IBaseDAO
{
	/**
	 * Get the collection of claims-producer extracts that have not had a cheque created.
	 */
	public Collection<ClaimsProducerExtractDTO> getValidClaimsProducerExtracts(String endTime)
			throws DataAccessException;
}
