/*
 * Moves ISO daily messages through numbered Stage values in one table. addMessageToExternalDB
 * inserts a message. getListToProcess first moves every stage 0 row to stage 1, then returns the
 * distinct object keys at stage 1. getMessagesByObjectID returns, for one such key, its latest
 * ClaimSearch row and all its KeyFieldUpdate rows. setProcessed then moves a single row to stage
 * 2, or setNotProcessed moves all of a key's stage 1 rows to -1. Each call opens its own
 * connection and closes it in finally, wrapping any failure in DataAccessException.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.IIsoDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.IsoDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class RdbmsIsoDAO extends RdbmsBaseDAO implements IIsoDAO {

	private static final String EVENT_NAME = "EventName";

	private static final String MESSAGE_CODE = "MessageCode";

	private static final String OBJECT_KEY = "ObjectKey";

	private static final String PAYLOAD = "Payload";

	private static final String CREATION_TIME = "CreationTime";

	private static final String ID = "id";

	private static final String FEATURE_LEVEL = "FeatureLevel";

	private static final String ISO_DAILY_MESSAGE_TABLE = "ISODailyMessages";

	private static final String STAGE = "Stage";

	/**
	 * Six columns but five placeholders: CreationTime comes from the database's CURRENT_TIMESTAMP.
	 * Stage is not in the list, so a new row's Stage comes from the table definition.
	 */
	private static final String INSERT_ISO_SQL = "INSERT INTO "
			+ ISO_DAILY_MESSAGE_TABLE
			+ " ("
			+ EVENT_NAME
			+ ", "
			+ MESSAGE_CODE
			+ ", "
			+ OBJECT_KEY
			+ ", "
			+ PAYLOAD
			+ ", "
			+ FEATURE_LEVEL
			+ ", "
			+ CREATION_TIME + ") VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)";

	/**
	 * Moves every row at stage 0 to stage 1 in one statement, with no key filter.
	 */
	private static final String UPDATE_TO_PROCESSING = "UPDATE "
			+ ISO_DAILY_MESSAGE_TABLE
			+ " SET "
			+ STAGE
			+ " = 1 WHERE "
			+ STAGE + " = 0";

	/**
	 * DISTINCT returns each object key once, however many stage 1 messages it has.
	 */
	private static final String SELECT_ISO_LIST_SQL = "SELECT DISTINCT "
			+ OBJECT_KEY + " FROM " + ISO_DAILY_MESSAGE_TABLE + " WHERE "
			+ STAGE + " = 1";

	/**
	 * For one key at stage 1, the inner query groups ClaimSearch rows and the join keeps the row
	 * with the highest id (the computed MAX of CreationTime takes no part in the join). The UNION
	 * then adds every KeyFieldUpdate row, drops duplicate rows, and ORDER BY sorts the combined
	 * result. Example: ClaimSearch ids 5 and 9 plus KeyFieldUpdate id 7 for key K give rows 9 and
	 * 7, ordered by their creation times.
	 */
	private static final String SELECT_ISO_FILTERED_SQL = "SELECT idm." + ID
			+ ", idm." + EVENT_NAME + ", idm." + MESSAGE_CODE + ", idm." + OBJECT_KEY + ", idm." + PAYLOAD + ", idm." + FEATURE_LEVEL + ", idm." + CREATION_TIME + " FROM "
			+ ISO_DAILY_MESSAGE_TABLE + " idm " + " JOIN" + " (SELECT MAX("
			+ CREATION_TIME + ") as " + CREATION_TIME + ", " + " MAX(" + ID
			+ ") as " + ID + ", " + OBJECT_KEY + " FROM "
			+ ISO_DAILY_MESSAGE_TABLE + " WHERE " + MESSAGE_CODE + " = 'ClaimSearch' "
			+ " AND " + OBJECT_KEY + " = ? AND STAGE = 1 "
			+ " GROUP BY " + OBJECT_KEY + ") jidm ON jidm.ID = idm.ID "
			+ " UNION SELECT ID, " + EVENT_NAME + ", " + MESSAGE_CODE + ", " + OBJECT_KEY + ", " + PAYLOAD + ", " + FEATURE_LEVEL + ", " + CREATION_TIME + " FROM " + ISO_DAILY_MESSAGE_TABLE
			+ " WHERE " + MESSAGE_CODE + " = 'KeyFieldUpdate' AND "
			+ OBJECT_KEY + " = ? AND " + STAGE + " = 1 "
			+ " ORDER BY " + CREATION_TIME;

	/**
	 * Changes a row only if it is still at stage 1, so a repeat call or a row never listed updates
	 * nothing and setProcessed returns false.
	 */
	private static final String UPDATE_TO_PROCESSED = "UPDATE "
			+ ISO_DAILY_MESSAGE_TABLE 
			+ " SET " + STAGE + " = 2 WHERE " + STAGE + " = 1 AND id = ?";
	
	/**
	 * Moves all stage 1 rows of one object key to -1, which takes them out of every later stage 1
	 * query.
	 */
	private static final String UPDATE_TO_NOT_PROCESSED = "UPDATE "
			+ ISO_DAILY_MESSAGE_TABLE 
			+ " SET " + STAGE + " = -1 WHERE " + STAGE + " = 1 AND " + OBJECT_KEY + " = ?";

	public RdbmsIsoDAO(ConnectionPool connectionPool) {
		super(connectionPool);
	}

	@Override
	public boolean addMessageToExternalDB(IsoDTO isoDTO) throws DataAccessException {
		Connection connection = null;
		PreparedStatement statement = null;
		boolean processed = false;
		try {
			connection = getConnection();
			statement = connection
					.prepareStatement(INSERT_ISO_SQL);
			
			statement.setString(1, isoDTO.getEventName());
			statement.setString(2, isoDTO.getMessageCode());
			statement.setString(3, isoDTO.getObjectKey());
			statement.setString(4, isoDTO.getPayload());
			statement.setBoolean(5, isoDTO.isFeatureLevel());
			// True when the insert affected a row; failures throw rather than return false.
			processed = statement.executeUpdate() > 0;
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(connection, statement, null);
		}
		return processed;
	}

	/**
	 * Called only from getListToProcess; returns true when at least one stage 0 row was moved.
	 */
	private boolean setInProcess() throws DataAccessException {
		Connection connection = null;
		Statement stmt = null;
		boolean processed = false;
		try {
			connection = getConnection();
			stmt = connection.createStatement();
			processed = stmt.executeUpdate(UPDATE_TO_PROCESSING) > 0;
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(connection, stmt, null);
		}
		return processed;
	}

	@Override
	public boolean setProcessed(int ID) throws DataAccessException {
		Connection connection = null;
		PreparedStatement stmt = null;
		boolean processed = false;
		try {
			connection = getConnection();
			stmt = connection.prepareStatement(UPDATE_TO_PROCESSED);
			stmt.setInt(1, ID);
			processed = stmt.executeUpdate() > 0;
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(connection, stmt, null);
		}
		return processed;
	}
	
	@Override
	public boolean setNotProcessed(String objectID) throws DataAccessException {
		Connection connection = null;
		PreparedStatement stmt = null;
		boolean processed = false;
		try {
			connection = getConnection();
			stmt = connection.prepareStatement(UPDATE_TO_NOT_PROCESSED);
			stmt.setString(1, objectID);
			// Can update several rows; the result is true if any row changed.
			processed = stmt.executeUpdate() > 0;
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(connection, stmt, null);
		}
		return processed;
	}

	@Override
	public List<String> getListToProcess() throws DataAccessException {
		// Promotes pending rows before listing. The result is not checked, so with nothing at
		// stage 0 the list still holds keys left at stage 1 by an earlier call. The update and the
		// select run on separate connections.
		setInProcess();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		List<String> isoListToProcess = new ArrayList<String>();
		try {
			connection = getConnection();
			statement = connection.prepareStatement(SELECT_ISO_LIST_SQL);
			rs = statement.executeQuery();
			while (rs.next()) {
				isoListToProcess.add(rs.getString(OBJECT_KEY));
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {		
			DatabaseUtil.closeDatabaseResources(connection, statement, null);
		}
		return isoListToProcess;
	}
	
	@Override
	public List<IsoDTO> getMessagesByObjectID(String objectID) throws DataAccessException {	
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		List<IsoDTO> isoDTOList = new ArrayList<IsoDTO>();
		try {
			connection = getConnection();
			statement = connection.prepareStatement(SELECT_ISO_FILTERED_SQL);
			// The same key fills both placeholders, one in each half of the UNION.
			statement.setString(1, objectID);
			statement.setString(2, objectID);
			rs = statement.executeQuery();
			// Each row becomes a new IsoDTO; a key with no stage 1 rows gives an empty list.
			while (rs.next()) {
				IsoDTO isoDTO = new IsoDTO();
				isoDTO.setID(rs.getInt(ID));
				isoDTO.setCreationTime(rs.getDate(CREATION_TIME));
				isoDTO.setEventName(rs.getString(EVENT_NAME));
				isoDTO.setMessageCode(rs.getString(MESSAGE_CODE));
				isoDTO.setObjectKey(rs.getString(OBJECT_KEY));
				isoDTO.setPayload(rs.getString(PAYLOAD));
				isoDTO.setFeatureLevel(rs.getBoolean(FEATURE_LEVEL));
				isoDTOList.add(isoDTO);
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(connection, statement, null);
		}
		return isoDTOList;
	}
	
}
