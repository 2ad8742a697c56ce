/*
 * Reads and writes policy conversion data over JDBC. Most public methods borrow a pooled
 * connection, run one or a few prepared statements whose placeholders are filled by position, and
 * release everything before returning. The coverage-transaction cursor is the exception and
 * follows an order of calls. buildAndCleanCovgTransByDate fills CovgTrans.
 * declareAndOpenCovTrnsCursor returns a connection that keys an open result set in _cursors.
 * fetchCovgTranRowNumber walks it one row per call, and closeCovTrnsCursor releases both. The
 * row-number and HID pairs the cursor yields feed buildCessionXML, which reads CovgTrans and
 * ReinsuranceSchedule again by those numbers, while status and summary upkeep goes through the
 * shared update and queryValue helpers.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.IPolicyConversionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.PolicyConversionDTO;
import com.raldaro.claims.dto.PolicyConversionSummaryDTO;
import com.raldaro.claims.dto.PolicyStatusDTO;
import com.raldaro.claims.dto.ReinsCovgCombDTO;
import com.raldaro.claims.dto.ReinsuranceDTO;
import com.raldaro.claims.dto.XMLTranListDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * RDBMS implementation of the policy conversion DAO. It reads the policy master (PolicyMaster),
 * its staging records (PolicyAddress, PolicyContact, PolicyCoverage, PolicyEndorsement,
 * PolicyProperty, ReinsuranceSchedule) and transactions (PolicyTransaction), fills the CovgTrans
 * working table and keeps the PolicyExportStatus and PolicyExportSummary tables.
 *
 * "prefix", "prefixCode", "prefixCd", "policyNum", "policyNumber" and "claimNumber" all name the
 * policy number; the suffix is the policy suffix. Where a method takes the policy number and,
 * after the sender, a second number (getFormsListAndUpdKeyCtrs, declareAndOpenCovTrnsCursor), the
 * second one is the policy suffix, as the Javadoc of getFormsListAndUpdKeyCtrs says.
 */
public class RdbmsPolicyConversionDAO extends RdbmsBaseDAO implements IPolicyConversionDAO {

	/** Status value of a policy whose conversion failed. */
	public static final String STATUS_FAILED = "F";
	/** Status of a policy that has no PolicyExportStatus record yet. */
	public static final String STATUS_DEFAULT = "N";

	/**
	 * s.* takes every column of the source table, followed by the two bound values and the current
	 * time, so the suspense table must hold the source columns in the same order followed by three
	 * more; the select-list placeholders come before those of the WHERE clause.
	 */
	private static final String SUSP_COLUMNS = " SELECT s.*, ?, ?, CURRENT_TIMESTAMP FROM ";
	private static final String SUSP_ALIAS = " s";
	/**
	 * Both EntryDate bounds are inclusive; the same clause, without the alias, also drives the
	 * DELETE, so the rows removed are chosen by the same predicate as the rows copied.
	 */
	private static final String SUSP_WHERE = " WHERE Sender = ? AND PolicyNumber = ? AND EntryDate >= ? AND EntryDate <= ?";

	// Coverage-transaction work table
	private static final String CLEAR_COVG_TRANS_SQL = "DELETE FROM CovgTrans";
	/**
	 * Removes one policy term's rows only, whereas CLEAR_COVG_TRANS_SQL empties the whole table.
	 */
	private static final String DELETE_COVG_TRANS_SQL = "DELETE FROM CovgTrans WHERE PolicyNumber = ? AND PolicySuffix = ?";
	/**
	 * Row numbers start at 1 for every build, in effective-date, entry-date and coverage-key order.
	 */
	private static final String BUILD_COVG_TRANS_SQL = "INSERT INTO CovgTrans (RowNumber, CompanyCode, PolicyNumber, PolicySuffix, CovgKey, TransactionType, TranEffDate, TranEntryDate, UserId) "
			+ "SELECT ROW_NUMBER() OVER (ORDER BY TransEffectiveDate, EntryDate, CovgKey), CompanyCode, PolicyNumber, PolicySuffix, CovgKey, TransactionType, TransEffectiveDate, EntryDate, ? "
			+ "FROM PolicyCoverage WHERE CompanyCode = ? AND PolicyNumber = ? AND PolicySuffix = ? AND PolicyType = ? "
			+ "AND EntryDate >= ? AND EntryDate <= ? AND TransEffectiveDate >= ?";
	/** Without includeAllTrans only the rows of the given transaction type and coverage key are taken. */
	private static final String BUILD_COVG_TRANS_FILTER = " AND TransactionType = ? AND CovgKey = ?";
	/**
	 * One row per coverage row and reinsurance row of the same coverage that is in force by transDate.
	 */
	private static final String OPEN_COVG_TRANS_CURSOR_SQL = "SELECT c.RowNumber, r.HID FROM CovgTrans c "
			+ "JOIN ReinsuranceSchedule r ON r.PolicyNumber = c.PolicyNumber AND r.PolicySuffix = c.PolicySuffix AND r.CovgKey = c.CovgKey "
			+ "WHERE c.CompanyCode = ? AND c.PolicyNumber = ? AND r.Sender = ? AND c.PolicySuffix = ? AND r.TransEffectiveDate <= ? "
			+ "AND c.TranEntryDate >= ? AND c.TranEntryDate <= ? AND c.TranEffDate >= ? ORDER BY c.RowNumber, r.HID";
	/**
	 * Lookups by RowNumber; because each build restarts numbering at 1 after the table is cleared,
	 * a row number only refers to the most recent build.
	 */
	private static final String GET_COVG_KEY_SQL = "SELECT CovgKey FROM CovgTrans WHERE RowNumber = ?";
	private static final String GET_TRAN_EFF_DT_SQL = "SELECT TranEffDate FROM CovgTrans WHERE RowNumber = ?";
	private static final String GET_COVG_TRANS_ROW_SQL = "SELECT PolicyNumber, PolicySuffix, CovgKey, TranEffDate FROM CovgTrans WHERE RowNumber = ?";

