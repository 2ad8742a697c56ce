package com.raldaro.claims.dao.policyexport;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.policyexport.PolicyExportTransactionDTO;

/**
 * Export DAO for policy data; each call writes one PolicyExportTransactionDTO to the external
 * database.
 */
public interface IPolicyExportTransactionDAO {
    
    
    /**
     * This method adds messages to the external database.
     * 
     * @param policyExportDTO
     * @throws DataAccessException 
     */
    public void addMessageToExternalDB(PolicyExportTransactionDTO policyExportDTO) throws DataAccessException;
    
    
}
