/*
 * Writes one row per call into the BillReturnExportTransaction table from a
 * BillReturnExportTransactionDTO. The column-name constants are joined once into a single
 * parameterized INSERT, and addMessageToExternalDB binds seven DTO fields into it in column order
 * while the database supplies the creation time. Every failure, checked or not, is rethrown as a
 * DataAccessException, and the connection and statement are passed for release in a finally block.
 */
package com.raldaro.claims.dao.rdbms.billreturnexport;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.billreturnexport.IBillReturnExportTransactionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.billreturnexport.BillReturnExportTransactionDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class RdbmsBillReturnExportTransactionDAO extends RdbmsBaseDAO implements IBillReturnExportTransactionDAO{
	private static final String RECORD_TYPE = "RecordType";
	private static final String CREATION_TIME = "CreationTime";
	private static final String CLAIM_PUBLIC_ID = "ClaimPublicID";
	private static final String EVENT_NAME = "EventName";
	private static final String OBJECT_KEY = "ObjectKey";
	private static final String PAYLOAD = "Payload";
	private static final String PROCESSED = "Processed";
	private static final String PROCESSING_STAGE = "ProcessingStage";
	private static final String BILL_RETURN_EXPORT_TRANSACTION_TABLE = "BillReturnExportTransaction";
	
	/**
	 * Eight columns but only seven placeholders, because CreationTime takes CURRENT_TIMESTAMP from
	 * the database; adding or reordering a column here means renumbering the setters in
	 * addMessageToExternalDB.
	 */
	private static final String INSERT_BILL_RETURN_EXPORT_TRANSACTION_SQL = 
			"INSERT INTO "
			+ BILL_RETURN_EXPORT_TRANSACTION_TABLE 
			+" ("+CLAIM_PUBLIC_ID+","+EVENT_NAME+", "+OBJECT_KEY+", "+PAYLOAD+", "+PROCESSED+", "+CREATION_TIME+","+PROCESSING_STAGE+","+RECORD_TYPE+") "
			+"VALUES (?,?,?,?,?,CURRENT_TIMESTAMP,?,?)";
	
	/**
	 * Constructor
	 * @param pool
	 */
	public RdbmsBillReturnExportTransactionDAO(ConnectionPool pool) {
		super(pool);
	}

	@Override
	public void addMessageToExternalDB(BillReturnExportTransactionDTO billReturnExportTransactionDTO) throws DataAccessException {
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = getConnection();
			statement = connection.prepareStatement(INSERT_BILL_RETURN_EXPORT_TRANSACTION_SQL);
			statement.setString(1,billReturnExportTransactionDTO.getClaimPublicID());
			statement.setString(2,billReturnExportTransactionDTO.getEventName());
			statement.setString(3,billReturnExportTransactionDTO.getObjectKey());
			statement.setString(4,billReturnExportTransactionDTO.getPayload());
			// Processed is bound at 5, and ProcessingStage then takes 6 rather than 7 because the
			// CreationTime column between them has no placeholder.
			statement.setBoolean(5,billReturnExportTransactionDTO.isProcessed());
			statement.setString(6,billReturnExportTransactionDTO.getProcessingStage());
			statement.setString(7,billReturnExportTransactionDTO.getRecordType());
			statement.execute();
		} catch (Exception ex) {
			// Catching Exception also wraps the NullPointerException raised when the DTO argument
			// is null, so callers only ever see DataAccessException.
			throw new DataAccessException (ex);
		} finally {
			// Runs on success and on failure; an insert has no ResultSet, hence the null.
			DatabaseUtil.closeDatabaseResources(connection, statement, null);
		}

	}
}
