/*
 * Contract for writing one claim export transaction message to an external database, failing with
 * DataAccessException.
 */
package com.raldaro.claims.dao.claimexport;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.claimexport.ClaimExportTransactionDTO;

public interface IClaimExportTransactionDAO {
	void addMessageToExternalDB(ClaimExportTransactionDTO message) throws DataAccessException;
}
