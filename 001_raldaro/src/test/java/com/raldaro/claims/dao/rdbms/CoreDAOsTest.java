/*
 * Drives the core DAO jobs end to end through DAOFactory, each test on its own H2 in-memory
 * database. Each database is built from the shipped db.properties with the URL renamed per test.
 * Rows that outside systems would write are inserted, and results read back, with the static sql
 * helper on the factory's own pool, while the DAOs themselves are used only through their
 * interfaces. The static helpers settings, newFactory, sql, litAdvisor and TODAY are also used by
 * CoreDAORulesTest and RdbmsClaimsConversionDAOTest, so changes to them affect those tests too.
 * The last test covers the SQL builder classes, TransactionBaseDAO.getID and the database
 * performance log line.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.dao.DAOFactory;
import com.raldaro.claims.dao.ICentralPrintDAO;
import com.raldaro.claims.dao.ICheckDAO;
import com.raldaro.claims.dao.IDocumentDAO;
import com.raldaro.claims.dao.IEFTPaymentDAO;
import com.raldaro.claims.dao.IIsoDAO;
import com.raldaro.claims.dao.ILitAdvisorDAO;
import com.raldaro.claims.dao.ILitAdvisorHeaderDAO;
import com.raldaro.claims.dao.IPSARTestDao;
import com.raldaro.claims.dao.IPolicyConversionStatusDAO;
import com.raldaro.claims.dao.TransactionBaseDAO;
import com.raldaro.claims.dto.CentralPrintDTO;
import com.raldaro.claims.dto.CheckDTO;
import com.raldaro.claims.dto.ClaimsProducerExtractDTO;
import com.raldaro.claims.dto.DataWarehouseDTO;
import com.raldaro.claims.dto.EFTPaymentDTO;
import com.raldaro.claims.dto.IsoDTO;
import com.raldaro.claims.dto.LitAdvisorDTO;
import com.raldaro.claims.dto.LitAdvisorHeaderDTO;
import com.raldaro.claims.dto.PSARTestResultsDTO;
import com.raldaro.claims.dto.PolicyConversionStatusDTO;
import com.raldaro.claims.dto.SQLBaseDTO;
import com.raldaro.claims.dto.SQLExpression;
import com.raldaro.claims.dto.SQLOrderByClause;
import com.raldaro.claims.dto.SQLWhereClause;
import com.raldaro.claims.logging.LogLevel;
import com.raldaro.claims.logging.impl.LoggerAbs;
import com.raldaro.perf.EdwDBPerfUtil;

import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * One test per job of the core DAOs, each through DAOFactory on a fresh H2 database.
 */
public class CoreDAOsTest extends TestCase {

    /**
     * Computed once when the class loads, in the yyyy-MM-dd text form that getRecords takes for
     * its date bounds.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    DAOFactory factory;

    protected void setUp() throws Exception {
        // Prefixing the test name gives every method a distinct in-memory database, so inserts in
        // one test never show up in another.
        factory = newFactory("core_" + getName());
    }

    /** The shipped settings, pointed at a fresh database of the given name. */
    public static Properties settings(String database) throws Exception {
        Properties props = new Properties();
        // Reads the settings from the classpath; if the resource is absent the stream is null and
        // load throws NullPointerException.
        props.load(CoreDAOsTest.class.getResourceAsStream("/db/db.properties"));
        // Only the mem:raldaro part of the URL is swapped, so any options after it are kept. If
        // the shipped URL lacked that text, the name would have no effect and all tests would
        // share one database.
        props.setProperty("db.url", props.getProperty("db.url").replace("mem:raldaro", "mem:" + database));
        return props;
    }

    /** A factory over a fresh database of the given name, from the shipped settings. */
    public static DAOFactory newFactory(String database) throws Exception {
        // The RDBMS factory gets its pool settings only from loadProperties; without that call its
        // DAOs cannot connect, which CoreDAORulesTest relies on.
        DAOFactory factory = DAOFactory.createDAOFactory(DAOFactory.RDBMS);
        factory.loadProperties(settings(database));
        return factory;
    }

