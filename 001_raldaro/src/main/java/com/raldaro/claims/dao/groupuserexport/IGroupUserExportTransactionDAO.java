package com.raldaro.claims.dao.groupuserexport;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.groupuserexport.GroupUserExportTransactionDTO;

/**
 * Interface to GroupUserExportTransactionDAO.
 */
public interface IGroupUserExportTransactionDAO {
    
    
    /**
     * This method adds messages to the external database.
     * 
     * @param groupUserExportDTO
     * @throws DataAccessException 
     */
    public void addMessageToExternalDB(GroupUserExportTransactionDTO groupUserExportDTO) throws DataAccessException;
    
}
