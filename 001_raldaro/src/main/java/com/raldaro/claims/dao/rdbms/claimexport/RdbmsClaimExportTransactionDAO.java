/*
 * Writes one row per call into the ClaimExportTransaction table from a ClaimExportTransactionDTO,
 * following the same pattern as the bill-return export writer but with an extra ClaimNumber
 * column. The SQL is assembled once from the column constants. addMessageToExternalDB binds eight
 * DTO fields by position and executes. It wraps any exception in DataAccessException and releases
 * the connection and statement in finally.
 */
package com.raldaro.claims.dao.rdbms.claimexport;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.claimexport.IClaimExportTransactionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.claimexport.ClaimExportTransactionDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class RdbmsClaimExportTransactionDAO extends RdbmsBaseDAO implements IClaimExportTransactionDAO{
	private static final String RECORD_TYPE = "RecordType";
	private static final String CREATION_TIME = "CreationTime";
	private static final String CLAIM_PUBLIC_ID = "ClaimPublicID";
	private static final String CLAIM_NUMBER = "ClaimNumber";
	private static final String EVENT_NAME = "EventName";
	private static final String OBJECT_KEY = "ObjectKey";
	private static final String PAYLOAD = "Payload";
	private static final String PROCESSED = "Processed";
	private static final String PROCESSING_STAGE = "ProcessingStage";
	private static final String CLAIM_EXPORT_TRANSACTION_TABLE = "ClaimExportTransaction";
	
	/**
	 * Nine columns but eight placeholders: CreationTime is filled by CURRENT_TIMESTAMP, so the
	 * setters follow the column list with that column skipped.
	 */
	private static final String INSERT_CLAIM_EXPORT_TRANSACTION_SQL = 
			"INSERT INTO "
			+ CLAIM_EXPORT_TRANSACTION_TABLE 
			+" ("+CLAIM_PUBLIC_ID+","+CLAIM_NUMBER+","+EVENT_NAME+", "+OBJECT_KEY+", "+PAYLOAD+", "+PROCESSED+", "+CREATION_TIME+","+PROCESSING_STAGE+","+RECORD_TYPE+") "
			+"VALUES (?,?,?,?,?,?,CURRENT_TIMESTAMP,?,?)";
	
	/**
	 * Constructor
	 * @param pool
	 */
	public RdbmsClaimExportTransactionDAO(ConnectionPool pool) {
		super(pool);
	}

	@Override
	public void addMessageToExternalDB(ClaimExportTransactionDTO claimExportTransactionDTO) throws DataAccessException {
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(INSERT_CLAIM_EXPORT_TRANSACTION_SQL);
			statement.setString(1,claimExportTransactionDTO.getClaimPublicID());
			statement.setString(2,claimExportTransactionDTO.getClaimNumber());
			statement.setString(3,claimExportTransactionDTO.getEventName());
			statement.setString(4,claimExportTransactionDTO.getObjectKey());
			statement.setString(5,claimExportTransactionDTO.getPayload());
			// Processed is bound at 6; ProcessingStage and RecordType then take 7 and 8 because
			// the timestamp column sits between them with no placeholder.
			statement.setBoolean(6,claimExportTransactionDTO.isProcessed());
			statement.setString(7,claimExportTransactionDTO.getProcessingStage());
			statement.setString(8,claimExportTransactionDTO.getRecordType());
			statement.execute();
		} catch (Exception ex) {
			// Any exception, including a NullPointerException from a null DTO, leaves the method
			// as a DataAccessException.
			throw new DataAccessException (ex);
		} finally {
			// Runs whether the insert succeeded or threw; the null stands for the absent
			// ResultSet.
			DatabaseUtil.closeDatabaseResources(connection, statement, null);
		}

	}
}
