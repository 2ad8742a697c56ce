/*
 * Runs the claims conversion DAO jobs against H2, with staging and live-table rows inserted by the
 * test through plain JDBC. setUp prepares two routes to one per-test database. One is a factory
 * pool loaded from the shipped settings. The other is a HashMap keyed by the current environment,
 * holding the same URL and credentials encrypted with GAIEncryptor; every DAO call here receives
 * it. The sql and column helpers open their own DriverManager connections, so rows the test writes
 * are visible to the DAO and rows the DAO writes can be read back directly. The tests follow the
 * jobs in order: batch picking, claim graph reads, contacts, financials, purge, EDW control and
 * live-table fix-ups.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.crypto.GAIEncryptor;
import com.raldaro.claims.dao.DAOFactory;
import com.raldaro.claims.dao.IClaimsConversionDAO;
import com.raldaro.claims.dto.CCSTCheckBean;
import com.raldaro.claims.dto.CCSTClaimBean;
import com.raldaro.claims.dto.CCSTClaimContactBean;
import com.raldaro.claims.dto.CCSTReserveBean;
import com.raldaro.claims.env.Environment;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * The claims conversion jobs through DAOFactory on H2, with staging rows made here. Each test has
 * its own in-memory database; the DAO reaches it both through the factory's pool and through the
 * db.url.&lt;env&gt; settings of the HashMap.
 */
public class RdbmsClaimsConversionDAOTest extends TestCase {

    private IClaimsConversionDAO dao;
    private HashMap<String, String> props;
    private String url;

    protected void setUp() throws Exception {
        // The test name goes into the database name, so rows staged by one method never reach
        // another.
        Properties db = CoreDAOsTest.settings("conv" + getName());
        url = db.getProperty("db.url");
        // Loads the JDBC driver so the helpers' DriverManager calls can open the URL without the
        // pool.
        Class.forName(db.getProperty("db.driver"));
        DAOFactory factory = DAOFactory.createDAOFactory(DAOFactory.RDBMS);
        factory.loadProperties(db);
        dao = factory.createClaimsConversionDAO();

        GAIEncryptor encryptor = new GAIEncryptor("ENCRYPTION_KEY_PLACEHOLDER");
        // The map keys carry the environment name, so they must match the Environment the DAO
        // looks up when it reads them.
        String env = String.valueOf(Environment.getInstance());
        props = new HashMap<String, String>();
        props.put("db.url." + env, url);
        // Credentials are stored encrypted with the encryptor built above; only the URL and driver
        // entries are plain.
        props.put("db.user." + env, encryptor.encrypt("sa"));
        props.put("db.password." + env, encryptor.encrypt("raldaro"));
        // Unlike the other three entries, the driver key has no environment suffix.
        props.put("db.driver", db.getProperty("db.driver"));
    }

    private void sql(String... statements) throws Exception {
        // Opens a fresh connection per call, closed in finally. All statements share one Statement
        // and run in order, so a failing one stops the rest.
        Connection c = DriverManager.getConnection(url, "sa", "raldaro");
        try {
            Statement s = c.createStatement();
            for (String statement : statements) {
                s.execute(statement);
            }
        } finally {
            c.close();
        }
    }

    /**
     * Reads the first column of every row as a string, so counts come back as text such as "0".
     */
    private List<String> column(String query) throws Exception {
        List<String> values = new ArrayList<String>();
        Connection c = DriverManager.getConnection(url, "sa", "raldaro");
        try {
            ResultSet rs = c.createStatement().executeQuery(query);
            while (rs.next()) {
                values.add(rs.getString(1));
            }
        } finally {
            c.close();
        }
        return values;
    }

    private static List<String> claimNumbers(List<CCSTClaimBean> claims) {
        List<String> numbers = new ArrayList<String>();
        for (CCSTClaimBean claim : claims) {
            numbers.add(claim.getClaimNumber());
        }
        return numbers;
    }