    /** Runs SQL on the factory's pool, as the systems beside the DAOs would; returns the first column of the first row of a query. */
    static Object sql(DAOFactory factory, String sql) throws Exception {
        // The DAOs of one factory share its pool; the check DAO is cast to RdbmsBaseDAO only to
        // reach getConnection.
        Connection conn = ((RdbmsBaseDAO) factory.createCheckDAO()).getConnection();
        try {
            Statement statement = conn.createStatement();
            // execute returns true only when a result set is produced, so inserts and updates fall
            // through to null, and a query with no rows also gives null.
            if (statement.execute(sql)) {
                ResultSet rs = statement.getResultSet();
                return rs.next() ? rs.getObject(1) : null;
            }
            return null;
        } finally {
            // Closing in finally releases the connection even when the statement throws, so a
            // failing SQL line does not leave connections open across tests.
            conn.close();
        }
    }

    /**
     * Builds a fully filled LitAdvisor record that varies only by claim number and tax ID. The
     * duplicate checks compare two of these, so the fixed invoice, dates and amounts must stay
     * identical between calls.
     */
    static LitAdvisorDTO litAdvisor(String claimNo, String taxID) {
        LitAdvisorDTO la = new LitAdvisorDTO();
        la.setClaimNo(claimNo);
        la.setInvoiceNo("INV-1");
        la.setServiceDt(java.sql.Date.valueOf("2026-05-04"));
        la.setFromServiceTime(java.sql.Date.valueOf("2026-05-01"));
        la.setToServiceTime(java.sql.Date.valueOf("2026-05-31"));
        la.setOriginalAmount(new BigDecimal("120.00"));
        la.setPaymentAmount(new BigDecimal("100.00"));
        la.setPaymentType("Fee");
        la.setTaxID(taxID);
        la.setErrorMsg("");
        return la;
    }

    public void testCentralPrintQueue() throws Exception {
        ICentralPrintDAO dao = factory.createCentralPrintDAO();
        for (long id = 1; id <= 2; id++) {
            CentralPrintDTO doc = new CentralPrintDTO();
            doc.setDocID(id);
            // Mixes a bare ampersand and an apostrophe with an already escaped entity; the
            // read-back expects only the bare ampersand escaped, so the existing &lt; must not be
            // escaped again.
            doc.setXmlDocument("<doc>It's A & B &lt; C</doc>");
            dao.addCentralPrintRecord(doc);
        }
        // Removing document 2 leaves document 1 as the only row the print system can mark.
        assertTrue(dao.deleteCentralPrintByID(2));
        // Status P is written directly, standing in for the print system; getProcessedRecords then
        // returns only that row.
        sql(factory, "UPDATE XMLDocuments SET Status = 'P' WHERE DocID = 1"); // the print system
        CentralPrintDTO[] printed = dao.getProcessedRecords();
        assertEquals(1, printed.length);
        assertEquals("<doc>It's A &amp; B &lt; C</doc>", printed[0].getXmlDocument());
        // Once updated, the record is gone from the processed list and a delete of the same ID
        // reports false.
        dao.updateProcessedRecord(1);
        assertEquals(0, dao.getProcessedRecords().length);
        assertFalse(dao.deleteCentralPrintByID(1));
    }

