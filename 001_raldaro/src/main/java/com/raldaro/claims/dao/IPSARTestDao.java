/*
 * Test-case store: lists every case, fetches one case or its results by integer case ID, and adds
 * a results record under a case ID, so reads and writes of results share that key.
 */
package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.PSARTestDTO;
import com.raldaro.claims.dto.PSARTestResultsDTO;

import java.util.List;

public interface IPSARTestDao extends IBaseDAO
{
	public List<PSARTestDTO> getPSARTestCases()
			throws DataAccessException;
	
	public PSARTestDTO getPSARTestCase(int testCaseID)
			throws DataAccessException;
	
	public List<PSARTestResultsDTO> getPSARTestCaseResults(int testCaseID)
			throws DataAccessException;
	
	public void insertTestCaseResults(int testCaseID, PSARTestResultsDTO psarTestResultsDTO)
			throws DataAccessException;
}
