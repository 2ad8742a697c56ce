/*
 * Tests the policy conversion DAO against an H2 database built by CoreDAOsTest.newFactory and
 * keyed to the running test method, so no test sees another test's rows. Each test seeds tables
 * with raw SQL through exec. It then calls DAO methods and checks them through DAO getters or
 * count queries. The coverage work table follows a fixed call order: buildAndCleanCovgTransByDate
 * fills CovgTrans, and declareAndOpenCovTrnsCursor opens a cursor on a returned connection.
 * fetchCovgTranRowNumber then reads rows until it returns null, and closeCovTrnsCursor ends the
 * cursor. The four month timestamps are the window bounds for every date filter.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.dao.IPolicyConversionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.PolicyConversionDTO;
import com.raldaro.claims.dto.PolicyConversionSummaryDTO;
import com.raldaro.claims.dto.PolicyStatusDTO;
import com.raldaro.claims.dto.ReinsCovgCombDTO;
import com.raldaro.claims.dto.ReinsuranceDTO;
import com.raldaro.claims.dto.XMLTranListDTO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

import org.w3c.dom.Document;

/**
 * The policy conversion DAO from the factory, on a fresh H2 database per test.
 */
public class RdbmsPolicyConversionDAOTest extends TestCase {

	/**
	 * The four constants are one month apart and strictly ordered, so a row dated APR falls
	 * outside a JAN..MAR window.
	 */
	private static final Timestamp JAN = Timestamp.valueOf("2024-01-01 00:00:00");
	private static final Timestamp FEB = Timestamp.valueOf("2024-02-01 00:00:00");
	private static final Timestamp MAR = Timestamp.valueOf("2024-03-01 00:00:00");
	private static final Timestamp APR = Timestamp.valueOf("2024-04-01 00:00:00");

	/**
	 * Replaced in setUp before every test method and bound to that method's own database.
	 */
	private IPolicyConversionDAO dao;

	@Override
	protected void setUp() throws Exception {
		// getName() returns the running method name, so each method gets a separate database and
		// counts from one test never include another's rows.
		dao = CoreDAOsTest.newFactory(getName()).createPolicyConversionDAO();
	}

	/** Coverage P1/01: C1 in Feb, C2 in Mar (type ADD), C3 in Apr (outside); C1 and C2 reinsured. */
	private void coverageRows() throws Exception {
		// Parameters go in pairs of entry date and effective date: C1 is dated FEB, C2 MAR and C3
		// APR.
		exec("INSERT INTO PolicyCoverage (Sender, PolicyNumber, PolicySuffix, EntryDate, CompanyCode, PolicyType, CovgKey, TransactionType, TransEffectiveDate) VALUES "
				+ "('S', 'P1', '01', ?, 'CO', 'AU', 'C1', 'NEW', ?), ('S', 'P1', '01', ?, 'CO', 'AU', 'C2', 'ADD', ?), ('S', 'P1', '01', ?, 'CO', 'AU', 'C3', 'NEW', ?)",
				FEB, FEB, MAR, MAR, APR, APR);
		// C1's schedule row gets HID 7 and C2's gets HID 8, the reinsurance row numbers the tests
		// expect. C2 carries action code D, while C1's NULL action code leaves the caller's
		// default in force.
		exec("INSERT INTO ReinsuranceSchedule (Sender, PolicyNumber, PolicySuffix, EntryDate, HID, EntryTypeCode, ExportType, CovgKey, TransEffectiveDate, ReinsCompanyNbr, ActionCode) VALUES "
				+ "('S', 'P1', '01', ?, 7, 'E', 'X', 'C1', ?, 'R1', NULL), ('S', 'P1', '01', ?, 8, 'E', 'X', 'C2', ?, 'R2', 'D')", JAN, JAN, JAN, FEB);
	}

