/*
 * Persists error records to the ErrorRecords table using connections from a pool. Adding a record
 * first reads the highest RecordId stored for the same process name and uses the next number. It
 * then inserts one row with the record's fields, so ids count per process rather than across the
 * table. Each step takes its own connection and closes it with its statement and result set in a
 * finally block. The two lookup methods throw NotImplementedException.
 */
package com.raldaro.claims.errorcapturing.jdbc;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.errorcapturing.dao.ErrorRecordDTO;
import com.raldaro.claims.errorcapturing.dao.IErrorRecordDAO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * {@link IErrorRecordDAO} implementation for the JDBC persistence mechanism.
 * 
 *
 */
public class JdbcErrorRecordDAO implements IErrorRecordDAO {
	private final ConnectionPool _pool;
	
	private static final String  _TABLE_NAME	 			 = "ErrorRecords";
	private static final String  _PROCESS_NAME_COLUMN_NAME 	 = "ProcessName";
	private static final String  _RECORD_ID_COLUMN_NAME 	 = "RecordId";
	private static final String  _MESSAGE_COLUMN_NAME 		 = "Message";
	private static final String  _EXCEPTION_COLUMN_NAME 	 = "Exception";
	private static final String  _PAYLOAD_COLUMN_NAME 		 = "Payload";
	private static final String  _STATUS_COLUMN_NAME		 = "Status";
	/**
	 * The columns and placeholders must stay in the same order as the setter calls in
	 * addErrorRecord: process name, record id, message, exception text, payload, status.
	 */
	private static final String  _ADD_ERROR_RECORD_SQL 		 = new StringBuffer("INSERT INTO ").append(_TABLE_NAME).append(" (").append(_PROCESS_NAME_COLUMN_NAME).append(
																", ").append(_RECORD_ID_COLUMN_NAME).append(", ").append(_MESSAGE_COLUMN_NAME).append(", ").append( 
																_EXCEPTION_COLUMN_NAME).append(", ").append(_PAYLOAD_COLUMN_NAME).append(", ").append( 
																_STATUS_COLUMN_NAME).append(") values (?, ?, ?, ?, ?, ?)").toString();
	/**
	 * Scoped by process name; when that process has no rows, MAX still yields one row holding SQL
	 * NULL.
	 */
	private static final String  _GET_MAX_RECORD_ID_SQL      = new StringBuffer("SELECT MAX(").append(_RECORD_ID_COLUMN_NAME).append(") FROM ").append(_TABLE_NAME).append(" WHERE ")
																.append(_PROCESS_NAME_COLUMN_NAME).append(" = ?").toString();

																
	public JdbcErrorRecordDAO(ConnectionPool connectionPool) {
		this._pool = connectionPool;
	}
	
	@Override
	public ErrorRecordDTO addErrorRecord(ErrorRecordDTO errorRecordDTO) throws Exception {
		//check that the error record has a valid process name
		if (errorRecordDTO.getProcessName() == null)
			throw new Exception("Process name cannot be null.  Please make sure the ErrorRecordDTO has a valid process name populated.");
		
		// The id is set on the DTO before the insert, so the returned DTO carries it; if the
		// insert then fails, the DTO still holds the new id.
		errorRecordDTO.setRecordId(this.getNextRecordId(errorRecordDTO.getProcessName()));
		
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null; 
		
		try {
			conn = this._pool.getConnection();
			
			pstmt = conn.prepareStatement(_ADD_ERROR_RECORD_SQL);
			
			pstmt.setString(1, errorRecordDTO.getProcessName());
			pstmt.setInt(2, errorRecordDTO.getRecordId());
			pstmt.setString(3, errorRecordDTO.getMessage());
			// The Exception column receives the cause as full stack-trace text, not as the
			// throwable object.
			pstmt.setString(4, ExceptionUtils.getFullStackTrace(errorRecordDTO.getCause()) );
			pstmt.setString(5, errorRecordDTO.getPayload());
			pstmt.setString(6, errorRecordDTO.getStatus());
			
			// Exactly one inserted row counts as success; any other count is raised as an
			// Exception whose message includes the DTO's toString.
			int noOfRows = pstmt.executeUpdate();
			
			if (noOfRows != 1)
				throw new Exception(new StringBuffer().append(noOfRows).append(" records were inserted while adding new Error Record ").append(errorRecordDTO).toString());
		}
		finally { DatabaseUtil.closeDatabaseResources(conn, pstmt, rs); }
		
		return errorRecordDTO;
	}

	@Override
	public Collection<?> getAllErrorRecordsForProcess(String processName) throws Exception {
		throw new NotImplementedException("This method is not implemented yet.");
	}

	@Override
	public ErrorRecordDTO getErrorRecord(String processName, int recordId) throws Exception {
		throw new NotImplementedException("This method is not implemented yet.");
	}

	//Note that the process name is not the same criteria as table name.
	private int getNextRecordId(String processName) throws Exception {
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null; 
		
		try {
			conn = this._pool.getConnection();
			
			pstmt = conn.prepareStatement(_GET_MAX_RECORD_ID_SQL);
			pstmt.setString(1, processName);
			
			rs = pstmt.executeQuery();
			
			int rowCount = 0;
			// For a process with no records, rs.getInt returns 0 for the SQL NULL, so the first id
			// is 1; when ids up to 4 are stored, the next id is 5.
			int maxRecordId = -1;
			
			while (rs.next()) {
				maxRecordId = rs.getInt(1);
				rowCount++;
			}
			
			// An aggregate query without GROUP BY returns one row, so any other count stops the
			// insert.
			if (rowCount != 1)
				throw new Exception("Expected only one result for SQL " + _GET_MAX_RECORD_ID_SQL);
			
			return manageRecordIdOverflow(maxRecordId);
		}
		catch(SQLException sqlEx) {  throw new Exception(sqlEx);  }
		finally { DatabaseUtil.closeDatabaseResources(conn, pstmt, rs); }
	}
	
	/**
	 * Returns the record id following the given one.
	 * 
	 * @return the next record id
	 * @throws Exception
	 */
	private int manageRecordIdOverflow(int next) throws Exception {
		// Pre-increment returns the value after the given one; for example, 4 gives 5.
		return ++next;
	}
}
