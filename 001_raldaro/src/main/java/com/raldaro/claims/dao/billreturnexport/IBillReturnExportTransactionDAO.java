/*
 * Contract for writing one bill return export transaction message to an external database, failing
 * with DataAccessException.
 */
package com.raldaro.claims.dao.billreturnexport;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.billreturnexport.BillReturnExportTransactionDTO;

public interface IBillReturnExportTransactionDAO {
	void addMessageToExternalDB(BillReturnExportTransactionDTO message) throws DataAccessException;
}