	public void testCoverageTransactionWorkTable() throws Exception {
		// With the window ending MAR, only C1 and C2 reach CovgTrans; C3, dated APR, is left out.
		coverageRows();
		dao.buildAndCleanCovgTransByDate("CO", "P1", "01", "AU", JAN, JAN, MAR, null, null, "U1", true);
		Connection cursor = dao.declareAndOpenCovTrnsCursor("CO", "P1", "S", "01", MAR, JAN, MAR, JAN);
		ReinsCovgCombDTO first = dao.fetchCovgTranRowNumber(cursor);
		ReinsCovgCombDTO second = dao.fetchCovgTranRowNumber(cursor);
		// The third fetch returns null once the two rows are exhausted, and only then is the
		// cursor closed.
		assertNull(dao.fetchCovgTranRowNumber(cursor));
		dao.closeCovTrnsCursor(cursor);
		// C1 is row 1 of CovgTrans and is paired with HID 7; the second fetch pairs C2 with HID 8.
		assertEquals(1, first.getCovgRowNbr());
		assertEquals(7, first.getReinRowNbr());
		assertEquals(8, second.getReinRowNbr());
		// The coverage row number from the cursor indexes CovgTrans, so key and effective date can
		// be read back by that number alone.
		assertEquals("C2", dao.getCovgKeyFromCovgTran(second.getCovgRowNbr()));
		assertEquals(MAR, dao.getTranEffDtFromCovgTran(second.getCovgRowNbr()));

		// Every built row has suffix 01, so deleting suffix 02 removes nothing and both rows
		// remain.
		dao.deleteCovgTrans("P1", "02");
		assertEquals(2, count("SELECT COUNT(*) FROM CovgTrans"));
		dao.deleteCovgTrans("P1", "01");
		assertEquals(0, count("SELECT COUNT(*) FROM CovgTrans"));
		// The table is rebuilt so that clearCovgTransTable has rows to remove; it takes no policy
		// arguments.
		dao.buildAndCleanCovgTransByDate("CO", "P1", "01", "AU", JAN, JAN, MAR, null, null, "U1", true);
		dao.clearCovgTransTable();
		assertEquals(0, count("SELECT COUNT(*) FROM CovgTrans"));
	}

	public void testBuildClearsTableAndFiltersUnlessAllTransactions() throws Exception {
		coverageRows();
		// With the window ending APR and the last flag true, all three coverage rows enter, so the
		// upper bound includes APR.
		dao.buildAndCleanCovgTransByDate("CO", "P1", "01", "AU", JAN, JAN, APR, null, null, "U1", true);
		assertEquals(3, count("SELECT COUNT(*) FROM CovgTrans"));
		// This second build first empties the table, giving 1 row rather than 4. With the flag
		// false, the ADD and C2 filters keep only C2, which becomes row 1.
		dao.buildAndCleanCovgTransByDate("CO", "P1", "01", "AU", JAN, JAN, APR, "ADD", "C2", "U1", false);
		assertEquals(1, count("SELECT COUNT(*) FROM CovgTrans"));
		assertEquals("C2", dao.getCovgKeyFromCovgTran(1));
	}

	public void testFetchWithoutOpenCursorFails() throws Exception {
		// This connection never had a cursor declared on it, so the fetch must throw
		// DataAccessException instead of returning null.
		Connection conn = dao.buildConnection();
		try {
			dao.fetchCovgTranRowNumber(conn);
			fail();
		} catch (DataAccessException expected) {
		} finally {
			// The test closes the connection itself because it opened it through buildConnection.
			conn.close();
		}
	}

