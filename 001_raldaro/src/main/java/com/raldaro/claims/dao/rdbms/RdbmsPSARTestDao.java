/*
 * Reads PSAR test cases and their recorded results from two tables and appends new results. Each
 * public method borrows its own connection through getConnection, runs one query, maps rows with
 * populateTestCase or populateResult, and releases connection, statement and result set in
 * finally. Any failure, including a runtime one thrown while mapping a row, is rethrown as
 * DataAccessException.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.IPSARTestDao;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.PSARTestDTO;
import com.raldaro.claims.dto.PSARTestResultsDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class RdbmsPSARTestDao extends RdbmsBaseDAO implements IPSARTestDao {
	
	private static final String GET_ALL_TEST_CASES = "select * from PSARTestPolicy";
	private static final String GET_TEST_CASE = "select * from PSARTestPolicy where id = ?";
	/**
	 * Returns at most five result rows for one test case, sorted by psarVersion ascending and,
	 * within one version, newest testDate first.
	 */
	private static final String GET_TEST_CASE_BY_ID = "select top 5 * from PSARTestResults where testCaseID = ? order by psarVersion, testDate desc";
	/**
	 * A positional insert with no column list, so the four values must follow the table's column
	 * order: test case ID, duration, date, version.
	 */
	private static final String INSERT_TEST_CASE_RESULT = "insert into PSARTestResults values(?,?,?,?)";
	
	public RdbmsPSARTestDao(ConnectionPool connectionPool) {
        super(connectionPool);
    }
	
	@Override
	public List<PSARTestDTO> getPSARTestCases() throws DataAccessException {
		Connection conn = null;
		ResultSet rs = null;
		Statement stmt = null;
		
		List<PSARTestDTO> testCases = new ArrayList<PSARTestDTO>();
		try {
			 conn = getConnection();
			 stmt = conn.createStatement();
			 rs = stmt.executeQuery(GET_ALL_TEST_CASES);
			 // An empty table yields an empty list, never null.
			 while(rs.next()){
				 PSARTestDTO testCase = populateTestCase(rs);
				 testCases.add(testCase);
			 }
		} catch (Exception e) {
			throw new DataAccessException(e);
		} finally{
			DatabaseUtil.closeDatabaseResources(conn, stmt, rs);
		}
		 
		return testCases;
	}
	
	@Override
	public PSARTestDTO getPSARTestCase(int testCaseID) throws DataAccessException {
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		
		PSARTestDTO returnCase = null;
		try {
			 conn = getConnection();
			 stmt = conn.prepareStatement(GET_TEST_CASE);
			 stmt.setInt(1, testCaseID);
			 rs = stmt.executeQuery();
			 
			 // The loop keeps the last matching row; with no match the method returns null.
			 while(rs.next()){
				 returnCase = populateTestCase(rs);
			 }
		} catch (Exception e) {
			throw new DataAccessException(e);
		} finally{
			DatabaseUtil.closeDatabaseResources(conn, stmt, rs);
		}
		
		return returnCase;
	}
	
	@Override
	public List<PSARTestResultsDTO> getPSARTestCaseResults(int testCaseID) throws DataAccessException {
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		
		List<PSARTestResultsDTO> testCaseResults = new ArrayList<PSARTestResultsDTO>();
		try {
			 conn = getConnection();
			 stmt = conn.prepareStatement(GET_TEST_CASE_BY_ID);
			 stmt.setInt(1, testCaseID);
			 rs = stmt.executeQuery();
			 while(rs.next()){
				 PSARTestResultsDTO testCase = populateResult(rs);
				 testCaseResults.add(testCase);
			 }
		} catch (Exception e) {
			throw new DataAccessException(e);
		} finally{
			DatabaseUtil.closeDatabaseResources(conn, stmt, rs);
		}
		
		return testCaseResults;
	}
	
	private PSARTestResultsDTO populateResult(ResultSet rs) throws SQLException {
		PSARTestResultsDTO t = new PSARTestResultsDTO();
		// getDate keeps only the date part of testDate, as an SQL date.
		t.setDatetime(rs.getDate("testDate"));
		t.setTestCaseID(rs.getInt("testCaseID"));
		t.setTestDuration(rs.getInt("testDuration"));
		t.setPsarVersion(rs.getString("psarVersion"));
		
		return t;
	}

	@Override
	public void insertTestCaseResults(int testCaseID, PSARTestResultsDTO testResults) throws DataAccessException {
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		
		try {
			 conn = getConnection();
			 stmt = conn.prepareStatement(INSERT_TEST_CASE_RESULT);
			 stmt.setInt(1, testCaseID);
			 stmt.setInt(2, testResults.getTestDuration());
			 // The java.util.Date is converted to java.sql.Date through its millisecond value; a
			 // null datetime throws here and surfaces as DataAccessException.
			 stmt.setDate(3, new java.sql.Date(testResults.getDatetime().getTime()));
			 stmt.setString(4, testResults.getPsarVersion());
			 stmt.execute();
		} catch (Exception e) {
			throw new DataAccessException(e);
		} finally{
			// rs is never assigned in this method, so only the connection and statement are
			// released.
			DatabaseUtil.closeDatabaseResources(conn, stmt, rs);
		}
	}
	
	private PSARTestDTO populateTestCase(ResultSet rs) throws SQLException {
		PSARTestDTO testCase = new PSARTestDTO();
		testCase.setId(rs.getInt("id"));
		testCase.setDescription(rs.getString("description"));
		testCase.setPolicy(rs.getInt("policy"));
		testCase.setThreshold(rs.getInt("threshold"));
		// A null lossDate column makes getTimestamp return null and this line throw, which the
		// calling method wraps as DataAccessException.
		testCase.setLossDate(new java.util.Date(rs.getTimestamp("lossDate").getTime()));
		testCase.setLossType(rs.getString("lossCode"));
		 
		return testCase;
	}
}