    private static List<String> roles(List<CCSTClaimContactBean> contacts) {
        List<String> roles = new ArrayList<String>();
        for (CCSTClaimContactBean contact : contacts) {
            roles.add(contact.getPublicIDCCR() + ":" + contact.getRole());
        }
        return roles;
    }

    /**
     * Four claims: C1 with no fault and no group, C2 fault 1 and no group, C3 fault 0 in G0, and
     * C4 fault 1 in G0. The picking tests depend on these exact combinations.
     */
    private void stageClaims() throws Exception {
        sql("insert into ccst_claim (ClaimNumber, LUWID, publicID, state, fault, previousGroupID) values "
                + "('C1', 'C1', 'cl1', 'open', null, null), ('C2', 'C2', 'cl2', 'draft', 1, null), "
                + "('C3', 'C3', 'cl3', 'open', 0, 'G0'), ('C4', 'C4', 'cl4', 'open', 1, 'G0')");
    }

    /** Job 1: pick a batch, mark its claims, and put failed claims back into the pool. */
    public void testPickAndMarkConversionBatch() throws Exception {
        stageClaims();
        // Only claims with no previous group and a fault that is null or 1 are picked, here C1 and
        // C2.
        assertEquals("[C1, C2]", claimNumbers(dao.getCCST_Claims_Group(props)).toString());

        // Marking sets both fault and previous group, so neither claim can be picked again.
        dao.updateFaultFlagOnClaim("C1", "0", "G1", props);
        dao.updateFaultFlagOnClaim("C2", "1", "G1", props);
        assertEquals("[]", claimNumbers(dao.getCCST_Claims_Group(props)).toString());
        CCSTClaimBean c1 = dao.getCCST_Claim("C1", props).get(0);
        assertEquals("G1", c1.getPreviousGroupID());
        assertEquals(0, c1.getFault().intValue());

        // Clearing the group of failed claims, fault 1, returns C4 and C2 to the pool; the order
        // C4 then C2 is part of the expectation.
        dao.resetAllPrevGrpIDForFailedClms(props);
        assertEquals("[C4, C2]", claimNumbers(dao.getCCST_Claims_Group(props)).toString());
    }

    /** Group takes unassigned claims with fault unset or 1 (at most 30); All takes every fault 0. */
    public void testGroupAndAllSelection() throws Exception {
        stageClaims();
        // Adds N0 to N34, 35 more unassigned claims with no fault, so together with C1 and C2
        // there are 37 eligible rows against the cap of 30.
        StringBuilder more = new StringBuilder("insert into ccst_claim (ClaimNumber, state) values ('N0', 'x')");
        for (int i = 1; i < 35; i++) {
            more.append(", ('N").append(i).append("', 'a')");
        }
        sql(more.toString());
        List<CCSTClaimBean> group = dao.getCCST_Claims_Group(props);
        assertEquals(30, group.size());
        assertEquals("N0", group.get(0).getClaimNumber());
        assertFalse(claimNumbers(group).contains("C3"));
        // C3 is the only fault-0 claim, so the All query returns it alone; C4 shares its group but
        // has fault 1.
        assertEquals("[C3]", claimNumbers(dao.getCCST_Claims_All(props)).toString());
    }

    /** The claim queries read each column into its own property. */
    public void testClaimColumnsKeepTheirOwnValues() throws Exception {
        // Every column holds a distinct value, so a query that read one column into another
        // property would fail the equality checks. The risk-unit row gives locationCodeID a
        // matching PolicyLocationID.
        sql("insert into ccst_riskunit (PolicyLocationID) values ('loc1')",
            "insert into ccst_claim (ClaimNumber, state, fault, vendorFraudExt, claimantDenormID, employmentDataID, "
                + "externalHandlingExt, locationCodeID, reservedFileExt) values "
                + "('C5', 'open', 0, 'vf', 'cd', 'ed', 'eh', 'loc1', true)");
        // The same checks run against the single-claim query and the All query.
        for (List<CCSTClaimBean> claims : new List[] {dao.getCCST_Claim("C5", props), dao.getCCST_Claims_All(props)}) {
            CCSTClaimBean claim = claims.get(0);
            assertEquals("cd", claim.getClaimantDenormID());
            assertEquals("eh", claim.getExternalHandlingExt());
            assertEquals(Boolean.TRUE, claim.getReservedFileExt());
            assertEquals("loc1", claim.getPolicyLocationID());
        }
        // Clearing fault makes the unassigned claim eligible for the group query, which is then
        // checked for the same column.
        sql("update ccst_claim set fault = null");
        assertEquals("cd", dao.getCCST_Claims_Group(props).get(0).getClaimantDenormID());
    }

