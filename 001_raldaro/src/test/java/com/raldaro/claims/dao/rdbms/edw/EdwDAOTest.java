/*
 * Tests the EDW DAOs through one RdbmsDAOFactory per test method, set up on a database named edw_
 * plus the method name. setUp also opens a separate JDBC connection, which sql and value use to
 * seed tables and read results outside the DAOs. Seeded messages are stamped today at 10:00, which
 * places them before a purge cutoff of tomorrow. Each test seeds rows first, then creates its DAO
 * from the factory and checks the DAO's reads and writes against the raw tables. tearDown closes
 * only the direct connection.
 */
package com.raldaro.claims.dao.rdbms.edw;

import com.raldaro.claims.dao.DAOFactory;
import com.raldaro.claims.dao.edw.ConversionPushTransactionDAO;
import com.raldaro.claims.dao.edw.EDWMessageTransactionDAO;
import com.raldaro.claims.dao.edw.IMessageHolderDAO;
import com.raldaro.claims.dao.edw.IMessageReportDAO;
import com.raldaro.claims.dao.edw.IMessageTransactionDAO;
import com.raldaro.claims.dao.edw.IOnDemandRequestDAO;
import com.raldaro.claims.dao.edwpayloadgen.EdwPayloadGenClaimsDAO;
import com.raldaro.claims.dao.rdbms.CoreDAOsTest;
import com.raldaro.claims.dao.rdbms.RdbmsDAOFactory;
import com.raldaro.claims.dto.SQLExpression;
import com.raldaro.claims.dto.SQLWhereClause;
import com.raldaro.claims.dto.billreturnexport.BillReturnExportTransactionDTO;
import com.raldaro.claims.dto.claimexport.ClaimExportTransactionDTO;
import com.raldaro.claims.dto.edw.ConversionPushDTO;
import com.raldaro.claims.dto.edw.ErrorMessageDTO;
import com.raldaro.claims.dto.edw.MessageBeanDTO;
import com.raldaro.claims.dto.edw.MessageHolderDTO;
import com.raldaro.claims.dto.edw.MessageTransactionDTO;
import com.raldaro.claims.dto.edw.ProcessedMessageDTO;
import com.raldaro.claims.dto.edw.TransactionReportDTO;
import com.raldaro.claims.dto.edw.UnprocessedMessageDTO;
import com.raldaro.claims.dto.groupuserexport.GroupUserExportTransactionDTO;
import com.raldaro.claims.dto.policyexport.PolicyExportTransactionDTO;
import com.raldaro.claims.dto.providerexport.ProviderExportTransactionDTO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;

import junit.framework.TestCase;

/**
 * The EDW push, on-demand, holder, report, conversion push, payload and export DAOs, each made by
 * the factory on a fresh H2 database of its own.
 */
public class EdwDAOTest extends TestCase {

	/**
	 * Formatted once, when the class loads, and used as the date part of each seeded message's
	 * update time.
	 */
	private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

	private RdbmsDAOFactory factory;
	private Connection conn;

	@Override
	protected void setUp() throws Exception {
		Properties props = CoreDAOsTest.settings("edw_" + getName());
		String url = props.getProperty("db.url");
		// The cast assumes the RDBMS key yields RdbmsDAOFactory. The settings are loaded before
		// any DAO is created from the factory.
		factory = (RdbmsDAOFactory) DAOFactory.createDAOFactory(DAOFactory.RDBMS);
		factory.loadProperties(props);
		// Loads the JDBC driver named in the settings before DriverManager is asked for the direct
		// connection.
		Class.forName(props.getProperty("db.driver"));
		conn = DriverManager.getConnection(url, "sa", "raldaro");
	}

	@Override
	protected void tearDown() throws Exception {
		conn.close();
	}

	private void sql(String statement, Object... values) throws SQLException {
		// Values bind to 1-based positions. The statement is closed after execution, and any
		// result it produced is not read.
		PreparedStatement ps = conn.prepareStatement(statement);
		for (int i = 0; i < values.length; i++) {
			ps.setObject(i + 1, values[i]);
		}
		ps.execute();
		ps.close();
	}

