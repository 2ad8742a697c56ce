/*
 * Reads, inserts and updates LitAdvisorHeader_external rows, each holding a request ID, service
 * date, total record count and total payment amount. getHeaderRecord looks up a header matching
 * all four values and returns null when none exists. insertHeaderRecord adds a row, and
 * updateHeaderRecord overwrites the three totals of every row with the given request ID. Each
 * method opens its own connection through the inherited getConnection and closes it in finally,
 * wrapping any failure in DataAccessException.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.ILitAdvisorHeaderDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.LitAdvisorHeaderDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class RdbmsLitAdvisorHeaderDAO extends RdbmsBaseDAO implements ILitAdvisorHeaderDAO {
	
	// constants
	private static final String LAHEADER_EXTERNAL_TABLE = "LitAdvisorHeader_external";
	private static final String ID_COL = "ID";
	private static final String REQUEST_ID_COL = "RequestID";
	private static final String SERVICE_DT_COL = "ServiceDate";
	private static final String TOTAL_RECORD_COUNT_COL = "TotalRecordCount";
	private static final String TOTAL_PYMT_AMT_COL = "TotalPaymentAmt";
	
	/**
	 * Matches on all four values, so a header with the same request ID but a different count or
	 * amount is not found.
	 */
	private static final String SELECT_HEADER_RECORD_SQL = "SELECT " +  ID_COL + "," + REQUEST_ID_COL + "," + SERVICE_DT_COL + "," + 
			TOTAL_RECORD_COUNT_COL + "," + TOTAL_PYMT_AMT_COL + " FROM " + LAHEADER_EXTERNAL_TABLE + " WHERE " + REQUEST_ID_COL + " = ? AND " + SERVICE_DT_COL + " = ? AND " +
			TOTAL_RECORD_COUNT_COL + " = ? AND " + TOTAL_PYMT_AMT_COL + " = ?";
	
	/**
	 * ID is not supplied; its value on the new row comes from the table definition.
	 */
	private static final String INSERT_HEADER_RECORD_SQL = "INSERT INTO " + LAHEADER_EXTERNAL_TABLE + "(" + REQUEST_ID_COL + "," + SERVICE_DT_COL + "," + 
			TOTAL_RECORD_COUNT_COL + "," + TOTAL_PYMT_AMT_COL + ") VALUES (?,?,?,?)";
	
	/**
	 * Keyed by request ID alone, so every row with that request ID gets the new date, count and
	 * amount.
	 */
	private static final String UPDATE_HEADER_RECORD_SQL = "UPDATE " + LAHEADER_EXTERNAL_TABLE + " SET "  + SERVICE_DT_COL + " = ?," + TOTAL_RECORD_COUNT_COL + " = ?," + 
			TOTAL_PYMT_AMT_COL + " = ? WHERE " + REQUEST_ID_COL + " = ?";

	/* (non-Javadoc)
	 * @see com.raldaro.claims.dao.ILitAdvisorHeaderDAO#getHeaderRecord(com.raldaro.claims.dto.LitAdvisorHeaderDTO)
	 */
	@Override
	public LitAdvisorHeaderDTO getHeaderRecord(LitAdvisorHeaderDTO headerRQ) throws DataAccessException {
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		LitAdvisorHeaderDTO header = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(SELECT_HEADER_RECORD_SQL);
			statement.setString(1, headerRQ.getRequestID());
			// getServiceDt is bound directly with setDate, so the DTO holds a java.sql.Date.
			statement.setDate(2, headerRQ.getServiceDt());
			statement.setLong(3, headerRQ.getTotalRecordCount());
			statement.setBigDecimal(4, headerRQ.getTotalPaymentAmt());		
			rs = statement.executeQuery();
			// No match returns null, and the finally block still closes the resources; when
			// several rows match, only the first is read.
			if (!rs.next()) {
				return null;
			}
			header = new LitAdvisorHeaderDTO();			
			header.setID(rs.getLong(ID_COL));
			header.setRequestID(rs.getString(REQUEST_ID_COL));
			header.setServiceDt(rs.getDate(SERVICE_DT_COL));
			header.setTotalRecordCount(rs.getLong(TOTAL_RECORD_COUNT_COL));
			header.setTotalPaymentAmt(rs.getBigDecimal(TOTAL_PYMT_AMT_COL));			
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(connection, statement, rs);
		}
		return header;
	}

	/* (non-Javadoc)
	 * @see com.raldaro.claims.dao.ILitAdvisorHeaderDAO#insertHeaderRecord(com.raldaro.claims.dto.LitAdvisorHeaderDTO)
	 */
	@Override
	public void insertHeaderRecord(LitAdvisorHeaderDTO header) throws DataAccessException {
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(INSERT_HEADER_RECORD_SQL);
			statement.setString(1, header.getRequestID());
			statement.setDate(2, header.getServiceDt());
			statement.setLong(3, header.getTotalRecordCount());
			statement.setBigDecimal(4, header.getTotalPaymentAmt());
			// Inserts without checking for an existing row with the same request ID.
			statement.execute();
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(connection, statement, null);
		}

	}

	/* (non-Javadoc)
	 * @see com.raldaro.claims.dao.ILitAdvisorHeaderDAO#updateHeaderRecord(com.raldaro.claims.dto.LitAdvisorHeaderDTO)
	 */
	@Override
	public void updateHeaderRecord(LitAdvisorHeaderDTO header) throws DataAccessException {
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(UPDATE_HEADER_RECORD_SQL);
			// Parameter order follows the SET list, with the request ID last for the WHERE clause.
			statement.setDate(1, header.getServiceDt());
			statement.setLong(2, header.getTotalRecordCount());
			statement.setBigDecimal(3, header.getTotalPaymentAmt());	
			statement.setString(4, header.getRequestID());			
			// execute is used and the update count is not returned, so a request ID with no row
			// changes nothing and raises no error.
			statement.execute();
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(connection, statement, null);
		}
	}

	/**
	 * Passes the pool to RdbmsBaseDAO, which supplies the getConnection used by each method above.
	 */
	public RdbmsLitAdvisorHeaderDAO(ConnectionPool connectionPool) {
		super(connectionPool);
	}
}
