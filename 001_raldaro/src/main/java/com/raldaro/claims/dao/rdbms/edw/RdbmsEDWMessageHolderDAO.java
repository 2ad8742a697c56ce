/*
 * Reads and writes the EDWMessageHolder table, whose rows are keyed by uniqueid. addMessage looks
 * the key up with getRecord first and inserts only when no row exists. Insert and delete run SQL
 * text produced by the DTO itself through getSQL, while the reads and the update use fixed
 * statements written here. Each method takes its own connection and releases it in finally. Every
 * method except isRecordExists turns failures into DataAccessException.
 */
package com.raldaro.claims.dao.rdbms.edw;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.edw.IMessageHolderDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.ISQLBase;
import com.raldaro.claims.dto.edw.MessageHolderDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Rdbms implementation of the Data Access Object for the EDWMessageHolder table. 
 */
public class RdbmsEDWMessageHolderDAO extends RdbmsBaseDAO implements IMessageHolderDAO{

	/**
	 * Constructor
	 * @param pool
	 */
	public RdbmsEDWMessageHolderDAO(ConnectionPool pool) 
	{
		super(pool);
	}	

	@Override
	public void addMessage(MessageHolderDTO holder) throws DataAccessException 
	{
		// A null holder is ignored rather than rejected.
		if (holder != null) 
		{
			//check to see if the record already exists
			boolean exists = (getRecord(holder.getUniqueID()) != null);
			
			// getRecord throws on a failed lookup, and nothing here catches it, so a failed check
			// stops the insert instead of letting it proceed.
			if ((holder != null) && (!exists))
			{
				Connection conn = null;
				PreparedStatement statement = null;
								
				try 
				{
					conn = getConnection();
					
					// 1 selects the insert statement
					statement = conn.prepareStatement(holder.getSQL(ISQLBase.INSERT));
					// Nothing is bound, so the statement from getSQL runs exactly as the DTO built
					// it.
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
		}
	}

	@Override
	public void deleteMessage(MessageHolderDTO holder) throws DataAccessException 
	{
		// The delete runs only when the holder carries a where clause; otherwise the call does
		// nothing.
		if ((holder != null) && (holder.getWhereClause() != null))
		{
			Connection conn = null;
			PreparedStatement statement = null;
			
			try 
			{
				conn = getConnection();								
				// 3 selects the delete statement
				statement = conn.prepareStatement(holder.getSQL(ISQLBase.DELETE));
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
	}

	@Override
	public MessageHolderDTO[] getMessages() throws DataAccessException 
	{
		// Starts as an empty array so the method returns empty, not null, when the table has no
		// rows.
		MessageHolderDTO[] messages = new MessageHolderDTO[0];
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		
		try 
		{
			conn = getConnection();
			
			statement = conn.prepareStatement("SELECT * FROM EDWMessageHolder");
			rs = statement.executeQuery();
			if (rs != null) 
			{
				List<MessageHolderDTO> list = new ArrayList<MessageHolderDTO>();
				while (rs.next()) 
				{
					// Unlike getRecord, this listing does not read the sqlstatement column.
					MessageHolderDTO message = new MessageHolderDTO();
					message.setEventName(rs.getString("eventname"));
					message.setErrorMessage(rs.getString("errormessage"));
					message.setMessage(rs.getString("message"));
					message.setUniqueID(rs.getLong("uniqueid"));
					message.setPublicID(rs.getString("publicid"));
					message.setTransactionName(rs.getString("transactionname"));
					
					list.add(message);
				}
				
				if (list.size() > 0)
				{
					messages = list.toArray(new MessageHolderDTO[list.size()]);
				}
			}
		} 
		catch (Exception ex) 
		{
			throw new DataAccessException (ex);
		} 
		finally 
		{
			// Here the ResultSet is passed as well, so it is released together with the statement
			// and connection.
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		
		return messages;
	}

	@Override
	public MessageHolderDTO getRecord(long uniqueId) throws DataAccessException 
	{
		MessageHolderDTO message = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		
		try 
		{
			conn = getConnection();
			
			statement = conn.prepareStatement("select * from EDWMessageHolder where uniqueid = ?");
			statement.setLong(1, uniqueId);
			rs = statement.executeQuery();
			
			if (rs != null) 
			{
				// Only the first matching row is read; null is returned when uniqueid matches
				// nothing.
				if (rs.next())
				{
					message = new MessageHolderDTO();
					message.setEventName(rs.getString("eventname"));
					message.setErrorMessage(rs.getString("errormessage"));
					message.setMessage(rs.getString("message"));
					message.setUniqueID(rs.getLong("uniqueid"));
					message.setPublicID(rs.getString("publicid"));
					message.setTransactionName(rs.getString("transactionname"));
					message.setSqlStatement(rs.getString("sqlstatement"));
				}
			}
		} 
		catch (Exception ex) 
		{
			throw new DataAccessException (ex);
		} 
		finally 
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		
		return message;
	}

	@Override
	public void updateMessage(MessageHolderDTO holder) throws DataAccessException
	{
		if (holder != null)
		{
			Connection conn = null;
			PreparedStatement statement = null;
			
			try 
			{
				conn = getConnection();
				// Overwrites all five columns from the holder, nulls included, for the row whose
				// uniqueid matches; if no row matches, nothing changes and no error is raised.
				statement = conn.prepareStatement("update EDWMessageHolder set message = ?, eventname = ?, errormessage = ?, " +
						"claimnumber = ?, transactionname = ? where uniqueid = ?");
				statement.setString(1, holder.getMessage());
				statement.setString(2, holder.getEventName());
				statement.setString(3, holder.getErrorMessage());
				statement.setString(4, holder.getClaimNumber());
				statement.setString(5, holder.getTransactionName());
				statement.setLong(6, holder.getUniqueID());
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
	}
	
	@Override
	public boolean isRecordExists(String claimNumber)
	{
		boolean isExists = false;
		// A null claim number answers false without touching the database.
		if (claimNumber != null)
		{
			Connection conn = null;
			PreparedStatement statement = null;
			ResultSet rs = null;
			
			try 
			{
				conn = getConnection();
				statement = conn.prepareStatement("select count(1) from EDWMessageHolder where claimnumber = ?");
				statement.setString(1, claimNumber);
				rs = statement.executeQuery();
			
				// count(1) always returns one row; for example, two rows with the claim number
				// give 2 > 0 and so true.
				if (rs != null && rs.next() && rs.getLong(1) > 0)
				{
					isExists = true;
				}
			}
			catch (Exception ex)
			{
				// a failed lookup is reported as not existing
				return isExists;
			}
			finally 
			{
				DatabaseUtil.closeDatabaseResources(conn, statement, rs);
			}
		}
		
		return isExists;
	}
}
