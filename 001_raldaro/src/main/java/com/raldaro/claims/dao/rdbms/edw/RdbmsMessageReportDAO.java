/*
 * Reads message-tracking rows from the EDWMessageTransaction table (plus the vwUnprocessedMessages
 * view and the EDWMessageHolder table) over pooled JDBC connections and returns them as arrays of
 * report DTOs. The per-message lookups walk the keys of the caller's sorted map and run one query
 * per key on a single connection. They collect rows into a TreeMap keyed by unique id, so the
 * output is sorted and repeated ids collapse. The one-argument overloads pass a null source name,
 * which selects queries that exclude DataExtraction events. The failed and historical reports bind
 * time windows built from the local clock, and each query method closes its resources in finally
 * and wraps any exception in DataAccessException.
 */
package com.raldaro.claims.dao.rdbms.edw;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.edw.IMessageReportDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.edw.ErrorMessageDTO;
import com.raldaro.claims.dto.edw.MessageBeanDTO;
import com.raldaro.claims.dto.edw.ProcessedMessageDTO;
import com.raldaro.claims.dto.edw.TransactionReportDTO;
import com.raldaro.claims.dto.edw.UnprocessedMessageDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class RdbmsMessageReportDAO extends RdbmsBaseDAO implements
		IMessageReportDAO {

	/**
	 * Instantiates a new rdbms message report dao.
	 * 
	 * @param pool
	 *            the connection pool
	 */
	public RdbmsMessageReportDAO(final ConnectionPool pool) {
		// The pool goes to the base class; every query below obtains its connection through the
		// inherited getConnection.
		super(pool);
	}

	/**
	 * {@inheritDoc}
	 */
	public ProcessedMessageDTO[] getProcessedMessages(
			SortedMap<Long, MessageBeanDTO> messages)
			throws DataAccessException {
		// With a null source name the two-argument overload uses the query that keeps only events
		// other than DataExtraction.
		return this.getProcessedMessages(null, messages);
	}

	/**
	 * {@inheritDoc}
	 */
	public ErrorMessageDTO[] getErrorMessages(
			SortedMap<Long, MessageBeanDTO> messages)
			throws DataAccessException {
		// A null source name makes buildErrorMessages bind "DataExtraction" against the != query,
		// so DataExtraction events are left out.
		return this.getErrorMessages(null, messages);
	}

	/**
	 * {@inheritDoc}
	 */
	public ProcessedMessageDTO[] getProcessedMessages(final String sourceName,
			SortedMap<Long, MessageBeanDTO> messages)
			throws DataAccessException {
		// Keying on uniqueid returns rows in ascending id order, and a later row with the same id
		// replaces an earlier one.
		SortedMap<Long, ProcessedMessageDTO> map = new TreeMap<Long, ProcessedMessageDTO>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = this.getConnection();
			// A null map still opens a connection and yields an empty array.
			if (messages != null) {
				for (Iterator<Map.Entry<Long, MessageBeanDTO>> it = messages
						.entrySet().iterator(); it.hasNext();) {
					// Only the keys are used; the MessageBeanDTO values are never read.
					Long uniqueId = it.next().getKey();
					String sql = "select uniqueid, publicid, objectstatus, createtime, "
							+ "updatetime, eventname, claimnumber, transactionname "
							+ "from EDWMessageTransaction "
							+ "where uniqueid = ? and processed = 'true' and "
							+ "eventname != 'DataExtraction'";
					// The match trims and ignores case, so " dataExtraction " picks the
					// DataExtraction-only query, while null or any other value keeps the exclusion
					// query.
					if (sourceName != null
							&& sourceName.trim().equalsIgnoreCase("dataextraction")) {
						sql = "select uniqueid, publicid, objectstatus, createtime, "
								+ "updatetime, eventname, claimnumber, transactionname "
								+ "from EDWMessageTransaction "
								+ "where uniqueid = ? and processed = 'true' and "
								+ "eventname = 'DataExtraction'";
					}
					// Closes the previous iteration's statement and result set before preparing
					// the next one, passing a null connection so the shared connection stays open
					// for the rest of the loop.
					DatabaseUtil.closeDatabaseResources(null, statement, rs);
					statement = conn.prepareStatement(sql);
					statement.setLong(1, uniqueId);
					rs = statement.executeQuery();
					if (rs != null) {
						while (rs.next()) {
							ProcessedMessageDTO bean = new ProcessedMessageDTO();
							bean.setUniqueID(rs.getLong("uniqueid"));
							bean.setPublicID(rs.getString("publicid"));
							bean.setObjectStatus(rs.getString("objectstatus"));
							bean.setCreateTime(rs.getString("createtime"));
							bean.setUpdateTime(rs.getString("updatetime"));
							bean.setEventName(rs.getString("eventname"));
							bean.setClaimNumber(rs.getString("claimnumber"));
							bean
									.setTransactionName(rs
											.getString("transactionname"));
							map.put(bean.getUniqueID(), bean);
						}
					}
				}
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return map.values()
				.toArray(new ProcessedMessageDTO[map.values().size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public UnprocessedMessageDTO[] getUnprocessedMessages()
			throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		// Keyed by claim number, so view rows sharing a claim number collapse to the last one
		// read, and the result is ordered by the claim number string.
		SortedMap<String, UnprocessedMessageDTO> map = new TreeMap<String, UnprocessedMessageDTO>();
		try {
			conn = this.getConnection();
			statement = conn
					.prepareStatement("select * from vwUnprocessedMessages");
			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					UnprocessedMessageDTO dto = new UnprocessedMessageDTO();
					dto.setClaimNumber(rs.getString("ClaimNumber"));
					dto.setNumActivities(rs.getInt("NumActivities"));
					dto.setNumChecks(rs.getInt("NumChecks"));
					dto.setNumClaims(rs.getInt("NumClaims"));
					dto.setNumEvaluations(rs.getInt("NumEvaluations"));
					dto.setNumExposures(rs.getInt("NumExposures"));
					// The view's NumTransactions column feeds the financial-transactions count.
					dto.setNumFinancialTransactions(rs.getInt("NumTransactions"));
					dto.setNumNegotiations(rs.getInt("NumNegotiations"));
					dto.setNumNotes(rs.getInt("NumNotes"));
					dto.setNumOthers(rs.getInt("NumOthers"));
					dto.setNumParties(rs.getInt("NumParties"));
					map.put(dto.getClaimNumber(), dto);
				}
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return map.values().toArray(
				new UnprocessedMessageDTO[map.values().size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	public TransactionReportDTO [] getFailedMessages() throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		List<TransactionReportDTO> tranList = new ArrayList<TransactionReportDTO>();
		try {
			conn = this.getConnection();
			// Counts messages per claim and transaction that were updated inside the window and
			// are either unprocessed or processed after the third parameter, skipping claim
			// numbers in the quoted range (compared as strings).
			statement = conn.prepareStatement("select claimnumber, transactionname, count(*) as totalMessages "
					+ "from EDWMessageTransaction "
					+ "where ccupdatetime > ? and ccupdatetime < ? and "
					+ "(processed = 0 or processeddate > ?) and "
					+ "claimnumber not between 'A00000001' and 'A00000063' "
					+ "group by claimnumber, transactionname order by claimnumber, transactionname");

			
		    // For a run on day D, the window is (D-1 20:00:00, D 20:00:00) and the processed
		    // cutoff is D 22:00:00; endHour is used only for that cutoff.
		    String startHour = " 20:00:00";
		    String endHour = " 22:00:00";

			// Calendar.getInstance uses the default time zone, so "yesterday" and "today" follow
			// the server clock.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DATE, -1);
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String tempDateTime = formatter.format(cal.getTime());
			String startDateTime = tempDateTime + startHour;

			Date todayDate = new Date();
			tempDateTime = formatter.format(todayDate);
			// The window's upper bound reuses startHour, so it ends at 20:00 today, matching the
			// start hour of the previous day.
			String endDateTime = tempDateTime + startHour;
			
			String processedDateTime = tempDateTime + endHour;
			
			// All three bounds are bound as yyyy-MM-dd HH:mm:ss text, so the database does the
			// comparison against its own ccupdatetime and processeddate columns.
			statement.setString(1, startDateTime);
			statement.setString(2, endDateTime);
			statement.setString(3, processedDateTime);
			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					TransactionReportDTO dto = new TransactionReportDTO();
					dto.setClaimNumber(rs.getString("claimnumber"));
					dto.setTransactionName(rs.getString("transactionname"));
					dto.setTotalMessages(rs.getInt("totalMessages"));
					// One entry per claim and transaction, in the query's order.
					tranList.add(dto);
				}
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return tranList.toArray(new TransactionReportDTO[tranList.size()]);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public TransactionReportDTO [] getHistoricalMessages() throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		List<TransactionReportDTO> tranList = new ArrayList<TransactionReportDTO>();
		try {
			conn = this.getConnection();
			
			// Unlike the failed report, there is no lower time bound, so every message updated
			// before today's 20:00 and still unprocessed at 22:00 is counted.
			statement = conn.prepareStatement("select claimnumber, transactionname, count(*) as totalMessages "
					+ "from EDWMessageTransaction "
					+ "where ccupdatetime < ? and "
					+ "(processed = 0 or processeddate > ?) and "
					+ "claimnumber not between 'A00000001' and 'A00000063' "
					+ "group by claimnumber, transactionname order by claimnumber, transactionname");

			
		    String startHour = " 20:00:00";
		    String endHour = " 22:00:00";

			// No day is subtracted here, so for a run on day D both bounds fall on D: D 20:00:00
			// for the update cutoff and D 22:00:00 for processing.
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			String tempDateTime = formatter.format(cal.getTime());
			String startDateTime = tempDateTime + startHour;

			String processedDateTime = tempDateTime + endHour;
			
			statement.setString(1, startDateTime);
			statement.setString(2, processedDateTime);
			rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) {
					TransactionReportDTO dto = new TransactionReportDTO();
					dto.setClaimNumber(rs.getString("claimnumber"));
					dto.setTransactionName(rs.getString("transactionname"));
					dto.setTotalMessages(rs.getInt("totalMessages"));
					tranList.add(dto);
				}
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return tranList.toArray(new TransactionReportDTO[tranList.size()]);
	}	
	
	/**
	 * {@inheritDoc}
	 */
	public ErrorMessageDTO[] getErrorMessages(final String sourceName,
			SortedMap<Long, MessageBeanDTO> messages)
			throws DataAccessException {
		SortedMap<Long, ErrorMessageDTO> map = new TreeMap<Long, ErrorMessageDTO>();
		// The helper fills the map in place; it stays empty if messages is null.
		this.buildErrorMessages(map, sourceName, messages);
		return map.values().toArray(
				new ErrorMessageDTO[map.values().size()]);
	}

	/**
	 * Builds the error messages.
	 * 
	 * @param map
	 *            the map
	 * @param sourceName
	 *            the source name
	 * @param messages
	 *            the messages
	 * @throws DataAccessException
	 *             the data access exception
	 */
	private void buildErrorMessages(
			SortedMap<Long, ErrorMessageDTO> map, final String sourceName,
			SortedMap<Long, MessageBeanDTO> messages)
			throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = this.getConnection();
			if (messages != null) {
				for (Iterator<Map.Entry<Long, MessageBeanDTO>> it = messages
						.entrySet().iterator(); it.hasNext();) {
					Long uniqueId = it.next().getKey();
					// Releases the prior statement and result set while keeping the connection
					// open across iterations.
					DatabaseUtil.closeDatabaseResources(null, statement, rs);
					// The SQL depends only on sourceName, so the same text is prepared on every
					// iteration.
					statement = conn.prepareStatement(this.getErrorMessageSQL(sourceName));
					String param = sourceName;
					// A null or blank source binds "DataExtraction" against the != query. Any
					// other value is bound untrimmed, so "Foo" selects rows whose event name
					// differs from "Foo".
					if(sourceName == null || sourceName.trim().length() == 0) {
						param = "DataExtraction";
					}
					// The id is bound twice, as parameters 1 and 3, so a row is returned only when
					// its uniqueid is also in EDWMessageHolder.
					statement.setLong(1, uniqueId);
					statement.setString(2, param);
					statement.setLong(3, uniqueId);
					rs = statement.executeQuery();
					if (rs != null) {
						while (rs.next()) {
							ErrorMessageDTO bean = new ErrorMessageDTO();
							bean.setTransactionName(rs.getString("transactionname"));
							bean.setUniqueID(rs.getLong("uniqueid"));
							bean.setClaimNumber(rs.getString("claimnumber"));
							bean.setPublicID(rs.getString("publicid"));
							bean.setObjectStatus(rs.getString("objectstatus"));
							bean.setCreateTime(rs.getString("createtime"));
							bean.setUpdateTime(rs.getString("updatetime"));
							bean.setEventName(rs.getString("eventname"));
							bean.setValidated(rs.getBoolean("validated"));
							bean.setProcessed(rs.getBoolean("processed"));
							bean.setErrorMessage(rs.getString("errormessage"));
							// A repeated uniqueid overwrites the earlier bean, and the TreeMap
							// keeps the output in id order.
							map.put(bean.getUniqueID(), bean);
						}
					}
				}
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
	}
	
	/**
	 * Gets the error message sql.
	 * 
	 * @param sourceName
	 *            the source name
	 * @return the error message sql
	 */
	private String getErrorMessageSQL(final String sourceName) {
		String sql = "";
		// The same trimmed, case-insensitive test as in getProcessedMessages chooses between
		// eventname = ? and eventname != ?, while the parameter order stays the same in both
		// branches.
		if(sourceName != null && sourceName.trim().equalsIgnoreCase("dataextraction")) {
			sql = "select uniqueid, publicid, objectstatus, createtime, "
				+ "updatetime, eventname, errormessage, validated, "
				+ "processed, claimnumber, transactionname from EDWMessageTransaction "
				+ "where uniqueid = ? and eventname = ? and uniqueid in " 
				+ "(select uniqueid from EDWMessageHolder where uniqueid = ?)";
		} else {
			sql = "select uniqueid, publicid, objectstatus, createtime, "
				+ "updatetime, eventname, errormessage, validated, "
				+ "processed, claimnumber, transactionname from EDWMessageTransaction "
				+ "where uniqueid = ? and eventname != ? and uniqueid in " 
				+ "(select uniqueid from EDWMessageHolder where uniqueid = ?)";
		}
		return sql;
	}
}
