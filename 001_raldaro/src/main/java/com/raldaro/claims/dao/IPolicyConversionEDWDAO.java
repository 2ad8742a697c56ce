package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;

import java.sql.Connection;

/**
 * buildConnection hands the caller a Connection, and getPolicyInEDWStaging reports presence only,
 * as a boolean.
 */
public interface IPolicyConversionEDWDAO extends IBaseDAO{

	/**
	 * @Description: buildConnection(). This service creates the JDBC connection
	 */
	public Connection buildConnection() throws DataAccessException;
	/**
	 * @Description: getPolicyInEDWStaging(). This service returns true if policy number present in EDW staging
	 * otherwise returns false
	 */
	public boolean getPolicyInEDWStaging(String policyNumber) throws DataAccessException;
}