    public void testIsoDailyMessages() throws Exception {
        IIsoDAO dao = factory.createIsoDAO();
        // K1 gets two ClaimSearch messages and one KeyFieldUpdate, K2 one ClaimSearch; listing
        // must collapse these four rows into two keys.
        String[][] messages = {{"ClaimSearch", "K1"}, {"ClaimSearch", "K1"}, {"KeyFieldUpdate", "K1"}, {"ClaimSearch", "K2"}};
        for (String[] m : messages) {
            IsoDTO iso = new IsoDTO();
            iso.setEventName("ClaimChanged");
            iso.setMessageCode(m[0]);
            iso.setObjectKey(m[1]);
            iso.setPayload("<claim/>");
            assertTrue(dao.addMessageToExternalDB(iso));
        }
        assertEquals(2, dao.getListToProcess().size());
        List<IsoDTO> k1 = dao.getMessagesByObjectID("K1");
        assertEquals(2, k1.size());
        // IDs follow insert order, so K1's rows are 1, 2 and 3. Only the later ClaimSearch, ID 2,
        // is returned, with the KeyFieldUpdate after it, and the older search is dropped.
        assertEquals(2, k1.get(0).getID()); // the newest ClaimSearch only
        assertEquals("KeyFieldUpdate", k1.get(1).getMessageCode());
        // Processing message 2 still leaves K1 listable, while setNotProcessed removes K2 from
        // later listings.
        assertTrue(dao.setProcessed(2));
        assertTrue(dao.setNotProcessed("K2"));
        assertEquals("[K1]", dao.getListToProcess().toString());
    }

    public void testCheckMessagingQueue() throws Exception {
        ICheckDAO dao = factory.createCheckDAO();
        CheckDTO check = new CheckDTO();
        check.setCheckId("C1");
        check.setCheckNumber("1001");
        check.setIssuedDate(java.sql.Date.valueOf("2026-06-01"));
        dao.addCheck(check);
        assertEquals(1, dao.getCheckCount());
        // A check with no print date is not yet unprocessed work; setting DatePrinted and updating
        // puts it in the queue.
        assertEquals(0, dao.getUnprocessedChecks().size());
        check.setDatePrinted(java.sql.Date.valueOf("2026-06-02"));
        dao.updateCheck(check);
        assertEquals(1, dao.getUnprocessedChecks().size());
        // Both updated flags are set before the second update. With print and endorse dates
        // recorded, the check leaves the unprocessed list and removeProcessedChecks deletes it.
        check.setDatePrintedUpdated(true);
        check.setDateEndorsed(java.sql.Date.valueOf("2026-06-03"));
        check.setDateEndorsedUpdated(true);
        dao.updateCheck(check);
        assertEquals(0, dao.getUnprocessedChecks().size());
        dao.removeProcessedChecks();
        assertEquals(0, dao.getCheckCount());
    }

    public void testDocumentStatus() throws Exception {
        // An empty transactionStatus is what lets the row count as a valid, not yet complete
        // document.
        sql(factory, "INSERT INTO document_external (docID, documentIdentifier, claimNumber, transactionStatus) VALUES ('D1', 'ECF-1', 'C-1', '')");
        IDocumentDAO dao = factory.createDocumentDAO();
        assertEquals("C-1", dao.getValidDocuments().iterator().next().getClaimNumber());
        assertFalse(dao.isDocumentComplete("ECF-1"));
        // One row is updated, found by docID, while isDocumentComplete looks the same row up by
        // documentIdentifier.
        assertEquals(1, dao.updateDocumentStatus("D1", "Complete"));
        assertTrue(dao.isDocumentComplete("ECF-1"));
        assertEquals(0, dao.getValidDocuments().size());
        assertEquals("Complete", dao.getDocument("D1").iterator().next().getTransactionStatus());
    }

    public void testProducerExtract() throws Exception {
        // The padded lower-case code with a trailing dot checks normalisation: the DAO is expected
        // to return it trimmed, upper-cased and without the dot.
        sql(factory, "INSERT INTO Claims_Producer_Extract (Producer_ID, Producer_Code, Country_Code, Last_Update_Date) VALUES (1, 'P1', ' us.', '2026-01-01')");
        sql(factory, "INSERT INTO Claims_Producer_Extract (Producer_ID, Producer_Code, Country_Code, Last_Update_Date) VALUES (2, 'P2', 'CA', '2026-03-01')");
        // Copied into an ArrayList so rows can be read by index; the check relies on producer 1
        // coming first.
        List<ClaimsProducerExtractDTO> all = new java.util.ArrayList<ClaimsProducerExtractDTO>(
                factory.createClaimsProducerExtractDAO().getValidClaimsProducerExtracts("2025-12-31"));
        assertEquals(2, all.size());
        assertEquals("US", all.get(0).getCountry_Code());
        // A later cut-off leaves only the producer updated after it, so the filter compares the
        // last update date with the given date.
        assertEquals(1, factory.createClaimsProducerExtractDAO().getValidClaimsProducerExtracts("2026-02-01").size());
    }