	private Object value(String query, Object... values) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(query);
		for (int i = 0; i < values.length; i++) {
			ps.setObject(i + 1, values[i]);
		}
		ResultSet rs = ps.executeQuery();
		// Returns the first column of the first row, or null when the query returns no rows;
		// closing the statement also closes the ResultSet.
		Object result = rs.next() ? rs.getObject(1) : null;
		ps.close();
		return result;
	}

	/** An EDW message of today 10:00, not a conversion one. */
	private void message(long uniqueId, String claimNumber, String transactionName, boolean processed) throws SQLException {
		// The event name is the transaction name plus Added, so Claim becomes ClaimAdded. The
		// error text "error " plus the id is what the report test expects back.
		sql("insert into EDWMessageTransaction (uniqueid, publicid, claimnumber, transactionname, eventname, message, "
				+ "errormessage, processed, conversion, ccupdatetime) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				uniqueId, "pub" + uniqueId, claimNumber, transactionName, transactionName + "Added", "<m/>",
				"error " + uniqueId, processed, false, TODAY + " 10:00:00");
	}

	private void heldClaim(long uniqueId, String claimNumber, long loadCommandId) throws SQLException {
		// A holder row for a claim number. loadCommandId links it to a conversion load and is read
		// back by retrieveErrors.
		sql("insert into EDWMessageHolder (uniqueid, claimnumber, errormessage, loadcommandid) values (?, ?, ?, ?)",
				uniqueId, claimNumber, "held " + uniqueId, loadCommandId);
	}

	private static SQLWhereClause uniqueIdIs(long uniqueId) {
		// One IN expression over a single value, so it matches exactly the given uniqueid.
		return new SQLWhereClause(new SQLExpression[] {
				new SQLExpression("uniqueid", new String[] {String.valueOf(uniqueId)}, SQLExpression.IN_EXPRESSION_TYPE)});
	}

	public void testReadMarkLookUpAndPurgeMessages() throws Exception {
		message(1, "C1", "Claim", false);
		message(2, "A00000005", "Claim", false);
		message(3, "C3", "Note", true);
		message(4, "C4", "Check", false);
		heldClaim(9, "C4", 0);
		IMessageTransactionDAO dao = factory.createMessageTransactionDAO();

		// Processed, held-claim and filtered-out claims are not sent.
		MessageBeanDTO[] messages = dao.getMessages("A00000001", "A00000063");
		// Only message 1 passes: 2 is outside the claim range, 3 is processed, and 4 belongs to
		// held claim C4.
		assertEquals(1, messages.length);
		assertEquals(1L, messages[0].getUniqueID());
		// Lookup by unique id does not apply the held-claim exclusion, so message 4 is still
		// returned.
		assertEquals("C4", dao.getMessages(4)[0].getClaimNumber());
		assertEquals("C1", dao.getClaimNumber(1));
		assertTrue(dao.isProcessed(3));
		assertFalse(dao.isProcessed(1));

		messages[0].setMessage("<sent/>");
		// The changed message text is written back to the row with the DTO's unique id.
		dao.update(messages[0]);
		assertEquals("<sent/>", value("select message from EDWMessageTransaction where uniqueid = ?", 1));

		ProcessedMessageDTO processed = new ProcessedMessageDTO();
		processed.setUniqueID(1);
		processed.setClaimNumber("C1");
		processed.setObjectStatus("A");
		// Recording the message as processed makes isProcessed true and removes it from the next
		// read, although its processed column was seeded false.
		dao.addProcessedMessage(processed);
		assertTrue(dao.isProcessed(1));
		assertEquals(0, dao.getMessages("A00000001", "A00000063").length);

		// The cutoff is tomorrow's date, so today's 10:00 messages come before it and are purged
		// along with their processed records.
		dao.delete(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L)));
		assertEquals(0L, value("select count(*) from EDWMessageTransaction"));
		assertEquals(0L, value("select count(*) from EDWProcessedMessage"));
	}

	public void testOnDemandRequests() throws Exception {
		message(5, "C5", "Claim", true);
		sql("insert into EDWOnDemandRequest (uniqueid, transactionname) values (?, ?)", 5, "Claim");
		IOnDemandRequestDAO dao = factory.createOnDemandRequestDAO();

		// Message 5 is already processed but is still returned for the on-demand request, in a map
		// keyed by its unique id.
		SortedMap<Long, MessageBeanDTO> messages = dao.getMessages();
		assertEquals("C5", messages.get(5L).getClaimNumber());
		assertEquals(5L, dao.getRecords()[0].getUniqueID());
		dao.deleteRecord(5);
		assertEquals(0, dao.getRecords().length);
	}

	public void testHeldMessages() throws Exception {
		IMessageHolderDAO dao = factory.createMessageHolderDAO();
		MessageHolderDTO held = new MessageHolderDTO();
		held.setUniqueID(8);
		held.setClaimNumber("C8");
		held.setMessage("<m/>");
		held.setErrorMessage("rejected");
		dao.addMessage(held);
		// The second add with the same unique id still leaves a single held row.
		dao.addMessage(held);
		assertEquals(1, dao.getMessages().length);
		assertTrue(dao.isRecordExists("C8"));

		held.setErrorMessage("rejected again");
		dao.updateMessage(held);
		assertEquals("rejected again", dao.getRecord(8).getErrorMessage());

		// The delete reads its where clause from the DTO, so the clause must be set before
		// deleteMessage is called.
		held.setWhereClause(uniqueIdIs(8));
		dao.deleteMessage(held);
		assertNull(dao.getRecord(8));
		assertFalse(dao.isRecordExists("C8"));
	}

	public void testMessageReports() throws Exception {
		message(1, "C1", "Claim", false);
		message(2, "C1", "Note", false);
		message(3, "A00000005", "Claim", false);
		message(4, "C2", "Claim", true);
		heldClaim(1, "C1", 0);
		IMessageReportDAO dao = factory.createMessageReportDAO();

		UnprocessedMessageDTO[] unprocessed = dao.getUnprocessedMessages();
		// Unprocessed messages are grouped by claim. C1 comes second, counting its one Claim and
		// one Note.
		assertEquals(2, unprocessed.length);
		assertEquals("C1", unprocessed[1].getClaimNumber());
		assertEquals(1, unprocessed[1].getNumClaims());
		assertEquals(1, unprocessed[1].getNumNotes());

		// C1 is held, so its unprocessed Claim and Note messages are the failed ones.
		TransactionReportDTO[] failed = dao.getFailedMessages();
		assertEquals(2, failed.length); // one row per claim and transaction
		assertEquals("Claim", failed[0].getTransactionName());
		assertEquals("Note", failed[1].getTransactionName());
		assertEquals(2, dao.getHistoricalMessages().length);

		SortedMap<Long, MessageBeanDTO> keys = new TreeMap<Long, MessageBeanDTO>();
		keys.put(1L, null);
		keys.put(2L, null);
		// Of keys 1 and 2, only one error row is returned, carrying the seeded text for id 1. The
		// DataExtraction variant finds none, because no seeded message has that event yet.
		ErrorMessageDTO[] errors = dao.getErrorMessages(keys);
		assertEquals(1, errors.length);
		assertEquals("error 1", errors[0].getErrorMessage());
		assertEquals(0, dao.getErrorMessages("DataExtraction", keys).length);

		// processed = 'true' on the BIT column, host messages and conversion (DataExtraction) ones
		sql("insert into EDWMessageTransaction (uniqueid, claimnumber, eventname, processed) values (5, 'C5', 'DataExtraction', 1)");
		keys.put(4L, null);
		keys.put(5L, null);
		// Ids 1 and 2 are unprocessed and drop out. The host variant returns only 4 (ClaimAdded),
		// and the DataExtraction variant returns only 5.
		ProcessedMessageDTO[] processed = dao.getProcessedMessages(keys);
		assertEquals(1, processed.length);
		assertEquals("ClaimAdded", processed[0].getEventName());
		assertEquals(4, processed[0].getUniqueID());
		processed = dao.getProcessedMessages("DataExtraction", keys);
		assertEquals(1, processed.length);
		assertEquals(5, processed[0].getUniqueID());
	}

	public void testStoreAndRemoveTransactionRow() throws Exception {
		EDWMessageTransactionDAO dao = factory.createEDWMessageTransactionDAO();
		MessageTransactionDTO row = new MessageTransactionDTO();
		row.setUniqueID(7);
		row.setTransactionName("Claim");
		row.setProcessed(true);
		dao.insert(row);
		// The test expects the stored flag to read false even though the DTO was set to true.
		assertEquals(Boolean.FALSE, value("select processed from EDWMessageTransaction where uniqueid = ?", 7));

		// The delete runs on the test's own connection and is limited by the uniqueid clause.
		dao.delete(conn, row, uniqueIdIs(7));
		assertEquals(0L, value("select count(*) from EDWMessageTransaction"));
	}

	public void testConversionPush() throws Exception {
		ConversionPushTransactionDAO dao = factory.createConversionPushTransaction();
		assertTrue(dao.insert(new ConversionPushDTO("<c/>", 5)));
		// A second insert for load command 5 returns false.
		assertFalse(dao.insert(new ConversionPushDTO("<c/>", 5)));
		dao.update(new ConversionPushDTO("<c/>", false, "rejected"));
		assertEquals("rejected", value("select errormessage from EDWMessageTransaction where loadcommandid = ?", 5));

		heldClaim(6, "C6", 5);
		heldClaim(7, "C7", 4);
		// Only holder rows whose load command id is 5 come back, so C7, with id 4, is excluded.
		ErrorMessageDTO[] errors = dao.retrieveErrors(5);
		assertEquals(1, errors.length);
		assertEquals("C6", errors[0].getClaimNumber());
	}

	public void testPayloadRegeneration() throws Exception {
		// Load 9 triggers claims C1 and C2, both with PROCESSED 0, so getMaxClaims starts at 2.
		sql("insert into EDWCONVERSIONTRIGGER (LOADCOMMANDID, CLAIMNUMBER, PROCESSED) values (?, ?, ?), (?, ?, ?)", 9, "C1", 0, 9, "C2", 0);
		String converted = "insert into EDWMessageTransaction (uniqueid, claimnumber, eventname, transactionname, message, conversion) "
				+ "values (?, ?, ?, ?, ?, ?)";
		sql(converted, 11, "C1", "ClaimAdded", "Claim", "<m><CCTransactionTime>t</CCTransactionTime><uniqueID>11</uniqueID></m>", true);
		sql(converted, 13, "C1", "NoteAdded", "Note", "<m/>", true);
		EdwPayloadGenClaimsDAO dao = factory.createEdwPayloadGenClaimsDAO();

		assertEquals(2, dao.getMaxClaims());
		assertEquals(2, dao.getConvertedClaimsLst("9").size());
		assertEquals(Arrays.asList("11", "13"), dao.getUniqueIdList("C1"));
		// One row is affected. Message 11 is carried over as unique id 12, its uniqueID element is
		// rewritten to 12, and the CCTransactionTime value t is removed.
		assertEquals(1, dao.checkAndUpdateTxn(11L, 12L));
		String payload = (String) value("select message from EDWMessageTransaction where uniqueid = ?", 12);
		assertTrue(payload, payload.contains("<uniqueID>12</uniqueID>") && !payload.contains(">t<"));

		// Setting C1's status to 2 leaves one claim counted by getMaxClaims.
		dao.updateClaimStatus(2, null, "C1");
		assertEquals(1, dao.getMaxClaims());
		// This first call sets no trigger row to 3. Only after updateClaimsFinalStatus does the
		// second call move both rows to 3.
		dao.updateClaimStatusForNotes();
		assertEquals(0L, value("select count(*) from EDWCONVERSIONTRIGGER where PROCESSED = ?", 3));
		dao.updateClaimsFinalStatus();
		assertEquals(2, dao.getConvertedNotesClaimsLst("9").size());
		dao.updateClaimStatusForNotes();
		assertEquals(2L, value("select count(*) from EDWCONVERSIONTRIGGER where PROCESSED = ?", 3));

		// Removing the note record 13 leaves only 12 for C1; deleteClaimRecords then removes that
		// as well.
		dao.deleteNotesRecords("C1");
		assertEquals(Arrays.asList("12"), dao.getUniqueIdList("C1"));
		dao.deleteClaimRecords("C1");
		assertEquals(0, dao.getUniqueIdList("C1").size());
	}

	public void testExportTransactions() throws Exception {
		ClaimExportTransactionDTO claim = new ClaimExportTransactionDTO();
		claim.setClaimNumber("C1");
		factory.createClaimExportTransactionDAO().addMessageToExternalDB(claim);
		BillReturnExportTransactionDTO billReturn = new BillReturnExportTransactionDTO();
		billReturn.setPayload("<bill/>");
		factory.createBillReturnExportTransactionDAO().addMessageToExternalDB(billReturn);
		GroupUserExportTransactionDTO groupUser = new GroupUserExportTransactionDTO();
		groupUser.setType("User");
		factory.createGroupUserExportTransactionDAO().addMessageToExternalDB(groupUser);
		PolicyExportTransactionDTO policy = new PolicyExportTransactionDTO();
		policy.setPolicyNumber("P1");
		factory.createPolicyExportTransactionDAO().addMessageToExternalDB(policy);
		ProviderExportTransactionDTO provider = new ProviderExportTransactionDTO();
		provider.setTaxID("T1");
		provider.setProcessed(true);
		factory.createProviderExportTransactionDAO().addMessageToExternalDB(provider);

		// The claim export row is given a CreationTime that the DTO never set.
		assertEquals("C1", value("select ClaimNumber from ClaimExportTransaction where CreationTime is not null"));
		assertEquals("<bill/>", value("select Payload from BillReturnExportTransaction"));
		assertEquals("User", value("select Type from GroupUserExportTransaction"));
		assertEquals("P1", value("select PolicyNumber from PolicyExportTransaction"));
		assertEquals(Boolean.TRUE, value("select Processed from ProviderExportTransaction where TaxID = ?", "T1"));
	}
}