    /** Job 2: one claim's staged graph. */
    public void testReadStagedClaimGraph() throws Exception {
        // One claim, C1, with a linked row in each staging table. Keys chain from exposure to
        // coverage and incident, contact to address, association to claim info, incident to body
        // part and diagnosis, and the Medicare extension to its ICD row.
        sql("insert into ccst_coverage (PublicID, LUWID) values ('cov1', 'C1')",
            "insert into ccst_exposure (PublicID, LUWID, CoverageID, IncidentID, ExposureType) values ('E1', 'C1', 'cov1', 'I1', 'PIP')",
            "insert into ccst_incident (PublicID, LUWID, Description) values ('I1', 'C1', 'rear-ended')",
            "insert into ccst_note (PublicID, LUWID, Body) values ('N1', 'C1', 'called')",
            "insert into ccst_policylocation (PublicID, LUWID) values ('PL1', 'C1')",
            "insert into ccst_policy (publicid, LUWID, policyEBIExt, policyType) values ('P1', 'C1', 'EBI9', 'auto')",
            "insert into cc_loadcommand (ID, Description) values (1, 'first'), (2, 'second')",
            "insert into ccst_activity (PublicID, LUWID, Subject) values ('A1', 'C1', 'review')",
            "insert into ccst_userroleassign (PublicID, LUWID, ExposureID) values ('U1', 'C1', 'E1'), ('U2', 'C1', null)",
            "insert into ccst_address (PublicID, LUWID, City) values ('AD1', 'C1', 'Springfield')",
            "insert into ccst_contact (PublicID, LUWID) values ('K1', 'C1')",
            "insert into ccst_contactaddress (AddressID, ContactID, LUWID) values ('AD1', 'K1', 'C1')",
            "insert into ccst_claimassoc (PublicID, LUWID, Title) values ('CA1', 'C1', 'related')",
            "insert into ccst_claiminfo (publicid, luwid, Claimnumber) values ('CI1', 'C1', 'C1')",
            "insert into ccst_claiminassoc (PublicID, luwid, ClaimAssociationID, ClaimInfoID) values ('CIA1', 'C1', 'CA1', 'CI1')",
            "insert into ccst_cleeext (PublicID, CodeExt) values ('CL1', 'X1')",
            "insert into ccst_workcomp (PublicID, MedicalReport) values ('W1', 'yes')",
            "insert into ccst_employmentdata (PublicID, WageAmount) values ('ED1', 812.5)",
            "insert into ccst_bodypart (PublicID, IncidentID, PrimaryBodyPart) values ('B1', 'I1', 'head')",
            "insert into ccst_injurydiagnosis (PublicID, InjuryIncidentID, ICDCode) values ('D1', 'I1', 'S06')",
            "insert into ccst_contactisomedicareext (PublicID, LUWID, Contact) values ('M1', 'C1', 'K1')",
            "insert into ccst_contacticdext (PublicID, LUWID, ContactISOMedicareExt, ICDCode) values ('ICD1', 'C1', 'M1', 'S06')");

        assertEquals("E1", dao.getCCST_Exposure("C1", props).get(0).getPublicID());
        assertEquals("rear-ended", dao.getCCST_Incident("E1", props).get(0).getDescription());
        assertEquals("called", dao.getCCST_Note("C1", props).get(0).getBody());
        assertEquals("PL1", dao.getCCST_PolicyLocations("C1", props).get(0).getPublicID());
        assertEquals("EBI9", dao.getCCST_PolicyEBI("P1", props).get(0).getPolicyEBIExt());
        // Of the two load commands, ID 2 is expected first.
        assertEquals("second", dao.getCCST_LoadCommand(props).get(0).getDescription());
        assertEquals("review", dao.getCCST_Activity("C1", props).get(0).getSubject());
        // Only U1 carries exposure E1; U2, with a null exposure, is not returned for it.
        assertEquals(1, dao.getCCST_UserRoleAssign("C1", "E1", props).size());
        assertEquals("Springfield", dao.getCCST_Address("AD1", props).get(0).getCity());
        assertEquals("AD1", dao.getCCST_ContactAddresses("K1", props).get(0).getPublicID());
        assertEquals("related", dao.getCCST_ClaimAssociation("C1", props).get(0).getTitle());
        assertEquals("CI1", dao.getCCST_ClaimInfo("C1", props).get(0).getPublicid());
        assertEquals("CIA1", dao.getCCST_ClaimInAssociation("C1", props).get(0).getPublicID());
        assertEquals("X1", dao.getCCST_CLEEExt("CL1", props).get(0).getCodeExt());
        assertEquals("yes", dao.getCCST_ClaimWorkComp("W1", props).get(0).getMedicalReport());
        assertEquals(0, new BigDecimal("812.5").compareTo(dao.getCCST_EmploymentData("ED1", props).get(0).getWageAmount()));
        assertEquals("head", dao.getCCST_BodyPart("I1", props).get(0).getPrimaryBodyPart());
        assertEquals("S06", dao.getCCST_InjuryDiagnosis("I1", props).get(0).getICDCode());
        assertEquals("K1", dao.getCCST_ContactISOMedicareExt("C1", props).get(0).getContact());
        assertEquals("M1", dao.getCCST_ContactICDExt("C1", props).get(0).getContactISOMedicareExt());
    }