    public void testDataWarehouseOutbox() throws Exception {
        DataWarehouseDTO dw = new DataWarehouseDTO();
        dw.setEntityName("Claim");
        dw.setPublicID("cc:1");
        dw.setPayload("<claim/>");
        dw.setUpdateTime(java.sql.Timestamp.valueOf("2026-06-01 10:00:00"));
        factory.createDataWarehouseDAO().addDataWarehouseRecord(dw);
        // The row is read back with plain SQL by entity name and public ID, and the payload must
        // be stored unchanged.
        assertEquals("<claim/>", sql(factory, "SELECT Payload FROM datawarehouse_external WHERE EntityName = 'Claim' AND PublicID = 'cc:1'"));
    }

    public void testEftPayments() throws Exception {
        IEFTPaymentDAO dao = factory.createEFTPaymentDAO();
        Date settlement = java.sql.Date.valueOf("2026-07-01");
        // Two payments identical except for owner and type let the type filter be checked.
        for (int type = 1; type <= 2; type++) {
            EFTPaymentDTO p = new EFTPaymentDTO();
            p.setAccountABANo("011000015");
            p.setAccountNo("12345");
            p.setAccountOwnerID("owner" + type);
            p.setAmount(new BigDecimal("250.10"));
            p.setSettlementDt(settlement);
            p.setType(type);
            dao.addRecord(p);
        }
        assertEquals(2, dao.getRecordCount());
        List<EFTPaymentDTO> typeOne = dao.getUnsubmittedRecordsWithSettlDate(settlement, 1);
        assertEquals(1, typeOne.size());
        // BigDecimal equals compares scale too, so the stored amount must come back with exactly
        // two decimals.
        assertEquals(new BigDecimal("250.10"), typeOne.get(0).getAmount());
        // Marking the type-1 payment submitted removes it from the unsubmitted queries. The query
        // without a type then sees only type 2, and removing that leaves a count of 1.
        assertTrue(dao.markSubmitted(typeOne.get(0)));
        List<EFTPaymentDTO> left = dao.getUnsubmittedRecordsWithSettlDate(settlement);
        assertEquals(1, left.size());
        assertTrue(dao.removeRecord(left.get(0)));
        assertEquals(1, dao.getRecordCount());
    }

    public void testLitAdvisorRecordsAndHeaders() throws Exception {
        ILitAdvisorDAO dao = factory.createLitAdvisorDAO();
        dao.addLitAdvisorRecord(litAdvisor("C-7", "T1"));
        // The same claim and tax ID as the stored record counts as a duplicate.
        assertTrue(dao.isDuplicate(litAdvisor("C-7", "T1")));
        assertEquals(1, dao.getUnprocessedRecords().length);
        LitAdvisorDTO[] unprocessed = dao.getRecords(1, TODAY, TODAY);
        assertEquals(1, unprocessed.length);
        assertEquals(java.sql.Date.valueOf("2026-05-04"), unprocessed[0].getServiceDt());
        // The bulk-invoice update moves the record from status 1 to status 2, as the two
        // getRecords calls show.
        dao.updateForBulkInvoiceByID(unprocessed[0].getID());
        assertEquals(0, dao.getRecords(1, TODAY, TODAY).length);
        assertEquals(1, dao.getRecords(2, TODAY, TODAY).length);
        // The next bulk run is expected on the day after today, compared through the ISO date
        // text.
        assertEquals(java.time.LocalDate.now().plusDays(1).toString(), dao.getNextBulkProcessStartDate().toString());

        ILitAdvisorHeaderDAO headers = factory.createLitAdvisorHeaderDAO();
        LitAdvisorHeaderDTO header = new LitAdvisorHeaderDTO();
        header.setRequestID("R1");
        header.setServiceDt(java.sql.Date.valueOf("2026-05-04"));
        header.setTotalRecordCount(1);
        header.setTotalPaymentAmt(new BigDecimal("100.00"));
        headers.insertHeaderRecord(header);
        // The lookup matches on the record count as well, so after the count changes it finds
        // nothing until updateHeaderRecord stores the new value.
        assertTrue(headers.getHeaderRecord(header).getID() > 0);
        header.setTotalRecordCount(2);
        assertNull(headers.getHeaderRecord(header));
        headers.updateHeaderRecord(header);
        assertEquals(2, headers.getHeaderRecord(header).getTotalRecordCount());
    }