	// Policy master
	private static final String GET_POLICY_MASTER_SQL = "SELECT PolicySuffix, PolicyType, MCO, EffectiveDate, Status FROM PolicyMaster "
			+ "WHERE CompanyCode = ? AND PolicyNumber = ? AND EffectiveDate = ?";
	/**
	 * Every term of a policy for one sender; getOccurs reads the eight columns by position in
	 * exactly this order.
	 */
	private static final String GET_POLICY_OCCURS_SQL = "SELECT MCO, PolicyType, PolicySuffix, EffectiveDate, EntryDate, TransEffectiveDate, TransEntryDate, Status "
			+ "FROM PolicyMaster WHERE PolicyNumber = ? AND Sender = ?";
	/**
	 * Appended last, after any filter, because ORDER BY must follow the WHERE conditions.
	 */
	private static final String ORDER_BY_SUFFIX = " ORDER BY PolicySuffix, EntryDate";
	/**
	 * Narrows the occurrence query to rows whose Occur column is '2'; the leading AND joins it
	 * onto the existing WHERE clause.
	 */
	private static final String FAILED_OCCUR_FILTER = " AND Occur = '2'";

	// Status
	private static final String STATUS_KEY = "CompanyCode = ? AND PolicyNumber = ? AND EntryTypeCode = ? AND ExportType = ? AND EffectiveDate = ?";
	/**
	 * getPolicyStatus reads these by position: Status first, then the two flags.
	 */
	private static final String GET_POLICY_STATUS_SQL = "SELECT Status, PolicyInEDW, ProcessAllTrnEffDts FROM PolicyExportStatus WHERE " + STATUS_KEY;
	/**
	 * Status is the sixth value; the first five follow the same column order as STATUS_KEY.
	 */
	private static final String INSERT_POLICY_STATUS_SQL = "INSERT INTO PolicyExportStatus (CompanyCode, PolicyNumber, EntryTypeCode, ExportType, EffectiveDate, Status) VALUES (?, ?, ?, ?, ?, ?)";
	private static final String DELETE_POLICY_STATUS_SQL = "DELETE FROM PolicyExportStatus WHERE " + STATUS_KEY;
	/**
	 * The new status binds first, ahead of the five key values.
	 */
	private static final String UPDATE_POLICY_STATUS_SQL = "UPDATE PolicyExportStatus SET Status = ? WHERE " + STATUS_KEY;
	/**
	 * Counts failed records for one term across all entry and export types; the status letter is
	 * written into the SQL rather than bound.
	 */
	private static final String GET_POLICY_FAILED_STATUS_SQL = "SELECT COUNT(*) FROM PolicyExportStatus WHERE CompanyCode = ? AND PolicyNumber = ? AND EffectiveDate = ? AND Status = '"
			+ STATUS_FAILED + "'";
	/**
	 * PolicyNumber precedes CompanyCode here, which is the order getPolSuffixFailureCount binds
	 * them in.
	 */
	private static final String GET_SUFFIX_FAILURE_COUNT_SQL = "SELECT COUNT(*) FROM PolicyExportStatus WHERE PolicyNumber = ? AND CompanyCode = ? AND Status = '"
			+ STATUS_FAILED + "'";
	/**
	 * The status of the policy term (effective date) of the highest suffix below the given one.
	 */
	private static final String GET_MAX_SUFF_STATUS_SQL = "SELECT COUNT(*) FROM PolicyExportStatus s JOIN PolicyMaster m "
			+ "ON m.PolicyNumber = s.PolicyNumber AND m.EffectiveDate = s.EffectiveDate AND m.CompanyCode = s.CompanyCode "
			+ "WHERE m.PolicyNumber = ? AND s.Status = '" + STATUS_FAILED + "' AND m.PolicySuffix = "
			+ "(SELECT MAX(PolicySuffix) FROM PolicyMaster WHERE PolicyNumber = ? AND PolicySuffix < ?)";

	// Summary
	private static final String SUMMARY_KEY = " WHERE CompanyCode = ? AND PolicyNumber = ? AND ExportType = ? AND FromDate = ? AND ToDate = ?";
	/**
	 * ExportType and ExportType1 are separate columns filled from separate arguments; SummaryXML
	 * is not among the inserted columns.
	 */
	private static final String INSERT_SUMMARY_SQL = "INSERT INTO PolicyExportSummary (CompanyCode, PolicyNumber, ExportType, EffectiveDate, FromDate, ToDate, "
			+ "Status, ExportFileName, ExportDate, UserId, ExportType1) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * The summary key has no EffectiveDate, so this clears SummaryXML on every row of that policy,
	 * export type and date range.
	 */
	private static final String SUMMARY_XML_NULL_SQL = "UPDATE PolicyExportSummary SET SummaryXML = NULL" + SUMMARY_KEY;
	private static final String UPDATE_SUMMARY_STATUS_SQL = "UPDATE PolicyExportSummary SET Status = ?" + SUMMARY_KEY;
	/**
	 * No filter: getPolicySummary reads the whole table and maps its ten columns by position.
	 */
	private static final String GET_SUMMARY_SQL = "SELECT EffectiveDate, TransEntryDate, TransNumber, PolicySuffix, ExportDate, Status, PolicyType, "
			+ "PolicyNumber, ReinsCompanyNbr, PolicyStatus FROM PolicyExportSummary ORDER BY PolicyNumber, EffectiveDate";
	/**
	 * Deletes every summary row of every policy.
	 */
	private static final String DELETE_SUMMARY_SQL = "DELETE FROM PolicyExportSummary";