    private void stageContacts() throws Exception {
        // Three contacts with claim contacts CC1 to CC3 and seven roles. CC1 is a claimant with
        // and without an exposure. CC2 is a witness, check payee, loss payee and an insured bound
        // to policy P1. CC3 is a doctor on E1.
        sql("insert into ccst_contact (PublicID, LUWID, Name) values ('K1', 'C1', 'Ann'), ('K2', 'C1', 'Bob'), ('K3', 'C1', 'Dr Cy')",
            "insert into ccst_claimcontact (publicID, LUWID, ContactID, policyID) values "
                + "('CC1', 'C1', 'K1', null), ('CC2', 'C1', 'K2', null), ('CC3', 'C1', 'K3', null)",
            "insert into ccst_claimcontactrole (PublicID, LUWID, ClaimContactID, role, ExposureID, policyID) values "
                + "('R1', 'C1', 'CC1', 'claimant', 'E1', null), ('R2', 'C1', 'CC1', 'claimant', null, null), "
                + "('R3', 'C1', 'CC2', 'witness', null, null), ('R4', 'C1', 'CC2', 'checkpayee', null, null), "
                + "('R5', 'C1', 'CC3', 'doctor', 'E1', null), ('R6', 'C1', 'CC2', 'losspayee', null, null), "
                + "('R7', 'C1', 'CC2', 'insured', null, 'P1')");
    }