    public void testPolicyConversionStatus() throws Exception {
        IPolicyConversionStatusDAO dao = factory.createPolicyConversionStatusDAO();
        PolicyConversionStatusDTO policy = new PolicyConversionStatusDTO();
        policy.setPolicyNumber("1234567");
        policy.setPolicySymbol("AMP");
        policy.setStatus("pending");
        policy.setLineOfBusiness("auto");
        policy.setSourceRequest("batch");
        policy.setCreateUser("conv");
        assertTrue(dao.addPolicyRecord(policy));
        // A second add with the same number and symbol is refused, and the status read back is
        // upper-cased.
        assertFalse(dao.addPolicyRecord(policy));
        assertEquals("PENDING", dao.getPolicyRecord("1234567", "AMP").getStatus());
        assertEquals(1, dao.getNonCompletedPolicies().size());
        // Partial number and line-of-business texts match, % stands for any symbol and source, and
        // the time range spans the whole test run.
        assertEquals(1, dao.getFilteredPolicies("345", "aut", "%", "%", new Date(0), new Date(System.currentTimeMillis() + 60000)).size());
        // Builds an error text of at least 400 characters; the stored message is expected to keep
        // only 300.
        StringBuilder error = new StringBuilder();
        while (error.length() < 400) error.append("error;");
        assertTrue(dao.updatePolicyRecord("AMP", "1234567", "successful", error.toString()));
        assertEquals(300, dao.getPolicyRecord("1234567", "AMP").getErrorMessage().length());
        assertEquals(0, dao.getNonCompletedPolicies().size());
        // Updating a policy that was never added returns false instead of creating it.
        assertFalse(dao.updatePolicyRecord("AMP", "7654321", "successful", null));
    }

    public void testPolicyInEdwStaging() throws Exception {
        // The staging row carries the association's two values joined by a dot. With it present
        // T-100 is found, while T-200 has no association at all.
        sql(factory, "INSERT INTO ebi.src_sys VALUES (7, 'CC')");
        sql(factory, "INSERT INTO ebi.ebi_association VALUES ('T-100', 7, 'POL', '3')");
        sql(factory, "INSERT INTO detail_staging.sd_edw_trans VALUES ('POL.3')");
        assertTrue(factory.createPolicyConversionEDWDAO().getPolicyInEDWStaging("T-100"));
        assertFalse(factory.createPolicyConversionEDWDAO().getPolicyInEDWStaging("T-200"));
    }

    public void testUniqueIds() throws Exception {
        // The last column holds the counter at 41. Each generateUniqueID returns the next value
        // and writes it back, so two calls give 42 and 43, and the row ends at 43 stored as text.
        sql(factory, "INSERT INTO PCST_Contact VALUES ('0000000', '00', '00', '2007-08-18 00:00:00', '999', 'AMP', '41')");
        RdbmsUniqueIDGeneratorDAO dao = factory.createUniqueIDGeneratorDAO();
        assertEquals(42, dao.generateUniqueID().get());
        assertEquals(43, dao.generateUniqueID().get());
        assertEquals("43", sql(factory, "SELECT ReservedID1 FROM PCST_Contact"));
    }