	// Transactions
	private static final String GET_TRANSACTION_COUNT_SQL = "SELECT COUNT(*) FROM PolicyTransaction WHERE CompanyCode = ? AND PolicyNumber = ? AND ExportType = ? "
			+ "AND TransEntryDate >= ? AND TransEntryDate <= ?";
	/** Transactions entered after transDate up to entryDate; flag takes every effective date. */
	private static final String GET_TRANSACTION_LIST_SQL = "SELECT TransNumber FROM PolicyTransaction WHERE CompanyCode = ? AND PolicyNumber = ? AND PolicySuffix = ? "
			+ "AND TransEntryDate > ? AND TransEntryDate <= ?";
	/**
	 * Used only when the flag is false, and it must be appended before ORDER_BY_ENTRY.
	 */
	private static final String TRANS_EFF_DATE_FILTER = " AND TransEffectiveDate = ?";
	private static final String ORDER_BY_ENTRY = " ORDER BY TransEntryDate, TransNumber";
	/**
	 * Entry dates between fromDate and toDate are both inclusive; rows of every suffix are
	 * included.
	 */
	private static final String GET_POLICY_TRANSACTIONS_SQL = "SELECT TransNumber, TransEffectiveDate, TransEntryDate FROM PolicyTransaction "
			+ "WHERE CompanyCode = ? AND PolicyNumber = ? AND EntryTypeCode = ? AND ExportType = ? AND TransEntryDate >= ? AND TransEntryDate <= ?"
			+ ORDER_BY_ENTRY;
	/** The columns of a transaction's XML, each an element of that name. */
	private static final String[] POLICY_TRANSACTION_COLUMNS = { "CompanyCode", "PolicyNumber", "PolicySuffix", "TransNumber", "EntryTypeCode",
			"ExportType", "TransEffectiveDate", "TransEntryDate" };
	/**
	 * Built from POLICY_TRANSACTION_COLUMNS, so the select order and the element names written by
	 * getPolicyTransaction stay in step.
	 */
	private static final String GET_POLICY_TRANSACTION_SQL = "SELECT " + String.join(", ", POLICY_TRANSACTION_COLUMNS)
			+ " FROM PolicyTransaction WHERE TransNumber = ?";
	/**
	 * MAX over no matching rows still returns one row holding NULL, so getMaxTransEntryDate
	 * returns null when nothing matches.
	 */
	private static final String GET_MAX_ENTRY_DATE_SQL = "SELECT MAX(TransEntryDate) FROM PolicyTransaction WHERE CompanyCode = ? AND PolicyNumber = ? "
			+ "AND EntryTypeCode = ? AND PolicySuffix = ? AND TransEntryDate <= ?";
	/**
	 * Filters only by number and effective date: the latest entry across every company, sender and
	 * suffix.
	 */
	private static final String GET_MAX_ENTRY_DATE_PER_EFF_SQL = "SELECT MAX(TransEntryDate) FROM PolicyTransaction WHERE PolicyNumber = ? AND TransEffectiveDate = ?";
	/**
	 * Earliest effective date among transactions entered in the window, or null when there are
	 * none, for the same reason as with MAX.
	 */
	private static final String GET_MIN_EFF_DATE_SQL = "SELECT MIN(TransEffectiveDate) FROM PolicyTransaction WHERE CompanyCode = ? AND PolicyNumber = ? "
			+ "AND ExportType = ? AND PolicySuffix = ? AND TransEntryDate >= ? AND TransEntryDate <= ?";
	/**
	 * EntryDate is an upper bound only; these six placeholders come before FormNumber in
	 * UPDATE_KEY_CTR_SQL.
	 */
	private static final String ENDORSE_KEY = " WHERE CompanyCode = ? AND PolicyNumber = ? AND Sender = ? AND PolicySuffix = ? AND EntryDate <= ? AND EffectiveDate = ?";
	private static final String GET_FORMS_LIST_SQL = "SELECT DISTINCT FormNumber FROM PolicyEndorsement" + ENDORSE_KEY + " ORDER BY FormNumber";
	/**
	 * KeyCtr binds first, then the six ENDORSE_KEY values, then FormNumber, so every endorsement
	 * row of that form in the term gets the same counter.
	 */
	private static final String UPDATE_KEY_CTR_SQL = "UPDATE PolicyEndorsement SET KeyCtr = ?" + ENDORSE_KEY + " AND FormNumber = ?";

	// Reinsurance
	private static final String GET_REINS_CO_NBR_SQL = "SELECT TransEffectiveDate, ReinsCompanyNbr, ActionCode FROM ReinsuranceSchedule "
			+ "WHERE PolicyNumber = ? AND EntryTypeCode = ? AND ExportType = ? AND TransEffectiveDate <= ? ORDER BY TransEffectiveDate, ReinsCompanyNbr";
	/**
	 * Both look up one ReinsuranceSchedule row by HID, the value found in the second column of the
	 * cursor rows.
	 */
	private static final String GET_CESSION_ACTION_SQL = "SELECT ActionCode FROM ReinsuranceSchedule WHERE HID = ?";
	private static final String GET_REINS_ROW_SQL = "SELECT ReinsCompanyNbr, TransEffectiveDate FROM ReinsuranceSchedule WHERE HID = ?";

	/** The open coverage-transaction cursors, by the connection handed out with each. */
	private final Map<Connection, ResultSet> _cursors = Collections.synchronizedMap(new IdentityHashMap<Connection, ResultSet>());

	/**
	 * getConnection, used by every method here, is not defined in this class and comes from the
	 * base class that receives the pool.
	 */
	public RdbmsPolicyConversionDAO(ConnectionPool connectionPool) {
		super(connectionPool);
	}

	/**
	 * The returned connection is the caller's to close; any failure in obtaining it is wrapped as
	 * DataAccessException.
	 */
	@Override
	public Connection buildConnection() throws DataAccessException {
		try {
			return getConnection();
		} catch (Exception e) {
			throw new DataAccessException(e);
		}
	}