    /** Job 3: claim contacts with their roles, through the eleven contact queries. */
    public void testClaimContactsWithRoles() throws Exception {
        stageContacts();
        // With an exposure given, only the claimant role tied to E1 comes back, not R2.
        assertEquals("[R1:claimant]", roles(dao.getCCST_ClaimantClaimContactForExposure("C1", "E1", props)).toString());
        CCSTClaimContactBean claimant = dao.getCCST_ClaimantClaimContactForClaim("C1", props).get(0);
        assertEquals("R2:claimant", roles(java.util.Collections.singletonList(claimant)).get(0));
        assertEquals("Ann", claimant.getContactName());
        assertEquals("CC1", claimant.getPublicID());
        assertEquals("K1", claimant.getPublicIDContact());
        assertEquals("[R3:witness]", roles(dao.getCCST_ClaimContact("C1", "witness", props)).toString());
        assertEquals("[R5:doctor]", roles(dao.getCCST_ExposureClaimContactForClaim("C1", "K3", "E1", props)).toString());
        // Querying by contact K2 returns all four of its roles, including the loss payee and the
        // policy-bound insured.
        assertEquals(4, dao.getCCST_ClaimContactViaContPublicID("C1", "K2", props).size());
        assertEquals("[R2:claimant]", roles(dao.getCCST_ClaimContactViaClmContPublicID("C1", "CC1", props)).toString());
        assertEquals("[R5:doctor]", roles(dao.getCCST_ClaimContactViaCCRPublicID("C1", "E1", "doctor", props)).toString());
        assertEquals("[R4:checkpayee]", roles(dao.getCCST_ContactViaCCRPublicID("C1", "K2", "checkpayee", props)).toString());
    }

    /** The role filters: policy roles and policy-bound rows, claimants and check payees, exposure claimants. */
    public void testContactRoleFilters() throws Exception {
        stageContacts();
        List<String> claimRoles = roles(dao.getCCST_ClaimContactForClaim("C1", props));
        // For the whole claim the loss payee and the policy-bound insured are left out, leaving
        // five of the seven roles.
        assertEquals(5, claimRoles.size());
        assertFalse(claimRoles.contains("R6:losspayee"));
        assertFalse(claimRoles.contains("R7:insured"));
        // For K2 every role except the check payee is returned.
        assertEquals("[R3:witness, R6:losspayee, R7:insured]", roles(dao.getCCST_OtherClaimContactForClaim("C1", "K2", props)).toString());
        // For E1 the claimant R1 is left out and only the doctor remains.
        assertEquals("[R5:doctor]", roles(dao.getCCST_ClaimContactForExp("C1", "E1", props)).toString());
    }

    private void stageFinancials() throws Exception {
        // Exposure E1 of type PIP, with one check CHK1 and six transactions. There is one payment
        // of two line items, four reserves whose IDs name their kind, and one recovery linked in
        // rectorecreserves.
        sql("insert into cctl_exposuretype (ID, TYPECODE) values ('1', 'PIP')",
            "insert into ccst_exposure (PublicID, LUWID, ExposureType) values ('E1', 'C1', 'PIP')",
            "insert into ccst_check (PublicID, LUWID, CheckNumber) values ('CHK1', 'C1', '1001')",
            "insert into ccst_checkpayee (CheckID, LUWID, PayeeType) values ('CHK1', 'C1', 'claimant')",
            "insert into ccst_transaction (PublicID, LUWID, CheckID, ExposureID, Subtype, CostType) values "
                + "('T1', 'C1', 'CHK1', 'E1', 'Payment', 'claimcost'), ('T2OR', 'C1', null, 'E1', 'Reserve', 'claimcost'), "
                + "('T3CR', 'C1', null, 'E1', 'Reserve', 'claimcost'), ('T4RCL', 'C1', null, 'E1', 'Reserve', 'claimcost'), "
                + "('T5RCE', 'C1', null, 'E1', 'Reserve', 'expense'), ('T6', 'C1', null, 'E1', 'Recovery', 'claimcost')",
            "insert into ccst_transactionlineitem (PublicID, LUWID, TransactionID, transactionAmount) values "
                + "('L1', 'C1', 'T1', 100.00), ('L2', 'C1', 'T1', 50.00), ('L3', 'C1', 'T2OR', 500), ('L4', 'C1', 'T3CR', 400), "
                + "('L5', 'C1', 'T4RCL', 0), ('L6', 'C1', 'T5RCE', 75), ('L7', 'C1', 'T6', 20)",
            "insert into ccst_rectorecreserves (OwnerID, ForeignEntityID, LUWID) values ('T6', 'X', 'C1')");
    }

