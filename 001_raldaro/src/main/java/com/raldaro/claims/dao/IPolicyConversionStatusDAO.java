/*
 * Contract for reading and writing per-policy conversion status records, keyed by company code and
 * policy number and carried as PolicyConversionStatusDTO. Callers can add a record, fetch one,
 * update its status with a user, test whether it exists, list records not yet completed, and query
 * a list filtered by company, policy, maxSusp, status and a start and end date.
 */
package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.PolicyConversionStatusDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public interface IPolicyConversionStatusDAO extends IBaseDAO {
	
	public boolean addPolicyRecord(PolicyConversionStatusDTO polRecord) throws DataAccessException ;
	
	public PolicyConversionStatusDTO getPolicyRecord(String companyCode, String policyNumber) throws DataAccessException;
	
	public boolean updatePolicyRecord(String companyCode, String policyNumber, String status, String user) throws DataAccessException;
	
	public boolean policyExists(String companyCode, String policyNumber) throws DataAccessException;
	
	public Collection<PolicyConversionStatusDTO> getNonCompletedPolicies() throws DataAccessException ;
	
	public ArrayList<PolicyConversionStatusDTO> getFilteredPolicies(String companyCode, String policyNumber,
			String maxSusp, String polStatus, Date startDate, Date endDate) throws DataAccessException ;
}
