/*
 * Checks the state rules the core DAOs enforce, each test on its own fresh H2 database. ISO
 * messages move from stage 0 to 1 when listed, then to 2 through setProcessed or to -1 through
 * setNotProcessed. LitAdvisor rows stop counting as duplicates, or become recyclable, depending on
 * their error state and recycle count. A factory whose settings were never loaded fails with
 * DataAccessException. Each factory comes from CoreDAOsTest helpers in setUp.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.dao.DAOFactory;
import com.raldaro.claims.dao.IIsoDAO;
import com.raldaro.claims.dao.ILitAdvisorDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.IsoDTO;
import com.raldaro.claims.dto.LitAdvisorDTO;

import junit.framework.TestCase;

/**
 * The rules the core DAO jobs rest on: ISO stage moves, LitAdvisor duplicate and recycle rules,
 * and a DAO whose pool was never configured.
 */
public class CoreDAORulesTest extends TestCase {

    /**
     * Shared with CoreDAOsTest and passed as both date bounds of getRecords, so only rows of the
     * current day are selected.
     */
    private static final String TODAY = CoreDAOsTest.TODAY;

    private DAOFactory factory;

    protected void setUp() throws Exception {
        // The test name is part of the database name, so each method gets a separate in-memory
        // database and no rows carry over.
        factory = CoreDAOsTest.newFactory("rules_" + getName());
    }

    private void addIso(IIsoDAO dao, String code, String key) throws Exception {
        IsoDTO iso = new IsoDTO();
        iso.setMessageCode(code);
        iso.setObjectKey(key);
        dao.addMessageToExternalDB(iso);
    }

    public void testIsoStageMoves() throws Exception {
        IIsoDAO dao = factory.createIsoDAO();
        addIso(dao, "ClaimSearch", "K1");
        assertEquals(0, dao.getMessagesByObjectID("K1").size()); // stage 0 until listed
        // Listing returns keys at stage 0 and moves them to stage 1, which is why the per-key read
        // before it found nothing.
        assertEquals("[K1]", dao.getListToProcess().toString());
        addIso(dao, "ClaimSearch", "K2");
        // Takes a message ID. Row 1 is K1's, already at stage 1 from the listing, so it moves to
        // stage 2 once and the repeat fails.
        assertTrue(dao.setProcessed(1));
        assertFalse(dao.setProcessed(1)); // only a stage 1 row moves to 2
        assertFalse(dao.setNotProcessed("K2")); // K2 is still at stage 0
        assertEquals("[K2]", dao.getListToProcess().toString());
        // After K2 is listed, setNotProcessed succeeds and puts the row at stage -1, which keeps
        // it out of later listings.
        assertTrue(dao.setNotProcessed("K2"));
        assertEquals(0, dao.getListToProcess().size());
        assertEquals(-1, ((Number) CoreDAOsTest.sql(factory, "SELECT Stage FROM ISODailyMessages WHERE ObjectKey = 'K2'")).intValue());
    }

    public void testLitAdvisorDuplicates() throws Exception {
        ILitAdvisorDAO dao = factory.createLitAdvisorDAO();
        LitAdvisorDTO la = CoreDAOsTest.litAdvisor("C-1", "T1");
        dao.addLitAdvisorRecord(la);
        assertFalse(dao.isDuplicate(CoreDAOsTest.litAdvisor("C-1", "T2")));
        // Status 1 selects unprocessed rows in the day range; the generated ID of the new row
        // drives the error update below.
        long id = dao.getRecords(1, TODAY, TODAY)[0].getID();
        // A recycle count of 4 is past the limit of three, so the row goes to status 3 and no
        // longer blocks a matching new record as a duplicate.
        dao.updateErrorMsgForBulkInvoiceByID("no payments", 4, id); // past three recycles: in error
        assertFalse(dao.isDuplicate(la));
        assertEquals(1, dao.getRecords(3, TODAY, TODAY).length);
    }

    public void testLitAdvisorRecycle() throws Exception {
        ILitAdvisorDAO dao = factory.createLitAdvisorDAO();
        LitAdvisorDTO la = CoreDAOsTest.litAdvisor("C-2", "T1");
        dao.addLitAdvisorRecord(la);
        long id = dao.getRecords(1, TODAY, TODAY)[0].getID();
        // With count 2 the row is recycled rather than in error, so it leaves status 1 and appears
        // among the recycled records.
        dao.updateErrorMsgForBulkInvoiceByID("no payments", 2, id);
        assertEquals(0, dao.getRecords(1, TODAY, TODAY).length);
        assertEquals(1, dao.getRecycledRecords().length);
        LitAdvisorDTO recycled = dao.getRecycledRecord(la);
        assertEquals(2, recycled.getRecycleCount());
        // Processing puts the row back at status 1 and resets its count to 0, so a second attempt
        // has nothing to recycle and the recycled lookup then returns null.
        assertTrue(dao.processRecycleLitAdvisorRecord(recycled));
        assertFalse(dao.processRecycleLitAdvisorRecord(recycled)); // count is 0 again
        assertEquals(1, dao.getRecords(1, TODAY, TODAY).length);
        assertNull(dao.getRecycledRecord(la));
    }

    public void testDaoOnUnconfiguredPool() {
        try {
            // createDAOFactory without loadProperties leaves the pool empty of settings, so the
            // first query must throw DataAccessException rather than return an empty list.
            DAOFactory.createDAOFactory(DAOFactory.RDBMS).createIsoDAO().getListToProcess();
            fail("a pool without settings gives no connection");
        } catch (DataAccessException expected) {
        }
    }
}
