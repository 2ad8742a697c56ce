/*
 * Inserts one row per call into the datawarehouse_external table, taking the entity name, public
 * ID, payload and update time from a DTO. It gets a pooled connection, wraps any exception in
 * DataAccessException, and closes the connection and statement in every case.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.IDataWarehouseDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.DataWarehouseDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class RdbmsDataWarehouseDAO extends RdbmsBaseDAO implements IDataWarehouseDAO  {
	
	private static final String DW_EXTERNAL_TABLE="datawarehouse_external";
	private static final String ENTITYNAME_COL="EntityName";
	private static final String PUBLICID_COL="PublicID";
	private static final String PAYLOAD_COL="Payload";
	private static final String UPDTIME_COL="UpdateTime";
	/**
	 * The column order here sets parameter indexes 1 to 4 in addDataWarehouseRecord. Reordering
	 * the columns means reordering those setter calls to match.
	 */
	private static final String INSERT_DWRECORD_SQL = "INSERT INTO " + DW_EXTERNAL_TABLE + " (" + ENTITYNAME_COL + "," + 
		PUBLICID_COL +"," + PAYLOAD_COL+ "," + UPDTIME_COL + ") VALUES (?,?,?,?)";	
	
	public RdbmsDataWarehouseDAO(final ConnectionPool pool){
		super(pool);
	}

	@Override
	public void addDataWarehouseRecord(DataWarehouseDTO dw) throws DataAccessException{
		Connection conn = null;
		PreparedStatement statement = null;
		
		try {
			conn = getConnection();
			statement = conn.prepareStatement(INSERT_DWRECORD_SQL);
			statement.setString(1, dw.getEntityName());
			statement.setString(2, dw.getPublicID());
			statement.setString(3, dw.getPayload());
			statement.setTimestamp(4, dw.getUpdateTime());
			statement.execute();
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			// There is no result set for an insert, so null is passed in its place.
			DatabaseUtil.closeDatabaseResources(conn, statement, null);	
		}
	}
	
}