	public void testPolicyAndCessionXML() throws Exception {
		exec("INSERT INTO PolicyMaster (CompanyCode, Sender, PolicyNumber, PolicySuffix, PolicyType, MCO, EffectiveDate, EntryDate, Status) "
				+ "VALUES ('CO', 'S', 'P1', '01', 'AU', '10', ?, ?, 'A')", JAN, JAN);
		// T1 and T2 are both effective JAN, but T1 was entered FEB and T2 APR.
		exec("INSERT INTO PolicyTransaction (CompanyCode, Sender, PolicyNumber, PolicySuffix, TransNumber, EntryTypeCode, ExportType, TransEffectiveDate, TransEntryDate) "
				+ "VALUES ('CO', 'S', 'P1', '01', 'T1', 'E', 'X', ?, ?), ('CO', 'S', 'P1', '01', 'T2', 'E', 'X', ?, ?)", JAN, FEB, JAN, APR);
		// The window ends MAR, so T1 is included and T2, entered APR, is not.
		String xml = dao.buildPolicyXML("CO", "P1", "E", "X", JAN, JAN, MAR, "conv", "U1", Boolean.TRUE, 5, 2, "A");
		assertTrue(xml, xml.contains("<PolicySuffix>01</PolicySuffix><PolicyType>AU</PolicyType><MCO>10</MCO>"));
		assertTrue(xml, xml.contains("<Transactions><Transaction><TransNumber>T1</TransNumber>"));
		assertFalse(xml, xml.contains("T2"));
		assertTrue(xml, xml.contains("<Controls><ProcessName>conv</ProcessName><UserId>U1</UserId>"));
		// A null Boolean drops the Controls element that Boolean.TRUE produced.
		assertFalse(dao.buildPolicyXML("CO", "P1", "E", "X", JAN, JAN, MAR, "conv", "U1", null, 5, 2, "A").contains("<Controls>"));
		// An unknown policy number yields null rather than an empty document.
		assertNull(dao.buildPolicyXML("CO", "P9", "E", "X", JAN, JAN, MAR, "conv", "U1", null, 5, 2, "A"));

		// The lookup is by transaction number alone, so T2 is found even though the windowed XML
		// left it out.
		Document transaction = dao.getPolicyTransaction("T2");
		assertEquals("P1", transaction.getElementsByTagName("PolicyNumber").item(0).getTextContent());
		assertNull(dao.getPolicyTransaction("T9"));

		coverageRows();
		dao.buildAndCleanCovgTransByDate("CO", "P1", "01", "AU", JAN, JAN, MAR, null, null, "U1", true);
		// This hand-built pair matches what the cursor returns for C2: CovgTrans row 2 and HID 8.
		ReinsCovgCombDTO comb = new ReinsCovgCombDTO();
		comb.setCovgRowNbr(2);
		comb.setReinRowNbr(8);
		String cession = dao.buildCessionXML(comb, "CO", JAN, MAR, "PC", "P1", "P1", 5, 2, "A", Boolean.FALSE, "P1");
		assertTrue(cession, cession.contains("<CovgKey>C2</CovgKey>"));
		assertTrue(cession, cession.contains("<ReinsCompanyNbr>R2</ReinsCompanyNbr>"));
		assertTrue(cession, cession.contains("<ActionCode>D</ActionCode>"));
		// The Boolean.FALSE argument appears as the text false in DuplicateOccur.
		assertTrue(cession, cession.contains("<DuplicateOccur>false</DuplicateOccur>"));
	}

	public void testPolicyStatus() throws Exception {
		// When no status row is stored, the lookup gives null rather than the default DTO.
		assertNull(dao.getPolicyStatus("CO", "P1", "E", "X", JAN));
		assertEquals(RdbmsPolicyConversionDAO.STATUS_DEFAULT, dao.getDefaultStatus().getPolicyStatus());
		dao.storePolicyStatus("CO", "P1", "E", "X", JAN, "S", true, false);
		dao.updatePolicyStatus("CO", "P1", "E", "X", JAN, "F", true, false);
		PolicyStatusDTO status = dao.getPolicyStatus("CO", "P1", "E", "X", JAN);
		assertEquals("F", status.getPolicyStatus());
		assertFalse(status.getPolicyInEDW());
		// The failed flag depends on the date: the JAN row holds F, and FEB has no row yet.
		assertTrue(dao.getPolicyFailedStatus("CO", "P1", JAN));
		assertFalse(dao.getPolicyFailedStatus("CO", "P1", FEB));
		dao.storePolicyStatus("CO", "P1", "E", "X", FEB, "F", true, false);
		// The policy number comes before the company code here. The JAN and FEB rows give 2
		// failures, while the swapped arguments match nothing.
		assertEquals(2, dao.getPolSuffixFailureCount("P1", "CO"));
		assertEquals(0, dao.getPolSuffixFailureCount("CO", "P1"));

		// Suffixes 01, 02 and 03 are effective JAN, MAR and APR.
		exec("INSERT INTO PolicyMaster (CompanyCode, PolicyNumber, PolicySuffix, EffectiveDate) VALUES ('CO', 'P1', '01', ?), ('CO', 'P1', '02', ?), ('CO', 'P1', '03', ?)",
				JAN, MAR, APR);
		// The test expects true for suffix 02, which has a PolicyMaster row, and false for 04,
		// which has none.
		assertTrue(dao.getMaxSuffPolicyStatus("P1", "02"));
		assertFalse(dao.getMaxSuffPolicyStatus("P1", "04"));
	}

