package com.raldaro.claims.dao.providerexport;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.providerexport.ProviderExportTransactionDTO;

/**
 * Export DAO for provider data; each call writes one ProviderExportTransactionDTO to the external
 * database.
 */
public interface IProviderExportTransactionDAO {
    
    
    /**
     * This method adds messages to the external database.
     * 
     * @param providerExportDTO
     * @throws DataAccessException 
     */
    public void addMessageToExternalDB(ProviderExportTransactionDTO providerExportDTO) throws DataAccessException;
    
    
}