	@Override
	public void buildAndCleanCovgTransByDate(String companyCode, String policyNumber, String policySuffix, String policyType,
			Timestamp fromDate, Timestamp effectiveDate, Timestamp toDate, String transactionType, String covgKey, String userId,
			boolean includeAllTrans) throws DataAccessException {
		// The whole CovgTrans table is emptied first, so a build for one policy also removes other
		// policies' rows, and row numbers from an earlier build no longer point at the same rows.
		clearCovgTransTable();
		// Bind order follows the SQL: userId fills the select list, then the WHERE values, with
		// fromDate and toDate bounding EntryDate and effectiveDate as the lower
		// TransEffectiveDate. Example: two rows with equal dates and keys B and A are numbered A =
		// 1, B = 2.
		if (includeAllTrans) {
			update(BUILD_COVG_TRANS_SQL, userId, companyCode, policyNumber, policySuffix, policyType, fromDate, toDate, effectiveDate);
		} else {
			// Without includeAllTrans only the rows of one transaction type and coverage key are
			// copied; those two values bind last, after the filter is appended.
			update(BUILD_COVG_TRANS_SQL + BUILD_COVG_TRANS_FILTER, userId, companyCode, policyNumber, policySuffix, policyType, fromDate,
					toDate, effectiveDate, transactionType, covgKey);
		}
	}

	@Override
	public void clearCovgTransTable() throws DataAccessException {
		update(CLEAR_COVG_TRANS_SQL);
	}

	@Override
	public void deleteCovgTrans(String prefix, String suffix) throws DataAccessException {
		update(DELETE_COVG_TRANS_SQL, prefix, suffix);
	}