	public void testStoreReplacesOnlyWhenAskedAndFailsOnlyWhenAsked() throws Exception {
		dao.storePolicyStatus("CO", "P1", "E", "X", JAN, "S", true, false);
		// With the last flag true, the second store overwrites the row for the same key instead of
		// adding one, so the count stays 1 and the status reads F.
		dao.storePolicyStatus("CO", "P1", "E", "X", JAN, "F", true, true);
		assertEquals(1, count("SELECT COUNT(*) FROM PolicyExportStatus"));
		assertEquals("F", dao.getPolicyStatus("CO", "P1", "E", "X", JAN).getPolicyStatus());

		String tooLong = "STATUS-LONGER-THAN-THE-COLUMN";
		// The status is longer than the column; with the seventh flag false the failure is not
		// raised, while the next call with true throws.
		dao.storePolicyStatus("CO", "P1", "E", "X", JAN, tooLong, false, false);
		try {
			dao.storePolicyStatus("CO", "P1", "E", "X", JAN, tooLong, true, false);
			fail();
		} catch (DataAccessException expected) {
		}
		// Updating P2, which has no row, counts as a failure only when the seventh flag is true.
		dao.updatePolicyStatus("CO", "P2", "E", "X", JAN, "S", false, false);
		try {
			dao.updatePolicyStatus("CO", "P2", "E", "X", JAN, "S", true, false);
			fail();
		} catch (DataAccessException expected) {
		}
		// After this update with a null status and both flags true, the lookup finds no status for
		// the key.
		dao.updatePolicyStatus("CO", "P1", "E", "X", JAN, null, true, true);
		assertNull(dao.getPolicyStatus("CO", "P1", "E", "X", JAN));
	}

	public void testConversionSummary() throws Exception {
		dao.storePolConvSummary("CO", "P1", "X", JAN, FEB, MAR, "P", "p1.xml", APR, "U1", "Y");
		dao.storePolConvSummary("CO", "P2", "X", JAN, FEB, MAR, "P", "p2.xml", APR, "U1", "Y");
		// Both rows get SummaryXML here, so that setting it to null for P1 alone leaves exactly
		// one null.
		exec("UPDATE PolicyExportSummary SET SummaryXML = '<policy/>'");
		dao.updatePolConvSummaryStatus("CO", "P1", "X", FEB, MAR, "C");
		dao.setPolConvSummaryXMLNull("CO", "P1", "X", FEB, MAR);
		assertEquals(1, count("SELECT COUNT(*) FROM PolicyExportSummary WHERE SummaryXML IS NULL"));

		// P1 is returned first. Its status has changed to C, while P2 keeps P; the fourth argument
		// JAN came back as the effective date and APR as the load date.
		Iterator<PolicyConversionSummaryDTO> summaries = dao.getPolicySummary().iterator();
		PolicyConversionSummaryDTO p1 = summaries.next();
		assertEquals("P1", p1.getPolicyNumber());
		assertEquals("C", p1.getErrorStatus());
		assertEquals(JAN, p1.getTransEffectiveDate());
		assertEquals(APR, p1.getLoadDate());
		assertEquals("P", summaries.next().getErrorStatus());
		dao.deletePolicySummary();
		assertTrue(dao.getPolicySummary().isEmpty());
	}