    /** Job 4: checks, payment totals, reserves and recoveries of one exposure. */
    public void testFinancials() throws Exception {
        stageFinancials();
        List<CCSTCheckBean> checks = dao.getCCST_Checks("C1", "E1", props);
        // CHK1 comes back twice, once for each line item of its payment.
        assertEquals(2, checks.size());
        assertEquals("1001", checks.get(0).getCheckNumber());
        assertEquals("T1", checks.get(0).getPublicIDTran());
        // Sums only the claim-cost payment lines, 100 plus 50; the reserve lines of 500, 400 and 0
        // and the recovery of 20 on the same exposure are not counted.
        assertEquals(0, new BigDecimal("150").compareTo(dao.getTransTotalAmount("C1", "E1", "claimcost", props)));
        // Each reserve getter picks its own kind out of the same exposure and cost type.
        assertEquals("T2OR", dao.getOriginal_Reserve("C1", props, "E1", "claimcost").get(0).getPublicIDTran());
        assertEquals("T3CR", dao.getCurrent_Reserve("C1", props, "E1", "claimcost").get(0).getPublicIDTran());
        assertEquals("T4RCL", dao.getClosing_Reserve("C1", props, "E1", "claimcost").get(0).getPublicIDTran());
        assertEquals("T6", dao.getCCST_Recovery("C1", props).get(0).getPublicIDTran());
    }

    /** The reserve kinds: OR original claim cost, RCE original expense, CR current, RCL closing. */
    public void testReserveKinds() throws Exception {
        stageFinancials();
        // For expense the original reserve is the RCE row with 75, there is no current reserve,
        // and exposure E2 has no closing reserve.
        List<CCSTReserveBean> expense = dao.getOriginal_Reserve("C1", props, "E1", "expense");
        assertEquals(1, expense.size());
        assertEquals("T5RCE", expense.get(0).getPublicIDTran());
        // compareTo ignores scale, unlike equals, so 75 matches however many decimals the column
        // returns.
        assertEquals(0, new BigDecimal("75").compareTo(expense.get(0).getTransactionAmount()));
        assertTrue(dao.getCurrent_Reserve("C1", props, "E1", "expense").isEmpty());
        assertTrue(dao.getClosing_Reserve("C1", props, "E2", "claimcost").isEmpty());
    }

    /** Job 5: purge one claim from staging, leaving other claims' rows. */
    public void testDeleteAllFromStaging() throws Exception {
        // Stages claims, financials, contacts and notes together so the purge can be checked for
        // what it removes and what it leaves.
        stageClaims();
        stageFinancials();
        stageContacts();
        sql("insert into ccst_note (PublicID, LUWID) values ('N1', 'C1'), ('N2', 'C2')");
        dao.deleteAllFromStaging("C1", props);
        for (String table : new String[] {"ccst_transaction", "ccst_transactionlineitem", "ccst_check", "ccst_checkpayee",
                "ccst_exposure", "ccst_claimcontactrole", "ccst_contact", "ccst_rectorecreserves"}) {
            // Every listed table held only C1 rows, so each must now be empty; the table name is
            // the failure message.
            assertEquals(table, "[0]", column("select count(*) from " + table).toString());
        }
        // Only the C1 claim row is gone; C2 to C4 remain.
        assertEquals("[C2, C3, C4]", column("select ClaimNumber from ccst_claim order by ClaimNumber").toString());
        assertEquals("[N2]", column("select PublicID from ccst_note").toString());
    }

