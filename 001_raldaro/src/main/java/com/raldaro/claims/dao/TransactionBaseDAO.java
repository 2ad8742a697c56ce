/*
 * Base for pool-backed DAOs that need transaction control. It adds a date captured at construction
 * and two helpers that read the highest id in a table, one of them narrowed by a where clause.
 * Both helpers run on a connection the caller supplies and leave it open.
 */
package com.raldaro.claims.dao;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.SQLWhereClause;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;

public abstract class TransactionBaseDAO extends RdbmsBaseDAO implements ITransactionDAO {	
	/**
	 * Set once when the DAO is constructed, not on each call, so a long-lived instance keeps the
	 * same day.
	 */
	protected Date currDate = new Date(Calendar.getInstance().getTimeInMillis());
	protected TransactionBaseDAO(ConnectionPool pool) {
		super(pool);
	}
	
	/**
	 * Returns -1 only when the query yields no row. MAX over an empty table gives SQL NULL, which
	 * getLong reads as 0, so an empty table returns 0.
	 */
	protected long getID(Connection conn, String tableName) throws DataAccessException {
		long id = -1;
		PreparedStatement statement = null;
		ResultSet rs = null;
		
		try {
			statement = conn.prepareStatement("SELECT MAX(id) from " + tableName);
			rs = statement.executeQuery();
			
			if (rs != null && rs.next()) {
				id = rs.getLong(1);
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			// The connection is passed as null, so only the statement and result set are closed;
			// the caller keeps ownership of conn.
			DatabaseUtil.closeDatabaseResources(null, statement, rs);
		}
		
		return id;
	}

	protected long getID(Connection conn, String tableName, SQLWhereClause whereClause) throws DataAccessException {
		long id = -1;
		PreparedStatement statement = null;
		ResultSet rs = null;
		
		try {
			// The clause's toString text is appended verbatim after a space. A null clause throws
			// NullPointerException inside the try, which is rethrown as DataAccessException.
			statement = conn.prepareStatement("SELECT MAX(id) from " + tableName + " " + whereClause.toString());
			rs = statement.executeQuery();
			
			if (rs != null && rs.next()) {
				id = rs.getLong(1);
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(null, statement, rs);
		}
		
		return id;
	}	
}
