/*
 * Drives the conversion-push work through two stored procedures and a query on EDWMessageHolder.
 * insert passes a message and load command ID to the insert procedure and returns the procedure's
 * bit result. update records the processed flag and error text for a message. retrieveErrors reads
 * back every EDWMessageHolder row tagged with a given load command ID as ErrorMessageDTOs. Each
 * method opens its own connection, turns any exception into DataAccessException and releases
 * resources in finally.
 */
package com.raldaro.claims.dao.rdbms.edw;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.edw.ConversionPushTransactionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.edw.ConversionPushDTO;
import com.raldaro.claims.dto.edw.ErrorMessageDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;

/**
 * Rdbms implementation of the conversion push transaction.
 */
public class RdbmsConversionPushTransaction extends ConversionPushTransactionDAO{

	/**
	 * JDBC escape syntax with a return value: parameter 1 is the procedure's result and 2 and 3
	 * are its arguments, which is why insert binds from index 2.
	 */
	private static final String CONVERSION_INSERT_SP_SQL = "{? = call conversionPushInsertSP(?, ?)}";
	/**
	 * Not in escape syntax and with no return value, so its three placeholders are bound from
	 * index 1 in the order message, processed, error.
	 */
	private static final String CONVERSION_UPDATE_SP_SQL = "exec conversionPushUpdateSP ?, ?, ?";
	private static final String CONVERSION_SELECT_ERRORS_SQL = "SELECT * FROM EDWMessageHolder WHERE loadcommandid = ?";

	public RdbmsConversionPushTransaction(ConnectionPool pool) {
		super(pool);
	}

	@Override
	public boolean insert(ConversionPushDTO convPushDTO) throws DataAccessException {
		Connection conn = null;
		CallableStatement statement = null;
		boolean insertSuccessful = false;
		try 
		{
			conn = getConnection();
			
			statement = conn.prepareCall(CONVERSION_INSERT_SP_SQL);
			statement.registerOutParameter(1, Types.BIT);
			statement.setString(2, convPushDTO.getMessage());	
			statement.setLong(3, convPushDTO.getLoadCommandID());

			statement.execute();
			// The BIT result is read as a boolean; a SQL NULL result reads as false.
			insertSuccessful = statement.getBoolean(1);
		} 
		catch (Exception ex) 
		{
			throw new DataAccessException (ex);
		} 
		finally 
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
		return insertSuccessful;
	}

	@Override
	public synchronized void update(ConversionPushDTO convPushDTO) throws DataAccessException {
		Connection conn = null;
		CallableStatement statement = null;
		
		try 
		{
			conn = getConnection();
			
			statement = conn.prepareCall(CONVERSION_UPDATE_SP_SQL);
			statement.setString(1, convPushDTO.getMessage());
			statement.setBoolean(2, convPushDTO.getProcessed());
			statement.setString(3, convPushDTO.getError());

			statement.execute();
		} 
		catch (Exception ex) 
		{
			throw new DataAccessException (ex);
		} 
		finally 
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
		
	}

	@Override
	public ErrorMessageDTO[] retrieveErrors(int loadCommandID) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		
		ArrayList<ErrorMessageDTO> errorList = new ArrayList<ErrorMessageDTO>();
		
		try 
		{
			conn = getConnection();
			statement = conn.prepareStatement(CONVERSION_SELECT_ERRORS_SQL);
			statement.setInt(1, loadCommandID);
			
			rs = statement.executeQuery();
			if (rs != null) 
			{
				while (rs.next()) 
				{
					ErrorMessageDTO errorDTO = new ErrorMessageDTO();
					errorDTO.setClaimNumber(rs.getString("claimnumber"));
					errorDTO.setErrorMessage(rs.getString("errormessage"));
					errorDTO.setEventName(rs.getString("eventname"));
					errorDTO.setPublicID(rs.getString("publicid"));
					errorDTO.setTransactionName(rs.getString("transactionname"));
					errorDTO.setUniqueID(rs.getLong("uniqueid"));
					// Every DTO built here is marked validated, whatever the row holds.
					errorDTO.setValidated(true);
					
					errorList.add(errorDTO);
				}
			}
			
			// No matching rows yields an empty array, never null.
			return errorList.toArray(new ErrorMessageDTO[errorList.size()]);
			
		} 
		catch (Exception ex) 
		{
			throw new DataAccessException (ex);
		} 
		finally
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
	}
}