    public void testPsarTestCasesAndResults() throws Exception {
        sql(factory, "INSERT INTO PSARTestPolicy VALUES (1, 555, 30, 'fire claim', 'FIRE', '2026-02-03 00:00:00')");
        IPSARTestDao dao = factory.createPSARTestDAO();
        assertEquals("FIRE", dao.getPSARTestCases().get(0).getLossType());
        assertEquals(555, dao.getPSARTestCase(1).getPolicy());
        // Inserted as 2.0 then 1.0, yet 1.0 is expected first, so the results do not come back in
        // insert order.
        for (String version : new String[] {"2.0", "1.0"}) {
            PSARTestResultsDTO result = new PSARTestResultsDTO();
            result.setTestDuration(12);
            result.setDatetime(new Date());
            result.setPsarVersion(version);
            dao.insertTestCaseResults(1, result);
        }
        List<PSARTestResultsDTO> results = dao.getPSARTestCaseResults(1);
        assertEquals(2, results.size());
        assertEquals("1.0", results.get(0).getPsarVersion());
    }

    /** A row of ISODailyMessages as the SQL builder sees it. */
    public static class IsoRow extends SQLBaseDTO {
        public IsoRow() { setTableName("ISODailyMessages"); }
        public String getEventName() { return "Built"; }
        public String getObjectKey() { return "K'9"; }
        /**
         * Returning true drops a property from the column list; every name other than eventName
         * and objectKey is dropped.
         */
        protected boolean isPropertyDisabled(PropertyDescriptor pds) {
            return !pds.getName().equals("eventName") && !pds.getName().equals("objectKey");
        }
    }

    public void testSqlBuilderGetIdAndPerfLog() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // SQLExpression.main prints a sample clause to standard out, so out is captured and
        // restored in finally even if main throws.
        System.setOut(new PrintStream(printed));
        try {
            SQLExpression.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("WHERE uniqueid=10018 AND parenttablename='EDWClaimTransaction'", printed.toString().trim());

        IsoRow row = new IsoRow();
        // Column names come out lower-case and the apostrophe in K'9 is doubled.
        assertEquals("INSERT INTO ISODailyMessages (eventname,objectkey) VALUES('Built','K''9')", row.getSQL(SQLBaseDTO.INSERT));
        sql(factory, row.getSQL(SQLBaseDTO.INSERT));
        // Two identical rows are inserted; getID below is expected to give 2 for the key they
        // share.
        sql(factory, row.getSQL(SQLBaseDTO.INSERT));
        final SQLWhereClause where = new SQLWhereClause(new SQLExpression[] {
                new SQLExpression("objectkey", new String[] {"'K''9'", "'K2'"}, SQLExpression.IN_EXPRESSION_TYPE)});
        row.setWhereClause(where);
        assertEquals("Built", sql(factory, row.getSQL(SQLBaseDTO.SELECT)));
        // Passing false gives DESC after each listed column.
        row.setOrderbyClause(new SQLOrderByClause(new String[] {"eventname", "objectkey"}, false));
        assertTrue(row.getSQL(SQLBaseDTO.SELECT).endsWith(" ORDER BY eventname DESC,objectkey DESC"));
        // The delete reuses the same where clause and ends with a trailing space.
        assertEquals("DELETE FROM ISODailyMessages WHERE objectkey IN ('K''9','K2') ", row.getSQL(SQLBaseDTO.DELETE));

        final Connection conn = ((RdbmsBaseDAO) factory.createIsoDAO()).getConnection();
        try {
            // getID is reached through an anonymous subclass whose initializer runs the check on
            // the open connection; the finally then closes it.
            new TransactionBaseDAO(null) {
                {
                    assertEquals(2, getID(conn, "ISODailyMessages", where));
                }
            };
        } finally {
            conn.close();
        }

        final StringBuilder logged = new StringBuilder();
        // The anonymous logger keeps only info messages. logMeDB is expected to log end minus
        // start, 1250 - 1000 = 250, after the holder name.
        EdwDBPerfUtil.logMeDB("holder", new LoggerAbs(null) {
            public void info(Object message) { logged.append(message); }
            public void setLevel(LogLevel level) { }
        }, 1000, 1250);
        assertEquals("-EDW-PERF-DB- : -holder- :  250", logged.toString());
    }
}