	public void testTransactions() throws Exception {
		// T1: type E, effective JAN, entered FEB. T2: type E, effective FEB, entered MAR. T3: type
		// R, effective JAN, entered APR.
		exec("INSERT INTO PolicyTransaction (CompanyCode, PolicyNumber, PolicySuffix, TransNumber, EntryTypeCode, ExportType, TransEffectiveDate, TransEntryDate) VALUES "
				+ "('CO', 'P1', '01', 'T1', 'E', 'X', ?, ?), ('CO', 'P1', '01', 'T2', 'E', 'X', ?, ?), ('CO', 'P1', '01', 'T3', 'R', 'X', ?, ?)",
				JAN, FEB, FEB, MAR, JAN, APR);
		// Entry dates FEB and MAR fall within FEB..MAR, so T1 and T2 count and T3, entered APR,
		// does not.
		assertEquals(2, dao.getTransactionCount("CO", "P1", "X", FEB, MAR));
		assertEquals(List.of("T1", "T3"), numbers(dao.getTransactionList("CO", "P1", "01", JAN, JAN, APR, false)));
		assertEquals(List.of("T2", "T3"), numbers(dao.getTransactionList("CO", "P1", "01", FEB, JAN, APR, true)));
		// The latest E entry up to APR is T2's MAR. Up to JAN there is none, since the earliest E
		// entry is FEB, so the result is null.
		assertEquals(MAR, dao.getMaxTransEntryDate("CO", "P1", "E", "01", APR));
		assertNull(dao.getMaxTransEntryDate("CO", "P1", "E", "01", JAN));
		// T3's APR is the latest entry among the rows effective JAN, across entry types.
		assertEquals(APR, dao.getMaxTransEntryDatePerEffectDt("P1", JAN));
		assertEquals(FEB, dao.getMinTransEffectDate("CO", "P1", "X", "01", MAR, MAR));

		// F9 and F2 are entered JAN, F5 APR; all three are effective JAN.
		exec("INSERT INTO PolicyEndorsement (CompanyCode, Sender, PolicyNumber, PolicySuffix, EntryDate, EffectiveDate, FormNumber) VALUES "
				+ "('CO', 'S', 'P1', '01', ?, ?, 'F9'), ('CO', 'S', 'P1', '01', ?, ?, 'F2'), ('CO', 'S', 'P1', '01', ?, ?, 'F5')", JAN, JAN, JAN, JAN, APR, JAN);
		dao.getFormsListAndUpdKeyCtrs("CO", "P1", "S", "01", MAR, JAN);
		// count returns the first column of the first row, so here it reads the KeyCtr value
		// itself. F2 gets 1 and F9 gets 2, in form-number order rather than insert order.
		assertEquals(1, count("SELECT KeyCtr FROM PolicyEndorsement WHERE FormNumber = 'F2'"));
		assertEquals(2, count("SELECT KeyCtr FROM PolicyEndorsement WHERE FormNumber = 'F9'"));
		// F5 was entered after the MAR bound and keeps a null KeyCtr, which COUNT ignores.
		assertEquals(0, count("SELECT COUNT(KeyCtr) FROM PolicyEndorsement WHERE FormNumber = 'F5'"));
	}