	/**
	 * By SQL position, sender binds to r.Sender and the fourth argument, claimNumber, binds to
	 * c.PolicySuffix. transDate keeps only reinsurance rows effective on or before it, and fDate
	 * and tDate bound the entry date.
	 */
	@Override
	public Connection declareAndOpenCovTrnsCursor(String companyCode, String prefixCode, String sender, String claimNumber,
			Timestamp transDate, Timestamp fDate, Timestamp tDate, Timestamp effectiveDate) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			// The connection is not closed on success: it is both the key under which the result
			// set is stored and the handle the caller passes to fetch and close.
			conn = getConnection();
			statement = conn.prepareStatement(OPEN_COVG_TRANS_CURSOR_SQL);
			bind(statement, companyCode, prefixCode, sender, claimNumber, transDate, fDate, tDate, effectiveDate);
			// The result set stays open with the connection until closeCovTrnsCursor.
			_cursors.put(conn, statement.executeQuery());
			return conn;
		} catch (Exception ex) {
			// Released here on failure because nothing was put in the map for the caller to close
			// later.
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
			throw new DataAccessException(ex);
		}
	}

	@Override
	public ReinsCovgCombDTO fetchCovgTranRowNumber(Connection connection) throws DataAccessException {
		// Lookup is by connection identity, so only the exact object returned by
		// declareAndOpenCovTrnsCursor finds the cursor; callers loop until null is returned, then
		// call closeCovTrnsCursor.
		ResultSet rs = _cursors.get(connection);
		if (rs == null) {
			throw new DataAccessException("The coverage transaction cursor is not open.");
		}
		try {
			if (!rs.next()) {
				return null;
			}
			ReinsCovgCombDTO reinsCovgComb = new ReinsCovgCombDTO();
			// Column 1 is the CovgTrans RowNumber and column 2 the ReinsuranceSchedule HID, which
			// buildCessionXML and getCessionActionCode look up again.
			reinsCovgComb.setCovgRowNbr(rs.getInt(1));
			reinsCovgComb.setReinRowNbr(rs.getInt(2));
			return reinsCovgComb;
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		}
	}

	@Override
	public void closeCovTrnsCursor(Connection connection) throws DataAccessException {
		// The entry is removed first, so any later fetch on this connection gets the not-open
		// error even if closing throws.
		ResultSet rs = _cursors.remove(connection);
		PreparedStatement statement = null;
		try {
			if (rs != null) {
				// The statement is recovered from the result set because only the result set was
				// kept in the map.
				statement = (PreparedStatement) rs.getStatement();
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			// The connection is closed here even when no cursor was registered for it.
			DatabaseUtil.closeDatabaseResources(connection, statement, rs);
		}
	}

	@Override
	public String getCovgKeyFromCovgTran(int rowNumber) throws DataAccessException {
		// Returns null when no CovgTrans row has this number.
		return (String) queryValue(GET_COVG_KEY_SQL, rowNumber);
	}

	@Override
	public Timestamp getTranEffDtFromCovgTran(int rowNumber) throws DataAccessException {
		return (Timestamp) queryValue(GET_TRAN_EFF_DT_SQL, rowNumber);
	}

	@Override
	public String buildPolicyXML(String companyCode, String claimNumber, String claimEntryTypeCode, String exportType,
			Timestamp fromDate, Timestamp effectiveDate, Timestamp toDate, String processName, String userId,
			Boolean includeControls, int transId, int usergroup, String actionCd) throws DataAccessException {
		// Returns null when PolicyMaster has no row for the company, number and effective date.
		// Otherwise the Policy element holds master fields and caller-supplied codes, then
		// Transactions selected by entry date between fromDate and toDate, then optional Controls.
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			statement = conn.prepareStatement(GET_POLICY_MASTER_SQL);
			bind(statement, companyCode, claimNumber, effectiveDate);
			rs = statement.executeQuery();
			if (!rs.next()) {
				return null;
			}
			Document doc = newDocument();
			Element policy = doc.createElement("Policy");
			doc.appendChild(policy);
			addElement(policy, "CompanyCode", companyCode);
			addElement(policy, "PolicyNumber", claimNumber);
			addElement(policy, "PolicySuffix", rs.getString("PolicySuffix"));
			addElement(policy, "PolicyType", rs.getString("PolicyType"));
			addElement(policy, "MCO", rs.getString("MCO"));
			addElement(policy, "EffectiveDate", rs.getTimestamp("EffectiveDate"));
			addElement(policy, "Status", rs.getString("Status"));
			addElement(policy, "EntryTypeCode", claimEntryTypeCode);
			addElement(policy, "ExportType", exportType);
			addElement(policy, "ActionCode", actionCd);
			addElement(policy, "TransId", transId);
			addElement(policy, "UserGroup", usergroup);
			// The first result set and statement are closed before the variables are reused, since
			// the finally block only sees the last ones assigned.
			rs.close();
			statement.close();

			Element transactions = doc.createElement("Transactions");
			policy.appendChild(transactions);
			statement = conn.prepareStatement(GET_POLICY_TRANSACTIONS_SQL);
			bind(statement, companyCode, claimNumber, claimEntryTypeCode, exportType, fromDate, toDate);
			rs = statement.executeQuery();
			// An empty window still produces an empty Transactions element.
			while (rs.next()) {
				Element transaction = doc.createElement("Transaction");
				transactions.appendChild(transaction);
				addElement(transaction, "TransNumber", rs.getString(1));
				addElement(transaction, "TransEffectiveDate", rs.getTimestamp(2));
				addElement(transaction, "TransEntryDate", rs.getTimestamp(3));
			}
			// A null includeControls leaves the controls out, as false does.
			if (Boolean.TRUE.equals(includeControls)) {
				Element controls = doc.createElement("Controls");
				policy.appendChild(controls);
				addElement(controls, "ProcessName", processName);
				addElement(controls, "UserId", userId);
				addElement(controls, "FromDate", fromDate);
				addElement(controls, "ToDate", toDate);
			}
			return toXML(doc);
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
	}

	@Override
	public String buildCessionXML(ReinsCovgCombDTO reinsCovgComb, String companyCode, Timestamp fDate, Timestamp tDate,
			String prefixCd, String prefixCode, String claimNumber, int transId, int usergroup, String actionCd,
			Boolean duplicateOccur, String prefix) throws DataAccessException {
		// The action code is resolved first through queryValue on its own connection, so a failure
		// there is thrown before this method takes a connection.
		String cessionAction = getCessionActionCode(reinsCovgComb.getReinRowNbr(), actionCd);
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			Document doc = newDocument();
			Element cession = doc.createElement("Cession");
			doc.appendChild(cession);
			addElement(cession, "CompanyCode", companyCode);
			addElement(cession, "ClaimNumber", claimNumber);
			// The claim number and the three prefix arguments are written as given, each into its
			// own element.
			addElement(cession, "Prefix", prefix);
			addElement(cession, "PrefixCode", prefixCode);
			addElement(cession, "PrefixCd", prefixCd);
			addElement(cession, "FromDate", fDate);
			addElement(cession, "ToDate", tDate);

			conn = getConnection();
			statement = conn.prepareStatement(GET_COVG_TRANS_ROW_SQL);
			bind(statement, reinsCovgComb.getCovgRowNbr());
			rs = statement.executeQuery();
			// A row number from a cursor whose CovgTrans build has since been cleared finds no row
			// and ends here.
			if (!rs.next()) {
				throw new DataAccessException("No coverage transaction row " + reinsCovgComb.getCovgRowNbr());
			}
			addElement(cession, "PolicyNumber", rs.getString(1));
			addElement(cession, "PolicySuffix", rs.getString(2));
			addElement(cession, "CovgKey", rs.getString(3));
			addElement(cession, "TranEffDate", rs.getTimestamp(4));
			rs.close();
			statement.close();

			statement = conn.prepareStatement(GET_REINS_ROW_SQL);
			bind(statement, reinsCovgComb.getReinRowNbr());
			rs = statement.executeQuery();
			if (!rs.next()) {
				throw new DataAccessException("No reinsurance row " + reinsCovgComb.getReinRowNbr());
			}
			addElement(cession, "ReinsCompanyNbr", rs.getString(1));
			addElement(cession, "ReinsEffectiveDate", rs.getTimestamp(2));
			addElement(cession, "ActionCode", cessionAction);
			addElement(cession, "TransId", transId);
			addElement(cession, "UserGroup", usergroup);
			// Left out when null, so null stays distinct from false.
			if (duplicateOccur != null) {
				addElement(cession, "DuplicateOccur", duplicateOccur);
			}
			return toXML(doc);
		} catch (DataAccessException ex) {
			// Failures raised above are rethrown unchanged rather than wrapped a second time.
			throw ex;
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
	}

	@Override
	public Document getPolicyTransaction(String packetId) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			// packetId is matched against TransNumber; only the first row is used, null is
			// returned when none matches, and the DOM Document itself is returned rather than a
			// string.
			conn = getConnection();
			statement = conn.prepareStatement(GET_POLICY_TRANSACTION_SQL);
			bind(statement, packetId);
			rs = statement.executeQuery();
			if (!rs.next()) {
				return null;
			}
			Document doc = newDocument();
			Element transaction = doc.createElement("PolicyTransaction");
			doc.appendChild(transaction);
			for (int i = 0; i < POLICY_TRANSACTION_COLUMNS.length; i++) {
				// Column i+1 holds POLICY_TRANSACTION_COLUMNS[i], so element names equal the
				// column names; values are rendered with toString, a Timestamp as yyyy-mm-dd
				// hh:mm:ss.fffffffff.
				addElement(transaction, POLICY_TRANSACTION_COLUMNS[i], rs.getObject(i + 1));
			}
			return doc;
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
	}

	@Override
	public PolicyStatusDTO getPolicyStatus(String companyCode, String claimNumber, String claimEntryTypeCode, String exportType,
			Timestamp effectiveDate) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		PolicyStatusDTO status = null;
		try {
			conn = getConnection();
			statement = conn.prepareStatement(GET_POLICY_STATUS_SQL);
			bind(statement, companyCode, claimNumber, claimEntryTypeCode, exportType, effectiveDate);
			rs = statement.executeQuery();
			// null when the policy has no status record yet.
			if (rs.next()) {
				status = new PolicyStatusDTO();
				status.setPolicyStatus(rs.getString(1));
				// getBoolean reads SQL NULL as false, so a NULL flag cannot be told apart from a
				// false one.
				status.setPolicyInEDW(rs.getBoolean(2));
				status.setProcessAllTrnEffDts(rs.getBoolean(3));
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return status;
	}

	@Override
	public PolicyStatusDTO getDefaultStatus() throws DataAccessException {
		// Built in memory without touching the database; only the status field is set.
		PolicyStatusDTO status = new PolicyStatusDTO();
		status.setPolicyStatus(STATUS_DEFAULT);
		return status;
	}

	@Override
	public void storePolicyStatus(String companyCode, String claimNumber, String claimEntryTypeCode, String exportType,
			Timestamp effectiveDate, String status, boolean failOnError, boolean removeCurrentStatusRecord)
			throws DataAccessException {
		try {
			// The delete runs before the insert so the new row takes the old one's place; the two
			// run as separate update calls.
			if (removeCurrentStatusRecord) {
				update(DELETE_POLICY_STATUS_SQL, companyCode, claimNumber, claimEntryTypeCode, exportType, effectiveDate);
			}
			update(INSERT_POLICY_STATUS_SQL, companyCode, claimNumber, claimEntryTypeCode, exportType, effectiveDate, status);
		} catch (DataAccessException ex) {
			// Without failOnError a failed store is only logged.
			if (failOnError) {
				throw ex;
			}
			// update wraps every failure as DataAccessException, so this catch sees all failures
			// of both statements.
			getLogger().error(CLASS + " Could not store the status of policy " + claimNumber, ex);
		}
	}

	@Override
	public void updatePolicyStatus(String companyCode, String claimNumber, String claimEntryTypeCode, String exportType,
			Timestamp effectiveDate, String status, boolean failOnError, boolean removeCurrentStatusRecord)
			throws DataAccessException {
		int count;
		// removeCurrentStatusRecord deletes the record instead of updating it.
		if (removeCurrentStatusRecord) {
			// When removeCurrentStatusRecord is true the status argument is not used.
			count = update(DELETE_POLICY_STATUS_SQL, companyCode, claimNumber, claimEntryTypeCode, exportType, effectiveDate);
		} else {
			count = update(UPDATE_POLICY_STATUS_SQL, status, companyCode, claimNumber, claimEntryTypeCode, exportType, effectiveDate);
		}
		// A count of zero means no record matched the key; without failOnError that case passes
		// silently.
		if (count == 0 && failOnError) {
			throw new DataAccessException("No status record for policy " + claimNumber);
		}
	}

	@Override
	public boolean getPolicyFailedStatus(String companyCode, String prefix, Timestamp effectiveDate) throws DataAccessException {
		// COUNT(*) always returns exactly one row, so the cast value is never null; true when at
		// least one failed record exists.
		return ((Number) queryValue(GET_POLICY_FAILED_STATUS_SQL, companyCode, prefix, effectiveDate)).intValue() > 0;
	}

	@Override
	public boolean getMaxSuffPolicyStatus(String policyNum, String polSuffix) throws DataAccessException {
		// policyNum fills both the outer and the subquery placeholder. Example: suffixes 01, 02,
		// 03 with polSuffix 03 check suffix 02's term for a failed record; for the lowest suffix
		// MAX yields NULL, the equality matches nothing and the result is false.
		return ((Number) queryValue(GET_MAX_SUFF_STATUS_SQL, policyNum, policyNum, polSuffix)).intValue() > 0;
	}

	@Override
	public int getPolSuffixFailureCount(String policyNum, String companyCode) throws DataAccessException {
		// Counts failed records across every term, entry type and export type of the policy.
		return ((Number) queryValue(GET_SUFFIX_FAILURE_COUNT_SQL, policyNum, companyCode)).intValue();
	}

	@Override
	public void storePolConvSummary(String companyCode, String claimNumber, String exportType, Timestamp effectiveDate,
			Timestamp fromDate, Timestamp toDate, String status, String exportFileName, Timestamp exportDate, String userId,
			String exportType1) throws DataAccessException {
		// Each call inserts a new row; ExportDate comes from the caller, not the database clock.
		update(INSERT_SUMMARY_SQL, companyCode, claimNumber, exportType, effectiveDate, fromDate, toDate, status, exportFileName,
				exportDate, userId, exportType1);
	}

	@Override
	public void setPolConvSummaryXMLNull(String companyCode, String policyNumber, String exportType, Timestamp fromDate,
			Timestamp toDate) throws DataAccessException {
		// The row counts of both summary updates are discarded, so a summary row that does not
		// exist goes unnoticed.
		update(SUMMARY_XML_NULL_SQL, companyCode, policyNumber, exportType, fromDate, toDate);
	}

	@Override
	public void updatePolConvSummaryStatus(String companyCode, String policyNumber, String exportType, Timestamp fromDate,
			Timestamp toDate, String status) throws DataAccessException {
		update(UPDATE_SUMMARY_STATUS_SQL, status, companyCode, policyNumber, exportType, fromDate, toDate);
	}

	@Override
	public Collection<PolicyConversionSummaryDTO> getPolicySummary() throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Collection<PolicyConversionSummaryDTO> summaries = new ArrayList<PolicyConversionSummaryDTO>();
		try {
			conn = getConnection();
			statement = conn.prepareStatement(GET_SUMMARY_SQL);
			rs = statement.executeQuery();
			while (rs.next()) {
				PolicyConversionSummaryDTO summary = new PolicyConversionSummaryDTO();
				// EffectiveDate is stored as the transaction effective date and column 5,
				// ExportDate, as the load date; an empty table yields an empty collection, not
				// null.
				summary.setTransEffectiveDate(rs.getTimestamp(1));
				summary.setTransEntryDate(rs.getTimestamp(2));
				summary.setTransNumber(rs.getString(3));
				summary.setPolicySuffix(rs.getString(4));
				summary.setLoadDate(rs.getTimestamp(5));
				summary.setStatus(rs.getString(6));
				summary.setPolicyType(rs.getString(7));
				summary.setPolicyNumber(rs.getString(8));
				summary.setReinsCompanyNbr(rs.getString(9));
				summary.setPolicyStatus(rs.getString(10));
				summaries.add(summary);
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return summaries;
	}

	@Override
	public void deletePolicySummary() throws DataAccessException {
		update(DELETE_SUMMARY_SQL);
	}

	@Override
	public int getTransactionCount(String companyCode, String policyNumber, String exportType, Timestamp fromDate, Timestamp toDate)
			throws DataAccessException {
		// Counts transactions entered between fromDate and toDate inclusive, across all suffixes.
		return ((Number) queryValue(GET_TRANSACTION_COUNT_SQL, companyCode, policyNumber, exportType, fromDate, toDate)).intValue();
	}

	@Override
	public void getFormsListAndUpdKeyCtrs(String companyCode, String prefix, String sender, String policyNumber,
			Timestamp transDate, Timestamp effectiveDate) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			statement = conn.prepareStatement(GET_FORMS_LIST_SQL);
			// The fourth argument, policyNumber, binds to PolicySuffix. Example: forms B20, A10
			// and C30 in the term come back sorted as A10, B20, C30 and get KeyCtr 1, 2 and 3.
			bind(statement, companyCode, prefix, sender, policyNumber, transDate, effectiveDate);
			rs = statement.executeQuery();
			List<String> forms = new ArrayList<String>();
			while (rs.next()) {
				forms.add(rs.getString(1));
			}
			rs.close();
			statement.close();
			// Each form's key counter is its position in the forms list, from 1.
			statement = conn.prepareStatement(UPDATE_KEY_CTR_SQL);
			for (int i = 0; i < forms.size(); i++) {
				// The statement is prepared once and rebound for each form; every setObject
				// replaces the value previously set at its index.
				bind(statement, i + 1, companyCode, prefix, sender, policyNumber, transDate, effectiveDate, forms.get(i));
				statement.executeUpdate();
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
	}

	@Override
	public Collection<XMLTranListDTO> getTransactionList(String companyCode, String prefix, String suffix, Timestamp transDate,
			Timestamp effectiveDate, Timestamp entryDate, boolean flag) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Collection<XMLTranListDTO> transactions = new ArrayList<XMLTranListDTO>();
		try {
			conn = getConnection();
			// transDate is an exclusive lower bound and entryDate an inclusive upper bound in both
			// branches; the flag only drops the effective-date match.
			if (flag) {
				statement = conn.prepareStatement(GET_TRANSACTION_LIST_SQL + ORDER_BY_ENTRY);
				bind(statement, companyCode, prefix, suffix, transDate, entryDate);
			} else {
				statement = conn.prepareStatement(GET_TRANSACTION_LIST_SQL + TRANS_EFF_DATE_FILTER + ORDER_BY_ENTRY);
				bind(statement, companyCode, prefix, suffix, transDate, entryDate, effectiveDate);
			}
			rs = statement.executeQuery();
			while (rs.next()) {
				XMLTranListDTO transaction = new XMLTranListDTO();
				transaction.setTransactionNumber(rs.getString(1));
				transactions.add(transaction);
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return transactions;
	}

	@Override
	public Timestamp getMaxTransEntryDate(String companyCode, String prefixCode, String entryTypeCd, String suffix,
			Timestamp claimDate) throws DataAccessException {
		// Latest entry date on or before claimDate for that suffix, or null when there is none.
		return (Timestamp) queryValue(GET_MAX_ENTRY_DATE_SQL, companyCode, prefixCode, entryTypeCd, suffix, claimDate);
	}

	@Override
	public Timestamp getMaxTransEntryDatePerEffectDt(String claimNumber, Timestamp effDate) throws DataAccessException {
		return (Timestamp) queryValue(GET_MAX_ENTRY_DATE_PER_EFF_SQL, claimNumber, effDate);
	}

	@Override
	public Timestamp getMinTransEffectDate(String companyCode, String prefix, String exportType, String suffix,
			Timestamp fromDate, Timestamp toDate) throws DataAccessException {
		return (Timestamp) queryValue(GET_MIN_EFF_DATE_SQL, companyCode, prefix, exportType, suffix, fromDate, toDate);
	}

	@Override
	public Collection<PolicyConversionDTO> getPolicyOccurs(String prefix, String SenderId) throws DataAccessException {
		// Both occurrence queries share getOccurs and differ only by the Occur filter.
		return getOccurs(GET_POLICY_OCCURS_SQL + ORDER_BY_SUFFIX, prefix, SenderId);
	}

	@Override
	public Collection<PolicyConversionDTO> getPolicyFailedOccurs(String prefix, String SenderId) throws DataAccessException {
		return getOccurs(GET_POLICY_OCCURS_SQL + FAILED_OCCUR_FILTER + ORDER_BY_SUFFIX, prefix, SenderId);
	}

	private Collection<PolicyConversionDTO> getOccurs(String sql, String prefix, String senderId) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Collection<PolicyConversionDTO> policies = new ArrayList<PolicyConversionDTO>();
		try {
			conn = getConnection();
			statement = conn.prepareStatement(sql);
			bind(statement, prefix, senderId);
			rs = statement.executeQuery();
			while (rs.next()) {
				PolicyConversionDTO policy = new PolicyConversionDTO();
				// Read by position in the select order of GET_POLICY_OCCURS_SQL; column 5,
				// EntryDate, goes to the PRO entry date.
				policy.setMCO(rs.getString(1));
				policy.setPolicyType(rs.getString(2));
				policy.setPolicySuffix(rs.getString(3));
				policy.setEffectiveDate(rs.getTimestamp(4));
				policy.setPROEntryDate(rs.getTimestamp(5));
				policy.setTransEffectiveDate(rs.getTimestamp(6));
				policy.setTransEntryDate(rs.getTimestamp(7));
				policy.setStatus(rs.getString(8));
				policies.add(policy);
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return policies;
	}

	@Override
	public Collection<ReinsuranceDTO> getReinsCoNbrList(String claimNumber, String claimEntryTypeCode, String exportType,
			Timestamp effectiveDate) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Collection<ReinsuranceDTO> reinsurances = new ArrayList<ReinsuranceDTO>();
		try {
			conn = getConnection();
			statement = conn.prepareStatement(GET_REINS_CO_NBR_SQL);
			// Rows effective on or before effectiveDate, ordered by effective date and then
			// company number; no suffix or sender filter applies.
			bind(statement, claimNumber, claimEntryTypeCode, exportType, effectiveDate);
			rs = statement.executeQuery();
			while (rs.next()) {
				ReinsuranceDTO reinsurance = new ReinsuranceDTO();
				reinsurance.setTransEffectiveDate(rs.getTimestamp(1));
				reinsurance.setReinsCompanyNbr(rs.getString(2));
				reinsurance.setActionCode(rs.getString(3));
				reinsurances.add(reinsurance);
			}
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return reinsurances;
	}

	@Override
	public String getCessionActionCode(int reinsHid, String actionCd) throws DataAccessException {
		// A NULL ActionCode and a missing row both give null here, and both fall back to actionCd.
		String cessionAction = (String) queryValue(GET_CESSION_ACTION_SQL, reinsHid);
		// A reinsurance row without its own action code takes the transaction's.
		return cessionAction != null ? cessionAction : actionCd;
	}

	@Override
	public void moveAddrRecsToSusp(String sender, String processName, Timestamp entryDate, Timestamp fDate, String userId,
			String prefixCd) throws DataAccessException {
		// The move methods differ only in the table name they pass.
		moveToSuspense("PolicyAddress", sender, processName, entryDate, fDate, userId, prefixCd);
	}

	@Override
	public void moveContactRecsToSusp(String sender, String processName, Timestamp entryDate, Timestamp fDate, String userId,
			String prefixCd) throws DataAccessException {
		moveToSuspense("PolicyContact", sender, processName, entryDate, fDate, userId, prefixCd);
	}

	@Override
	public void moveCvrgRecsToSusp(String sender, String processName, Timestamp entryDate, Timestamp fDate, String userId,
			String prefixCd) throws DataAccessException {
		moveToSuspense("PolicyCoverage", sender, processName, entryDate, fDate, userId, prefixCd);
	}

	@Override
	public void moveEndorseRecsToSusp(String sender, String processName, Timestamp entryDate, Timestamp fDate, String userId,
			String prefixCd) throws DataAccessException {
		moveToSuspense("PolicyEndorsement", sender, processName, entryDate, fDate, userId, prefixCd);
	}

	@Override
	public void movePolicyRecsToSusp(String sender, String processName, Timestamp entryDate, Timestamp fDate, String userId,
			String prefixCd) throws DataAccessException {
		moveToSuspense("PolicyMaster", sender, processName, entryDate, fDate, userId, prefixCd);
	}

	@Override
	public void movePropRecsToSusp(String sender, String processName, Timestamp entryDate, Timestamp fDate, String userId,
			String prefixCd) throws DataAccessException {
		moveToSuspense("PolicyProperty", sender, processName, entryDate, fDate, userId, prefixCd);
	}

	@Override
	public void moveReinsRecsToSusp(String sender, String processName, Timestamp entryDate, Timestamp fDate, String userId,
			String prefixCd) throws DataAccessException {
		moveToSuspense("ReinsuranceSchedule", sender, processName, entryDate, fDate, userId, prefixCd);
	}

	/**
	 * Copies the sender's records of the policy entered from fDate to entryDate into the table's
	 * suspense copy (same columns plus process name, user and time) and deletes them, in one
	 * transaction.
	 */
	private void moveToSuspense(String table, String sender, String processName, Timestamp entryDate, Timestamp fDate,
			String userId, String prefixCd) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getConnection();
			beginTransaction(conn);
			// The table name is concatenated, not bound; every caller in this class passes a fixed
			// literal, for example INSERT INTO PolicyAddressSusp SELECT s.*, ?, ?,
			// CURRENT_TIMESTAMP FROM PolicyAddress s WHERE ...
			statement = conn.prepareStatement("INSERT INTO " + table + "Susp" + SUSP_COLUMNS + table + SUSP_ALIAS + SUSP_WHERE);
			// Process name and user fill the select list, then sender and policy number follow,
			// with fDate and entryDate as the lower and upper EntryDate bounds.
			bind(statement, processName, userId, sender, prefixCd, fDate, entryDate);
			statement.executeUpdate();
			statement.close();
			// The delete runs only after the copy succeeded, and binds just the four WHERE values.
			statement = conn.prepareStatement("DELETE FROM " + table + SUSP_WHERE);
			bind(statement, sender, prefixCd, fDate, entryDate);
			statement.executeUpdate();
			commitTransaction(conn);
		} catch (Exception ex) {
			// Undoes the copy as well as the delete when either step fails.
			rollbackTransaction(conn);
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
	}

	/** Runs an INSERT, UPDATE or DELETE and returns the number of rows it touched. */
	private int update(String sql, Object... values) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		try {
			conn = getConnection();
			statement = conn.prepareStatement(sql);
			bind(statement, values);
			// Each call takes its own connection, so consecutive update calls do not share a
			// transaction.
			return statement.executeUpdate();
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
	}

	/** The first column of the first row, or null when there is no row. */
	private Object queryValue(String sql, Object... values) throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			statement = conn.prepareStatement(sql);
			bind(statement, values);
			rs = statement.executeQuery();
			// Only the first column of the first row is read; any further rows are ignored.
			return rs.next() ? rs.getObject(1) : null;
		} catch (Exception ex) {
			throw new DataAccessException(ex);
		} finally {
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
	}

	private static void bind(PreparedStatement statement, Object... values) throws Exception {
		for (int i = 0; i < values.length; i++) {
			// Placeholders are numbered from 1, so values must be passed in exactly the order in
			// which their ? marks appear in the SQL.
			statement.setObject(i + 1, values[i]);
		}
	}

	private static Document newDocument() throws Exception {
		// A new factory and builder are created for each document, and nothing is shared between
		// calls.
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	}

	/** Adds a child element holding the value's text; a null value gives an empty element. */
	private static void addElement(Element parent, String name, Object value) {
		Element element = parent.getOwnerDocument().createElement(name);
		// Without text content the element is written empty, so a null value still produces its
		// tag.
		if (value != null) {
			element.setTextContent(value.toString());
		}
		parent.appendChild(element);
	}

	private static String toXML(Document doc) throws Exception {
		StringWriter writer = new StringWriter();
		// Serializes the document with a default identity transformer into an in-memory string.
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(writer));
		return writer.toString();
	}
}