    /** Job 6: EDW transaction counts, holder entries and deletes. */
    public void testEDWHolderAndTransactionControl() throws Exception {
        stageClaims();
        // Five messages: two unprocessed for C1, one processed for C2, and unprocessed rows for A1
        // and 7501, which are not staged claims.
        sql("insert into EDWMessageTransaction (uniqueid, claimnumber, message, processed) values "
                + "(11, 'C1', '<a/>', 0), (12, 'C1', '<b/>', 0), (13, 'C2', '<c/>', 1), (14, 'A1', '<d/>', 0), (15, '7501', '<e/>', 0)");
        // Two claims count as unblocked here; once C1 has a holder entry only one remains.
        assertEquals(2, dao.getUnblockedClaimCountInEDWMsgTrans(props));
        // C1 counts once despite two messages, so the count is per claim, not per row.
        assertEquals(Integer.valueOf(1), dao.getClaimCountInEDWMsgTrans("C1", props));

        dao.buildEDWHolderEntriesForOtherConvClms("C1", props);
        // Called twice for C1 to show that no second holder entry is added; the call for C2 adds
        // none.
        dao.buildEDWHolderEntriesForOtherConvClms("C1", props);
        dao.buildEDWHolderEntriesForOtherConvClms("C2", props);
        assertEquals("[C1]", column("select claimnumber from EDWMessageHolder").toString());
        assertEquals(Integer.valueOf(1), dao.getClaimCountInEDWMsgHolder("C1", props));
        assertEquals(1, dao.getUnblockedClaimCountInEDWMsgTrans(props));
        // With the environment and a limit of 5, only C1 is offered for holder deletion.
        assertEquals("[C1]", dao.getClaimsForHolderDeletion(props, Environment.getInstance(), 5).toString());

        dao.deleteEDWHolderEntriesForConvClms("C1", props);
        assertEquals(Integer.valueOf(0), dao.getClaimCountInEDWMsgHolder("C1", props));
        // Removes the messages of failed claims. C2's row goes, while C1, A1 and 7501 stay.
        dao.deleteEDWMessageTransForFailedClaims(props, Environment.getInstance());
        assertEquals("[7501, A1, C1]", column("select distinct claimnumber from EDWMessageTransaction order by claimnumber").toString());
        dao.deleteFromEDWMessageTransaction("C1", props);
        assertEquals(Integer.valueOf(0), dao.getClaimCountInEDWMsgTrans("C1", props));
    }

    /** Job 7: fix-ups on the live tables. */
    public void testLiveTableFixUps() throws Exception {
        // Contact 10 is verified and a claimant on claim 100. Each of the others differs in one
        // respect: 11 is on claim A100, 12 is a witness, and 13 is not verified.
        sql("insert into cctl_contactrole (ID, TYPECODE) values (1, 'claimant'), (2, 'witness')",
            "insert into cc_claim (ID, ClaimNumber, HospitalDate, StorageDate) values "
                + "(1, '100', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP), (2, 'A100', null, null)",
            "insert into cc_contact (ID, VerifiedPolicyContactExt) values (10, 1), (11, 1), (12, 1), (13, 0)",
            "insert into cc_claimcontact (ID, ContactID, ClaimID) values (20, 10, 1), (21, 11, 2), (22, 12, 1), (23, 13, 1)",
            "insert into cc_claimcontactrole (ClaimContactID, Role) values (20, 1), (21, 1), (22, 2), (23, 1)");
        assertEquals("[10]", dao.getClaimContactsWithTrueVerifiedFlags(props).toString());
        // Clearing the flag on contact 10 empties the list.
        dao.updateVerifiedFlagOnContact("10", props);
        assertEquals("[]", dao.getClaimContactsWithTrueVerifiedFlags(props).toString());

        // Sets the hospital and storage dates of claim 100 to null, both of which were set when
        // the row was inserted.
        dao.updateUnusedFieldsOnClaim("100", props);
        assertEquals("[null]", column("select HospitalDate from cc_claim where ClaimNumber = '100'").toString());
        assertEquals("[null]", column("select StorageDate from cc_claim where ClaimNumber = '100'").toString());
    }
}
