/*
 * Hands out increasing numeric IDs by keeping the last issued value in a single database row.
 * generateUniqueID reads that value, adds one, writes the result back and returns it, all under a
 * static lock, so calls through this class in the same JVM never read the same value.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import java.util.concurrent.atomic.AtomicLong;

public class RdbmsUniqueIDGeneratorDAO extends RdbmsBaseDAO {
	
	public RdbmsUniqueIDGeneratorDAO(ConnectionPool connectionPool) {
        super(connectionPool);
    }
		
	// A reserved contact row holds the last issued ID in ReservedID1
	private final static String GET_UNIQUE_ID = "Select ReservedID1 from " +
												"PCST_Contact " +
												"where PolicyNumber = '0000000' and " +
												"policysuffix = '00' and " +
												"MCO = '00' and " +
												"effectivedate = '2007-08-18 00:00:00.000' and " +
												"unit = '999' and "  +
												"policyType = 'AMP'";
	
	/**
	 * Shared by every instance, so the read, increment and write steps of one call cannot
	 * interleave with another call's.
	 */
	private final static Object UNIQUE_ID_LOCK = new Object();
	
	private final static String UPDATE_UNIQUE_ID = "UPDATE PCST_Contact " +
													"Set ReservedID1 = ? " +
													"where PolicyNumber = '0000000' and " +
													"policysuffix = '00' and " +
													"MCO = '00' and " +
													"effectivedate = '2007-08-18 00:00:00.000' and " +
													"unit = '999' and "  +
													"policyType = 'AMP'";
	
	public AtomicLong generateUniqueID() throws DataAccessException{
		Connection conn = getConnection();
		PreparedStatement statement = null;
		ResultSet rs = null;
		
		AtomicLong uniqueID = new AtomicLong(0L);
		
		synchronized (UNIQUE_ID_LOCK) {
		try{
			
			statement = conn.prepareStatement(GET_UNIQUE_ID);
			statement.execute();
			rs = statement.getResultSet();
			
			// If several rows match, the last one read wins; if none match, the value stays 0 and
			// the method returns 1. Example: a stored "41" yields 42, written back as "42".
			if(rs!=null)
				while(rs.next()){
					uniqueID.set(0L);
					uniqueID.addAndGet(Long.parseLong(rs.getString("ReservedID1")));
				}
			
			uniqueID.incrementAndGet();
			
			// The select statement is closed before the variable is reused for the update, so it
			// is not left open.
			DatabaseUtil.closeStatement(statement);
			statement = conn.prepareStatement(UPDATE_UNIQUE_ID);
			statement.setString(1, String.valueOf(uniqueID.get()));
			statement.execute();
			
		}catch(Exception e){
			// On any failure, including a non-numeric stored value, the counter is reset and the
			// error is rethrown as DataAccessException.
			uniqueID.set(0L);
			throw new DataAccessException(e);
		}
		finally{
			DatabaseUtil.closeStatement(statement);
			DatabaseUtil.closeResultSet(rs);
			DatabaseUtil.closeConnection(conn);
		}
		}
		
		return uniqueID;
	}
}