	public void testDuplicatesReinsuranceAndSuspense() throws Exception {
		// Sender S has two occurrences of P1 (suffix 02 is occur 2, suffix 01 is occur 1); sender
		// T has a third that the sender filter excludes.
		exec("INSERT INTO PolicyMaster (Sender, PolicyNumber, PolicySuffix, MCO, EntryDate, Occur) VALUES "
				+ "('S', 'P1', '02', '10', ?, '2'), ('S', 'P1', '01', '10', ?, '1'), ('T', 'P1', '01', '10', ?, '1')", FEB, FEB, FEB);
		List<PolicyConversionDTO> occurs = new ArrayList<PolicyConversionDTO>(dao.getPolicyOccurs("P1", "S"));
		assertEquals(2, occurs.size());
		assertEquals("01", occurs.get(0).getPolicySuffix());
		assertEquals(FEB, occurs.get(0).getPROEntryDate());
		assertEquals("02", dao.getPolicyFailedOccurs("P1", "S").iterator().next().getPolicySuffix());
		assertEquals(1, dao.getPolicyFailedOccurs("P1", "S").size());

		coverageRows();
		// Only R1, whose schedule row is effective JAN, matches; R2's row is effective FEB.
		List<ReinsuranceDTO> reins = new ArrayList<ReinsuranceDTO>(dao.getReinsCoNbrList("P1", "E", "X", JAN));
		assertEquals(1, reins.size());
		assertEquals("R1", reins.get(0).getReinsCompanyNbr());
		// HID 8 returns its stored D, while HID 7 has a null action code and returns the supplied
		// default A.
		assertEquals("D", dao.getCessionActionCode(8, "A"));
		assertEquals("A", dao.getCessionActionCode(7, "A"));

		String[] tables = { "PolicyAddress", "PolicyContact", "PolicyProperty", "PolicyEndorsement" };
		for (String table : tables) {
			// Each table gets one row entered FEB, inside the JAN..MAR window, and one entered
			// APR, outside it.
			exec("INSERT INTO " + table + " (Sender, PolicyNumber, PolicySuffix, EntryDate) VALUES ('S', 'P1', '01', ?), ('S', 'P1', '01', ?)", FEB, APR);
		}
		dao.moveAddrRecsToSusp("S", "conv", MAR, JAN, "U1", "P1");
		dao.moveContactRecsToSusp("S", "conv", MAR, JAN, "U1", "P1");
		dao.moveCvrgRecsToSusp("S", "conv", MAR, JAN, "U1", "P1");
		dao.moveEndorseRecsToSusp("S", "conv", MAR, JAN, "U1", "P1");
		dao.movePolicyRecsToSusp("S", "conv", MAR, JAN, "U1", "P1");
		dao.movePropRecsToSusp("S", "conv", MAR, JAN, "U1", "P1");
		dao.moveReinsRecsToSusp("S", "conv", MAR, JAN, "U1", "P1");
		for (String table : tables) {
			assertEquals(table, 1, count("SELECT COUNT(*) FROM " + table));
			// Each moved row keeps its entry date and is stamped with the process name and user
			// passed to the move.
			assertEquals(table, 1, count("SELECT COUNT(*) FROM " + table + "Susp WHERE ProcessName = 'conv' AND SuspUserId = 'U1' AND EntryDate = ?", FEB));
		}
		// Both coverage rows (FEB and MAR) are moved, and both JAN reinsurance rows leave
		// ReinsuranceSchedule. The sender T master row is the only PolicyMaster row left.
		assertEquals(2, count("SELECT COUNT(*) FROM PolicyCoverageSusp"));
		assertEquals(1, count("SELECT COUNT(*) FROM PolicyMaster"));
		assertEquals(2, count("SELECT COUNT(*) FROM PolicyMasterSusp"));
		assertEquals(0, count("SELECT COUNT(*) FROM ReinsuranceSchedule"));
		assertEquals(2, count("SELECT COUNT(*) FROM ReinsuranceScheduleSusp"));
	}

	/**
	 * Keeps iteration order, so comparing with List.of also checks the order of the returned
	 * transactions.
	 */
	private static List<String> numbers(Iterable<XMLTranListDTO> transactions) {
		List<String> numbers = new ArrayList<String>();
		for (XMLTranListDTO transaction : transactions) {
			numbers.add(transaction.getTransactionNumber());
		}
		return numbers;
	}

	private void exec(String sql, Object... values) throws Exception {
		// Each call opens and closes its own connection from the DAO; values bind to 1-based
		// parameter positions in order.
		try (Connection conn = dao.buildConnection(); PreparedStatement statement = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			statement.executeUpdate();
		}
	}

	private int count(String sql, Object... values) throws Exception {
		try (Connection conn = dao.buildConnection(); PreparedStatement statement = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			try (ResultSet rs = statement.executeQuery()) {
				// The result is assumed to have a row; on an empty result getInt throws
				// SQLException, and a SQL NULL reads as 0.
				rs.next();
				return rs.getInt(1);
			}
		}
	}
}
