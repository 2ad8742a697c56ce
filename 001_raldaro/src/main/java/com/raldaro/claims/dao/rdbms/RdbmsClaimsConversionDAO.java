/*
 * Reads staged claim-conversion data and maintains the staging (ccst_), live claim (cc_) and EDW
 * message tables through fixed SQL. Most methods build a fresh DBCP BasicDataSource from the props
 * map in populateBDS, run one NamedParameterJdbcTemplate call or a series of them, and close the
 * data source in a finally block. Four methods instead use a JDBC connection from the inherited
 * getConnection. BeanPropertyRowMapper turns rows into beans, filling a property only when a
 * column name or alias matches it. Claim batching runs through ccst_claim's Fault and
 * PreviousGroupID, which updateFaultFlagOnClaim sets, the group and all queries filter on, and
 * resetAllPrevGrpIDForFailedClms clears for faulted claims.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.crypto.GAIEncryptor;
import com.raldaro.claims.dao.IClaimsConversionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.CCSTActivityBean;
import com.raldaro.claims.dto.CCSTAddressBean;
import com.raldaro.claims.dto.CCSTBodyPartBean;
import com.raldaro.claims.dto.CCSTCLEEEXTBean;
import com.raldaro.claims.dto.CCSTCheckBean;
import com.raldaro.claims.dto.CCSTClaimAssociationBean;
import com.raldaro.claims.dto.CCSTClaimBean;
import com.raldaro.claims.dto.CCSTClaimContactBean;
import com.raldaro.claims.dto.CCSTClaimInAssociationBean;
import com.raldaro.claims.dto.CCSTClaimInfoBean;
import com.raldaro.claims.dto.CCSTClaimWorkCompBean;
import com.raldaro.claims.dto.CCSTContactAddressBean;
import com.raldaro.claims.dto.CCSTContactICDExtBean;
import com.raldaro.claims.dto.CCSTContactISOMedicareExtBean;
import com.raldaro.claims.dto.CCSTEmploymentDataBean;
import com.raldaro.claims.dto.CCSTExposureBean;
import com.raldaro.claims.dto.CCSTIncidentBean;
import com.raldaro.claims.dto.CCSTInjuryDiagnosisBean;
import com.raldaro.claims.dto.CCSTLoadCommandBean;
import com.raldaro.claims.dto.CCSTNoteBean;
import com.raldaro.claims.dto.CCSTPolicyBean;
import com.raldaro.claims.dto.CCSTPolicyLocBean;
import com.raldaro.claims.dto.CCSTRecoveryBean;
import com.raldaro.claims.dto.CCSTReserveBean;
import com.raldaro.claims.dto.CCSTUserRoleAssignBean;
import com.raldaro.claims.env.Environment;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggerFactory;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * Holds the named-parameter SQL for claim conversion. ccst_ tables are staging copies, cc_ and
 * cctl_ tables are the live claim schema, and EDWMessageTransaction and EDWMessageHolder carry
 * outbound EDW messages. Bracketed identifiers and TOP are SQL Server syntax.
 * <p>
 * SQL query constants used to read incident, note, policy location, activity,
 * address, role assignment, contact address, check, and transaction reserve and
 * recovery records for claims conversion.
 * <p>
 * Holds the read-only SQL used to pull staged conversion records for one claim, its exposures,
 * incidents and contacts. All SQL is held in static constants, so instances keep no state of their
 * own.
 * <p>
 * DAO that reads claims conversion data from the database, such as activities,
 * addresses, contact addresses, checks, reserves and recoveries.
 * <p>
 * Claim and claim-contact queries against the staging tables and the EDW message tables.
 * <p>
 * Reads claim contacts joined to their roles (ccst_claimcontactrole) and contact records
 * (ccst_contact). Each method runs one fixed select and differs only in its WHERE filters.
 * <p>
 * Every method builds its own connection pool from props, runs one statement and closes that pool
 * again, so no state is kept between calls. Row mapping relies on BeanPropertyRowMapper matching
 * column labels to bean property names, so renaming a selected column or a bean property silently
 * leaves that field unset.
 * <p>
 * Reads claim contact rows for conversion by joining ccst_claimcontact, ccst_claimcontactrole and
 * ccst_contact. Each method builds a data source from props, runs one query, closes the data
 * source and returns one bean per joined row. A contact holding several matching roles therefore
 * comes back once per role.
 */
public class RdbmsClaimsConversionDAO extends RdbmsBaseDAO implements IClaimsConversionDAO {

	// constants for supported SQL statements
	private static final String GET_CLAIM_RECORD_SQL = "SELECT cl.publicID, currency, reportedDate, lossLocationID, cl.policyID, lossType, closeDate, reinsuranceStatus, "
			+ "reopenedReason, lossCause, lossDate, ex_LossLocation, ex_DetailLossCause, reOpenDate, lossLocationCode, validationLevel, accountingYearExt, assignedUserID, "
			+ "accountingMonthExt, claimNumber, claimTypeExt, claimTypeDetailExt, incidentClaimantExt, lobCode, incidentReport, description, reportedByExt, "
			+ "NCWOnlyBusinessUnitExt, cl.state, agencyID, assignedByUserID, assignedGroupID, assignmentDate, assignmentStatus, attachmentPointExt, "
			+ "businessLineExt, catastropheID, claimSource, closedOutcome, coverageInQuestion, dateCompDcsnDue, dateCompDcsnMade, dateRptdToInsured, "
			+ "deathDate, deductibleStatus, driverType_Ext, driver_Ext, EstimatedDamage_Ext, fault, faultRating, firstNoticeSuit, flagged, "
			+ "flaggedDate, flaggedReason, howReported, ISOEnabled, insuredDenormID, jurisdictionState, cl.LUWID, limitsInsuranceExt, locationOfTheft, "
			+ "mainContactExt, mainContactType, manifestationDate, nonReservedFile_Ext, noticeDateExt, otherRecovStatus, permissionRequired, "
			+ "previousGroupID, progress, projectCategoryExt, reopenDate, reporterExt, rptCreateDateExt, rptUpdateDateExt, SIEscalateSIU, SIEscalateSIUdate, "
			+ "SIScore, SIULifeCycleState, SIUStatus, salvageStatus, segment, showMedicalFirstInfo, specialStateSelectedExt, statuteDate, storageBarCodeNum, "
			+ "storageBoxNum, storageCategory, storageDate, storageLocationState, storageType, storageVolumes, strategy, subrogationStatus, "
			+ "treatedPatientBfr, vendorFraudExt "
			+ "claimantDenormID, claimsMadeUsedExt, claimWorkCompID, CLEEExt, controvertedExt, coverageSelectedExt, dateRptdToEmployer, "
			+ "employmentDataID externalHandlingExt, externalUserAdminExt, injuredWorkerExtID, insuredPremises, iSOEnabledAdminUpdated_Ext, "
			+ "jurisClaimNumberExt, locationCodeID reservedFileExt, specClaimHandlingExt, typeOfLossMostExt, CoverageEBIExt, "
			+ "ISOKnown, ISOStatus, PropertyNumberExt, ru.PolicyLocationID " + "FROM ccst_claim cl "
			+ "left join ccst_coverage co on co.PublicID = cl.coverageSelectedExt "
			+ "left join ccst_riskunit ru on ru.PolicyLocationID = cl.locationCodeID "
			+ "WHERE ClaimNumber = :claimNumber";

	/**
	 * Selects the next batch of staged claims: at most 30 rows whose previousGroupID is still null
	 * and whose fault is null or 1. TOP is applied after sorting by state descending, so the batch
	 * holds the highest state values, and rows that tie on state come back in no fixed order. The
	 * left join to ccst_riskunit on PolicyLocationID can return one claim several times when
	 * several risk units share its location code, and each copy uses one of the 30 places.
	 */
	private static final String GET_CLAIM_RECS_GROUP_SQL = "SELECT top 30 cl.publicID, currency, reportedDate, lossLocationID, cl.policyID, lossType, closeDate, reinsuranceStatus, "
			+ "reopenedReason, lossCause, lossDate, ex_LossLocation, ex_DetailLossCause, reOpenDate, lossLocationCode, validationLevel, accountingYearExt, assignedUserID, "
			+ "accountingMonthExt, claimNumber, claimTypeExt, claimTypeDetailExt, incidentClaimantExt, lobCode, incidentReport, description, reportedByExt, "
			+ "NCWOnlyBusinessUnitExt, cl.state, agencyID, assignedByUserID, assignedGroupID, assignmentDate, assignmentStatus, attachmentPointExt, "
			+ "businessLineExt, catastropheID, claimSource, closedOutcome, coverageInQuestion, dateCompDcsnDue, dateCompDcsnMade, dateRptdToInsured, "
			+ "deathDate, deductibleStatus, driverType_Ext, driver_Ext, EstimatedDamage_Ext, fault, faultRating, firstNoticeSuit, flagged, "
			+ "flaggedDate, flaggedReason, howReported, ISOEnabled, insuredDenormID, jurisdictionState, cl.LUWID, limitsInsuranceExt, locationOfTheft, "
			+ "mainContactExt, mainContactType, manifestationDate, nonReservedFile_Ext, noticeDateExt, otherRecovStatus, permissionRequired, "
			+ "previousGroupID, progress, projectCategoryExt, reopenDate, reporterExt, rptCreateDateExt, rptUpdateDateExt, SIEscalateSIU, SIEscalateSIUdate, "
			+ "SIScore, SIULifeCycleState, SIUStatus, salvageStatus, segment, showMedicalFirstInfo, specialStateSelectedExt, statuteDate, storageBarCodeNum, "
			+ "storageBoxNum, storageCategory, storageDate, storageLocationState, storageType, storageVolumes, strategy, subrogationStatus, "
			+ "treatedPatientBfr, vendorFraudExt, "
			+ "claimantDenormID, claimsMadeUsedExt, claimWorkCompID, CLEEExt, controvertedExt, coverageSelectedExt, dateRptdToEmployer, " 
			+ "employmentDataID, externalHandlingExt, externalUserAdminExt, injuredWorkerExtID, insuredPremises, iSOEnabledAdminUpdated_Ext, "
			+ "jurisClaimNumberExt, locationCodeID reservedFileExt, specClaimHandlingExt, typeOfLossMostExt, CoverageEBIExt, "
			+ "ISOKnown, ISOStatus, PropertyNumberExt, ru.PolicyLocationID " 
			+ "FROM ccst_claim cl "
			+ "left join ccst_coverage co on co.PublicID = cl.coverageSelectedExt " 
			+ "left join ccst_riskunit ru on ru.PolicyLocationID = cl.locationCodeID "
			+ "WHERE previousGroupID is null "
			+ "and (fault is null or fault = 1) "
			+ "order by state desc";
	
	/**
	 * Selects every staged claim whose fault equals 0, with no row limit, sorted by state
	 * descending. Under SQL comparison rules a null fault fails fault = 0. A claim with no fault
	 * value is therefore picked up by the group query above but never by this one, while a claim
	 * with fault 0 is returned here whatever its previousGroupID. As in the group query, the left
	 * joins to coverage and risk unit keep claims without those rows and can repeat a claim when
	 * several risk units match.
	 */
	private static final String GET_CLAIM_RECS_ALL_SQL = "SELECT cl.publicID, currency, reportedDate, lossLocationID, cl.policyID, lossType, closeDate, reinsuranceStatus, "
			+ "reopenedReason, lossCause, lossDate, ex_LossLocation, ex_DetailLossCause, reOpenDate, lossLocationCode, validationLevel, accountingYearExt, assignedUserID, "
			+ "accountingMonthExt, claimNumber, claimTypeExt, claimTypeDetailExt, incidentClaimantExt, lobCode, incidentReport, description, reportedByExt, "
			+ "NCWOnlyBusinessUnitExt, cl.state, agencyID, assignedByUserID, assignedGroupID, assignmentDate, assignmentStatus, attachmentPointExt, "
			+ "businessLineExt, catastropheID, claimSource, closedOutcome, coverageInQuestion, dateCompDcsnDue, dateCompDcsnMade, dateRptdToInsured, "
			+ "deathDate, deductibleStatus, driverType_Ext, driver_Ext, EstimatedDamage_Ext, fault, faultRating, firstNoticeSuit, flagged, "
			+ "flaggedDate, flaggedReason, howReported, ISOEnabled, insuredDenormID, jurisdictionState, cl.LUWID, limitsInsuranceExt, locationOfTheft, "
			+ "mainContactExt, mainContactType, manifestationDate, nonReservedFile_Ext, noticeDateExt, otherRecovStatus, permissionRequired, "
			+ "previousGroupID, progress, projectCategoryExt, reopenDate, reporterExt, rptCreateDateExt, rptUpdateDateExt, SIEscalateSIU, SIEscalateSIUdate, "
			+ "SIScore, SIULifeCycleState, SIUStatus, salvageStatus, segment, showMedicalFirstInfo, specialStateSelectedExt, statuteDate, storageBarCodeNum, "
			+ "storageBoxNum, storageCategory, storageDate, storageLocationState, storageType, storageVolumes, strategy, subrogationStatus, "
			+ "treatedPatientBfr, vendorFraudExt "
			+ "claimantDenormID, claimsMadeUsedExt, claimWorkCompID, CLEEExt, controvertedExt, coverageSelectedExt, dateRptdToEmployer, " 
			+ "employmentDataID externalHandlingExt, externalUserAdminExt, injuredWorkerExtID, insuredPremises, iSOEnabledAdminUpdated_Ext, "
			+ "jurisClaimNumberExt, locationCodeID reservedFileExt, specClaimHandlingExt, typeOfLossMostExt, CoverageEBIExt, "
			+ "ISOKnown, ISOStatus, PropertyNumberExt, ru.PolicyLocationID " 
			+ "FROM ccst_claim cl "
			+ "left join ccst_coverage co on co.PublicID = cl.coverageSelectedExt " 
			+ "left join ccst_riskunit ru on ru.PolicyLocationID = cl.locationCodeID "
			+ "WHERE fault = 0 "
			+ "order by state desc";
	
	/**
	 * Returns live cc_contact ids of contacts that hold a claimant role on some claim and have
	 * VerifiedPolicyContactExt set to 1, skipping claim numbers that begin with A, T or 750.
	 * cctl_contactrole is left joined, but the TYPECODE = 'claimant' test discards rows where no
	 * role type matched, so in effect it is an inner join. There is no DISTINCT, so a contact that
	 * is claimant on two claims, or holds two claimant role rows on one claim, is returned more
	 * than once, in claim-number order.
	 */
	private static final String GET_CLAIM_CONTACTS_WITH_TRUE_VERIFIED_FLAG = "SELECT co.id FROM cc_contact co " +
            "join cc_claimcontact cc on cc.ContactID = co.ID " +
            "join cc_claim cl on cc.ClaimID = cl.id " +
            "join cc_claimcontactrole ccr on ccr.ClaimContactID = cc.ID " +
            "left join cctl_contactrole cr on cr.ID = ccr.Role " +
            "where ClaimNumber not like 'A%' and ClaimNumber not like 'T%' and ClaimNumber not like '750%' and cr.TYPECODE = 'claimant' " +
            "and VerifiedPolicyContactExt = 1 " +
            "order by ClaimNumber";
	
    /**
     * Stamps one staged claim with a fault value and a group number in a single update. Any
     * non-null PreviousGroupID removes the claim from the group batch query, which requires that
     * column to be null. A claim stamped with Fault 1 only returns to that query after the reset
     * statement further down clears its group, while Fault 0 moves it into the all-claims query
     * instead.
     */
    private static final String UPDATE_FAULT_FLAG_ON_STAGING_CLAIM = "Update ccst_claim "
            + "set Fault = :faultFlag, " + 
            "   PreviousGroupID = :groupNumber " 
    		+ "where ClaimNumber = :claimNumber";
    
    /**
     * Clears HospitalDate and StorageDate on the live cc_claim row with the given claim number.
     * Every row carrying that number is touched, and none when the claim number is not in
     * cc_claim, which the statement does not report as an error.
     */
    private static final String UPDATE_UNUSED_FIELDS_ON_CLAIM = "Update cc_claim "
            + "set HospitalDate = null, " + 
            "   StorageDate = null " 
    		+ "where ClaimNumber = :claimNumber";
    
    /**
     * Clears the verified-policy-contact flag of one live contact, addressed by its internal id
     * column rather than a public id. The verified-flag query above returns co.id values of
     * exactly this kind, so its results can be fed here one at a time; once cleared, the contact
     * no longer matches that query, whose filter requires the flag to equal 1.
     */
    private static final String UPDATE_VERIFIED_FLAG_ON_CONTACT = "Update cc_contact "
            + "set VerifiedPolicyContactExt = NULL " 
    		+ "where id = :contactID";
    
    /**
     * Clears PreviousGroupID on every staged claim whose Fault is 1, with no claim filter at all.
     * Because the group query selects rows with a null group and a fault that is null or 1, this
     * makes every failed claim eligible for the next batch in one step. Claims with Fault 0 keep
     * their group number and stay out of the batch query.
     */
    private static final String RESET_PREV_GRP_ID_ALL_FAILED_CLMS = "Update ccst_claim "
            + "set PreviousGroupID = NULL " 
    		+ "where Fault = 1";
    
	/**
	 * Copies one unprocessed EDWMessageTransaction row of a claim into EDWMessageHolder, writing
	 * null into sqlstatement. The NOT EXISTS test skips the insert when the holder already has any
	 * row for that claim number. For a claim with three unprocessed rows, the first run inserts
	 * one row and later runs insert none. TOP 1 has no ORDER BY, so which of several rows is
	 * copied is not fixed. Deleting the claim's holder rows makes the claim eligible again.
	 */
	private static final String ADD_CONV_CLAIMS_TO_EDW_MSG_HOLDER_TBL_SQL = 
			"INSERT INTO [EDWMessageHolder] "
		    + "([uniqueid] ,[message] ,[transactionname] ,[claimnumber] "
		    + ",[publicid] ,[eventname] ,[errormessage] ,[sqlstatement] "
		    + ",[ccupdatetime] ,[loadcommandid]) "
		    + "(select top 1 "
		    + "[uniqueid] ,[message] ,[transactionname] ,[claimnumber] "
		    + ",[publicid] ,[eventname] ,[errormessage] ,null "
		    + ",[ccupdatetime] ,[loadcommandid] "
		    + "FROM [EDWMessagetransaction] "
		    + "where claimnumber = :claimNumber "
		    + "  and not exists (select '' from EDWMessageHolder where EDWMessageHolder.claimnumber = EDWMessageTransaction.claimnumber) "
		    + "  and processed = 0) ";
	
	/**
	 * Counts claims still waiting in EDWMessageTransaction: distinct claim numbers that do not
	 * begin with A, T or 750 and have no row in EDWMessageHolder. For transaction rows of claims
	 * 100, 100, 200 and A5, with 200 already in the holder, the result is 1: 100 is counted once,
	 * 200 is held and A5 is excluded by its prefix.
	 */
	private static final String GET_UNBLOCKED_CONV_CLM_CNT_EDW_MSG_TBL_SQL = 
			"select COUNT(distinct claimnumber) "
		    + "from EDWMessageTransaction e where "
		    + "claimnumber not like 'A%' and claimnumber not like 'T%' and claimnumber not like '750%' "
		    + "and not exists "
			+ "(select '' from EDWMessageHolder h where e.claimnumber = h.claimnumber)";
	
	/**
	 * Because the filter fixes claimnumber, COUNT(distinct claimnumber) is 1 when the holder has
	 * any row for the claim and 0 when it has none, whatever the number of matching rows.
	 */
	private static final String GET_CONV_CLM_EDW_MSG_HOLDER_CNT_SQL = 
			"select COUNT(distinct claimnumber) "
		    + "from EDWMessageHolder e where claimnumber = :claimNumber";
	
	/**
	 * Same 0-or-1 presence test as the holder count, run against EDWMessageTransaction for one
	 * claim number; processed and unprocessed rows count alike.
	 */
	private static final String GET_CONV_CLM_EDW_MSG_TRANS_CNT_SQL = 
			"select COUNT(distinct claimnumber) "
		    + "from EDWMessageTransaction e where claimnumber = :claimNumber";
	
	/**
	 * Removes every holder row of one claim; afterwards the holder insert above can copy a message
	 * for that claim again, since its NOT EXISTS test no longer finds the claim.
	 */
	private static final String DELETE_CONV_CLM_HEADER_RECS_SQL = 
			"delete from EDWMessageHolder "
		            + "where ClaimNumber = :claimNumber";
	
	/**
	 * Reads the EBI indicator and policy type of one staged policy by its public id; no row comes
	 * back when the id is not staged, and the claim is not part of the filter.
	 */
	private static final String GET_POLICY_EBI_SQL = 
			"Select policyEBIExt, policyType "
			+ "from ccst_policy "
			+ "where publicid = :publicID";

	/**
	 * Removes every EDWMessageTransaction row of one claim, whether processed is 0 or not, so a
	 * later holder insert for that claim has nothing to copy.
	 */
	private static final String DELETE_FROM_EDWMESSAGETRANSACTION = 
			"Delete from EDWMessageTransaction where claimnumber = :claimNumber";
	
    /**
     * Each delete statement in this group removes one staging table's rows for a claim. The tables
     * tie rows to a claim through luwid, which the SQL compares with the claim number, so a claim
     * number that no luwid holds deletes nothing and raises no error.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_ACT = "delete from ccst_activity where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CAS = "delete from ccst_claiminassoc where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_HIS = "delete from ccst_history where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TLI = "delete from ccst_transactionlineitem where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TLI2 = "delete from ccst_transactionlineitem where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TAL = "delete from ccst_taccountlineitem where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TAC = "delete from ccst_taccountlineitem where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TAT = "delete from ccst_taccounttransaction where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CSR = "delete from ccst_checksetreserve where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_PTR = "delete from ccst_paymentreserve where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_RTR = "delete from ccst_rectorecreserves where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TOO = "delete from ccst_transactionoffsetonset where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CSR2 = "delete from ccst_checksetreserve where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_RTR2 = "delete from ccst_rectorecreserves where luwid = :claimNumber ";
    /**
     * Staged transactions of the claim; the reserve, recovery, payment-total and check queries
     * further down all start from or join this table, matching transactions to line items through
     * TransactionID.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_TRN = "delete from ccst_transaction where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TCT = "delete from ccst_taccount where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_RSL = "delete from ccst_reserveline where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TALI = "delete from ccst_taccountlineitem where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_RSL2 = "delete from ccst_reserveline where luwid = :claimNumber ";
    /**
     * Check payee rows of the claim; the check query joins these to checks through CheckID, and
     * each payee adds its own row to that query's result.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_CKP = "delete from ccst_checkpayee where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CHK = "delete from ccst_check where luwid = :claimNumber ";

    private static final String DELETE_STAGING_BY_CLMNBR_TRS = "delete from ccst_transactionset where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CKP2 = "delete from ccst_checkpayee where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_NOTE = "delete from ccst_note where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_NOTE2 = "delete from ccst_note where luwid = :claimNumber ";
    /**
     * Claim contact role rows; every contact query below reaches claim contacts from these through
     * claimcontactid, so a claim contact without a role row never appears in those queries.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_CCR = "delete from ccst_claimcontactrole where luwid = :claimNumber ";
    /**
     * Claim contacts themselves, matched on luwid; the contact queries reach ccst_contact from
     * these through their ContactID.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_CLC = "delete from ccst_claimContact where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_URA = "delete from ccst_userroleassign where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_DOC = "delete from ccst_document where luwid = :claimNumber ";
    /**
     * Staged exposures of the claim; many queries here filter by exposure public id, and the
     * exposure select inner joins these rows to ccst_coverage.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_EXP = "delete from ccst_exposure where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_LLE = "delete from ccst_losslocationext where luwid = :claimNumber ";
    /**
     * Staged incidents of the claim; the incident query reaches these from an exposure's
     * IncidentID rather than from luwid.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_INC = "delete from ccst_incident where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_INC2 = "delete from ccst_incident where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_END = "delete from ccst_endorsement where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_RSK = "delete from ccst_riskunit where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_PLO = "delete from ccst_policylocation where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_REIN = "delete from ccst_reinsurance where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_DED = "delete from ccst_deductibleext where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_COV = "delete from ccst_coverage where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_SUS = "delete from ccst_subrogationsummary where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CLI = "delete from ccst_claiminfo where  luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CLN = "delete from ccst_claimindicator where luwid = :claimNumber ";
    /**
     * Unlike its neighbours, ccst_claim is matched on its ClaimNumber column rather than luwid,
     * the same column the single-claim select and the fault-flag update use to find a claim.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_CLM = "delete from ccst_claim where ClaimNumber = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_POL = "delete from ccst_policy where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_RPE = "delete from ccst_riskpartyext where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_POW = "delete from ccst_propertyowner where luwid = :claimNumber ";
    /**
     * Links between staged contacts and addresses; the contact-address query joins addresses to
     * contacts through this table's AddressID and ContactID.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_CAD = "delete from ccst_contactaddress where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CON = "delete from ccst_contact  where luwid = :claimNumber ";
    /**
     * Staged addresses of the claim, matched on luwid; the address readers further down fetch
     * addresses by public id or through a contact instead.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_ADD = "delete from ccst_address where luwid = :claimNumber ";
    
	/**
	 * Reads all staged exposures of a claim joined to their coverage. The inner join drops any
	 * exposure whose CoverageID has no ccst_coverage row, so a claim with three exposures, one of
	 * them without staged coverage, returns two rows. Columns written with the e prefix, such as
	 * claimID, LUWID, publicID, state and validationLevel, are read from the exposure row. The
	 * claim is matched on e.LUWID.
	 */
	private static final String GET_EXPOSURE_RECS_SQL = "SELECT AppliesToCertAggLimitExt,"
			+ "assignedByUserID, assignedGroupID, assignedQueueID, assignedUserID, assignmentDate, assignmentStatus, attorneyRepExt, "
			+ "averageWeeklyWages, basisOfPayExt, bodyShopPaymentIndExt, breakIn, e.claimID, claimOrder, claimantDenormID, claimantType, "
			+ "closeDate, closedOutcome, compBenefitsID, constructedByExt, contactPermitted, contribPotentialExt, courseOfEmployExt, "
			+ "coverageID, coverageSubType, currentConditions, cvgStateChangedExt, dateOfBirthExt, dateOfTotalLossExt, daysInWeek, "
			+ "deathBenefitsID, deductibleAndText, DeductibleExistsExt, depreciatedValue, detailedBodyPartExt, detailedInjuryExt, diagnosticCnsistnt, "
			+ "disBenefitsID, disconnectedCoverageExt, driverExt, driverTypeExt, examinationDate, exposureDeductibleExt, exposureDetailsExt, exposureLimitReached, "
			+ "exposureTier, exposureType, extensionToAnswerDateExt, furtherTreatment, glassOnlyClaimIndExt, greenCvgAmountExt, hospitalDate, "
			+ "hospitalDays, ISOEnabledExt, ISOKnown, ISOReceiveDate, ISOSendDate, ISOStatus, impairmentExt, incidentID, "
			+ "incidentLimitReached, injuryNatureDescExt, insuranceCoExt, involveAddlCvgExt, involveBuiltCvgExt, involveCranesExt, involveEmpPropExt, involveGreenCvgExt, "
			+ "involveLawOrdExt, involveOthDirDmgExt, involveOutriggingExt, involvePropLsFromExt, involvePropLsToExt, involveTerrorismExt, involveWaterPropExt, isMedicalPaymentExt, "
			+ "jurisdictionState, jurisdictionCountryExt, e.LUWID, lastDayWorked, lawOrdAmountExt, leadingInjuryExt, legalExpenseExt, legalExpenseTrueDateExt, "
			+ "lifePensionBenefitsID, locked, lossAppToExt, lossCategory, lossCauseChangedExt, lossDueToExt, lossLocationExt, lossParty, "
			+ "lostPropertyType, lostWagesExt, medicalTreatmentExt, medicareExposureExt, methodOfSettlementExt, methodVerifyDamagesExt, metricLimitGeneration, minorChildExt, "
			+ "newEmpDataID, noLegalExpenseTypeExt, otherCoverage, otherCoverageInfo, otherCovgChoice, PIPClaimAggLimitReached, PIPDeathBenefitsID, PIPESSLimitReached, "
			+ "PIPNonMedAggLimitReached, PIPPersonAggLimitReached, PIPVocBenefitsID, PPDBenefitsID, PTDBenefitsID, policyNumberExt, previousCoverageExt, previousGroupID, "
			+ "previousQueueID, previousUserID, primaryBodyPartExt, primaryCoverage, priorEmpDataID, progress, e.publicID, RSBenefitsID, "
			+ "reopenDate, reciprocatePIPExt, reconnectFailExt, reinspectedIndExt, reinspectionresultExt, reopenedReason, replacementValue, reservedFileExt, "
			+ "restorationDateExt, retentionAExt, retentionBExt, retentionCExt, rptCreateDateExt, rptUpdateDateExt, SPPDescriptionExt, SPP_LossLocationExt, "
			+ "SSBenefit, SSDIBenefitsID, SSDIEligible, salvagePotentialExt, seatbeltAvailableExt, seatbeltWornExt, securityLevel, segment, "
			+ "settleDate, settleMethod, statLineID, e.state, statuteOfLimitationsExt, strategy, sublimitsExt, subrogPotentialExt, "
			+ "TPDBenefitsID, TTDBenefitsID, tempLocationID, totalDamageIndExt, totalLossIndExt, treatedPatientBfr, typeOfLossMostExt, e.validationLevel, "
			+ "vehicleInfoExt, vehicleOperableExt, venueChoiceExt, vocBenefitsID, WCBenefit, WCBenefitsID, WCPreexDisblty, WCPreexDisbltyInfo, "
			+ "wageBenefit, wageStmtRecd, wageStmtSent, weeklyCompRateExt, ex_InSuit, CoverageEBIExt, ClassCodeEBIExt, ClassCodeEBIInstExt, BureauBenefitTypeExt, "
			+ "WCExpenseInjuryTypeExt, FuneralAmountExt, MMIDateExt, RemarriagePaymentExt, WCLossInjuryTypeExt, Returntoworkvalidext, Returntoworkdateext, ReturnToWorkActualExt "
			+ "From ccst_exposure e join ccst_coverage c on c.PublicID = e.CoverageID "
			+ "where e.LUWID = :claimNumber ";

    /**
     * Reads the incident that one exposure points to through its IncidentID, keyed by the
     * exposure's public id rather than an incident id. An exposure with no IncidentID, or one
     * pointing at an incident that is not staged, yields no row. Several exposures sharing one
     * incident each return that same incident when asked in turn.
     */
    private static final String GET_INCIDENT_RECS_SQL =
        "SELECT AffdvCmplInd, AirbagsDeployed, AirbagsMissing, AlarmType, AlreadyRepaired, AmbulanceUsed, AntiThftInd, Appraisal, AppraisalFirstAppointment, AssessmentCloseDate, AssessmentComment, " +
        "AssessmentName, AssessmentStatus, AssessmentTargetCloseDate, AssessmentType, BaggageMissingFrom, BaggageRecoveredOn, BaggageType, BodyShopSelected, CarrierCompensated, " +
        "CarrierCompensatedAmount, CitationIssued, i.ClaimID, ClaimIncident, ClassType, Collision, CollisionPoint, ComponentsMissing, " +
        "DamagedAreaSize, DateSalvageAssigned, DateVehicleRecovered, DateVehicleSold, DebrisRemovalInd, DelayOnly, DescOther, Description, DetailedInjuryType, " +
        "DisabledDueToAccident, DisconnectedPropertyExt, DriverRelation, DriverRelToOwner, EMSInd, EquipmentFailure, EstDamageType, EstimatesReceived, EstRepairCost, " +
        "EstRepairTime, ExtDamagetxt, Extrication, ExtWallMat, FencesDamaged, FireBurnDash, FireBurnEngine, FireBurnWindshield, " +
        "FireProtDetails, FireProtectionAvailable, FloodSaltWater, GeneralInjuryType, HazardInvolved, HitAndRun, Impairment, IncludeContentLineItems, IncludeLineItems, InspectionRequired, " +
        "InteriorMissing, InternalUserID, IsOwnerRetainingExt, LocationAddress, LocationInd, LossArea, LossDesc, LossEstimate, LossOccured, " +
        "LossofUse, LostWages, LotNumber, i.LUWID, MaterialsDamaged, MealsDays, MealsPeople, MealsRate, MedicalTreatmentType, " +
        "Mileage100K, MinorOnPolicy, MoldInvolved, MovePermission, NumberOfPeopleOnPolicy, NumSprinkler, NumSprinkOper, NumStories, " +
        "OccupancyType, OdomRead, OwnerRetainingSalvage, OwnersPermission, OwnLienAtAccidentExt, OwnLienAtClaimCloseExt, PercentageDrivenByMinor, " +
        "PhantomVehicle, PreviousPropertyExt, PropertyDesc, PropertyID, PropertySize, i.PublicID, ReasonForTotalLossExt, RecovClassType, " +
        "RecovCondType, RecovDate, RecoveryLocationID, RecovInd, RecovState, RelatedTripRUID, " +
        "RentalAgency, RentalBeginDate, RentalDailyRate, RentalEndDate, RentalRequired, RentalReserveNo, RepWhereDisInd, " +
        "ReturnToModWorkActual, ReturnToModWorkDate, ReturnToModWorkValid, ReturnToWorkActual, ReturnToWorkDate, ReturnToWorkValid, " +
        "RoofMaterial, SalvageCompany, SalvageNet, SalvagePrep, SalvageProceeds, SalvageStorage, SalvageTitle, SalvageTow, Severity, Speed, " +
        "SprinklerType, SprinkRetServ, StartDate, StorageAccrInd, StorageFclty, StorageFeeAmt, Subtype, " +
        "TotalLoss, TotalLossPoints, TrafficViolation, TripRUID, VehCondType, VehicleACV, VehicleAge10Years, " +
        "VehicleAge5Years, VehicleDirection, VehicleDriveable, VehicleID, VehicleLocation, VehicleLossParty, VehicleOperable, VehicleParked, " +
        "VehiclePolStatus, VehicleRollOver, VehicleSubmerged, VehicleTitleRecvd, VehicleTitleReqd, VehicleType, VehicleUseReason, VehLockInd, " +
        "VehStolenInd, VehTowedInd, VeterinarianExt, WaterLevelDash, WaterLevelSeats, WhenToView, YearBuilt, YearsInHome from ccst_incident i JOIN ccst_exposure e on e.IncidentID = i.PublicID where e.PublicID = :publicID";

    /**
     * Reads all staged notes of a claim by LUWID, body, subject, topic and visibility flags
     * included; rows come back in no fixed order since there is no ORDER BY.
     */
    private static final String GET_NOTE_RECS_SQL =
        "SELECT LUWID, Confidential, MatterID, AuthorID, PublicID, ClaimContactID, AuthoringDate, ExposureID, Topic, SIUInvestigationExt, Body, ClaimID, Subject, SecurityType, " +
        "AllowExternalViewing, ActivityID, Language FROM ccst_note where LUWID = :claimNumber";

    /**
     * Reads all staged policy locations of a claim by LUWID, including the animal and
     * physical-property columns and the AddressID that points into ccst_address.
     */
    private static final String GET_POLICYLOC_RECS_SQL =
        "SELECT LUWID, PublicID, Retired, AnimalValueExt, PhyPropEffDateExt, ex_PrimaryTrainer, PhysicalPropertyEBIExt, PhyPropExpDateExt, PhysicalPropertyEBIInstExt, ex_Sex, RiskTypeExt, AnimalUse2Ext, " +
        "PrimaryLocation, RiskNumberExt, ex_AnimalAddressType, ex_DateofBirth, ex_BarnName, ex_AlternateTrainer, ex_AmountofInsurance, YearBuiltExt, Notes, BulkLocationIndExt, ex_AnimalUse, " +
        "BoardingExt, ConstructedByExt, ex_Breed, PolicyID, LocationNumber, AddressID, VetBillsExt, BuildingNumberExt FROM ccst_policylocation " +
        "where LUWID = :claimNumber";

    /**
     * Reads all staged activities of a claim by LUWID, with assignment, escalation and status
     * columns; no ordering is applied.
     */
    private static final String GET_ACTIVITY_RECS_SQL =
        "SELECT ActivityClass, ActivityPatternID, ApprovalIssue, ApprovalRationale, Approved, AssignedByUserID, AssignedGroupID, AssignedQueueID, " +
        "AssignedUserID, AssignmentDate, AssignmentStatus, AutoGenerated, BulkInvoiceID, ClaimContactID, ClaimID, CloseDate, " +
        "CloseUserID, Command, Description, DocumentTemplate, EmailTemplate, EndDate, Escalated, EscalationDate, " +
        "ExposureID, ExternalOwnerCCID," +
        "ExternallyOwned, Importance, LUWID, LastViewedDate, LogicalName, Mandatory, MatterAssignmentExt, " +
        "MatterID, PreviousGroupID, PreviousQueueID, PreviousUserID, Priority, PublicID, Recurring, RptCreateDateExt, " +
        "RptUpdateDateExt, SIUInvestigationExt, ShortSubject, Status, Subject, TargetDate, TransactionSetID, Type, ValidationLevel, WorkflowID " +
        "FROM ccst_activity where LUWID = :claimNumber";

    /**
     * Reads one staged address by its public id; the claim is not part of the filter, so the luwid
     * of the returned row is whatever it was staged with.
     */
    private static final String GET_ADDRESS_RECS_SQL =
        "SELECT LUWID, PublicID, StandardizedExt, AddressBookUID, Description, Country, City, UserAddedIndExt, ValidUntil, County, PostalCode, State, AddressType, " +
        "AddressLine1, AddressLine2, AddressLine3 FROM ccst_address where publicID = :addressID";

    /**
     * Reads the user role assignments of one exposure within a claim. The equality test on
     * ExposureID never matches a null, so assignments without an exposure are not returned by this
     * statement.
     */
    private static final String GET_USERROLEASSIGN_RECS_SQL =
        "SELECT PublicID,AssignmentDate,PreviousUserID,RptCreateDateExt,AssignedByUserID,RptUpdateDateExt,AssignedUserID, ExposureID," +
        "AssignedGroupID,AssignedQueueID,Comments,PreviousQueueID,AssignmentStatus,ClaimID, " +
        "Active,Role,CloseDate,PreviousGroupID, rptInactiveDateExt FROM ccst_userroleassign where LUWID = :claimNumber and ExposureID = :exposureID";

    /**
     * Reads the addresses linked to one staged contact through ccst_contactaddress. A contact with
     * two address links returns two rows. The inner join to ccst_contact also requires the contact
     * itself to be staged; without it nothing comes back even when links exist. The a prefix picks
     * the address's own LUWID, PublicID and AddressBookUID.
     */
    private static final String GET_CONTACT_ADDRESS_RECS_SQL =
        "SELECT a.LUWID, a.PublicID, StandardizedExt, a.AddressBookUID, Description, Country, City, UserAddedIndExt, ValidUntil, County, PostalCode, State, AddressType, " +
        "AddressLine1, AddressLine2, AddressLine3 FROM ccst_address a join ccst_contactaddress ca on a.PublicID = ca.AddressID JOIN ccst_contact c on c.publicid = ca.ContactID " +
        "WHERE contactid = :contactID";

    /**
     * Reads the payment checks of one exposure with their transactions, line items, transaction
     * sets and payees, one row per combination, so a check with two line items and two payees
     * returns four rows. The WHERE tests on t and the inner join to cctl_exposuretype drop checks
     * that have no payment transaction on that exposure despite the left joins. Rows are ordered
     * by exposure, cost type, payment type, creation date, prefix and check number.
     */
    private static final String GET_CHECK_RECS_SQL =
        "SELECT AccountName, ApplyDeductionsExt, AttentionMailToExt, BankAccount, BankAccountNumber, BankAccountType, BankName, BankRoutingNumber, " +
        "CheckBatching, CheckCategoryExt, CheckInstructions, CheckNumber, c.CheckSetID, CheckType, c.ClaimContactID, c.ClaimID, DeductionType, DeliveryMethod, " +
        "EFTAccountUsedExt, EnteredTime, EscheatStatusExt, GrossAmountExt, GroupID, InvoiceDateExt, InvoiceNumber, IsPrimary, " +
        "IssueDate, IssuedClaimantExt, IssuedPayToAddressExt, IssuedPayToExt, IssuedPayeeDateAddedExt, IssuedPayeeTaxIDExt, IssuedPayeeTypesExt, IssuedPayeesExt, " +
        "c.LUWID, MailTo, MailToAddress, Memo, PayTo, PayToLine1Ext, PayToLine2Ext, PayToLine3Ext, " +
        "PayToLine4Ext, PayToLine5Ext, PayToLine6Ext, PaymentMethod, PortionID, PrefixExt, c.PublicID, " +
        "RecurringCheckID, Reportability, ReportableAmount, ScheduledSendDate, ServicePdEnd, ServicePdStart, c.Status, " +
        "TypeOfCheckExt, UpdateCheckHistoryExt, ex_CheckVoidStopReasonType, ex_DateEndorsed, ex_DatePrinted, ex_DateStopExec, ex_DateStopped, ex_DateVoidExec, " +
        "ex_DateVoided, ex_DraftRegion, ex_MailTo, ex_MailToAddress, ex_ManualPaymentMethod, ex_PayToAddress, ex_Prefix, ex_ProducerCopy, " +
        "e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount, tli.LineCategory, tli.VendorDescriptionExt, tli.DeductibleID, " +
        "tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt, " +
        "tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType, t.Subtype, t.PublicID as 'PublicIDTran', " +
        "AccountingYearExt, FirstBulkExt, CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber, OriginalAmount, " +
        "SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency, ex_recoverycheckdate, t.Comments, " +
        "LifeCycleState, TransToClaimExchangeRate, AccountingMonthExt, TransactionSetID, LastBulkExt, " +
        "RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID, " +
        "DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt, " +
        "BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt, " +
        "cp.ClaimContactID as 'ClaimContactIDTran', " +
        "ClaimToReportingExchangeRate, ex_CashReceiptNumber, " +
        "DoesNotErodeReserves, RecoverySalvagedItemExt, t.CheckID, t.ClaimID, NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, " +
        "cp.ClaimContactID as 'ClmContactCheckPayeeID', cp.CheckPayeeRoleExt, cp.PayeeDenormID as PublicIDChkPayee, " +
        "cp.IsOriginalPayeeExt, cp.PayeeDateAddedExt, cp.PayeeType, " +
        "ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, PendEscalationForBulk, WCInjuryTypeExt, ApplyDeductions " +
        "FROM ccst_check c left join ccst_transaction t on t.CheckID = c.PublicID " +
        "left join ccst_exposure e on t.ExposureID = e.PublicID " +
        "left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id " + 
        "left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID " +
        "left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID " +
        "left join cctl_transactionset cts on cts.id = ts.Subtype " + 
        "left join ccst_checkpayee cp on cp.CheckID = c.PublicId " +
        "join cctl_exposuretype cte on e.ExposureType = cte.typecode " +
        "where c.LUWID = :claimNumber and t.exposureID = :exposureID and t.subtype = 'Payment' " +
        "order by t.exposureID, t.costtype, t.paymenttype, t.RptCreateDateExt, PrefixExt, CheckNumber, e.PublicID";

        /**
         * Adds up the line-item amounts of all payment transactions of one exposure and cost type
         * within a claim. Items of 100.00 and 25.50 give 125.50; with no matching items SUM yields
         * null, not zero. The claim is matched on the line item's LUWID, while exposure and cost
         * type come from the transaction.
         */
        private static final String GET_TRANSACTION_TOTAL_AMOUNT_SQL =
            "SELECT SUM(transactionamount) FROM ccst_transactionlineitem tli join ccst_transaction t on t.PublicID = tli.TransactionID " + 
            "where t.ExposureID = :exposureID and tli.LUWID = :claimNumber and t.CostType = :costType and t.Subtype = 'payment'";

    /**
     * Reads the current reserve of one exposure and cost type: reserve transactions whose public
     * id ends in CR, with line items and transaction set. Each line item gives its own row. The
     * inner join to cctl_exposuretype on the exposure's type drops transactions whose exposure is
     * missing, so the left join to ccst_exposure does not keep them.
     */
    private static final String GET_CURRENT_RESERVE_REC_SQL =
        "SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount, tli.LineCategory, tli.VendorDescriptionExt, tli.DeductibleID, " +
        "tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt, " +
        "tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType, t.Subtype, t.PublicID as 'PublicIDTran', " +
        "AccountingYearExt, FirstBulkExt, CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber, OriginalAmount, " +
        "SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency, ex_recoverycheckdate, t.Comments, " +
        "LifeCycleState, TransToClaimExchangeRate, AccountingMonthExt, TransactionSetID, LastBulkExt, " +
        "RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID, " +
        " DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt, " +
        "BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt, " +
        "ClaimToReportingExchangeRate, ex_CashReceiptNumber, " +
        "DoesNotErodeReserves, RecoverySalvagedItemExt, " +
        "ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID, NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, WCInjuryTypeExt, ApplyDeductions, GrossAmountExt " +
        "from ccst_transaction t " +
        "left join ccst_exposure e on t.ExposureID = e.PublicID " +
        "left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id " +
        "left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID  " +
        "left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID  " + 
        "join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE  " + 
        "where t.LUWID = :claimNumber and t.Subtype = 'Reserve' and t.publicID like '%CR' and e.PublicID = :exposureID and t.CostType = :costType";

    /**
     * Same columns and joins as the current-reserve query, but selects reserve transactions whose
     * public id ends in RCL; no public id can end in both CR and RCL, so the two results never
     * share a transaction.
     */
    private static final String GET_CLOSING_RESERVE_REC_SQL =
        "SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount, tli.LineCategory, tli.VendorDescriptionExt, tli.DeductibleID, " +
        "tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt, " +
        "tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType, t.Subtype, t.PublicID as 'PublicIDTran', " +
        "AccountingYearExt, FirstBulkExt, CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber, OriginalAmount, " +
        "SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency, ex_recoverycheckdate, t.Comments, " +
        "LifeCycleState, TransToClaimExchangeRate, AccountingMonthExt, TransactionSetID, LastBulkExt, " +
        "RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID, " +
        " DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt, " +
        "BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt, " +
        "ClaimToReportingExchangeRate, ex_CashReceiptNumber, " +
        "DoesNotErodeReserves, RecoverySalvagedItemExt, " +
        "ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID, NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, WCInjuryTypeExt, ApplyDeductions, GrossAmountExt " +
        "from ccst_transaction t " +
        "left join ccst_exposure e on t.ExposureID = e.PublicID " +
        "left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id " +
        "left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID  " +
        "left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID  " +
        "join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE  " +
        "where t.LUWID = :claimNumber and t.Subtype = 'Reserve' and t.publicID like '%RCL' and e.PublicID = :exposureID and t.CostType = :costType";

    /**
     * Reads the original reserve of one exposure. The suffix test pairs OR with claimcost and RCE
     * with expense, and the final CostType = :costType picks one branch. Passing claimcost returns
     * rows ending in OR, passing expense returns rows ending in RCE, and any other cost type
     * returns nothing.
     */
    private static final String GET_ORIGINAL_RESERVE_REC_SQL =
        "SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount, tli.LineCategory, tli.VendorDescriptionExt, tli.DeductibleID, " +
        "tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt, " +
        "tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType, t.Subtype, t.PublicID as 'PublicIDTran', " +
        "AccountingYearExt, FirstBulkExt, CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber, OriginalAmount, " +
        "SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency, ex_recoverycheckdate, t.Comments, " +
        "LifeCycleState, TransToClaimExchangeRate, AccountingMonthExt, TransactionSetID, LastBulkExt, " +
        "RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID, " +
        " DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt, " +
        "BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt, " +
        "ClaimToReportingExchangeRate, ex_CashReceiptNumber, " +
        "DoesNotErodeReserves, RecoverySalvagedItemExt, " +
        "ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID, NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, WCInjuryTypeExt, ApplyDeductions, GrossAmountExt " +
        "from ccst_transaction t " + 
        "left join ccst_exposure e on t.ExposureID = e.PublicID " +
        "left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id " +
        "left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID  " +
        "left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID  " +
        "left join cctl_transactionset cts on cts.id = ts.Subtype  " + 
        "join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE  " +
        "where t.LUWID = :claimNumber and t.Subtype = 'Reserve' and ((t.publicID like '%OR' and t.CostType = 'claimcost') or (t.publicID like '%RCE' and t.CostType = 'expense')) and e.PublicID = :exposureID and t.CostType = :costType";

    /**
     * Reads all recovery and recovery-reserve transactions of a claim that appear in
     * ccst_rectorecreserves as owner or foreign entity. The OR join gives one row per matching
     * link row, and one per line item, so a transaction named in two links comes back twice. Order
     * is exposure, creation date, amount, subtype descending (RecoveryReserve before Recovery
     * where earlier keys tie), cost type, then public id descending.
     */
    private static final String GET_RECOVERY_RECS_SQL =
        "SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount, tli.LineCategory, tli.VendorDescriptionExt, tli.DeductibleID, " +
        "tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt, " +
        "tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType, t.Subtype, t.PublicID as 'PublicIDTran', " +
        "AccountingYearExt, FirstBulkExt, CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber, OriginalAmount, " +
        "SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency, ex_recoverycheckdate, t.Comments, " +
        "LifeCycleState, TransToClaimExchangeRate, AccountingMonthExt, TransactionSetID, LastBulkExt, " +
        "RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID, " +
        " DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt, " +
        "BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt, " +
        "ClaimToReportingExchangeRate, ex_CashReceiptNumber, " +
        "DoesNotErodeReserves, RecoverySalvagedItemExt, " +
        "ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID, NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, ClaimContactID, OwnerID, ForeignEntityID, WCInjuryTypeExt, ApplyDeductions " +
        "from ccst_transaction t " + 
        "left join ccst_exposure e on t.ExposureID = e.PublicID " + 
        "left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id " +
        "left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID  " + 
        "left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID  " + 
        "left join cctl_transactionset cts on cts.id = ts.Subtype  " + 
        "join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE  " +
        "join ccst_rectorecreserves rtr on t.PublicID = rtr.OwnerID or t.PublicID = rtr.ForeignEntityID " +
        "where t.LUWID = :claimNumber and t.Subtype in ('Recovery','RecoveryReserve') order by t.exposureID, t.RptCreateDateExt, tli.TransactionAmount, t.Subtype desc, t.costtype, t.publicid desc ";

  // Queries joining claim contacts with their roles and contacts for one claim (luwid).
  private static final String GET_CLAIMCONTACT_RECS_SQL =  "SELECT benefitEndDate, " +
                                                            "benefitEndReason, " +
                                                            "benefitEndReasonType, " +
                                                            "claimID, " +
                                                            "claimantFlag, " +
                                                            "contactID,\t" +
                                                            "contactProhibited, " +
                                                            "contactValidFrom, " +
                                                            "contactValidTo, " +
                                                            "dependentType, " +
                                                            "essentialServiceType, " +
                                                            "cc.LUWID, " +
                                                            "cc.policyID, " +
                                                            "providerType, " +
                                                            "cc.publicID, " +
                                                            "service, " +
                                                            "claimSpecificContactExt, " +
                                                            "cscCellPhoneExt, " +
                                                            "cscEmail1Ext, " +
                                                            "cscEmail2Ext, " +
                                                            "cscFaxPhoneExt, " +
                                                            "cscHomePhoneExt, " +
                                                            "cscPrimaryPhoneExt, " +
                                                            "cscTollFreeNumberExt, " +
                                                            "cscWorkPhoneExt, " +
                                                            "ccr.PublicID as 'PublicIDCCR', " +
                                                            "IncidentID, " +
                                                            "MatterID, " +
                                                            "ClaimContactID, " +
                                                            "EvaluationID, " +
                                                            "PartyNumber, " +
                                                            "ExposureID, " +
                                                            "NegotiationID, " +
                                                            "Comments, " +
                                                            "WitnessStatementInd, " +
                                                            "Active, " +
                                                            "RoleStatusExt, " +
                                                            "CoveredPartyType, " +
                                                            "WitnessPosition, " +
                                                            "role, " +
                                                            "WitnessPerspective, " +
                                                            "Subtype, " +
                                                            "c.PublicID as 'PublicIDContact', " +
                                                            "LawFirmSpecialty, " +
                                                            "DeleteFromCMSIndicatorExt, " +
                                                            "SpecialtyType, " +
                                                            "LoggedInUserBUNameEXT, " +
                                                            "LastName, " +
                                                            "AutoSync, " +
                                                            "CellPhoneExt, " +
                                                            "HomePhone, " +
                                                            "LicenseNumber, " +
                                                            "AdjudicatorLicense, " +
                                                            "AutoTowingLicense, " +
                                                            "DMVFacilityNumberExt, " +
                                                            "W9Received, " +
                                                            "Score, " +
                                                            "AddressBookUID, " +
                                                            "PrimaryLanguage, " +
                                                            "DoctorSpecialty, " +
                                                            "AttorneySpecialty, " +
                                                            "LoggedInUserCompAcctExt, " +
                                                            "RefuseProvideExt, " +
                                                            "PayableExt, " +
                                                            "DateOfBirth, " +
                                                            "CellPhone, " +
                                                            "FaxPhone, " +
                                                            "VendorNumber, " +
                                                            "ex_ExpenseCheckCopy, " +
                                                            "VendorType, " +
                                                            "FormerVerifiedContactExt, " +
                                                            "TollFreeNumberExt, " +
                                                            "ClaimantFatalityExt, " +
                                                            "NumDependentsU25, " +
                                                            "PanelIndicatorExt, " +
                                                            "ObsoletePolicyContactExt, " +
                                                            "W9ValidTo, " +
                                                            "StopSendPartyToCMSExt, " +
                                                            "ex_AAPAuthorityLimit, " +
                                                            "Occupation, " +
                                                            "VenueType, " +
                                                            "FirstName, " +
                                                            "NumDependentsU18, " +
                                                            "MedicareEligibleExt, " +
                                                            "ContactEBIExt, " +
                                                            "Ex_TaxStatusCode, " +
                                                            "LicenseState, " +
                                                            "W9ForwardedExt, " +
                                                            "MiddleName, " +
                                                            "Name2Ext, " +
                                                            "WithholdingRate, " +
                                                            "OrganizationType, " +
                                                            "W9ValidFrom, " +
                                                            "AgencyProfitCenterNameExt, " +
                                                            "Preferred, " +
                                                            "ValidationLevel, " +
                                                            "CMFContactExt, " +
                                                            "EmailAddress2, " +
                                                            "EmailAddress1, " +
                                                            "TaxID, " +
                                                            "SalesTaxNumberExt, " +
                                                            "W9ReceivedDate, " +
                                                            "PrimaryPhone, " +
                                                            "BelowThresholdExt, " +
                                                            "AutoRepairLicense, " +
                                                            "Ex_TaxReportingName, " +
                                                            "LegalLNameExt, " +
                                                            "VerifiedPolicyContactExt, " +
                                                            "FormerName, " +
                                                            "Suffix, " +
                                                            "ex_AppointmentDate, " +
                                                            "NumDependents, " +
                                                            "Prefix, " +
                                                            "TaxFilingStatus, " +
                                                            "Notes, " +
                                                            "DoingBusinessAsExt, " +
                                                            "ex_LossCheckCopy, " +
                                                            "AdjudicativeDomain, " +
                                                            "MedicalOrgSpecialty, " +
                                                            "Gender, " +
                                                            "HICNExt, " +
                                                            "ex_CloseDate, " +
                                                            "LegalMNameExt, " +
                                                            "AttorneyLicense, " +
                                                            "LegalFNameExt, " +
                                                            "TaxStatus, " +
                                                            "EmployeeNumber, " +
                                                            "WorkPhone, " +
                                                            "CloseDateExt, " +
                                                            "driverStatusExt, " +
                                                            "MaritalStatus, " +
                                                            "PrimaryAddressID, " +
                                                            "ex_AgencyProfitCenter, " +
                                                            "DateOfDeathExt, " +
                                                            "DateOfMedicareEligibleExt, " +
                                                            "SendPartyToCMSExt, " +
                                                            "ContactEBIInstExt, " +
                                                            "ContactPersonExt, " +
                                                            "ex_AAPAuthority, " +
                                                            "ex_FundedDeductible, " +
                                                            "ProducingBusinessUnitExt, " +
                                                            "W8ReceivedDateExt, " +
                                                            "W8ReceivedExt, " +
                                                            "MinorWorkerExt, " +
                                                            "c.Name as 'ContactName', " +
                                                            "PreferredCurrency, " +
                                                            "DriverNumExt, " +
                                                            "MedicalLicense, " +
                                                            "Ex_LoggedInUserID " +
                                                            "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid " +
                                                            "join ccst_contact c on cc.ContactID = c.PublicID " +
                                                            "where cc.luwid = :claimNumber and ccr.role = :role";



  /**
   * Same contact columns as the role query above, filtered instead by the contact's public id
   * within the claim. Every role row of that contact is returned, whatever the role or exposure,
   * so a contact holding two roles yields two rows that share PublicIDContact but differ in
   * PublicIDCCR.
   */
  private static final String GET_CLAIMCONTACT_RECS_VIA_CONTACTPID_SQL =  "SELECT benefitEndDate, " +
                                                                   "benefitEndReason, " +
                                                                   "benefitEndReasonType, " +
                                                                   "claimID, " +
                                                                   "claimantFlag, " +
                                                                   "contactID,\t" +
                                                                   "contactProhibited, " +
                                                                   "contactValidFrom, " +
                                                                   "contactValidTo, " +
                                                                   "dependentType, " +
                                                                   "essentialServiceType, " +
                                                                   "cc.LUWID, " +
                                                                   "cc.policyID, " +
                                                                   "providerType, " +
                                                                   "cc.publicID, " +
                                                                   "service, " +
                                                                   "claimSpecificContactExt, " +
                                                                   "cscCellPhoneExt, " +
                                                                   "cscEmail1Ext, " +
                                                                   "cscEmail2Ext, " +
                                                                   "cscFaxPhoneExt, " +
                                                                   "cscHomePhoneExt, " +
                                                                   "cscPrimaryPhoneExt, " +
                                                                   "cscTollFreeNumberExt, " +
                                                                   "cscWorkPhoneExt, " +
                                                                   "ccr.PublicID as 'PublicIDCCR', " +
                                                                   "IncidentID, " +
                                                                   "MatterID, " +
                                                                   "ClaimContactID, " +
                                                                   "EvaluationID, " +
                                                                   "PartyNumber, " +
                                                                   "ExposureID, " +
                                                                   "NegotiationID, " +
                                                                   "Comments, " +
                                                                   "WitnessStatementInd, " +
                                                                   "Active, " +
                                                                   "RoleStatusExt, " +
                                                                   "CoveredPartyType, " +
                                                                   "WitnessPosition, " +
                                                                   "role, " +
                                                                   "WitnessPerspective, " +
                                                                   "Subtype, " +
                                                                   "c.PublicID as 'PublicIDContact', " +
                                                                   "LawFirmSpecialty, " +
                                                                   "DeleteFromCMSIndicatorExt, " +
                                                                   "SpecialtyType, " +
                                                                   "LoggedInUserBUNameEXT, " +
                                                                   "LastName, " +
                                                                   "AutoSync, " +
                                                                   "CellPhoneExt, " +
                                                                   "HomePhone, " +
                                                                   "LicenseNumber, " +
                                                                   "AdjudicatorLicense, " +
                                                                   "AutoTowingLicense, " +
                                                                   "DMVFacilityNumberExt, " +
                                                                   "W9Received, " +
                                                                   "Score, " +
                                                                   "AddressBookUID, " +
                                                                   "PrimaryLanguage, " +
                                                                   "DoctorSpecialty, " +
                                                                   "AttorneySpecialty, " +
                                                                   "LoggedInUserCompAcctExt, " +
                                                                   "RefuseProvideExt, " +
                                                                   "PayableExt, " +
                                                                   "DateOfBirth, " +
                                                                   "CellPhone, " +
                                                                   "FaxPhone, " +
                                                                   "VendorNumber, " +
                                                                   "ex_ExpenseCheckCopy, " +
                                                                   "VendorType, " +
                                                                   "FormerVerifiedContactExt, " +
                                                                   "TollFreeNumberExt, " +
                                                                   "ClaimantFatalityExt, " +
                                                                   "NumDependentsU25, " +
                                                                   "PanelIndicatorExt, " +
                                                                   "ObsoletePolicyContactExt, " +
                                                                   "W9ValidTo, " +
                                                                   "StopSendPartyToCMSExt, " +
                                                                   "ex_AAPAuthorityLimit, " +
                                                                   "Occupation, " +
                                                                   "VenueType, " +
                                                                   "FirstName, " +
                                                                   "NumDependentsU18, " +
                                                                   "MedicareEligibleExt, " +
                                                                   "ContactEBIExt, " +
                                                                   "Ex_TaxStatusCode, " +
                                                                   "LicenseState, " +
                                                                   "W9ForwardedExt, " +
                                                                   "MiddleName, " +
                                                                   "Name2Ext, " +
                                                                   "WithholdingRate, " +
                                                                   "OrganizationType, " +
                                                                   "W9ValidFrom, " +
                                                                   "AgencyProfitCenterNameExt, " +
                                                                   "Preferred, " +
                                                                   "ValidationLevel, " +
                                                                   "CMFContactExt, " +
                                                                   "EmailAddress2, " +
                                                                   "EmailAddress1, " +
                                                                   "TaxID, " +
                                                                   "SalesTaxNumberExt, " +
                                                                   "W9ReceivedDate, " +
                                                                   "PrimaryPhone, " +
                                                                   "BelowThresholdExt, " +
                                                                   "AutoRepairLicense, " +
                                                                   "Ex_TaxReportingName, " +
                                                                   "LegalLNameExt, " +
                                                                   "VerifiedPolicyContactExt, " +
                                                                   "FormerName, " +
                                                                   "Suffix, " +
                                                                   "ex_AppointmentDate, " +
                                                                   "NumDependents, " +
                                                                   "Prefix, " +
                                                                   "TaxFilingStatus, " +
                                                                   "Notes, " +
                                                                   "DoingBusinessAsExt, " +
                                                                   "ex_LossCheckCopy, " +
                                                                   "AdjudicativeDomain, " +
                                                                   "MedicalOrgSpecialty, " +
                                                                   "Gender, " +
                                                                   "HICNExt, " +
                                                                   "ex_CloseDate, " +
                                                                   "LegalMNameExt, " +
                                                                   "AttorneyLicense, " +
                                                                   "LegalFNameExt, " +
                                                                   "TaxStatus, " +
                                                                   "EmployeeNumber, " +
                                                                   "WorkPhone, " +
                                                                   "CloseDateExt, " +
                                                                   "driverStatusExt, " +
                                                                   "MaritalStatus, " +
                                                                   "PrimaryAddressID, " +
                                                                   "ex_AgencyProfitCenter, " +
                                                                   "DateOfDeathExt, " +
                                                                   "DateOfMedicareEligibleExt, " +
                                                                   "SendPartyToCMSExt, " +
                                                                   "ContactEBIInstExt, " +
                                                                   "ContactPersonExt, " +
                                                                   "ex_AAPAuthority, " +
                                                                   "c.Name as 'ContactName', " +
                                                                   "PreferredCurrency, " +
                                                                   "DriverNumExt, " +
                                                                   "MedicalLicense, " +
                                                                   "Ex_LoggedInUserID, " +
                                                                   "ex_FundedDeductible, " +
                                                                   "ProducingBusinessUnitExt, " +
                                                                   "W8ReceivedDateExt, " +
                                                                   "W8ReceivedExt, " +
                                                                   "MinorWorkerExt " +
                                                                   "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid " +
                                                                   "join ccst_contact c on cc.ContactID = c.PublicID " +
                                                                   "where cc.luwid = :claimNumber and c.PublicID = :publicID";



  /**
   * Selects one claim contact by its own public id (cc.PublicID, not the contact's) and keeps only
   * its role rows with no exposure, so exposure-level roles of that claim contact are left out.
   */
  private static final String GET_CLAIMCONTACT_RECS_VIA_CLMCONTACTPID_SQL = "SELECT benefitEndDate, " +
                                                                     "benefitEndReason, " +
                                                                     "benefitEndReasonType, " +
                                                                     "claimID, " +
                                                                     "claimantFlag, " +
                                                                     "contactID,\t" +
                                                                     "contactProhibited, " +
                                                                     "contactValidFrom, " +
                                                                     "contactValidTo, " +
                                                                     "dependentType, " +
                                                                     "essentialServiceType, " +
                                                                     "cc.LUWID, " +
                                                                     "cc.policyID, " +
                                                                     "providerType, " +
                                                                     "cc.publicID, " +
                                                                     "service, " +
                                                                     "claimSpecificContactExt, " +
                                                                     "cscCellPhoneExt, " +
                                                                     "cscEmail1Ext, " +
                                                                     "cscEmail2Ext, " +
                                                                     "cscFaxPhoneExt, " +
                                                                     "cscHomePhoneExt, " +
                                                                     "cscPrimaryPhoneExt, " +
                                                                     "cscTollFreeNumberExt, " +
                                                                     "cscWorkPhoneExt, " +
                                                                     "ccr.PublicID as 'PublicIDCCR', " +
                                                                     "IncidentID, " +
                                                                     "MatterID, " +
                                                                     "ClaimContactID, " +
                                                                     "EvaluationID, " +
                                                                     "PartyNumber, " +
                                                                     "ExposureID, " +
                                                                     "NegotiationID, " +
                                                                     "Comments, " +
                                                                     "WitnessStatementInd, " +
                                                                     "Active, " +
                                                                     "RoleStatusExt, " +
                                                                     "CoveredPartyType, " +
                                                                     "WitnessPosition, " +
                                                                     "role, " +
                                                                     "WitnessPerspective, " +
                                                                     "Subtype, " +
                                                                     "c.PublicID as 'PublicIDContact', " +
                                                                     "LawFirmSpecialty, " +
                                                                     "DeleteFromCMSIndicatorExt, " +
                                                                     "SpecialtyType, " +
                                                                     "LoggedInUserBUNameEXT, " +
                                                                     "LastName, " +
                                                                     "AutoSync, " +
                                                                     "CellPhoneExt, " +
                                                                     "HomePhone, " +
                                                                     "LicenseNumber, " +
                                                                     "AdjudicatorLicense, " +
                                                                     "AutoTowingLicense, " +
                                                                     "DMVFacilityNumberExt, " +
                                                                     "W9Received, " +
                                                                     "Score, " +
                                                                     "AddressBookUID, " +
                                                                     "PrimaryLanguage, " +
                                                                     "DoctorSpecialty, " +
                                                                     "AttorneySpecialty, " +
                                                                     "LoggedInUserCompAcctExt, " +
                                                                     "RefuseProvideExt, " +
                                                                     "PayableExt, " +
                                                                     "DateOfBirth, " +
                                                                     "CellPhone, " +
                                                                     "FaxPhone, " +
                                                                     "VendorNumber, " +
                                                                     "ex_ExpenseCheckCopy, " +
                                                                     "VendorType, " +
                                                                     "FormerVerifiedContactExt, " +
                                                                     "TollFreeNumberExt, " +
                                                                     "ClaimantFatalityExt, " +
                                                                     "NumDependentsU25, " +
                                                                     "PanelIndicatorExt, " +
                                                                     "ObsoletePolicyContactExt, " +
                                                                     "W9ValidTo, " +
                                                                     "StopSendPartyToCMSExt, " +
                                                                     "ex_AAPAuthorityLimit, " +
                                                                     "Occupation, " +
                                                                     "VenueType, " +
                                                                     "FirstName, " +
                                                                     "NumDependentsU18, " +
                                                                     "MedicareEligibleExt, " +
                                                                     "ContactEBIExt, " +
                                                                     "Ex_TaxStatusCode, " +
                                                                     "LicenseState, " +
                                                                     "W9ForwardedExt, " +
                                                                     "MiddleName, " +
                                                                     "Name2Ext, " +
                                                                     "WithholdingRate, " +
                                                                     "OrganizationType, " +
                                                                     "W9ValidFrom, " +
                                                                     "AgencyProfitCenterNameExt, " +
                                                                     "Preferred, " +
                                                                     "ValidationLevel, " +
                                                                     "CMFContactExt, " +
                                                                     "EmailAddress2, " +
                                                                     "EmailAddress1, " +
                                                                     "TaxID, " +
                                                                     "SalesTaxNumberExt, " +
                                                                     "W9ReceivedDate, " +
                                                                     "PrimaryPhone, " +
                                                                     "BelowThresholdExt, " +
                                                                     "AutoRepairLicense, " +
                                                                     "Ex_TaxReportingName, " +
                                                                     "LegalLNameExt, " +
                                                                     "VerifiedPolicyContactExt, " +
                                                                     "FormerName, " +
                                                                     "Suffix, " +
                                                                     "ex_AppointmentDate, " +
                                                                     "NumDependents, " +
                                                                     "Prefix, " +
                                                                     "TaxFilingStatus, " +
                                                                     "Notes, " +
                                                                     "DoingBusinessAsExt, " +
                                                                     "ex_LossCheckCopy, " +
                                                                     "AdjudicativeDomain, " +
                                                                     "MedicalOrgSpecialty, " +
                                                                     "Gender, " +
                                                                     "HICNExt, " +
                                                                     "ex_CloseDate, " +
                                                                     "LegalMNameExt, " +
                                                                     "AttorneyLicense, " +
                                                                     "LegalFNameExt, " +
                                                                     "TaxStatus, " +
                                                                     "EmployeeNumber, " +
                                                                     "WorkPhone, " +
                                                                     "CloseDateExt, " +
                                                                     "driverStatusExt, " +
                                                                     "MaritalStatus, " +
                                                                     "PrimaryAddressID, " +
                                                                     "ex_AgencyProfitCenter, " +
                                                                     "DateOfDeathExt, " +
                                                                     "DateOfMedicareEligibleExt, " +
                                                                     "SendPartyToCMSExt, " +
                                                                     "ContactEBIInstExt, " +
                                                                     "ContactPersonExt, " +
                                                                     "ex_AAPAuthority, " +
                                                                     "c.Name as 'ContactName', " +
                                                                     "PreferredCurrency, " +
                                                                     "DriverNumExt, " +
                                                                     "MedicalLicense, " +
                                                                     "Ex_LoggedInUserID, " +
                                                                     "ex_FundedDeductible, " +
                                                                     "ProducingBusinessUnitExt, " +
                                                                     "W8ReceivedDateExt, " +
                                                                     "W8ReceivedExt, " +
                                                                     "MinorWorkerExt " +
                                                                     "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid " +
                                                                     "join ccst_contact c on cc.ContactID = c.PublicID " +
                                                                     "where cc.luwid = :claimNumber and cc.PublicID = :publicID and ccr.ExposureID is null";


  /**
   * Here :publicID carries an exposure public id compared with ccr.ExposureID; together with the
   * role it returns the contacts holding that role on that exposure, and claim-level roles never
   * match.
   */
  private static final String GET_CLAIMCONTACT_RECS_VIA_CCROLEPID_SQL =  "SELECT benefitEndDate, " +
                                                                  "benefitEndReason, " +
                                                                  "benefitEndReasonType, " +
                                                                  "claimID, " +
                                                                  "claimantFlag, " +
                                                                  "contactID,\t" +
                                                                  "contactProhibited, " +
                                                                  "contactValidFrom, " +
                                                                  "contactValidTo, " +
                                                                  "dependentType, " +
                                                                  "essentialServiceType, " +
                                                                  "cc.LUWID, " +
                                                                  "cc.policyID, " +
                                                                  "providerType, " +
                                                                  "cc.publicID, " +
                                                                  "service, " +
                                                                  "claimSpecificContactExt, " +
                                                                  "cscCellPhoneExt, " +
                                                                  "cscEmail1Ext, " +
                                                                  "cscEmail2Ext, " +
                                                                  "cscFaxPhoneExt, " +
                                                                  "cscHomePhoneExt, " +
                                                                  "cscPrimaryPhoneExt, " +
                                                                  "cscTollFreeNumberExt, " +
                                                                  "cscWorkPhoneExt, " +
                                                                  "ccr.PublicID as 'PublicIDCCR', " +
                                                                  "IncidentID, " +
                                                                  "MatterID, " +
                                                                  "ClaimContactID, " +
                                                                  "EvaluationID, " +
                                                                  "PartyNumber, " +
                                                                  "ExposureID, " +
                                                                  "NegotiationID, " +
                                                                  "Comments, " +
                                                                  "WitnessStatementInd, " +
                                                                  "Active, " +
                                                                  "RoleStatusExt, " +
                                                                  "CoveredPartyType, " +
                                                                  "WitnessPosition, " +
                                                                  "role, " +
                                                                  "WitnessPerspective, " +
                                                                  "Subtype, " +
                                                                  "c.PublicID as 'PublicIDContact', " +
                                                                  "LawFirmSpecialty, " +
                                                                  "DeleteFromCMSIndicatorExt, " +
                                                                  "SpecialtyType, " +
                                                                  "LoggedInUserBUNameEXT, " +
                                                                  "LastName, " +
                                                                  "AutoSync, " +
                                                                  "CellPhoneExt, " +
                                                                  "HomePhone, " +
                                                                  "LicenseNumber, " +
                                                                  "AdjudicatorLicense, " +
                                                                  "AutoTowingLicense, " +
                                                                  "DMVFacilityNumberExt, " +
                                                                  "W9Received, " +
                                                                  "Score, " +
                                                                  "AddressBookUID, " +
                                                                  "PrimaryLanguage, " +
                                                                  "DoctorSpecialty, " +
                                                                  "AttorneySpecialty, " +
                                                                  "LoggedInUserCompAcctExt, " +
                                                                  "RefuseProvideExt, " +
                                                                  "PayableExt, " +
                                                                  "DateOfBirth, " +
                                                                  "CellPhone, " +
                                                                  "FaxPhone, " +
                                                                  "VendorNumber, " +
                                                                  "ex_ExpenseCheckCopy, " +
                                                                  "VendorType, " +
                                                                  "FormerVerifiedContactExt, " +
                                                                  "TollFreeNumberExt, " +
                                                                  "ClaimantFatalityExt, " +
                                                                  "NumDependentsU25, " +
                                                                  "PanelIndicatorExt, " +
                                                                  "ObsoletePolicyContactExt, " +
                                                                  "W9ValidTo, " +
                                                                  "StopSendPartyToCMSExt, " +
                                                                  "ex_AAPAuthorityLimit, " +
                                                                  "Occupation, " +
                                                                  "VenueType, " +
                                                                  "FirstName, " +
                                                                  "NumDependentsU18, " +
                                                                  "MedicareEligibleExt, " +
                                                                  "ContactEBIExt, " +
                                                                  "Ex_TaxStatusCode, " +
                                                                  "LicenseState, " +
                                                                  "W9ForwardedExt, " +
                                                                  "MiddleName, " +
                                                                  "Name2Ext, " +
                                                                  "WithholdingRate, " +
                                                                  "OrganizationType, " +
                                                                  "W9ValidFrom, " +
                                                                  "AgencyProfitCenterNameExt, " +
                                                                  "Preferred, " +
                                                                  "ValidationLevel, " +
                                                                  "CMFContactExt, " +
                                                                  "EmailAddress2, " +
                                                                  "EmailAddress1, " +
                                                                  "TaxID, " +
                                                                  "SalesTaxNumberExt, " +
                                                                  "W9ReceivedDate, " +
                                                                  "PrimaryPhone, " +
                                                                  "BelowThresholdExt, " +
                                                                  "AutoRepairLicense, " +
                                                                  "Ex_TaxReportingName, " +
                                                                  "LegalLNameExt, " +
                                                                  "VerifiedPolicyContactExt, " +
                                                                  "FormerName, " +
                                                                  "Suffix, " +
                                                                  "ex_AppointmentDate, " +
                                                                  "NumDependents, " +
                                                                  "Prefix, " +
                                                                  "TaxFilingStatus, " +
                                                                  "Notes, " +
                                                                  "DoingBusinessAsExt, " +
                                                                  "ex_LossCheckCopy, " +
                                                                  "AdjudicativeDomain, " +
                                                                  "MedicalOrgSpecialty, " +
                                                                  "Gender, " +
                                                                  "HICNExt, " +
                                                                  "ex_CloseDate, " +
                                                                  "LegalMNameExt, " +
                                                                  "AttorneyLicense, " +
                                                                  "LegalFNameExt, " +
                                                                  "TaxStatus, " +
                                                                  "EmployeeNumber, " +
                                                                  "WorkPhone, " +
                                                                  "CloseDateExt, " +
                                                                  "driverStatusExt, " +
                                                                  "MaritalStatus, " +
                                                                  "PrimaryAddressID, " +
                                                                  "ex_AgencyProfitCenter, " +
                                                                  "DateOfDeathExt, " +
                                                                  "DateOfMedicareEligibleExt, " +
                                                                  "SendPartyToCMSExt, " +
                                                                  "ContactEBIInstExt, " +
                                                                  "ContactPersonExt, " +
                                                                  "ex_AAPAuthority, " +
                                                                  "c.Name as 'ContactName', " +
                                                                  "PreferredCurrency, " +
                                                                  "DriverNumExt, " +
                                                                  "MedicalLicense, " +
                                                                  "Ex_LoggedInUserID, " +
                                                                  "ex_FundedDeductible, " +
                                                                  "ProducingBusinessUnitExt, " +
                                                                  "W8ReceivedDateExt, " +
                                                                  "W8ReceivedExt, " +
                                                                  "MinorWorkerExt " +
                                                                  "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid " +
                                                                  "join ccst_contact c on cc.ContactID = c.PublicID " +
                                                                  "where cc.luwid = :claimNumber and ccr.ExposureID = :publicID and ccr.role = :role";


  /**
   * Selects the role rows of one contact, by the contact's public id, that carry the given role
   * anywhere in the claim, exposure-level and claim-level alike, one row per matching role row.
   */
  private static final String GET_CONTACT_RECS_VIA_CCROLEPID_SQL =  "SELECT benefitEndDate, " +
                                                             "benefitEndReason, " +
                                                             "benefitEndReasonType, " +
                                                             "claimID, " +
                                                             "claimantFlag, " +
                                                             "contactID,\t" +
                                                             "contactProhibited, " +
                                                             "contactValidFrom, " +
                                                             "contactValidTo, " +
                                                             "dependentType, " +
                                                             "essentialServiceType, " +
                                                             "cc.LUWID, " +
                                                             "cc.policyID, " +
                                                             "providerType, " +
                                                             "cc.publicID, " +
                                                             "service, " +
                                                             "claimSpecificContactExt, " +
                                                             "cscCellPhoneExt, " +
                                                             "cscEmail1Ext, " +
                                                             "cscEmail2Ext, " +
                                                             "cscFaxPhoneExt, " +
                                                             "cscHomePhoneExt, " +
                                                             "cscPrimaryPhoneExt, " +
                                                             "cscTollFreeNumberExt, " +
                                                             "cscWorkPhoneExt, " +
                                                             "ccr.PublicID as 'PublicIDCCR', " +
                                                             "IncidentID, " +
                                                             "MatterID, " +
                                                             "ClaimContactID, " +
                                                             "EvaluationID, " +
                                                             "PartyNumber, " +
                                                             "ExposureID, " +
                                                             "NegotiationID, " +
                                                             "Comments, " +
                                                             "WitnessStatementInd, " +
                                                             "Active, " +
                                                             "RoleStatusExt, " +
                                                             "CoveredPartyType, " +
                                                             "WitnessPosition, " +
                                                             "role, " +
                                                             "WitnessPerspective, " +
                                                             "Subtype, " +
                                                             "c.PublicID as 'PublicIDContact', " +
                                                             "LawFirmSpecialty, " +
                                                             "DeleteFromCMSIndicatorExt, " +
                                                             "SpecialtyType, " +
                                                             "LoggedInUserBUNameEXT, " +
                                                             "LastName, " +
                                                             "AutoSync, " +
                                                             "CellPhoneExt, " +
                                                             "HomePhone, " +
                                                             "LicenseNumber, " +
                                                             "AdjudicatorLicense, " +
                                                             "AutoTowingLicense, " +
                                                             "DMVFacilityNumberExt, " +
                                                             "W9Received, " +
                                                             "Score, " +
                                                             "AddressBookUID, " +
                                                             "PrimaryLanguage, " +
                                                             "DoctorSpecialty, " +
                                                             "AttorneySpecialty, " +
                                                             "LoggedInUserCompAcctExt, " +
                                                             "RefuseProvideExt, " +
                                                             "PayableExt, " +
                                                             "DateOfBirth, " +
                                                             "CellPhone, " +
                                                             "FaxPhone, " +
                                                             "VendorNumber, " +
                                                             "ex_ExpenseCheckCopy, " +
                                                             "VendorType, " +
                                                             "FormerVerifiedContactExt, " +
                                                             "TollFreeNumberExt, " +
                                                             "ClaimantFatalityExt, " +
                                                             "NumDependentsU25, " +
                                                             "PanelIndicatorExt, " +
                                                             "ObsoletePolicyContactExt, " +
                                                             "W9ValidTo, " +
                                                             "StopSendPartyToCMSExt, " +
                                                             "ex_AAPAuthorityLimit, " +
                                                             "Occupation, " +
                                                             "VenueType, " +
                                                             "FirstName, " +
                                                             "NumDependentsU18, " +
                                                             "MedicareEligibleExt, " +
                                                             "ContactEBIExt, " +
                                                             "Ex_TaxStatusCode, " +
                                                             "LicenseState, " +
                                                             "W9ForwardedExt, " +
                                                             "MiddleName, " +
                                                             "Name2Ext, " +
                                                             "WithholdingRate, " +
                                                             "OrganizationType, " +
                                                             "W9ValidFrom, " +
                                                             "AgencyProfitCenterNameExt, " +
                                                             "Preferred, " +
                                                             "ValidationLevel, " +
                                                             "CMFContactExt, " +
                                                             "EmailAddress2, " +
                                                             "EmailAddress1, " +
                                                             "TaxID, " +
                                                             "SalesTaxNumberExt, " +
                                                             "W9ReceivedDate, " +
                                                             "PrimaryPhone, " +
                                                             "BelowThresholdExt, " +
                                                             "AutoRepairLicense, " +
                                                             "Ex_TaxReportingName, " +
                                                             "LegalLNameExt, " +
                                                             "VerifiedPolicyContactExt, " +
                                                             "FormerName, " +
                                                             "Suffix, " +
                                                             "ex_AppointmentDate, " +
                                                             "NumDependents, " +
                                                             "Prefix, " +
                                                             "TaxFilingStatus, " +
                                                             "Notes, " +
                                                             "DoingBusinessAsExt, " +
                                                             "ex_LossCheckCopy, " +
                                                             "AdjudicativeDomain, " +
                                                             "MedicalOrgSpecialty, " +
                                                             "Gender, " +
                                                             "HICNExt, " +
                                                             "ex_CloseDate, " +
                                                             "LegalMNameExt, " +
                                                             "AttorneyLicense, " +
                                                             "LegalFNameExt, " +
                                                             "TaxStatus, " +
                                                             "EmployeeNumber, " +
                                                             "WorkPhone, " +
                                                             "CloseDateExt, " +
                                                             "driverStatusExt, " +
                                                             "MaritalStatus, " +
                                                             "PrimaryAddressID, " +
                                                             "ex_AgencyProfitCenter, " +
                                                             "DateOfDeathExt, " +
                                                             "DateOfMedicareEligibleExt, " +
                                                             "SendPartyToCMSExt, " +
                                                             "ContactEBIInstExt, " +
                                                             "ContactPersonExt, " +
                                                             "ex_AAPAuthority, " +
                                                             "c.Name as 'ContactName', " +
                                                             "PreferredCurrency, " +
                                                             "DriverNumExt, " +
                                                             "MedicalLicense, " +
                                                             "Ex_LoggedInUserID, " +
                                                             "ex_FundedDeductible, " +
                                                             "ProducingBusinessUnitExt, " +
                                                             "W8ReceivedDateExt, " +
                                                             "W8ReceivedExt, " +
                                                             "MinorWorkerExt " +
                                                             "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid " +
                                                             "join ccst_contact c on cc.ContactID = c.PublicID " +
                                                             "where cc.luwid = :claimNumber and c.publicID = :publicID and ccr.role = :role";


  /**
   * Selects the claim's contacts for conversion, excluding the listed policy-related roles and any
   * role row carrying a policy id. policyID is read from ccr rather than cc, and since the filter
   * requires ccr.policyid to be null, that column is null on every returned row. Role codes are
   * compared as written, so whether a stored code in other letter case is excluded depends on the
   * column's collation.
   */
  private static final String GET_CLAIMCONTACT_RECS_FOR_CLAIM_SQL = "SELECT benefitEndDate, " +
                                                                     "benefitEndReason, " +
                                                                     "benefitEndReasonType, " +
                                                                     "claimID, " +
                                                                     "claimantFlag, " +
                                                                     "contactID,\t" +
                                                                     "contactProhibited, " +
                                                                     "contactValidFrom, " +
                                                                     "contactValidTo, " +
                                                                     "dependentType, " +
                                                                     "essentialServiceType, " +
                                                                     "cc.LUWID, " +
                                                                     "ccr.policyID, " +
                                                                     "providerType, " +
                                                                     "cc.publicID, " +
                                                                     "service, " +
                                                                     "claimSpecificContactExt, " +
                                                                     "cscCellPhoneExt, " +
                                                                     "cscEmail1Ext, " +
                                                                     "cscEmail2Ext, " +
                                                                     "cscFaxPhoneExt, " +
                                                                     "cscHomePhoneExt, " +
                                                                     "cscPrimaryPhoneExt, " +
                                                                     "cscTollFreeNumberExt, " +
                                                                     "cscWorkPhoneExt, " +
                                                                     "ccr.PublicID as 'PublicIDCCR', " +
                                                                     "IncidentID, " +
                                                                     "MatterID, " +
                                                                     "ClaimContactID, " +
                                                                     "EvaluationID, " +
                                                                     "PartyNumber, " +
                                                                     "ExposureID, " +
                                                                     "NegotiationID, " +
                                                                     "Comments, " +
                                                                     "WitnessStatementInd, " +
                                                                     "Active, " +
                                                                     "RoleStatusExt, " +
                                                                     "CoveredPartyType, " +
                                                                     "WitnessPosition, " +
                                                                     "role, " +
                                                                     "WitnessPerspective, " +
                                                                     "Subtype, " +
                                                                     "c.PublicID as 'PublicIDContact', " +
                                                                     "LawFirmSpecialty, " +
                                                                     "DeleteFromCMSIndicatorExt, " +
                                                                     "SpecialtyType, " +
                                                                     "LoggedInUserBUNameEXT, " +
                                                                     "LastName, " +
                                                                     "AutoSync, " +
                                                                     "CellPhoneExt, " +
                                                                     "HomePhone, " +
                                                                     "LicenseNumber, " +
                                                                     "AdjudicatorLicense, " +
                                                                     "AutoTowingLicense, " +
                                                                     "DMVFacilityNumberExt, " +
                                                                     "W9Received, " +
                                                                     "Score, " +
                                                                     "AddressBookUID, " +
                                                                     "PrimaryLanguage, " +
                                                                     "DoctorSpecialty, " +
                                                                     "AttorneySpecialty, " +
                                                                     "LoggedInUserCompAcctExt, " +
                                                                     "RefuseProvideExt, " +
                                                                     "PayableExt, " +
                                                                     "DateOfBirth, " +
                                                                     "CellPhone, " +
                                                                     "FaxPhone, " +
                                                                     "VendorNumber, " +
                                                                     "ex_ExpenseCheckCopy, " +
                                                                     "VendorType, " +
                                                                     "FormerVerifiedContactExt, " +
                                                                     "TollFreeNumberExt, " +
                                                                     "ClaimantFatalityExt, " +
                                                                     "NumDependentsU25, " +
                                                                     "PanelIndicatorExt, " +
                                                                     "ObsoletePolicyContactExt, " +
                                                                     "W9ValidTo, " +
                                                                     "StopSendPartyToCMSExt, " +
                                                                     "ex_AAPAuthorityLimit, " +
                                                                     "Occupation, " +
                                                                     "VenueType, " +
                                                                     "FirstName, " +
                                                                     "NumDependentsU18, " +
                                                                     "MedicareEligibleExt, " +
                                                                     "ContactEBIExt, " +
                                                                     "Ex_TaxStatusCode, " +
                                                                     "LicenseState, " +
                                                                     "W9ForwardedExt, " +
                                                                     "MiddleName, " +
                                                                     "Name2Ext, " +
                                                                     "WithholdingRate, " +
                                                                     "OrganizationType, " +
                                                                     "W9ValidFrom, " +
                                                                     "AgencyProfitCenterNameExt, " +
                                                                     "Preferred, " +
                                                                     "ValidationLevel, " +
                                                                     "CMFContactExt, " +
                                                                     "EmailAddress2, " +
                                                                     "EmailAddress1, " +
                                                                     "TaxID, " +
                                                                     "SalesTaxNumberExt, " +
                                                                     "W9ReceivedDate, " +
                                                                     "PrimaryPhone, " +
                                                                     "BelowThresholdExt, " +
                                                                     "AutoRepairLicense, " +
                                                                     "Ex_TaxReportingName, " +
                                                                     "LegalLNameExt, " +
                                                                     "VerifiedPolicyContactExt, " +
                                                                     "FormerName, " +
                                                                     "Suffix, " +
                                                                     "ex_AppointmentDate, " +
                                                                     "NumDependents, " +
                                                                     "Prefix, " +
                                                                     "TaxFilingStatus, " +
                                                                     "Notes, " +
                                                                     "DoingBusinessAsExt, " +
                                                                     "ex_LossCheckCopy, " +
                                                                     "AdjudicativeDomain, " +
                                                                     "MedicalOrgSpecialty, " +
                                                                     "Gender, " +
                                                                     "HICNExt, " +
                                                                     "ex_CloseDate, " +
                                                                     "LegalMNameExt, " +
                                                                     "AttorneyLicense, " +
                                                                     "LegalFNameExt, " +
                                                                     "TaxStatus, " +
                                                                     "EmployeeNumber, " +
                                                                     "WorkPhone, " +
                                                                     "CloseDateExt, " +
                                                                     "driverStatusExt, " +
                                                                     "MaritalStatus, " +
                                                                     "PrimaryAddressID, " +
                                                                     "ex_AgencyProfitCenter, " +
                                                                     "DateOfDeathExt, " +
                                                                     "DateOfMedicareEligibleExt, " +
                                                                     "SendPartyToCMSExt, " +
                                                                     "ContactEBIInstExt, " +
                                                                     "ContactPersonExt, " +
                                                                     "ex_AAPAuthority, " +
                                                                     "c.Name as 'ContactName', " +
                                                                     "PreferredCurrency, " +
                                                                     "DriverNumExt, " +
                                                                     "MedicalLicense, " +
                                                                     "Ex_LoggedInUserID, " +
                                                                     "ex_FundedDeductible, " +
                                                                     "ProducingBusinessUnitExt, " +
                                                                     "W8ReceivedDateExt, " +
                                                                     "W8ReceivedExt, " +
                                                                     "MinorWorkerExt " +
                                                                     "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid " +
                                                                     "join ccst_contact c on cc.ContactID = c.PublicID " +
                                                                     "where cc.luwid = :claimNumber and role not in ('AdditionalInterestRisk','policycreateuser','doingbusinessas','addnlintlessee','losspayee','primortgagee','financecompany','secmortgagee','underwriter','Agency') and ccr.policyid is null";

	/**
	 * Reads the cc_loadcommand row with the highest ID; the IN over a single MAX returns that one
	 * row, or none when the table is empty.
	 */
	private final static String GET_MAX_LOAD_COMMAND_ID_SQL = "SELECT "
			+ "cc.ID, Description, ErrorCount, CommandType, CallingUserID, EndTime, StartTime ,PublicID "
			+ "FROM cc_loadcommand cc "
			+ "where ID in (SELECT MAX(ID) from cc_loadcommand)";

	/**
	 * Reads one staged CLEE extension row by public id, with its location, code, three description
	 * columns and subtype.
	 */
	private final static String GET_CLEEEXT_RECS_SQL = "SELECT "
			+ "CLEELocationExt, CodeExt, DescriptionOneExt, DescriptionThreeExt, DescriptionTwoExt,"
			+ "PublicID, Subtype "
			+ "FROM ccst_cleeext  "
			+ "where PublicID = :publicID";

	/**
	 * Reads one staged work-comp row by public id from ccst_workcomp: medical report, time-loss
	 * report and the id itself.
	 */
	private final static String GET_CLAIMWORKCOMP_RECS_SQL = "SELECT "
			+ "MedicalReport, PublicID, TimeLossReport " + "FROM ccst_workcomp "
			+ " where PublicID = :publicID";

	/**
	 * Reads one staged employment-data row by public id: wage before and after injury, status,
	 * occupation and hire date.
	 */
	private final static String GET_EMPLOYMENTDATA_RECS_SQL = "SELECT "
			+ "WageAmount, WageAmountPostInjury, EmploymentStatus, PublicID, Occupation, HireDate "
			+ "FROM ccst_employmentdata "
			+ "where PublicID = :publicID";

	/**
	 * Reads the claim's in-association links. The inner joins to ccst_claimassoc and
	 * ccst_claiminfo drop links whose association or claim info is not staged, so a link pointing
	 * at a missing association returns no row.
	 */
	private final static String GET_CLAIMINASSOCIATION_RECS_SQL = "SELECT "
			+ "ClaimAssociationID, ClaimInfoID, PrimaryClaim, cia.PublicID "
			+ "FROM ccst_claiminassoc cia "
			+ "JOIN ccst_claimassoc ca on cia.ClaimAssociationID = ca.PublicID "
			+ "JOIN ccst_claiminfo ci on cia.ClaimInfoID=ci.PublicID "
			+ "where cia.luwid =:claimNumber";

	/**
	 * Reads the staged claim associations of a claim by luwid, with type, description, title and
	 * public id.
	 */
	private final static String GET_CLAIMASSOCIATION_RECS_SQL = "SELECT "
			+ "ClaimAssocType, ca.Description, Title, ca.PublicID "
			+ "FROM ccst_claimassoc ca where ca.LUWID= :claimNumber";

	/**
	 * Reads the staged claim info rows of a claim by luwid, each with its claim id, claim number
	 * and root public id.
	 */
	private final static String GET_CLAIMINFO_RECS_SQL = "SELECT "
			+ "Claimid, ci.Claimnumber, RootPublicid, ci.publicid "
			+ "FROM ccst_claiminfo ci " + "where ci.luwid =:claimNumber";

	/**
	 * Reads the body parts of one injury incident, matched on the incident's public id through
	 * b.IncidentID.
	 */
	private final static String GET_BODYPART_RECS_SQL = "SELECT "
			+ "DetailedBodyPart, b.IncidentID, Ordering, PrimaryBodyPart, PrimaryExt, b.PublicID "
			+ "FROM ccst_bodypart b "
			+ "where b.IncidentID = :incidentPublicID";

	/**
	 * Reads the injury diagnoses of one injury incident by its public id, with ICD code, contact
	 * and primary flag.
	 */
	private final static String GET_INJURYDIAGNOSIS_RECS_SQL = "SELECT "
			+ "ContactID, ICDCode, ICDMedReportExt,InjuryIncidentID, IsPrimary, PublicID "
			+ "FROM ccst_injurydiagnosis i "
			+ "where i.InjuryIncidentID = :incidentPublicID";

	/**
	 * Reads the ISO Medicare extension rows of a claim by luwid, including venue state, ORM dates
	 * and limit.
	 */
	private final static String GET_CONTACTISOMEDICAREEXT_RECS_SQL = "SELECT "
			+ "Contact, CMSIncidentDateExt, ORMEndDateExt, c.PublicID, ORMIndExt, ProductLiabTypeExt, StateOfVenueExt, NFILLimitExt "
			+ "FROM ccst_contactisomedicareext c "
			+ "where c.LUWID=:claimNumber ";

	/**
	 * Reads the ICD extension rows of a claim by luwid; each row carries the ContactISOMedicareExt
	 * value it belongs to.
	 */
	private final static String GET_CONTACTICDEXT_RECS_SQL = "SELECT "
			+ "ContactISOMedicareExt, ICDCode, c.PublicID " + "FROM ccst_contacticdext c "
			+ "where c.LUWID=:claimNumber";

	/**
	 * Claimant role rows on one exposure of the claim, with :publicID holding the exposure id;
	 * claim-level claimant rows are not returned.
	 */
	private final static String GET_CLAIMANTCLAIMCONTACTROLE_FOR_EXPOSURE_SQL = "SELECT "
			+ "benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
			+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, "
			+ "ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, "
			+ "Subtype, c.PublicID as 'PublicIDContact', LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode, LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred, ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID, SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName, Suffix, ex_AppointmentDate, NumDependents, Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate, LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt, ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID,"
			+ " ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt "
			+ "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid join ccst_contact c on cc.ContactID = c.PublicID where cc.luwid = :claimNumber and ccr.ExposureID = :publicID and role = 'claimant'";

	/**
	 * Claimant role rows of a claim that are not tied to any exposure; ExposureID is null on every
	 * returned row because the filter requires it.
	 */
	private final static String GET_CLAIMANTCLAIMCONTACTROLE_FOR_CLAIM_SQL = "SELECT "
			+ "role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
			+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, "
			+ "ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, "
			+ "Subtype, c.PublicID as 'PublicIDContact', LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode, LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred, ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID, SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName, Suffix, ex_AppointmentDate, NumDependents, Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate, LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt, ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt "
			+ "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid "
			+ "join ccst_contact c on cc.ContactID = c.PublicID where cc.luwid =  :claimNumber and ccr.ExposureID  is null and ccr.role = 'claimant'";

	/**
	 * Claim-level role rows of one contact, excluding claimant and checkpayee. A null role fails
	 * NOT IN, so role rows without a role code are left out as well.
	 */
	private final static String GET_CLAIMCONTACTROLE_FOR_CLAIM_SQL = "SELECT "
			+ "role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
			+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, "
			+ "ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, "
			+ "Subtype, c.PublicID as 'PublicIDContact', LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode, LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred, ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID, SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName, Suffix, ex_AppointmentDate, NumDependents, Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate, LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt, ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt "
			+ "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid "
			+ "join ccst_contact c on cc.ContactID = c.PublicID " + "where cc.luwid =  :claimNumber and ccr.ExposureID "
			+ " is null and c.publicID = :publicID and ccr.role not in " + "('claimant','checkpayee')";

	/**
	 * Role rows on one exposure other than claimant; a null role also fails the <> test and is
	 * left out.
	 */
	private final static String GET_CLAIMCONTACTROLE_FOR_EXPOSURE_SQL = "SELECT "
			+ "role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
			+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, "
			+ "ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, "
			+ "Subtype, c.PublicID as 'PublicIDContact', LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode, LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred, ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID, SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName, Suffix, ex_AppointmentDate, NumDependents, Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate, LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt, ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt "
			+ "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid join ccst_contact c on cc.ContactID = c.PublicID "
			+ "where cc.luwid = :claimNumber and ccr.ExposureID = :publicID and role <> 'claimant'";

	/**
	 * All role rows of one contact on one exposure, whatever the role, claimant included.
	 */
	private final static String GET_EXPOSURECLAIMCONTACTROLE_FOR_EXPOSURE_SQL = "SELECT "
			+ "role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
			+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, "
			+ "ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, "
			+ "Subtype, c.PublicID as 'PublicIDContact', LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode, LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred, ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID, SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName, Suffix, ex_AppointmentDate, NumDependents, Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate, LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt, ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt "
			+ "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid join ccst_contact c on cc.ContactID = c.PublicID "
			+ "where cc.luwid = :claimNumber and ccr.ExposureID = :exposureID and c.publicID = :publicID";

	/**
	 * Public and static, so every instance and any outside caller share this one logger.
	 */
	public static final ILogger logger = LoggerFactory.getDefaultLoggerFactory()
			.getLogger(RdbmsClaimsConversionDAO.class);

	/**
	 * The pool goes to the base class; the props-based methods do not use it and build their own
	 * data source for each call.
	 */
	public RdbmsClaimsConversionDAO(ConnectionPool connectionPool) {
		super(connectionPool);
	}

	/**
	 * Returns every staged activity of a claim, matched on luwid; an unknown claim number gives an
	 * empty list, not null. Like the other props-based readers, it opens a pool just for this call
	 * and closes it before the result reaches the caller.
	 */
	@Override
	public List<CCSTActivityBean> getCCST_Activity(String claimNumber, HashMap props) throws DataAccessException,
			SQLException {

		// Named parameters are bound by key, so the key must equal the :claimNumber marker in the
		// SQL; a marker without a matching key makes the template throw before the query runs.
		Map<String, String> parameters = new HashMap<>();
		parameters.put("claimNumber", claimNumber);

		// Created before the try, so a failure inside populateBDS, such as a missing props key,
		// throws before there is anything to close.
		BasicDataSource bds = populateBDS(props);
		try {

		// The template borrows a connection from bds for the statement and releases it afterwards,
		// so nothing stays open once bds is closed.
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// BeanPropertyRowMapper creates one CCSTActivityBean per row and sets properties whose
		// names match the column labels, ignoring case; a column with no matching property is
		// skipped without error.
		List<CCSTActivityBean> activityRecList = ccJDBCTemplate.query(
		"SELECT ActivityClass, ActivityPatternID, ApprovalIssue, ApprovalRationale, Approved, AssignedByUserID, AssignedGroupID,"
				+ " AssignedQueueID, AssignedUserID, AssignmentDate, AssignmentStatus, AutoGenerated, BulkInvoiceID, ClaimContactID,"
				+ " ClaimID, CloseDate, CloseUserID, Command, Description, DocumentTemplate, EmailTemplate, EndDate, Escalated,"
				+ " EscalationDate, ExposureID, ExternalOwnerCCID,"
				+ "ExternallyOwned, Importance, LUWID, LastViewedDate, LogicalName, Mandatory, MatterAssignmentExt, MatterID,"
				+ " PreviousGroupID, PreviousQueueID, PreviousUserID, Priority, PublicID, Recurring, RptCreateDateExt, RptUpdateDateExt,"
				+ " SIUInvestigationExt, ShortSubject,"
				+ " Status, Subject, TargetDate, TransactionSetID, Type, ValidationLevel, WorkflowID"
				+ " FROM ccst_activity"
				+ " where LUWID = :claimNumber",

				parameters, new BeanPropertyRowMapper(CCSTActivityBean.class));

		return activityRecList;
		} finally {
			// Closing the BasicDataSource shuts down its pool. It runs after the list is built,
			// and the returned beans hold no connection, so they stay usable.
			bds.close();
		}
	}
	
	/**
	 * Returns the staged address with the given public id as a list, one bean per row with that
	 * id; the list is empty when the id is not staged.
	 */
	@Override
	public List<CCSTAddressBean> getCCST_Address(String addressID, HashMap props) throws DataAccessException,
			SQLException {
	    Map<String, String> parameters = new HashMap<>();
	    parameters.put("addressID", addressID);

	    // A new pool per call means repeated address lookups for many contacts each pay for
	    // opening and closing a data source.
	    BasicDataSource bds = populateBDS(props);
	    try {
	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	   
	    // Filters by publicID alone, so the result does not depend on which claim staged the
	    // address.
	    List<CCSTAddressBean> addressRecList = ccJDBCTemplate.query("SELECT LUWID, PublicID, StandardizedExt, AddressBookUID," +
	            " Description, Country, City, UserAddedIndExt," +
	            " ValidUntil, County, PostalCode," +
	            " State, AddressType, AddressLine1, AddressLine2, AddressLine3 " +
	            "FROM ccst_address" +
	            " where publicID = :addressID"
	       , parameters, new BeanPropertyRowMapper(CCSTAddressBean.class));

	    return addressRecList;
	    } finally {
	        // Released in finally, so the pool is closed also when the query throws.
	        bds.close();
	    }
	}

	/**
	 * Returns the addresses of one staged contact, one bean per contact-address link, mapped into
	 * CCSTContactAddressBean.
	 */
	@Override
	public List<CCSTContactAddressBean> getCCST_ContactAddresses(String contactID, HashMap props) throws DataAccessException,
	SQLException {
	    Map<String, String> parameters = new HashMap<>();
	    parameters.put("contactID", contactID);

	    BasicDataSource bds = populateBDS(props);
	    try {
	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	    
	    // The join through ccst_contactaddress gives one row per link, and the join to
	    // ccst_contact requires the contact row itself to be staged. A contact with two links
	    // yields two beans; a contact that is not staged yields none.
	    List<CCSTContactAddressBean> contactAddressRecList = ccJDBCTemplate.query("SELECT a.LUWID, a.PublicID, StandardizedExt, a.AddressBookUID," +
	        " Description, Country, City, UserAddedIndExt," +
	        " ValidUntil, County, PostalCode," +
	        " State, AddressType, AddressLine1, AddressLine2, AddressLine3 " +
	        "FROM ccst_address a join ccst_contactaddress ca on a.PublicID = ca.AddressID " + 
	        "JOIN ccst_contact c on c.publicid = ca.ContactID " +
	        "WHERE contactid = :contactID"
	        , parameters, new BeanPropertyRowMapper(CCSTContactAddressBean.class));

	    return contactAddressRecList;
	    } finally {
	        bds.close();
	    }
	}

	/**
	 * Returns the payment checks of one exposure of a claim, each row flattened with its
	 * transaction, line item, transaction set and payee data, ready for one bean per row.
	 */
	@Override
	public List<CCSTCheckBean> getCCST_Checks(String claimNumber, String exposureID, HashMap props) throws DataAccessException,
			SQLException {

		// claimNumber filters checks by c.LUWID and exposureID filters the joined transactions, so
		// both must belong to the same claim for rows to come back.
		Map<String, String> parameters = new HashMap<>();
		parameters.put("claimNumber", claimNumber);
		parameters.put("exposureID", exposureID);

		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// Each row is one check, line item and payee combination: a check with two line items and
		// two payees gives four beans. Checks without a payment transaction on the exposure are
		// removed by the WHERE tests on t. Aliases such as PublicIDTran, StatusTran and
		// ClmContactCheckPayeeID keep same-named columns of different tables apart for the mapper.
		List<CCSTCheckBean> checkRecList = ccJDBCTemplate.query("SELECT AccountName, ApplyDeductionsExt, AttentionMailToExt, BankAccount," +
		        " BankAccountNumber, BankAccountType, BankName, BankRoutingNumber, CheckBatching," +
		        " CheckCategoryExt, CheckInstructions, CheckNumber, c.CheckSetID, CheckType, c.ClaimContactID, c.ClaimID," +
		        " DeductionType, DeliveryMethod, EFTAccountUsedExt, EnteredTime, EscheatStatusExt, GrossAmountExt," +
		        " GroupID, InvoiceDateExt, InvoiceNumber, IsPrimary, IssueDate, IssuedClaimantExt," +
		        " IssuedPayToAddressExt, IssuedPayToExt, IssuedPayeeDateAddedExt, IssuedPayeeTaxIDExt," +
		        " IssuedPayeeTypesExt, IssuedPayeesExt, c.LUWID, MailTo, MailToAddress, Memo," +
		        " PayTo, PayToLine1Ext," +
		        " PayToLine2Ext, PayToLine3Ext, PayToLine4Ext, PayToLine5Ext, PayToLine6Ext," +
		        " PaymentMethod, PortionID, PrefixExt, c.PublicID, RecurringCheckID, Reportability, ReportableAmount," +
		        " ScheduledSendDate, ServicePdEnd, ServicePdStart, c.Status, TypeOfCheckExt, UpdateCheckHistoryExt," +
		        " ex_CheckVoidStopReasonType, ex_DateEndorsed, ex_DatePrinted, ex_DateStopExec, ex_DateStopped," +
		        " ex_DateVoidExec, ex_DateVoided, ex_DraftRegion, ex_MailTo, ex_MailToAddress, ex_ManualPaymentMethod," +
		        " ex_PayToAddress, ex_Prefix, ex_ProducerCopy, e.publicID as 'publicIDExp'," +
		        " tli.transactionAmount, tli.ReportingAmount, tli.LineCategory, tli.VendorDescriptionExt," +
		        " tli.DeductibleID, tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt," +
		        " tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType," +
		        " t.Subtype, t.PublicID as 'PublicIDTran', AccountingYearExt, FirstBulkExt," +
		        " CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber," +
		        " OriginalAmount, SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency," +
		        " ex_recoverycheckdate, t.Comments, LifeCycleState, TransToClaimExchangeRate," +
		        " AccountingMonthExt, TransactionSetID, LastBulkExt," +
		        " RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID," +
		        " DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt," +
		        " BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt, cp.ClaimContactID as 'ClaimContactIDTran'," +
		        " ClaimToReportingExchangeRate, ex_CashReceiptNumber, DoesNotErodeReserves, RecoverySalvagedItemExt," +
		        " t.CheckID, t.ClaimID, NetAmount, t.Status as 'StatusTran', CloseClaim," +
		        " FactorReserveExt, cp.ClaimContactID as 'ClmContactCheckPayeeID'," +
		        " cp.CheckPayeeRoleExt, cp.PayeeDenormID as PublicIDChkPayee, cp.IsOriginalPayeeExt, cp.PayeeDateAddedExt," +
		        " cp.PayeeType, ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, PendEscalationForBulk," +
		        " WCInjuryTypeExt, ApplyDeductions" +
		        " FROM ccst_check c left join ccst_transaction t" +
		        " on t.CheckID = c.PublicID" +
		        " left join ccst_exposure e" +
		        " on t.ExposureID = e.PublicID" +
		        " left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id" +
		        " left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID" +
		        " left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID" +
		        " left join cctl_transactionset cts on cts.id = ts.Subtype" +
		        " left join ccst_checkpayee cp on cp.CheckID = c.PublicId" +
		        " join cctl_exposuretype cte on e.ExposureType = cte.typecode" +
		        " where c.LUWID = :claimNumber and t.exposureID = :exposureID and t.subtype = 'Payment' order by t.exposureID, t.costtype, t.paymenttype," +
		        " t.RptCreateDateExt, PrefixExt, CheckNumber, e.PublicID", parameters,
				new BeanPropertyRowMapper(CCSTCheckBean.class));
				

		// The list keeps the SQL order: exposure, cost type, payment type, creation date, prefix,
		// check number, then exposure public id.
		return checkRecList;
		} finally {
			bds.close();
		}
	}

	/**
	 * Returns the total paid for one exposure and cost type of a claim, computed by the database
	 * as a SUM over payment line items.
	 */
	@Override
	public BigDecimal getTransTotalAmount(String claimNumber,String exposureID, String costType, HashMap props) throws DataAccessException,
			SQLException {

		// Three keys for the three markers in the SQL; insertion order does not matter because
		// binding is by name.
		Map<String, String> parameters = new HashMap<>();
		parameters.put("exposureID", exposureID);
		parameters.put("claimNumber", claimNumber);
		parameters.put("costType", costType);

		BasicDataSource bds = populateBDS(props);
		try {

		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

		// queryForObject expects exactly one row, which an aggregate SUM always gives. When
		// nothing matches, the value is null and is returned as null rather than zero, so callers
		// adding it up must check for null. Items of 40.00, 60.00 and -10.00 return 90.00.
		BigDecimal transTotalAmt = ccJDBCTemplate.queryForObject(
				"SELECT SUM(transactionamount) FROM ccst_transactionlineitem tli join ccst_transaction t on t.PublicID = tli.TransactionID where t.ExposureID = :exposureID and tli.LUWID = :claimNumber and t.CostType = :costType and t.Subtype = 'payment'",
				parameters, BigDecimal.class);


		// Returned before the finally block closes bds; the BigDecimal holds no connection.
		return transTotalAmt;
		} finally {
			bds.close();
		}
	}
	
	
	/**
	 * Returns the original reserve rows of one exposure and cost type. Parameters come in a
	 * different order from the check reader: claim, props, exposure, cost type.
	 */
	@Override
	public List<CCSTReserveBean> getOriginal_Reserve( String claimNumber, HashMap props, String exposureID, String costType) throws DataAccessException,
			SQLException {

		// costType both picks the suffix branch in the SQL and filters CostType, so only claimcost
		// or expense can return rows.
		Map<String, String> parameters = new HashMap<>();
		parameters.put("claimNumber", claimNumber);
		parameters.put("exposureID", exposureID);
		parameters.put("costType", costType);

		BasicDataSource bds = populateBDS(props);
		try {

		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		
		// Rows ending in OR are returned for claimcost and rows ending in RCE for expense; each
		// line item of a matching transaction gives its own bean. The inner join to
		// cctl_exposuretype drops transactions whose exposure is not staged, and a transaction
		// without line items still returns one row with null line-item columns.
		List<CCSTReserveBean> reserveRecList = ccJDBCTemplate.query("SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount," +
					" tli.LineCategory, tli.VendorDescriptionExt," +
					" tli.DeductibleID, tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt," +
					" tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType," +
					" t.Subtype, t.PublicID as 'PublicIDTran', AccountingYearExt, FirstBulkExt," +
					" CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber," +
					" OriginalAmount, SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency," +
					" ex_recoverycheckdate, t.Comments, LifeCycleState, TransToClaimExchangeRate," +  
					" AccountingMonthExt, TransactionSetID, LastBulkExt," +
					" RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID," +
					"  DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt," +
					" BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt," +
					" ClaimToReportingExchangeRate, ex_CashReceiptNumber, DoesNotErodeReserves, RecoverySalvagedItemExt," +
					" ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID," +
					" NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, WCInjuryTypeExt, ApplyDeductions, GrossAmountExt" +
					" from ccst_transaction t" +
			        " left join ccst_exposure e on t.ExposureID = e.PublicID" +
			        " left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id" +
			        " left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID " +
			        " left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID " +
			        " left join cctl_transactionset cts on cts.id = ts.Subtype " +
			        " join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE " +
			        " where t.LUWID = :claimNumber and t.Subtype = 'Reserve' and ((t.publicID like '%OR' and t.CostType = 'claimcost') or (t.publicID like '%RCE' and t.CostType = 'expense')) and e.PublicID = :exposureID and t.CostType = :costType"
					
			        ,parameters, new BeanPropertyRowMapper(CCSTReserveBean.class));

		return reserveRecList;
		} finally {
			bds.close();
		}
	}
		
	/**
	 * Returns the current reserve rows of one exposure and cost type: reserve transactions whose
	 * public id ends in CR.
	 */
	@Override
	public List<CCSTReserveBean> getCurrent_Reserve( String claimNumber, HashMap props, String exposureID, String costType) throws DataAccessException,
			SQLException {

		Map<String, String> parameters = new HashMap<>();
		parameters.put("claimNumber", claimNumber);
		parameters.put("exposureID", exposureID);
		parameters.put("costType", costType);

		BasicDataSource bds = populateBDS(props);
		try {

		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		
		// A transaction with two line items yields two beans with the same PublicIDTran; one
		// without line items yields one bean whose line-item fields are null. The CR suffix test
		// also matches any public id that merely ends in those two letters.
		List<CCSTReserveBean> reserveRecList = ccJDBCTemplate.query("SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount," +
					" tli.LineCategory, tli.VendorDescriptionExt," +
					" tli.DeductibleID, tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt," +
					" tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType," +
					" t.Subtype, t.PublicID as 'PublicIDTran', AccountingYearExt, FirstBulkExt," +
					" CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber," +
					" OriginalAmount, SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency," +
					" ex_recoverycheckdate, t.Comments, LifeCycleState, TransToClaimExchangeRate," +  
					" AccountingMonthExt, TransactionSetID, LastBulkExt," +
					" RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID," +
					"  DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt," +
					" BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt," +
					" ClaimToReportingExchangeRate, ex_CashReceiptNumber, DoesNotErodeReserves, RecoverySalvagedItemExt," +
					" ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID," +
					" NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, WCInjuryTypeExt, ApplyDeductions, GrossAmountExt" +
					" from ccst_transaction t" +
			        " left join ccst_exposure e on t.ExposureID = e.PublicID" +
			        " left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id" +
			        " left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID " +
			        " left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID " +
			        " join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE " +
			        " where t.LUWID = :claimNumber and t.Subtype = 'Reserve' and t.publicID like '%CR' and e.PublicID = :exposureID and t.CostType = :costType"
					
			        ,parameters, new BeanPropertyRowMapper(CCSTReserveBean.class));

		return reserveRecList;
		} finally {
			bds.close();
		}
	}
	

	
	/**
	 * Returns the closing reserve rows of one exposure and cost type: reserve transactions whose
	 * public id ends in RCL.
	 */
	@Override
	public List<CCSTReserveBean> getClosing_Reserve( String claimNumber, HashMap props, String exposureID, String costType) throws DataAccessException,
			SQLException {

		Map<String, String> parameters = new HashMap<>();
		parameters.put("claimNumber", claimNumber);
		parameters.put("exposureID", exposureID);
		parameters.put("costType", costType);

		BasicDataSource bds = populateBDS(props);
		try {

		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		
		// Same columns and joins as the current-reserve read; only the public-id suffix differs,
		// so no transaction appears in both results.
		List<CCSTReserveBean> reserveRecList = ccJDBCTemplate.query("SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount," +
					" tli.LineCategory, tli.VendorDescriptionExt," +
					" tli.DeductibleID, tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt," +
					" tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType," +
					" t.Subtype, t.PublicID as 'PublicIDTran', AccountingYearExt, FirstBulkExt," +
					" CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber," +
					" OriginalAmount, SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency," +
					" ex_recoverycheckdate, t.Comments, LifeCycleState, TransToClaimExchangeRate," +  
					" AccountingMonthExt, TransactionSetID, LastBulkExt," +
					" RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID," +
					"  DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt," +
					" BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt," +
					" ClaimToReportingExchangeRate, ex_CashReceiptNumber, DoesNotErodeReserves, RecoverySalvagedItemExt," +
					" ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID," +
					" NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, WCInjuryTypeExt, ApplyDeductions, GrossAmountExt" +
					" from ccst_transaction t" +
			        " left join ccst_exposure e on t.ExposureID = e.PublicID" +
			        " left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id" +
			        " left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID " +
			        " left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID " +
			        " join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE " +
			        " where t.LUWID = :claimNumber and t.Subtype = 'Reserve' and t.publicID like '%RCL' and e.PublicID = :exposureID and t.CostType = :costType"
					
			        ,parameters, new BeanPropertyRowMapper(CCSTReserveBean.class));

		return reserveRecList;
		} finally {
			bds.close();
		}
	}
	
	/**
	 * Returns every recovery and recovery-reserve transaction of a claim that is linked in
	 * ccst_rectorecreserves, across all of the claim's exposures.
	 */
	@Override
	public List<CCSTRecoveryBean> getCCST_Recovery(String claimNumber, HashMap props) throws DataAccessException,
			SQLException {

		Map<String, String> parameters = new HashMap<>();
		parameters.put("claimNumber", claimNumber);

		BasicDataSource bds = populateBDS(props);
		try {

		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		
		// The join to ccst_rectorecreserves matches a transaction as owner or as foreign entity,
		// giving one bean per matching link and per line item; a transaction named in two links
		// comes back twice. The selected OwnerID and ForeignEntityID show which side matched.
		List<CCSTRecoveryBean> recoveryRecList = ccJDBCTemplate.query("SELECT e.publicID as 'publicIDExp', tli.transactionAmount, tli.ReportingAmount," +
					" tli.LineCategory, tli.VendorDescriptionExt," +
					" tli.DeductibleID, tli.PublicID as 'PublicIDTranLnItem', tli.IRS1099BoxNumberExt," +
					" tli.OriginalBillAmountExt, tli.TransactionQualifierExt, tli.ClaimAmount, t.CostType," +
					" t.Subtype, t.PublicID as 'PublicIDTran', AccountingYearExt, FirstBulkExt," +
					" CloseExposure, FactorReserveAmt_Ext, Matter, ex_recoveryCheckNumber," +
					" OriginalAmount, SubmitDate, IsBulkedExt, DeductibleAmount, t.ExposureID, Currency," +
					" ex_recoverycheckdate, t.Comments, LifeCycleState, TransToClaimExchangeRate," +  
					" AccountingMonthExt, TransactionSetID, LastBulkExt," +
					" RecoveryCategory, PaymentType, t.CostCategory, UpdatedByUserExtID," +
					"  DeductiblePaid, ReserveLineID, t.RptCreateDateExt, RecodeExt," +
					" BulkRecoveryExt, DeductibleSubtracted, PaymentCategoryExt," +
					" ClaimToReportingExchangeRate, ex_CashReceiptNumber, DoesNotErodeReserves, RecoverySalvagedItemExt," +
					" ts.RequestingUserID, ts.RecurrenceID, ts.ApprovalDate, ts.ApprovalStatus, t.CheckID, t.ClaimID," +
					" NetAmount, t.Status as 'StatusTran', CloseClaim, FactorReserveExt, ClaimContactID, OwnerID," +
					" ForeignEntityID, WCInjuryTypeExt, ApplyDeductions" +
					" from ccst_transaction t" +
			        " left join ccst_exposure e on t.ExposureID = e.PublicID" +
			        " left join cctl_transactionlifecyclestate tlcs on t.LifeCycleState = tlcs.id" +
			        " left join ccst_transactionlineitem tli on tli.TransactionID = t.PublicID " +
			        " left join ccst_transactionset ts on ts.PublicID = t.TransactionSetID " +
			        " left join cctl_transactionset cts on cts.id = ts.Subtype " +
			        " join cctl_exposuretype cte on e.ExposureType = cte.TYPECODE " +
			        " join ccst_rectorecreserves rtr on t.PublicID = rtr.OwnerID or t.PublicID = rtr.ForeignEntityID" +
			        " where t.LUWID = :claimNumber and t.Subtype in ('Recovery','RecoveryReserve') order by t.exposureID, t.RptCreateDateExt," +
			        " tli.TransactionAmount, t.Subtype desc, t.costtype, t.publicid desc "
			        ,parameters, new BeanPropertyRowMapper(CCSTRecoveryBean.class));

		// Order is exposure, creation date, amount, then subtype descending, which puts
		// RecoveryReserve before Recovery where the earlier keys tie.
		return recoveryRecList;
		} finally {
			bds.close();
		}
	}

	/**
	 * Returns the staged claim with the given claim number, joined to its selected coverage and to
	 * its risk unit.
	 */
	@Override
	public java.util.List<CCSTClaimBean> getCCST_Claim(String claimNumber, HashMap props) throws DataAccessException, java.sql.SQLException {
		Map<String, String> params = new HashMap<String, String>();

		params.put("claimNumber", claimNumber);
		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// The left joins keep the claim when coverage or risk unit is missing, leaving
		// PolicyLocationID null. When several risk units share the claim's location code, the
		// claim comes back once per risk unit, so callers taking the first element get one of
		// them.
		List<CCSTClaimBean> claimRecList = ccJDBCTemplate
				.query("SELECT cl.publicID, currency, "
						+ "reportedDate, lossLocationID, cl.policyID, "
						+ "lossType, closeDate, reinsuranceStatus, "
						+ "reopenedReason, lossCause, lossDate, "
						+ "ex_LossLocation, ex_DetailLossCause, reOpenDate, "
						+ "lossLocationCode, validationLevel, accountingYearExt, "
						+ "assignedUserID, accountingMonthExt, claimNumber, "
						+ "claimTypeExt, claimTypeDetailExt, incidentClaimantExt, "
						+ "lobCode, incidentReport, description, "
						+ "reportedByExt, NCWOnlyBusinessUnitExt, cl.state, "
						+ "agencyID, assignedByUserID, assignedGroupID, "
						+ "assignmentDate, assignmentStatus, attachmentPointExt, "
						+ "businessLineExt, catastropheID, claimSource, "
						+ "closedOutcome, coverageInQuestion, dateCompDcsnDue, "
						+ "dateCompDcsnMade, dateRptdToInsured, deathDate, "
						+ "deductibleStatus, driverType_Ext, driver_Ext, "
						+ "EstimatedDamage_Ext, fault, faultRating, "
						+ "firstNoticeSuit, flagged, flaggedDate, "
						+ "flaggedReason, howReported, ISOEnabled, "
						+ "insuredDenormID, jurisdictionState, cl.LUWID, "
						+ "limitsInsuranceExt, locationOfTheft, "
						+ "mainContactExt, mainContactType, manifestationDate, "
						+ "nonReservedFile_Ext, noticeDateExt, otherRecovStatus, "
						+ "permissionRequired, previousGroupID, progress, "
						+ "projectCategoryExt, reopenDate, reporterExt, "
						+ "rptCreateDateExt, rptUpdateDateExt, "
						+ "SIEscalateSIU, SIEscalateSIUdate, SIScore, "
						+ "SIULifeCycleState, SIUStatus, salvageStatus, "
						+ "segment, showMedicalFirstInfo, "
						+ "specialStateSelectedExt, statuteDate, storageBarCodeNum, "
						+ "storageBoxNum, storageCategory, storageDate, "
						+ "storageLocationState, storageType, storageVolumes, "
						+ "strategy, subrogationStatus, treatedPatientBfr, "
						+ "vendorFraudExt, claimantDenormID, claimsMadeUsedExt, "
						+ "claimWorkCompID, CLEEExt, controvertedExt, "
						+ "coverageSelectedExt, dateRptdToEmployer, employmentDataID, "
						+ "externalHandlingExt, externalUserAdminExt, "
						+ "injuredWorkerExtID, insuredPremises, "
						+ "iSOEnabledAdminUpdated_Ext, jurisClaimNumberExt, "
						+ "locationCodeID, reservedFileExt, specClaimHandlingExt, "
						+ "typeOfLossMostExt, CoverageEBIExt, ISOKnown, "
						+ "ISOStatus, PropertyNumberExt, ru.PolicyLocationID "
						+ "FROM ccst_claim cl left join ccst_coverage co on co.PublicID = cl.coverageSelectedExt "
						+ "left join ccst_riskunit ru on ru.PolicyLocationID = cl.locationCodeID "
						+ "WHERE ClaimNumber = :claimNumber", 
						 params, new BeanPropertyRowMapper<CCSTClaimBean>(CCSTClaimBean.class));
		// An empty list means the claim number is not staged.
		return claimRecList;
		} finally {
			bds.close();
		}
		
	}

	/**
	 * Returns 1 when EDWMessageHolder has any row for the claim and 0 otherwise, through a
	 * props-built pool.
	 */
	@Override
	public Integer getClaimCountInEDWMsgHolder(String claimNumber,
			HashMap props) throws DataAccessException, SQLException {
		// Overwritten by the query; if the query throws, the exception propagates after bds
		// closes, so this 0 is not returned in that case.
		Integer claimCount = 0;
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// COUNT always yields one row, so queryForObject never sees an empty result here; distinct
		// over a fixed claim number caps the value at 1.
		claimCount = ccJDBCTemplate
				.queryForObject("select COUNT(distinct claimnumber) from EDWMessageHolder e where claimnumber = :claimNumber",params, Integer.class);
				
		} finally {
			bds.close();
		}
		return claimCount;
	}
	
	/**
	 * Works on a JDBC connection from the inherited getConnection instead of a props-built pool,
	 * and reaches two databases by three-part names, so the connected login must be able to read
	 * both.
	 */
	@Override
	public List<String> getClaimsForHolderDeletion(HashMap props,com.raldaro.claims.env.Environment env,
			int claimCount) throws DataAccessException, SQLException
	{
		// Up to claimCount claim numbers that are in both the staging claim table and EDWMessageHolder.
		List<String> claims = new ArrayList<String>();
		PreparedStatement statement = null;
		// Obtained before the try; if getConnection throws, the method ends there and the finally
		// block never runs.
		Connection conn = getConnection();
		ResultSet rs = null;
		
		
		try {
			
			// External database name: plain ClaimCenterExternal for PROD and LOCAL, otherwise
			// suffixed with an underscore and env's string form, so an environment printing as X
			// gives ClaimCenterExternal_X.
			String databaseNameE = "ClaimCenterExternal" + (env == com.raldaro.claims.env.Environment.PROD || env == com.raldaro.claims.env.Environment.LOCAL? "" : "_" + env);
			// Main database name built by the same rule; ccst_claim is read from it while
			// edwmessageholder comes from the external database.
			String databaseName = "ClaimCenter" + (env == com.raldaro.claims.env.Environment.PROD || env == com.raldaro.claims.env.Environment.LOCAL? "" : "_" + env);
				
			// claimCount goes straight into TOP: 0 returns no rows, and a negative value makes SQL
			// Server reject the statement, which surfaces as a DataAccessException. Sorting by
			// state descending puts the highest states first, as in the batch queries. A claim
			// with two holder rows appears twice and uses two of the claimCount places.
			String GET_BLOCKED_CLAIM_LIST = new StringBuilder()
					.append("SELECT top ").append(claimCount).append(" c.ClaimNumber ")
					.append(" FROM ").append(databaseName).append(".dbo.ccst_claim c ")
					.append(" join ").append(databaseNameE).append(".dbo.edwmessageholder e on c.ClaimNumber = e.ClaimNumber")
					.append(" order by state desc")
					.toString();
			
			// The SQL has no markers, so the statement runs without binding anything.
			statement = conn.prepareStatement(GET_BLOCKED_CLAIM_LIST);
			// execute() is used for a select, so the rows are fetched through getResultSet below.
			statement.execute();
			rs = statement.getResultSet();
			// getResultSet returns null when the statement produced an update count instead of
			// rows; the check leaves the list empty in that case.
			if (rs != null) {
				while (rs.next()) {
					// getString(1) reads the single selected column, the claim number, in the
					// order the SQL sorted it.
					claims.add(rs.getString(1));
				}
			}

		} catch (Exception e) {

			// Any failure inside the try, SQL or otherwise, is wrapped in DataAccessException, so
			// callers see that type rather than the raw exception.
			throw new DataAccessException(e);
		} finally {

			// Statement and result set are closed through DatabaseUtil before the connection, also
			// after a failure.
			DatabaseUtil.closeStatement(statement);
			DatabaseUtil.closeResultSet(rs);

			try {
				conn.close();
			} catch (SQLException e) {
				// A failure to close the connection is printed and swallowed, so the list
				// collected above is still returned.
				e.printStackTrace();
			}
		}
		return claims;
	}
	/**
	 * Uses the inherited connection rather than props, and returns the ids as strings read from
	 * the first column, in claim-number order.
	 */
	@Override
	public List<String> getClaimContactsWithTrueVerifiedFlags(HashMap props) throws DataAccessException, SQLException {
		// Ids of claimant contacts flagged as verified policy contacts, skipping claim numbers starting with A, T or 750.
		List<String> contacts = new ArrayList<String>();
		PreparedStatement statement = null;
		// Taken before the try, so a failure to obtain it skips the cleanup in finally.
		Connection conn = getConnection();
		ResultSet rs = null;
		
		
		try {
			
				
			// The fixed verified-flag query has no parameters; the same contact id can appear once
			// per matching claimant role.
			statement = conn.prepareStatement(GET_CLAIM_CONTACTS_WITH_TRUE_VERIFIED_FLAG);
			statement.execute();
			rs = statement.getResultSet();
			if (rs != null) {
				while (rs.next()) {
					// getString converts a numeric id to text; updateVerifiedFlagOnContact takes
					// the id as a string and binds it back the same way.
					contacts.add(rs.getString(1));
				}
			}

		} catch (Exception e) {

			// Wraps any failure in DataAccessException; the finally block still closes statement,
			// result set and connection.
			throw new DataAccessException(e);
		} finally {

			DatabaseUtil.closeStatement(statement);
			DatabaseUtil.closeResultSet(rs);

			try {
				conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return contacts;
	}
	
	/**
	 * Deletes, in the external database, the EDWMessageTransaction rows of every claim that
	 * staging marks with Fault 1, across all claims in one statement.
	 */
	@Override
	public void deleteEDWMessageTransForFailedClaims(HashMap props,
			com.raldaro.claims.env.Environment env) throws DataAccessException, SQLException
	{
		PreparedStatement statement = null;
		// Connection from the base class, so props plays no part in where this delete runs.
		Connection conn = getConnection();
		ResultSet rs = null;
		
		
		try {
			
			// Same naming rule as the holder-deletion query: no suffix for PROD or LOCAL,
			// otherwise an underscore and env's string form.
			String databaseNameE = "ClaimCenterExternal" + (env == com.raldaro.claims.env.Environment.PROD | env == com.raldaro.claims.env.Environment.LOCAL? "" : "_" + env);
			String databaseName = "ClaimCenter" + (env == com.raldaro.claims.env.Environment.PROD | env == com.raldaro.claims.env.Environment.LOCAL? "" : "_" + env);
			
			// The subquery reads every claim number with Fault = 1 from the main database's
			// ccst_claim, so a transaction row is removed whenever its claim failed, whatever its
			// processed value. No row count reaches the caller.
			String DELETE_FAILED_CLAIMS_TRANS = new StringBuilder()
			    .append("delete from ").append(databaseNameE).append(".dbo.edwmessagetransaction ")
			    .append(" where  claimnumber in  (select claimnumber from ").append(databaseName).append(".dbo.ccst_claim c where c.Fault = 1)")
			    .toString();
				

			// The string is fully built before preparing; nothing is bound.
			statement = conn.prepareStatement(DELETE_FAILED_CLAIMS_TRANS);
			statement.execute();

		} catch (Exception e) {

			// Any failure, including a missing database for the computed name, comes back as
			// DataAccessException.
			throw new DataAccessException(e);
		} finally {

			DatabaseUtil.closeStatement(statement);
			DatabaseUtil.closeResultSet(rs);

			try {
				conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns 1 when EDWMessageTransaction has any row for the claim and 0 otherwise, through a
	 * props-built pool.
	 */
	@Override
	public Integer getClaimCountInEDWMsgTrans(String claimNumber,
			HashMap props) throws DataAccessException, SQLException {
		Integer claimCount = 0;
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// COUNT(distinct) over a fixed claim number is 0 or 1, and queryForObject always gets
		// exactly one row.
		claimCount = ccJDBCTemplate
				.queryForObject("select COUNT(distinct claimnumber) from EDWMessageTransaction e where claimnumber = :claimNumber",params, Integer.class);
				
		} finally {
			bds.close();
		}
		return claimCount;
	}
	
	/**
	 * Counts distinct waiting claims in EDWMessageTransaction that are not held and do not start
	 * with A, T or 750, through the inherited connection.
	 */
	@Override
	public int getUnblockedClaimCountInEDWMsgTrans(
			HashMap props) throws DataAccessException, SQLException {
		// Stays 0 only if no row is read, which a successful COUNT query does not allow.
		int claimCount = 0;
		PreparedStatement statement = null;
		Connection conn = getConnection();
		ResultSet rs = null;		
		
		try {
			
			// Unqualified table names resolve in the connection's current database, unlike the
			// cross-database statements above. With transactions for claims 100, 200, 200 and T9
			// and claim 100 in the holder, the count is 1: only 200.
			statement = conn.prepareStatement("select COUNT(distinct claimnumber) from EDWMessageTransaction e "
					+ "where claimnumber not like 'A%' and claimnumber not like 'T%' and claimnumber not like '750%' "
					+ "and not exists (select '' from EDWMessageHolder h where e.claimnumber = h.claimnumber)");
			statement.execute();
			rs = statement.getResultSet();
			if (rs != null) {
				// An if rather than a loop, since COUNT returns a single row.
				if (rs.next()) {
					claimCount = rs.getInt(1);
				}
			}

		} catch (Exception e) {

			// Wrapped as DataAccessException; the connection is still closed in finally.
			throw new DataAccessException(e);
		} finally {

			DatabaseUtil.closeStatement(statement);
			DatabaseUtil.closeResultSet(rs);

			try {
				conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return claimCount;
	}	
	
	/**
	 * Returns the next batch of at most 30 staged claims whose previousGroupID is null and whose
	 * fault is null or 1, highest state first. The same claims come back on the next call unless
	 * each is stamped with a group through updateFaultFlagOnClaim in between.
	 */
	@Override
	public List<CCSTClaimBean> getCCST_Claims_Group(HashMap props) throws DataAccessException, java.sql.SQLException {
		// Logged at info on every call, before the data source is built.
		logger.info("Fetching Claims data from Staging");
		// Empty map: the SQL has no named markers, but the template call still takes a parameter
		// source.
		Map<String, String> params = new HashMap<String, String>();
		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// TOP 30 applies after sorting by state descending; repeated rows from the risk-unit join
		// count toward the 30.
		List<CCSTClaimBean> claimRecList = ccJDBCTemplate
	
				.query("SELECT top 30 cl.publicID, currency, "
						+ "reportedDate, lossLocationID, cl.policyID, "
						+ "lossType, closeDate, reinsuranceStatus, "
						+ "reopenedReason, lossCause, lossDate, "
						+ "ex_LossLocation, ex_DetailLossCause, reOpenDate, "
						+ "lossLocationCode, validationLevel, accountingYearExt, "
						+ "assignedUserID, accountingMonthExt, claimNumber, "
						+ "claimTypeExt, claimTypeDetailExt, incidentClaimantExt, "
						+ "lobCode, incidentReport, description, "
						+ "reportedByExt, NCWOnlyBusinessUnitExt, cl.state, "
						+ "agencyID, assignedByUserID, assignedGroupID, "
						+ "assignmentDate, assignmentStatus, attachmentPointExt, "
						+ "businessLineExt, catastropheID, claimSource, "
						+ "closedOutcome, coverageInQuestion, dateCompDcsnDue, "
						+ "dateCompDcsnMade, dateRptdToInsured, deathDate, "
						+ "deductibleStatus, driverType_Ext, driver_Ext, "
						+ "EstimatedDamage_Ext, fault, faultRating, "
						+ "firstNoticeSuit, flagged, flaggedDate, "
						+ "flaggedReason, howReported, ISOEnabled, "
						+ "insuredDenormID, jurisdictionState, cl.LUWID, "
						+ "limitsInsuranceExt, locationOfTheft, "
						+ "mainContactExt, mainContactType, manifestationDate, "
						+ "nonReservedFile_Ext, noticeDateExt, otherRecovStatus, "
						+ "permissionRequired, previousGroupID, progress, "
						+ "projectCategoryExt, reopenDate, reporterExt, "
						+ "rptCreateDateExt, rptUpdateDateExt, "
						+ "SIEscalateSIU, SIEscalateSIUdate, SIScore, "
						+ "SIULifeCycleState, SIUStatus, salvageStatus, "
						+ "segment, showMedicalFirstInfo, "
						+ "specialStateSelectedExt, statuteDate, storageBarCodeNum, "
						+ "storageBoxNum, storageCategory, storageDate, "
						+ "storageLocationState, storageType, storageVolumes, "
						+ "strategy, subrogationStatus, treatedPatientBfr, "
						+ "vendorFraudExt, claimantDenormID, claimsMadeUsedExt, "
						+ "claimWorkCompID, CLEEExt, controvertedExt, "
						+ "coverageSelectedExt, dateRptdToEmployer, employmentDataID, "
						+ "externalHandlingExt, externalUserAdminExt, "
						+ "injuredWorkerExtID, insuredPremises, "
						+ "iSOEnabledAdminUpdated_Ext, jurisClaimNumberExt, "
						+ "locationCodeID, reservedFileExt, specClaimHandlingExt, "
						+ "typeOfLossMostExt, CoverageEBIExt, ISOKnown, "
						+ "ISOStatus, PropertyNumberExt, ru.PolicyLocationID "
						+ "FROM ccst_claim cl left join ccst_coverage co on co.PublicID = cl.coverageSelectedExt "
						+ "left join ccst_riskunit ru on ru.PolicyLocationID = cl.locationCodeID "
						+ "WHERE previousGroupID is null and (fault is null or fault = 1) order by state desc", 
						 params, new BeanPropertyRowMapper<CCSTClaimBean>(CCSTClaimBean.class));
		// Logs how many rows the batch returned, from 0 to 30.
		logger.info("claim rows returned-all: "+claimRecList.size());
		return claimRecList;
		} finally {
			bds.close();
		}
	}
	
	/**
	 * Returns every staged claim with fault 0, without a row limit, highest state first; claims
	 * whose fault is null are not included.
	 */
	@Override
	public List<CCSTClaimBean> getCCST_Claims_All(HashMap props) throws DataAccessException, java.sql.SQLException {
		Map<String, String> params = new HashMap<String, String>();
		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// Unlike the batch query there is no TOP and no group filter, so claims with fault 0 are
		// returned whatever group they carry.
		List<CCSTClaimBean> claimRecList = ccJDBCTemplate
				.query("SELECT cl.publicID, currency, "
						+ "reportedDate, lossLocationID, cl.policyID, "
						+ "lossType, closeDate, reinsuranceStatus, "
						+ "reopenedReason, lossCause, lossDate, "
						+ "ex_LossLocation, ex_DetailLossCause, reOpenDate, "
						+ "lossLocationCode, validationLevel, accountingYearExt, "
						+ "assignedUserID, accountingMonthExt, claimNumber, "
						+ "claimTypeExt, claimTypeDetailExt, incidentClaimantExt, "
						+ "lobCode, incidentReport, description, "
						+ "reportedByExt, NCWOnlyBusinessUnitExt, cl.state, "
						+ "agencyID, assignedByUserID, assignedGroupID, "
						+ "assignmentDate, assignmentStatus, attachmentPointExt, "
						+ "businessLineExt, catastropheID, claimSource, "
						+ "closedOutcome, coverageInQuestion, dateCompDcsnDue, "
						+ "dateCompDcsnMade, dateRptdToInsured, deathDate, "
						+ "deductibleStatus, driverType_Ext, driver_Ext, "
						+ "EstimatedDamage_Ext, fault, faultRating, "
						+ "firstNoticeSuit, flagged, flaggedDate, "
						+ "flaggedReason, howReported, ISOEnabled, "
						+ "insuredDenormID, jurisdictionState, cl.LUWID, "
						+ "limitsInsuranceExt, locationOfTheft, "
						+ "mainContactExt, mainContactType, manifestationDate, "
						+ "nonReservedFile_Ext, noticeDateExt, otherRecovStatus, "
						+ "permissionRequired, previousGroupID, progress, "
						+ "projectCategoryExt, reopenDate, reporterExt, "
						+ "rptCreateDateExt, rptUpdateDateExt, "
						+ "SIEscalateSIU, SIEscalateSIUdate, SIScore, "
						+ "SIULifeCycleState, SIUStatus, salvageStatus, "
						+ "segment, showMedicalFirstInfo, "
						+ "specialStateSelectedExt, statuteDate, storageBarCodeNum, "
						+ "storageBoxNum, storageCategory, storageDate, "
						+ "storageLocationState, storageType, storageVolumes, "
						+ "strategy, subrogationStatus, treatedPatientBfr, "
						+ "vendorFraudExt, claimantDenormID, claimsMadeUsedExt, "
						+ "claimWorkCompID, CLEEExt, controvertedExt, "
						+ "coverageSelectedExt, dateRptdToEmployer, employmentDataID, "
						+ "externalHandlingExt, externalUserAdminExt, "
						+ "injuredWorkerExtID, insuredPremises, "
						+ "iSOEnabledAdminUpdated_Ext, jurisClaimNumberExt, "
						+ "locationCodeID, reservedFileExt, specClaimHandlingExt, "
						+ "typeOfLossMostExt, CoverageEBIExt, ISOKnown, "
						+ "ISOStatus, PropertyNumberExt, ru.PolicyLocationID "
						+ "FROM ccst_claim cl left join ccst_coverage co on co.PublicID = cl.coverageSelectedExt "
						+ "left join ccst_riskunit ru on ru.PolicyLocationID = cl.locationCodeID "
						+ "WHERE fault = 0 order by state desc", 
						 params, new BeanPropertyRowMapper<CCSTClaimBean>(CCSTClaimBean.class));	
		return claimRecList;
		} finally {
			bds.close();
		}
	}

	/**
	 * Returns the claim contacts of a claim holding the given role, one bean per role row,
	 * claim-level and exposure-level alike.
	 */
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContact(String claimNumber, String role,
			HashMap props) throws DataAccessException, java.sql.SQLException {
		Map<String, String> params = new HashMap<String, String>();

		params.put("claimNumber", claimNumber);
		// role is compared for equality, so it must match the stored role code; under a
		// case-sensitive collation a differently cased code returns nothing.
		params.put("role", role);
		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// Rows are built through ccst_claimcontactrole and ccst_contact; a claim contact with no
		// role row, or whose contact is not staged, is not returned. Aliases PublicIDCCR,
		// PublicIDContact and ContactName keep the role's id, the contact's id and the contact
		// name apart from the claim contact's publicID.
		List<CCSTClaimContactBean> claimContactRecList = ccJDBCTemplate
				.query("SELECT benefitEndDate, benefitEndReason, "
						+ "benefitEndReasonType, claimID, claimantFlag, "
						+ "contactID,\tcontactProhibited, contactValidFrom, "
						+ "contactValidTo, dependentType, essentialServiceType, "
						+ "cc.LUWID, cc.policyID, providerType, "
						+ "cc.publicID, service, claimSpecificContactExt, "
						+ "cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, "
						+ "cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt, "
						+ "cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR', "
						+ "IncidentID, MatterID, ClaimContactID, "
						+ "EvaluationID, PartyNumber, ExposureID, "
						+ "NegotiationID, Comments, WitnessStatementInd, "
						+ "Active, RoleStatusExt, CoveredPartyType, "
						+ "WitnessPosition, role, WitnessPerspective, "
						+ "Subtype, c.PublicID as 'PublicIDContact', LawFirmSpecialty, "
						+ "DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, "
						+ "LastName, AutoSync, CellPhoneExt, "
						+ "HomePhone, LicenseNumber, AdjudicatorLicense, "
						+ "AutoTowingLicense, DMVFacilityNumberExt, W9Received, "
						+ "Score, AddressBookUID, PrimaryLanguage, "
						+ "DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt, "
						+ "RefuseProvideExt, PayableExt, DateOfBirth, "
						+ "CellPhone, FaxPhone, VendorNumber, "
						+ "ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, "
						+ "TollFreeNumberExt, ClaimantFatalityExt, NumDependentsU25, "
						+ "PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, "
						+ "StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, "
						+ "VenueType, FirstName, NumDependentsU18, "
						+ "MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode, "
						+ "LicenseState, W9ForwardedExt, MiddleName, "
						+ "Name2Ext, WithholdingRate, OrganizationType, "
						+ "W9ValidFrom, AgencyProfitCenterNameExt, Preferred, "
						+ "ValidationLevel, CMFContactExt, EmailAddress2, "
						+ "EmailAddress1, TaxID, SalesTaxNumberExt, "
						+ "W9ReceivedDate, PrimaryPhone, BelowThresholdExt, "
						+ "AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, "
						+ "VerifiedPolicyContactExt, FormerName, Suffix, "
						+ "ex_AppointmentDate, NumDependents, Prefix, "
						+ "TaxFilingStatus, Notes, DoingBusinessAsExt, "
						+ "ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty, "
						+ "Gender, HICNExt, ex_CloseDate, "
						+ "LegalMNameExt, AttorneyLicense, LegalFNameExt, "
						+ "TaxStatus, EmployeeNumber, WorkPhone, "
						+ "CloseDateExt, driverStatusExt, MaritalStatus, "
						+ "PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, "
						+ "DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, "
						+ "ContactPersonExt, ex_AAPAuthority, ex_FundedDeductible, "
						+ "ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, "
						+ "MinorWorkerExt, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, "
						+ "MedicalLicense, Ex_LoggedInUserID "
						+ "FROM ccst_claimcontact cc "
						+ "join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid "
						+ "join ccst_contact c on cc.ContactID = c.PublicID "
						+ "where cc.luwid = :claimNumber and ccr.role = :role", 
						 params, new BeanPropertyRowMapper<CCSTClaimContactBean>(CCSTClaimContactBean.class));	
		// Empty list when the claim has no contact with that role.
		return claimContactRecList;
		} finally {
			bds.close();
		}
	}

	/**
	 * Returns the conversion contact set of a claim: every role row except the listed
	 * policy-related roles and those carrying a policy id.
	 */
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContactForClaim(
			String luwidclaim, HashMap props) throws DataAccessException,
			SQLException {

		// Null until the query assigns it; if the query throws, the exception leaves the method
		// before the return, so null is not returned.
		List<CCSTClaimContactBean> claimContactRecList = null;
		Map<String, String> params = new HashMap<String, String>();
		// The luwidclaim argument binds to :claimNumber and is compared with cc.luwid.
		params.put("claimNumber", luwidclaim);
		// populateBDS runs before the try; a missing props key throws there, before any close is
		// needed.
		BasicDataSource bds = populateBDS(props);
		try {

		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(
				bds);

		// Get the CCST_ClaimContact records for the LUWID passed in, leaving out
		// policy-level contacts and the listed roles.
		claimContactRecList = ccJDBCTemplate
				.query("SELECT benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
						+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, ccr.policyID, providerType, cc.publicID, service,"
						+ " claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt,"
						+ " cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR',"
						+ " IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd,"
						+ " Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"
						+ " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName,"
						+ " AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense,"
						+ " DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty,"
						+ " LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy,"
						+ " VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt,"
						+ " NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit,"
						+ " Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt,"
						+ " Ex_TaxStatusCode, LicenseState,"
						+ " W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom,"
						+ " AgencyProfitCenterNameExt, Preferred, ValidationLevel,"
						+ " CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"
						+ " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone,"
						+ " BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName,"
						+ " Suffix, ex_AppointmentDate, NumDependents, Prefix,"
						+ " TaxFilingStatus, Notes, DoingBusinessAsExt,"
						+ " ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty,"
						+ " Gender, HICNExt, ex_CloseDate, LegalMNameExt,"
						+ " AttorneyLicense, LegalFNameExt, TaxStatus,"
						+ " EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt,"
						+ " MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt,"
						+ " DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"
						+ " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID,"
						+ " ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"
						+ " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid"
						+ " join ccst_contact c on cc.ContactID = c.PublicID"
						+ " where cc.luwid = :claimNumber" 
						+ " and role not in ('AdditionalInterestRisk','policycreateuser','doingbusinessas','addnlintlessee','losspayee','primortgagee','financecompany','secmortgagee','underwriter','Agency')"
						+ " and ccr.policyid is null", params,
						new BeanPropertyRowMapper(
								CCSTClaimContactBean.class));

		} finally {
			// Release connection
			bds.close();
		}
		// Each bean is one role row, so a contact with two kept roles appears twice; policyID is
		// null on every bean because it is read from the role row the filter requires to have
		// none.
		return claimContactRecList;
	}

	/**
	 * Returns every role row of one staged contact within the claim, keyed by the contact's public
	 * id.
	 */
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContactViaContPublicID(
			String luwidclaim, String claimcontactid, HashMap props) throws DataAccessException,	SQLException {

		List<CCSTClaimContactBean> claimContactRecList = null;
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", luwidclaim);
		// The value passed as claimcontactid is compared with c.PublicID, the contact's public id,
		// not with the claim contact's.
		params.put("publicID", claimcontactid);
		BasicDataSource bds = populateBDS(props);
		try {

		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(
				bds);

		// Get the CCST_ClaimContact records for the LUWID and contact public ID passed in.
		claimContactRecList = ccJDBCTemplate
				.query("SELECT benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
						+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service,"
						+ " claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt,"
						+ " cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR',"
						+ " IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd,"
						+ " Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"
						+ " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName,"
						+ " AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense,"
						+ " DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty,"
						+ " LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy,"
						+ " VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt,"
						+ " NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit,"
						+ " Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt,"
						+ " Ex_TaxStatusCode, LicenseState,"
						+ " W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom,"
						+ " AgencyProfitCenterNameExt, Preferred, ValidationLevel,"
						+ " CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"
						+ " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone,"
						+ " BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName,"
						+ " Suffix, ex_AppointmentDate, NumDependents, Prefix,"
						+ " TaxFilingStatus, Notes, DoingBusinessAsExt,"
						+ " ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty,"
						+ " Gender, HICNExt, ex_CloseDate, LegalMNameExt,"
						+ " AttorneyLicense, LegalFNameExt, TaxStatus,"
						+ " EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt,"
						+ " MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt,"
						+ " DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"
						+ " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID,"
						+ " ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"
						+ " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid"
						+ " join ccst_contact c on cc.ContactID = c.PublicID"
						+ " where cc.luwid = :claimNumber" 
						+ " and c.PublicID = :publicID", params,
						new BeanPropertyRowMapper(
								CCSTClaimContactBean.class));

		} finally {
			// Release connection
			bds.close();
		}
		// Exposure-level and claim-level roles are both included; nothing filters on role or
		// exposure.
		return claimContactRecList;
	}

	/**
	 * Returns the claim-level role rows of one claim contact, keyed by the claim contact's own
	 * public id.
	 */
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContactViaClmContPublicID(String luwidclaim,	String claimcontactid, HashMap props) throws DataAccessException,
			SQLException {

		List<CCSTClaimContactBean> claimContactRecList = null;
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", luwidclaim);
		// Here the same-named argument is compared with cc.PublicID, the claim contact's public
		// id, unlike the contact-id variant above.
		params.put("publicID", claimcontactid);
		BasicDataSource bds = populateBDS(props);
		try {

		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(
				bds);

		// Get the claim-level CCST_ClaimContact records (no exposure) for the LUWID
		// and claim contact public ID passed in.
		claimContactRecList = ccJDBCTemplate
				.query("SELECT benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
						+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service,"
						+ " claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt,"
						+ " cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR',"
						+ " IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd,"
						+ " Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"
						+ " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName,"
						+ " AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense,"
						+ " DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty,"
						+ " LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy,"
						+ " VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt,"
						+ " NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit,"
						+ " Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt,"
						+ " Ex_TaxStatusCode, LicenseState,"
						+ " W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom,"
						+ " AgencyProfitCenterNameExt, Preferred, ValidationLevel,"
						+ " CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"
						+ " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone,"
						+ " BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName,"
						+ " Suffix, ex_AppointmentDate, NumDependents, Prefix,"
						+ " TaxFilingStatus, Notes, DoingBusinessAsExt,"
						+ " ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty,"
						+ " Gender, HICNExt, ex_CloseDate, LegalMNameExt,"
						+ " AttorneyLicense, LegalFNameExt, TaxStatus,"
						+ " EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt,"
						+ " MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt,"
						+ " DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"
						+ " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID,"
						+ " ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"
						+ " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid"
						+ " join ccst_contact c on cc.ContactID = c.PublicID"
						+ " where cc.luwid = :claimNumber"
						+ " and cc.PublicID = :publicID and ccr.ExposureID is null", params,
						new BeanPropertyRowMapper(
								CCSTClaimContactBean.class));

		} finally {
			// Release connection
			bds.close();
		}
		// Role rows with a non-null ExposureID are excluded, so a claim contact tied only to
		// exposures returns an empty list.
		return claimContactRecList;

	}

	/**
	 * Returns the contacts that hold a given role on one exposure of the claim.
	 */
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContactViaCCRPublicID(
			String luwidclaim, String exposureID, String role, HashMap props)
			throws DataAccessException, SQLException {

		List<CCSTClaimContactBean> claimContactRecList = null;
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", luwidclaim);
		// The exposure id is stored under the publicID key, which is the marker the SQL compares
		// with ccr.ExposureID.
		params.put("publicID", exposureID);
		params.put("role", role);
		BasicDataSource bds = populateBDS(props);
		try {

		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(
				bds);

		// Get the CCST_ClaimContact records for the LUWID, exposure and role passed in.
		claimContactRecList = ccJDBCTemplate
				.query("SELECT benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
						+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service,"
						+ " claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt,"
						+ " cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR',"
						+ " IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd,"
						+ " Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"
						+ " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName,"
						+ " AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense,"
						+ " DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty,"
						+ " LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy,"
						+ " VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt,"
						+ " NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit,"
						+ " Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt,"
						+ " Ex_TaxStatusCode, LicenseState,"
						+ " W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom,"
						+ " AgencyProfitCenterNameExt, Preferred, ValidationLevel,"
						+ " CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"
						+ " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone,"
						+ " BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName,"
						+ " Suffix, ex_AppointmentDate, NumDependents, Prefix,"
						+ " TaxFilingStatus, Notes, DoingBusinessAsExt,"
						+ " ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty,"
						+ " Gender, HICNExt, ex_CloseDate, LegalMNameExt,"
						+ " AttorneyLicense, LegalFNameExt, TaxStatus,"
						+ " EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt,"
						+ " MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt,"
						+ " DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"
						+ " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID,"
						+ " ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"
						+ " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid"
						+ " join ccst_contact c on cc.ContactID = c.PublicID"
						+ " where cc.luwid = :claimNumber"
						+ " and ccr.ExposureID = :publicID and ccr.role = :role",
						params, new BeanPropertyRowMapper(
								CCSTClaimContactBean.class));

		} finally {
			// Release connection
			bds.close();
		}

		// Claim-level roles are not returned here, because a null ExposureID fails the equality.
		return claimContactRecList;
	}

	/**
	 * Returns the role rows of one contact, by contact public id, that carry the given role
	 * anywhere in the claim.
	 */
	@Override
	public List<CCSTClaimContactBean> getCCST_ContactViaCCRPublicID(
			String luwidclaim, String contactID, String role, HashMap props)
			throws DataAccessException, SQLException {

		List<CCSTClaimContactBean> contactRecList = null;
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", luwidclaim);
		// publicID carries the contact's public id, compared with c.publicID.
		params.put("publicID", contactID);
		params.put("role", role);
		BasicDataSource bds = populateBDS(props);
		try {

		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(
				bds);

		// Get the CCST_ClaimContact records for the LUWID, contact public ID and role passed in.
		contactRecList = ccJDBCTemplate
				.query("SELECT benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
						+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service,"
						+ " claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt,"
						+ " cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR',"
						+ " IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd,"
						+ " Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"
						+ " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName,"
						+ " AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense,"
						+ " DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty,"
						+ " LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy,"
						+ " VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt,"
						+ " NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit,"
						+ " Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt,"
						+ " Ex_TaxStatusCode, LicenseState,"
						+ " W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom,"
						+ " AgencyProfitCenterNameExt, Preferred, ValidationLevel,"
						+ " CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"
						+ " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone,"
						+ " BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName,"
						+ " Suffix, ex_AppointmentDate, NumDependents, Prefix,"
						+ " TaxFilingStatus, Notes, DoingBusinessAsExt,"
						+ " ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty,"
						+ " Gender, HICNExt, ex_CloseDate, LegalMNameExt,"
						+ " AttorneyLicense, LegalFNameExt, TaxStatus,"
						+ " EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt,"
						+ " MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt,"
						+ " DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"
						+ " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID,"
						+ " ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"
						+ " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid"
						+ " join ccst_contact c on cc.ContactID = c.PublicID"
						+ " where cc.luwid = :claimNumber"
						+ " and c.publicID = :publicID and ccr.role = :role",
						params, new BeanPropertyRowMapper(
								CCSTClaimContactBean.class));

		} finally {
			// Release connection
			bds.close();
		}

		// A contact holding the role on two exposures comes back twice, one bean per role row.
		return contactRecList;
	}

	/**
	 * Returns the EBI indicator and policy type of one staged policy. Unlike most readers here it
	 * declares only SQLException.
	 */
	@Override
	public List<CCSTPolicyBean> getCCST_PolicyEBI(String publicID, HashMap props) throws SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("publicID", publicID);
		
	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTPolicyBean> policyRecList = ccJDBCTemplate.query("Select policyEBIExt, policyType from ccst_policy where publicid = :publicID", params, new BeanPropertyRowMapper(CCSTPolicyBean.class));  
	    
		// Empty list when the policy id is not staged.
		return policyRecList;
	    } finally {
	        bds.close();
	    }
	}

	/**
	 * Returns all staged exposures of a claim; exposures whose coverage is not staged are dropped
	 * by the inner join to ccst_coverage.
	 */
	@Override
	public List<CCSTExposureBean> getCCST_Exposure(String claimNumber, HashMap props)
			throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		
	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTExposureBean> exposureRecList = ccJDBCTemplate.query("SELECT AppliesToCertAggLimitExt,assignedByUserID, assignedGroupID, assignedQueueID, assignedUserID, assignmentDate, assignmentStatus, attorneyRepExt, averageWeeklyWages, basisOfPayExt, bodyShopPaymentIndExt, breakIn, e.claimID, claimOrder, claimantDenormID, claimantType, closeDate, closedOutcome, compBenefitsID, constructedByExt, contactPermitted, contribPotentialExt, courseOfEmployExt, coverageID, coverageSubType, currentConditions, cvgStateChangedExt, dateOfBirthExt, dateOfTotalLossExt, daysInWeek, deathBenefitsID, deductibleAndText, DeductibleExistsExt, depreciatedValue, detailedBodyPartExt, detailedInjuryExt, diagnosticCnsistnt, disBenefitsID, disconnectedCoverageExt, driverExt, driverTypeExt, examinationDate, exposureDeductibleExt, exposureDetailsExt, exposureLimitReached, exposureTier, exposureType, extensionToAnswerDateExt, furtherTreatment, glassOnlyClaimIndExt, greenCvgAmountExt, hospitalDate, hospitalDays, ISOEnabledExt, ISOKnown, ISOReceiveDate, ISOSendDate, ISOStatus, impairmentExt, incidentID, incidentLimitReached, injuryNatureDescExt, insuranceCoExt, involveAddlCvgExt, involveBuiltCvgExt, involveCranesExt, involveEmpPropExt, involveGreenCvgExt, involveLawOrdExt, involveOthDirDmgExt, involveOutriggingExt, involvePropLsFromExt, involvePropLsToExt, involveTerrorismExt, involveWaterPropExt, isMedicalPaymentExt, jurisdictionState, jurisdictionCountryExt, e.LUWID, lastDayWorked, lawOrdAmountExt, leadingInjuryExt, legalExpenseExt, legalExpenseTrueDateExt, lifePensionBenefitsID, locked, lossAppToExt, lossCategory, lossCauseChangedExt, lossDueToExt, lossLocationExt, lossParty, lostPropertyType, lostWagesExt, medicalTreatmentExt, medicareExposureExt, methodOfSettlementExt, methodVerifyDamagesExt, metricLimitGeneration, minorChildExt, newEmpDataID, noLegalExpenseTypeExt, otherCoverage, otherCoverageInfo, otherCovgChoice, PIPClaimAggLimitReached, PIPDeathBenefitsID, PIPESSLimitReached, PIPNonMedAggLimitReached, PIPPersonAggLimitReached, PIPVocBenefitsID, PPDBenefitsID, PTDBenefitsID, policyNumberExt, previousCoverageExt, previousGroupID, previousQueueID, previousUserID, primaryBodyPartExt, primaryCoverage, priorEmpDataID, progress, e.publicID, RSBenefitsID, reopenDate, reciprocatePIPExt, reconnectFailExt, reinspectedIndExt, reinspectionresultExt, reopenedReason, replacementValue, reservedFileExt, restorationDateExt, retentionAExt, retentionBExt, retentionCExt, rptCreateDateExt, rptUpdateDateExt, SPPDescriptionExt, SPP_LossLocationExt, SSBenefit, SSDIBenefitsID, SSDIEligible, salvagePotentialExt, seatbeltAvailableExt, seatbeltWornExt, securityLevel, segment, settleDate, settleMethod, statLineID, e.state, statuteOfLimitationsExt, strategy, sublimitsExt, subrogPotentialExt, TPDBenefitsID, TTDBenefitsID, tempLocationID, totalDamageIndExt, totalLossIndExt, treatedPatientBfr, typeOfLossMostExt, e.validationLevel, vehicleInfoExt, vehicleOperableExt, venueChoiceExt, vocBenefitsID, WCBenefit, WCBenefitsID, WCPreexDisblty, WCPreexDisbltyInfo, wageBenefit, wageStmtRecd, wageStmtSent, weeklyCompRateExt, ex_InSuit, CoverageEBIExt, ClassCodeEBIExt, ClassCodeEBIInstExt, BureauBenefitTypeExt, WCExpenseInjuryTypeExt, FuneralAmountExt, MMIDateExt, RemarriagePaymentExt, WCLossInjuryTypeExt, Returntoworkvalidext, Returntoworkdateext, ReturnToWorkActualExt From ccst_exposure e join ccst_coverage c on c.PublicID = e.CoverageID where e.LUWID = :claimNumber ", params, new BeanPropertyRowMapper(CCSTExposureBean.class));  
	    
		// Columns are mapped by name, so a selected column reaches the bean only if a property of
		// matching name exists; any other column is skipped by the mapper.
		return exposureRecList;
	    } finally {
	        bds.close();
	    }
	}

	/**
	 * Returns the incident referenced by one exposure; the argument is the exposure's public id,
	 * not an incident id.
	 */
	@Override
	public List<CCSTIncidentBean> getCCST_Incident(String exposureID, HashMap props)
			throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		// Stored under publicID, the marker compared with e.PublicID in the join.
		params.put("publicID", exposureID);
		
	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTIncidentBean> incidentRecList = ccJDBCTemplate.query("SELECT AffdvCmplInd, AirbagsDeployed, AirbagsMissing, AlarmType, AlreadyRepaired, AmbulanceUsed, AntiThftInd, Appraisal, AppraisalFirstAppointment, AssessmentCloseDate, AssessmentComment, AssessmentName, AssessmentStatus, AssessmentTargetCloseDate, AssessmentType, BaggageMissingFrom, BaggageRecoveredOn, BaggageType, BodyShopSelected, CarrierCompensated, CarrierCompensatedAmount, CitationIssued, i.ClaimID, ClaimIncident, ClassType, Collision, CollisionPoint, ComponentsMissing, DamagedAreaSize, DateSalvageAssigned, DateVehicleRecovered, DateVehicleSold, DebrisRemovalInd, DelayOnly, DescOther, Description, DetailedInjuryType, DisabledDueToAccident, DisconnectedPropertyExt, DriverRelation, DriverRelToOwner, EMSInd, EquipmentFailure, EstDamageType, EstimatesReceived, EstRepairCost, EstRepairTime, ExtDamagetxt, Extrication, ExtWallMat, FencesDamaged, FireBurnDash, FireBurnEngine, FireBurnWindshield, FireProtDetails, FireProtectionAvailable, FloodSaltWater, GeneralInjuryType, HazardInvolved, HitAndRun, Impairment, IncludeContentLineItems, IncludeLineItems, InspectionRequired, InteriorMissing, InternalUserID, IsOwnerRetainingExt, LocationAddress, LocationInd, LossArea, LossDesc, LossEstimate, LossOccured, LossofUse, LostWages, LotNumber, i.LUWID, MaterialsDamaged, MealsDays, MealsPeople, MealsRate, MedicalTreatmentType, Mileage100K, MinorOnPolicy, MoldInvolved, MovePermission, NumberOfPeopleOnPolicy, NumSprinkler, NumSprinkOper, NumStories, OccupancyType, OdomRead, OwnerRetainingSalvage, OwnersPermission, OwnLienAtAccidentExt, OwnLienAtClaimCloseExt, PercentageDrivenByMinor, PhantomVehicle, PreviousPropertyExt, PropertyDesc, PropertyID, PropertySize, i.PublicID, ReasonForTotalLossExt, RecovClassType, RecovCondType, RecovDate, RecoveryLocationID, RecovInd, RecovState, RelatedTripRUID, RentalAgency, RentalBeginDate, RentalDailyRate, RentalEndDate, RentalRequired, RentalReserveNo, RepWhereDisInd, ReturnToModWorkActual, ReturnToModWorkDate, ReturnToModWorkValid, ReturnToWorkActual, ReturnToWorkDate, ReturnToWorkValid, RoofMaterial, SalvageCompany, SalvageNet, SalvagePrep, SalvageProceeds, SalvageStorage, SalvageTitle, SalvageTow, Severity, Speed, SprinklerType, SprinkRetServ, StartDate, StorageAccrInd, StorageFclty, StorageFeeAmt, Subtype, TotalLoss, TotalLossPoints, TrafficViolation, TripRUID, VehCondType, VehicleACV, VehicleAge10Years, VehicleAge5Years, VehicleDirection, VehicleDriveable, VehicleID, VehicleLocation, VehicleLossParty, VehicleOperable, VehicleParked, VehiclePolStatus, VehicleRollOver, VehicleSubmerged, VehicleTitleRecvd, VehicleTitleReqd, VehicleType, VehicleUseReason, VehLockInd, VehStolenInd, VehTowedInd, VeterinarianExt, WaterLevelDash, WaterLevelSeats, WhenToView, YearBuilt, YearsInHome from ccst_incident i JOIN ccst_exposure e on e.IncidentID = i.PublicID where e.PublicID = :publicID", params, new BeanPropertyRowMapper(CCSTIncidentBean.class));  
	    
		return incidentRecList;
	    } finally {
	        bds.close();
	    }
	}
	
	/**
	 * Returns all staged notes of a claim matched on LUWID, in no fixed order.
	 */
	@Override
	public List<CCSTNoteBean> getCCST_Note(String claimNumber, HashMap props)
			throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		
	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTNoteBean> noteRecList = ccJDBCTemplate.query("SELECT LUWID, Confidential, MatterID, AuthorID, PublicID, ClaimContactID, AuthoringDate, ExposureID, Topic, SIUInvestigationExt, Body, ClaimID, Subject, SecurityType, AllowExternalViewing, ActivityID, Language FROM ccst_note where LUWID = :claimNumber", params, new BeanPropertyRowMapper(CCSTNoteBean.class));  

		return noteRecList;
	    } finally {
	        bds.close();
	    }
	}

	/**
	 * Returns all staged policy locations of a claim matched on LUWID.
	 */
	@Override
	public List<CCSTPolicyLocBean> getCCST_PolicyLocations(String claimNumber, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		
	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTPolicyLocBean> policyLocRecList = ccJDBCTemplate.query("SELECT LUWID, PublicID, Retired, AnimalValueExt, PhyPropEffDateExt, ex_PrimaryTrainer, PhysicalPropertyEBIExt, PhyPropExpDateExt, PhysicalPropertyEBIInstExt, ex_Sex, RiskTypeExt, AnimalUse2Ext, PrimaryLocation, RiskNumberExt, ex_AnimalAddressType, ex_DateofBirth, ex_BarnName, ex_AlternateTrainer, ex_AmountofInsurance, YearBuiltExt, Notes, BulkLocationIndExt, ex_AnimalUse, BoardingExt, ConstructedByExt, ex_Breed, PolicyID, LocationNumber, AddressID, VetBillsExt, BuildingNumberExt FROM ccst_policylocation where LUWID = :claimNumber", params, new BeanPropertyRowMapper(CCSTPolicyLocBean.class));  

		return policyLocRecList;
	    } finally {
	        bds.close();
	    }
	}
	
	/**
	 * Returns user role assignments of one exposure of a claim; assignments with a null ExposureID
	 * are not included.
	 */
	@Override
	public List<CCSTUserRoleAssignBean> getCCST_UserRoleAssign(String claimNumber, String exposureID, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		params.put("exposureID", exposureID);
		
	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTUserRoleAssignBean> policyLocRecList = ccJDBCTemplate.query("SELECT PublicID,AssignmentDate,PreviousUserID,RptCreateDateExt,AssignedByUserID,RptUpdateDateExt,AssignedUserID, ExposureID,AssignedGroupID,AssignedQueueID,Comments,PreviousQueueID,AssignmentStatus,ClaimID, Active,Role,CloseDate,PreviousGroupID, rptInactiveDateExt FROM ccst_userroleassign where LUWID = :claimNumber and ExposureID = :exposureID", params, new BeanPropertyRowMapper(CCSTUserRoleAssignBean.class));  

		return policyLocRecList;
	    } finally {
	        bds.close();
	    }
	}
	
	/**
	 * Returns the most recent load command, the cc_loadcommand row with the highest ID, as a list
	 * of one element, or empty when the table has no rows.
	 */
	@Override
	public List<CCSTLoadCommandBean> getCCST_LoadCommand(HashMap props) throws DataAccessException, SQLException {
		// No parameters are needed; the empty map only satisfies the template call.
		Map<String, String> params = new HashMap<String, String>();
		
	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTLoadCommandBean> policyLocRecList = ccJDBCTemplate.query("SELECT cc.ID, Description, ErrorCount, CommandType, CallingUserID, EndTime, StartTime ,PublicID FROM cc_loadcommand cc where ID in (SELECT MAX(ID) from cc_loadcommand)", params, new BeanPropertyRowMapper(CCSTLoadCommandBean.class));          

	    return policyLocRecList;
	    } finally {
	        bds.close();
	    }
	}
	
	/**
	 * Stamps one staged claim with a fault value and group number. The group query only returns
	 * claims whose PreviousGroupID is null, so any non-null groupNumber takes the claim out of
	 * later batches; a null groupNumber leaves it eligible while its fault is null or 1.
	 */
	@Override
	public void updateFaultFlagOnClaim(String claimNumber, String faultFlag, String groupNumber, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		// Bound as strings and converted by the database to the column types; for numeric columns
		// a text such as 1 converts, while non-numeric text makes the update fail.
		params.put("faultFlag", faultFlag );
		params.put("groupNumber", groupNumber );
		params.put("claimNumber", claimNumber );

	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	    
	    // Update row in ccst_claim setting the fault flag and previous group 
	    ccJDBCTemplate.update("Update ccst_claim set Fault = :faultFlag,    PreviousGroupID = :groupNumber where ClaimNumber = :claimNumber", params);   
	    } finally {
	        bds.close();
	    }
	}

	/**
	 * Clears HospitalDate and StorageDate on the live cc_claim row of a claim; the update count is
	 * not returned, so a missing claim goes unnoticed.
	 */
	@Override
	public void updateUnusedFieldsOnClaim(String claimNumber, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber );

	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	    
	    // Update row in cc_claim clearing HospitalDate and StorageDate 
	    ccJDBCTemplate.update("Update cc_claim set HospitalDate = null,    StorageDate = null where ClaimNumber = :claimNumber", params);   
	    } finally {
	        bds.close();
	    }
	}

	/**
	 * Clears VerifiedPolicyContactExt on one live contact given by its internal id, such as an id
	 * from getClaimContactsWithTrueVerifiedFlags; once cleared, the contact drops out of that
	 * query.
	 */
	@Override
	public void updateVerifiedFlagOnContact(String contactID, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("contactID", contactID );

	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	    
	    // Update row in cc_contact clearing the verified policy contact flag 
	    ccJDBCTemplate.update("Update cc_contact set VerifiedPolicyContactExt = NULL where id = :contactID", params);   
	    } finally {
	        bds.close();
	    }
	}

	/**
	 * Clears PreviousGroupID on all staged claims with Fault 1, so the next getCCST_Claims_Group
	 * call can pick them up again. Claims with Fault 0 keep their group and stay out of the batch.
	 */
	@Override
	public void resetAllPrevGrpIDForFailedClms(HashMap props) throws DataAccessException, SQLException {
		// No markers in the SQL; the empty map is passed only to satisfy update.
		Map<String, String> params = new HashMap<String, String>();
		
	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	    
	    // Clear previous group on all faulted rows in ccst_claim 
	    ccJDBCTemplate.update("Update ccst_claim set PreviousGroupID = NULL where Fault = 1", params);   
	    } finally {
	        bds.close();
	    }
	}

	/**
	 * Deletes every EDWMessageTransaction row of one claim and prints the statement text and the
	 * number of deleted rows to standard output.
	 */
	@Override
	public void deleteFromEDWMessageTransaction(String claimNumber, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber );

	    BasicDataSource bds = populateBDS(props);
	    try {

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	    
	    // Delete rows in EDWMessageTransaction for the claim 
	    int SQLReturn = ccJDBCTemplate.update("Delete from EDWMessageTransaction where claimnumber = :claimNumber", params);   
	    // Prints the SQL with its :claimNumber marker, not the bound value.
	    System.out.println("Delete EDW Msg Trans SQL: Delete from EDWMessageTransaction where claimnumber = :claimNumber");    
	    // update returns the affected row count; 0 means the claim had no transaction rows.
	    System.out.println("Delete EDW Msg Trans return: " + SQLReturn);    
	    } finally {
	        bds.close();
	    }
	}

    /**
     * Deletes every staging row of one claim, table by table, starting with activities and ending
     * with addresses. With auto-commit on, each delete commits by itself: if one throws, earlier
     * deletes stay done, later ones do not run, and the exception leaves after bds is closed.
     */
    @Override
    public void deleteAllFromStaging(String claimNumber, HashMap props) throws DataAccessException, SQLException {
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        // One pool serves the whole series; the template borrows a connection per statement.
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // Overwritten by each delete, so after the series it holds only the last count.
        int SQLReturn = 0;
        SQLReturn = ccJDBCTemplate.update("delete from ccst_activity where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claiminassoc where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_history where luwid = :claimNumber ", params);
        // Line items and t-account data are deleted before ccst_transaction itself, and check
        // payees before checks.
        SQLReturn = ccJDBCTemplate.update("delete from ccst_transactionlineitem where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_transactionlineitem where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_taccountlineitem where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_taccountlineitem where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_taccounttransaction where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_checksetreserve where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_paymentreserve where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_rectorecreserves where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_transactionoffsetonset where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_checksetreserve where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_rectorecreserves where luwid = :claimNumber ", params);
        // ccst_transaction rows are removed here, after the reserve and offset tables deleted
        // above.
        SQLReturn = ccJDBCTemplate.update("delete from ccst_transaction where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_taccount where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_reserveline where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_taccountlineitem where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_reserveline where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_checkpayee where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_check where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_transactionset where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_checkpayee where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_note where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_note where luwid = :claimNumber ", params);
        // Contact roles go before claim contacts; the contacts themselves and their address links
        // follow near the end.
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claimcontactrole where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claimContact where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_userroleassign where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_document where luwid = :claimNumber ", params);
        // Exposures go after contacts and role assignments and before incidents.
        SQLReturn = ccJDBCTemplate.update("delete from ccst_exposure where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_losslocationext where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_incident where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_incident where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_endorsement where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_riskunit where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_policylocation where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_reinsurance where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_deductibleext where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_coverage where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_subrogationsummary where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claiminfo where  luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claimindicator where luwid = :claimNumber ", params);
        // Only this statement matches ccst_claim on ClaimNumber; every other table here is matched
        // on luwid. The policy and its related rows are deleted after the claim row.
        SQLReturn = ccJDBCTemplate.update("delete from ccst_claim where ClaimNumber = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_policy where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_riskpartyext where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_propertyowner where luwid = :claimNumber ", params);
        // Contact-address links go before contacts and addresses.
        SQLReturn = ccJDBCTemplate.update("delete from ccst_contactaddress where luwid = :claimNumber ", params);
        SQLReturn = ccJDBCTemplate.update("delete from ccst_contact  where luwid = :claimNumber ", params);
        // Addresses are the last staging table cleared; their count is what SQLReturn holds
        // afterwards.
        SQLReturn = ccJDBCTemplate.update("delete from ccst_address where luwid = :claimNumber ", params);

        // Prints the first statement's text only, not one line for each delete.
        System.out.println("Delete all SQL: delete from ccst_activity where luwid = :claimNumber ");
        // Shows only the ccst_address count from the last delete; counts of the earlier deletes
        // are not kept.
        System.out.println("Delete all return: " + SQLReturn);
        } finally {
            // Each method builds its own pool through populateBDS and closes it before returning,
            // also when a query or update throws.
            bds.close();
        }
    }

    /**
     * Copies one unprocessed EDW message transaction of the claim into the EDW holder table,
     * unless the holder already has an entry for the claim.
     *
     * @param claimNumber
     * @param props
     * @throws DataAccessException
     * @throws SQLException
     */
    @Override
    public void buildEDWHolderEntriesForOtherConvClms(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        // Only :claimNumber is bound; the rest of the insert is fixed text.
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        // Each call builds its own pool, so looping over many claims opens and closes one pool per
        // claim.
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        int SQLReturn = 0;
        // At most one row is inserted per call: TOP 1 limits the copy and NOT EXISTS skips claims
        // already held, so two calls for a claim with two unprocessed rows insert one row, then
        // none. Only rows with processed = 0 are copied, and sqlstatement is set to null. The
        // returned count, 0 or 1, is not passed on.
        SQLReturn = ccJDBCTemplate.update("INSERT INTO [EDWMessageHolder] ([uniqueid] " + ",[message] " + ",[transactionname] " + ",[claimnumber] " + ",[publicid] " + ",[eventname] " + ",[errormessage] " + ",[sqlstatement] " + ",[ccupdatetime] " + ",[loadcommandid]) " + "(select top 1 [uniqueid] " + ",[message] " + ",[transactionname] " + ",[claimnumber] " + ",[publicid] " + ",[eventname] " + ",[errormessage] " + ",null " + ",[ccupdatetime] " + ",[loadcommandid] " + "FROM [EDWMessagetransaction] where claimnumber = :claimNumber " + "  and not exists (select '' from EDWMessageHolder where EDWMessageHolder.claimnumber = EDWMessageTransaction.claimnumber) " + "  and processed = 0) ", params);
        } finally {
            bds.close();
        }
    }


    /**
     * Deletes the EDW holder entries of the claim.
     * @param claimNumber
     * @param props
     * @throws DataAccessException
     * @throws SQLException
     */
    @Override
    public void deleteEDWHolderEntriesForConvClms(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        int SQLReturn = 0;
        // Removes every holder row of the claim; after it, buildEDWHolderEntriesForOtherConvClms
        // can copy an entry for the claim again. The deleted count is not returned.
        SQLReturn = ccJDBCTemplate.update("delete from EDWMessageHolder where ClaimNumber = :claimNumber", params);
        } finally {
            bds.close();
        }
    }

    /**
     * Builds an unopened DBCP data source for the current environment from props; the caller owns
     * it and closes it.
     */
    private BasicDataSource populateBDS(HashMap props) {
        // BasicDataSource opens connections lazily, so a wrong URL or credentials only fail at the
        // first statement, not here.
        BasicDataSource bds = new BasicDataSource();
        // A new encryptor is created on every call from the fixed key literal; user and password
        // entries in props must be in the form its decrypt accepts.
        GAIEncryptor encrypt = new GAIEncryptor("ENCRYPTION_KEY_PLACEHOLDER");
        // The key is db.user. followed by the string form of Environment.getInstance(); if props
        // lacks it, get returns null and toString throws NullPointerException before any
        // connection is tried.
        String user = encrypt.decrypt(props.get("db.user." + Environment.getInstance()).toString());
        // The password follows the same rule, with key db.password. plus the environment.
        String pass = encrypt.decrypt(props.get("db.password." + Environment.getInstance()).toString());
        // The URL key also depends on the environment; its value is read without decryption.
        String urlForEnv = "db.url." + Environment.getInstance();

        bds.setUrl(props.get(urlForEnv).toString());
        bds.setUsername(user);
        bds.setPassword(pass);
        // The driver class key has no environment part and is read without decryption.
        bds.setDriverClassName(props.get("db.driver").toString());
        // Auto-commit on: each statement commits as soon as it runs, so no method here can roll
        // back an earlier statement when a later one fails.
        bds.setDefaultAutoCommit(true);
        return bds;
    }

    /**
     * Select from CCST_ClaimAssociation table
     *
     * @param claimNumber
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTClaimAssociationBean> getCCST_ClaimAssociation(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        // Logs the claim number at info, then reads the claim's associations by luwid; an empty
        // list means none are staged.
        logger.info("Fetching ClaimAssociation Data from Staging  with ClaimNumber : " + claimNumber);
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // ca.Description and ca.PublicID reach the bean under their column labels; one bean per
        // association row.
        List<CCSTClaimAssociationBean> claimassocRecList = ccJDBCTemplate.query("SELECT " + "ClaimAssocType, " + "ca.Description, " + "Title, " + "ca.PublicID " + "FROM ccst_claimassoc ca where ca.LUWID= :claimNumber", params, new BeanPropertyRowMapper(CCSTClaimAssociationBean.class));
        return claimassocRecList;
        } finally {
            bds.close();
        }
    }

    /**
     * Select from CCST_ClaimInfo table
     *
     * @param claimNumber
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTClaimInfoBean> getCCST_ClaimInfo(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        // Logs, then reads the claim info rows whose luwid equals the claim number.
        logger.info("Fetching ClaimInfo Data from Staging  with ClaimNumber : " + claimNumber);
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // Claimnumber here is the claim info row's own column, read with its root public id; the
        // SQL does not require it to equal the luwid used to find the row.
        List<CCSTClaimInfoBean> claiminfoRecList = ccJDBCTemplate.query("SELECT " + "Claimid, " + "ci.Claimnumber, " + "RootPublicid, " + "ci.publicid " + "FROM ccst_claiminfo ci where ci.luwid =:claimNumber", params, new BeanPropertyRowMapper(CCSTClaimInfoBean.class));
        return claiminfoRecList;
        } finally {
            bds.close();
        }
    }

    /**
     * Select from CCST_ClaimInAssociation table
     *
     * @param claimNumber
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTClaimInAssociationBean> getCCST_ClaimInAssociation(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        // Logs, then reads the claim's in-association links joined to their association and claim
        // info.
        logger.info("Fetching ClaimInAssociation Data from Staging  with ClaimNumber : " + claimNumber);
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // The inner joins drop links whose association or claim info is not staged; a link to a
        // missing claim info returns no bean.
        List<CCSTClaimInAssociationBean> claiminassocRecList = ccJDBCTemplate.query("SELECT " + "ClaimAssociationID, " + "ClaimInfoID, " + "PrimaryClaim, " + "cia.PublicID " + "FROM ccst_claiminassoc cia " + "JOIN ccst_claimassoc ca on cia.ClaimAssociationID = ca.PublicID " + "JOIN ccst_claiminfo ci on cia.ClaimInfoID=ci.PublicID " + "where cia.luwid =:claimNumber", params, new BeanPropertyRowMapper(CCSTClaimInAssociationBean.class));
        return claiminassocRecList;
        } finally {
            bds.close();
        }
    }

    /**
     * Select From CCST_CLEEExt table
     *
     * @param publicID
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTCLEEEXTBean> getCCST_CLEEExt(final String publicID, HashMap props) throws DataAccessException, SQLException {
        // Reads one CLEE extension row by public id; logs the id first.
        logger.info("Fetching CLEEExt Data from Staging  with PublicID : " + publicID);
        Map<String, String> params = new HashMap<>();
        params.put("publicID", publicID);
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // An empty list means the id is not staged; the claim is not part of the filter.
        List<CCSTCLEEEXTBean> cleeextRecList = ccJDBCTemplate.query("SELECT " + "CLEELocationExt, " + "CodeExt, " + "DescriptionOneExt, " + "DescriptionThreeExt, " + "DescriptionTwoExt," + "PublicID, " + "Subtype " + "FROM ccst_cleeext  where PublicID = :publicID", params, new BeanPropertyRowMapper(CCSTCLEEEXTBean.class));
        return cleeextRecList;
        } finally {
            bds.close();
        }
    }

    /**
     * Select From CCST_ClaimWorkComp table
     *
     * @param publicID
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTClaimWorkCompBean> getCCST_ClaimWorkComp(final String publicID, HashMap props) throws DataAccessException, SQLException {
        // Reads one work-comp row by public id from ccst_workcomp; logs the id first.
        logger.info("Fetching ClaimWorkComp Data from Staging  with PublicID : " + publicID);
        Map<String, String> params = new HashMap<>();
        params.put("publicID", publicID);
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // Maps MedicalReport, PublicID and TimeLossReport; the list is empty when the id is not
        // staged.
        List<CCSTClaimWorkCompBean> claimworkcompRecList = ccJDBCTemplate.query("SELECT " + "MedicalReport, " + "PublicID, " + "TimeLossReport " + "FROM ccst_workcomp  where PublicID = :publicID", params, new BeanPropertyRowMapper(CCSTClaimWorkCompBean.class));
        return claimworkcompRecList;
        } finally {
            bds.close();
        }
    }

    /**
     * Select From CCST_EmploymentData table
     *
     * @param publicID
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTEmploymentDataBean> getCCST_EmploymentData(final String publicID, HashMap props) throws DataAccessException, SQLException {
        // Reads one employment-data row by public id; logs the id first.
        logger.info("Fetching Employment Data from Staging  with PublicID : " + publicID);
        Map<String, String> params = new HashMap<>();
        params.put("publicID", publicID);
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // Wage amounts before and after injury, status, occupation and hire date are mapped by
        // column name.
        List<CCSTEmploymentDataBean> employmentdataRecList = ccJDBCTemplate.query("SELECT " + "WageAmount, " + "WageAmountPostInjury, " + "EmploymentStatus, " + "PublicID, " + "Occupation, " + "HireDate " + "FROM ccst_employmentdata where PublicID = :publicID", params, new BeanPropertyRowMapper(CCSTEmploymentDataBean.class));
        return employmentdataRecList;
        } finally {
            bds.close();
        }
    }

    /**
     * Select From CCST_BodyPart table
     *
     * @param InjuryIncidentPublicID
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTBodyPartBean> getCCST_BodyPart(final String InjuryIncidentPublicID, HashMap props) throws DataAccessException, SQLException {
        // Reads the body parts of one injury incident; logs the incident id first.
        logger.info("Fetching BodyPart Data from Staging  with InjuryIncidentPublicID : " + InjuryIncidentPublicID);
        Map<String, String> params = new HashMap<>();
        // Stored under incidentPublicID, the marker compared with b.IncidentID.
        params.put("incidentPublicID", InjuryIncidentPublicID);
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // One bean per body part row; the SQL has no ORDER BY, so rows come back in no fixed order
        // whatever their Ordering values.
        List<CCSTBodyPartBean> bodyPartRecList = ccJDBCTemplate.query("SELECT " + "DetailedBodyPart, " + "b.IncidentID, " + "Ordering, " + "PrimaryBodyPart, " + "PrimaryExt, " + "b.PublicID " + "FROM ccst_bodypart b where b.IncidentID = :incidentPublicID", params, new BeanPropertyRowMapper(CCSTBodyPartBean.class));
        return bodyPartRecList;
        } finally {
            bds.close();
        }
    }

    /**
     * Select From CCST_InjuryDiagnosis table
     *
     * @param InjuryIncidentPublicID
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTInjuryDiagnosisBean> getCCST_InjuryDiagnosis(final String InjuryIncidentPublicID, HashMap props) throws DataAccessException, SQLException {
        // Reads the injury diagnoses of one injury incident; logs the incident id first.
        logger.info("Fetching InjuryDiagnosis Data from Staging  with InjuryIncidentPublicID : " + InjuryIncidentPublicID);
        Map<String, String> params = new HashMap<>();
        params.put("incidentPublicID", InjuryIncidentPublicID);
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // Matched on InjuryIncidentID through the incidentPublicID marker; there is no ORDER BY,
        // so row order is not fixed.
        List<CCSTInjuryDiagnosisBean> injuryDiagnosisRecList = ccJDBCTemplate.query("SELECT " + "ContactID, " + "ICDCode, " + "ICDMedReportExt," + "InjuryIncidentID, " + "IsPrimary, " + "PublicID " + "FROM ccst_injurydiagnosis i where i.InjuryIncidentID = :incidentPublicID", params, new BeanPropertyRowMapper(CCSTInjuryDiagnosisBean.class));
        return injuryDiagnosisRecList;
        } finally {
            bds.close();
        }
    }

    /**
     * Select From CCST_ContactISOMedicareExt table
     *
     * @param claimNumber
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTContactISOMedicareExtBean> getCCST_ContactISOMedicareExt(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        // Reads the ISO Medicare extension rows of a claim by luwid; logs the claim number first.
        logger.info("Fetching ContactISOMedicare Data from Staging  with claimNumber : " + claimNumber);
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // The Contact column is selected under that label, so the mapper fills a property named
        // contact if the bean has one.
        List<CCSTContactISOMedicareExtBean> isomedicareRecList = ccJDBCTemplate.query("SELECT " + "Contact, " + "CMSIncidentDateExt, " + "ORMEndDateExt, " + "c.PublicID, " + "ORMIndExt, " + "ProductLiabTypeExt, " + "StateOfVenueExt, " + "NFILLimitExt " + "FROM ccst_contactisomedicareext c where c.LUWID=:claimNumber " , params, new BeanPropertyRowMapper(CCSTContactISOMedicareExtBean.class));
        return isomedicareRecList;
        } finally {
            bds.close();
        }
    }

    /**
     * Select From CCST_ContactICDExt table
     *
     * @param claimNumber
     * @return
     * @throws DataAccessException
     */
    @Override
    public List<CCSTContactICDExtBean> getCCST_ContactICDExt(final String claimNumber, HashMap props) throws DataAccessException, SQLException {
        // Reads the ICD extension rows of a claim by luwid; logs the claim number first.
        logger.info("Fetching ContactICD Data from Staging  with claimNumber : " + claimNumber);
        Map<String, String> params = new HashMap<>();
        params.put("claimNumber", claimNumber);
        BasicDataSource bds = populateBDS(props);
        try {
        NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
        // Each row carries a ContactISOMedicareExt value; this read and the Medicare read are
        // keyed by the same claim luwid.
        List<CCSTContactICDExtBean> icdRecList = ccJDBCTemplate.query("SELECT " + "ContactISOMedicareExt, " + "ICDCode, " + "c.PublicID " + "FROM ccst_contacticdext c where c.LUWID=:claimNumber" , params, new BeanPropertyRowMapper(CCSTContactICDExtBean.class));
        return icdRecList;
        } finally {
            bds.close();
        }
    }

	// Claimant contacts of a claim that belong to the given exposure
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimantClaimContactForExposure(String claimNumber, String publicID, HashMap props) throws DataAccessException, SQLException {
		@SuppressWarnings("unchecked")
		Map<String, String> params = new HashMap<String, String>();
		// Claim number and exposure public id are bound; the role is fixed to claimant in the SQL.
		params.put("claimNumber", claimNumber);
		params.put("publicID", publicID);
		// Built inside the try and passed to query as a plain string.
		String sqlText = null;
		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// Claimant role rows on the exposure whose id is bound to :publicID; a contact that is
		// claimant on the exposure through two role rows appears twice.
		sqlText = "SELECT benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"+
				  	"\tcontactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID,"+
				   " providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt,"+
						 " cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt,"+
						 " cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID,"+
		            " EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active,"+
		            " RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"+
		            " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt,"+
		            " HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score,"+ 
		            " AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt,"+ 
		            " RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber,"+ 
		            " ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt,"+ 
		            " ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt,"+ 
		            " W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType,"+ 
		            " FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode,"+ 
		            " LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate,"+ 
		            " OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred,"+ 
		            " ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"+ 
		            " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt,"+ 
		            " AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt,"+ 
		            " FormerName, Suffix, ex_AppointmentDate, NumDependents,"+ 
		            " Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy,"+ 
		            " AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate,"+ 
		            " LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber,"+ 
		            " WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus,"+ 
		            " PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt,"+ 
		            " SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"+ 
		            " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense,"+ 
		            " Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt,"+ 
		            " W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"+
		                  " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid" +
		            " join ccst_contact c on cc.ContactID = c.PublicID" +
		            " where cc.luwid = :claimNumber and ccr.ExposureID = :publicID and role = 'claimant'";

		// Empty when the exposure has no claimant role or no staged contact behind it.
		List<CCSTClaimContactBean> claimContactRecList = ccJDBCTemplate.query(sqlText, params, new BeanPropertyRowMapper(CCSTClaimContactBean.class));
		return claimContactRecList;	
		} finally {
			bds.close();
		}
	}

	// Claimant contacts of a claim that are not tied to an exposure
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimantClaimContactForClaim(String claimNumber, HashMap props) throws DataAccessException, SQLException {
		@SuppressWarnings("unchecked")
		Map<String, String> params = new HashMap<String, String>();
		// Only the claim number is bound; the role and the null-exposure test are fixed in the
		// SQL.
		params.put("claimNumber", claimNumber);
		String sqlText = null;
		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// role is selected twice, first and again among the role columns; both carry the same
		// value for the mapper. ExposureID is null on every returned row because the filter
		// requires it.
		sqlText = "SELECT role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"+
				  	"\tcontactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID,"+
				   " providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt,"+
						 " cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt,"+
						 " cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID,"+
		            " EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active,"+
		            " RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"+
		            " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt,"+
		            " HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score,"+ 
		            " AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt,"+ 
		            " RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber,"+ 
		            " ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt,"+ 
		            " ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt,"+ 
		            " W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType,"+ 
		            " FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode,"+ 
		            " LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate,"+ 
		            " OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred,"+ 
		            " ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"+ 
		            " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt,"+ 
		            " AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt,"+ 
		            " FormerName, Suffix, ex_AppointmentDate, NumDependents,"+ 
		            " Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy,"+ 
		            " AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate,"+ 
		            " LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber,"+ 
		            " WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus,"+ 
		            " PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt,"+ 
		            " SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"+ 
		            " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense,"+ 
		            " Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt,"+ 
		            " W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"+
		                  " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid" +
		            " join ccst_contact c on cc.ContactID = c.PublicID" +
		            " where cc.luwid =  :claimNumber and ccr.ExposureID  is null and ccr.role = 'claimant'";

		List<CCSTClaimContactBean> claimContactRecList = ccJDBCTemplate.query(sqlText, params, new BeanPropertyRowMapper(CCSTClaimContactBean.class));
		return claimContactRecList;	
		} finally {
			bds.close();
		}
	}

	// Non-claimant, non-payee contacts of a claim for the given contact, not tied to an exposure
	@Override
	public List<CCSTClaimContactBean> getCCST_OtherClaimContactForClaim(String claimNumber, String publicID, HashMap props) throws DataAccessException, SQLException {
		@SuppressWarnings("unchecked")
		Map<String, String> params = new HashMap<String, String>();
		// The claim number and the contact's public id are bound.
		params.put("claimNumber", claimNumber);
		params.put("publicID", publicID);
		String sqlText = null;
		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// Claim-level role rows of one contact except claimant and checkpayee; a null role fails
		// NOT IN and is excluded too. A contact holding two other roles yields two beans.
		sqlText = "SELECT role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"+
				  	"\tcontactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID,"+
				   " providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt,"+
						 " cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt,"+
						 " cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID,"+
		            " EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active,"+
		            " RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"+
		            " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt,"+
		            " HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score,"+ 
		            " AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt,"+ 
		            " RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber,"+ 
		            " ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt,"+ 
		            " ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt,"+ 
		            " W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType,"+ 
		            " FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode,"+ 
		            " LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate,"+ 
		            " OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred,"+ 
		            " ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"+ 
		            " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt,"+ 
		            " AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt,"+ 
		            " FormerName, Suffix, ex_AppointmentDate, NumDependents,"+ 
		            " Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy,"+ 
		            " AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate,"+ 
		            " LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber,"+ 
		            " WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus,"+ 
		            " PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt,"+ 
		            " SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"+ 
		            " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense,"+ 
		            " Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt,"+ 
		            " W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"+
		                  " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid" +
		            " join ccst_contact c on cc.ContactID = c.PublicID" +
		            " where cc.luwid =  :claimNumber and ccr.ExposureID  is null and c.publicID = :publicID and ccr.role not in ('claimant','checkpayee')";			// claimant not to be included in list

		List<CCSTClaimContactBean> claimContactRecList = ccJDBCTemplate.query(sqlText, params, new BeanPropertyRowMapper(CCSTClaimContactBean.class));
		return claimContactRecList;	
		} finally {
			bds.close();
		}
	}

	// Non-claimant contacts of a claim that belong to the given exposure
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContactForExp(String claimNumber, String publicID, HashMap props) throws DataAccessException, SQLException {
		@SuppressWarnings("unchecked")
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		// The exposure id goes under the publicID key.
		params.put("publicID", publicID);
		String sqlText = null;
		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// Every non-claimant role row on the exposure; a null role fails <> and is not returned.
		sqlText = "SELECT role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"+
				  	"\tcontactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID,"+
				   " providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt,"+
						 " cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt,"+
						 " cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID,"+
		            " EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active,"+
		            " RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"+
		            " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt,"+
		            " HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score,"+ 
		            " AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt,"+ 
		            " RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber,"+ 
		            " ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt,"+ 
		            " ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt,"+ 
		            " W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType,"+ 
		            " FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode,"+ 
		            " LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate,"+ 
		            " OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred,"+ 
		            " ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"+ 
		            " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt,"+ 
		            " AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt,"+ 
		            " FormerName, Suffix, ex_AppointmentDate, NumDependents,"+ 
		            " Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy,"+ 
		            " AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate,"+ 
		            " LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber,"+ 
		            " WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus,"+ 
		            " PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt,"+ 
		            " SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"+ 
		            " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense,"+ 
		            " Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt,"+ 
		            " W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"+
		                  " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid" +
		            " join ccst_contact c on cc.ContactID = c.PublicID" +
		            " where cc.luwid = :claimNumber and ccr.ExposureID = :publicID and role <> 'claimant'";

		List<CCSTClaimContactBean> claimContactRecList = ccJDBCTemplate.query(sqlText, params, new BeanPropertyRowMapper(CCSTClaimContactBean.class));
		return claimContactRecList;	
		} finally {
			bds.close();
		}
	}

	// Contacts of a claim for the given contact and exposure
	@Override
	public List<CCSTClaimContactBean> getCCST_ExposureClaimContactForClaim(String claimNumber, String publicID, String exposureID, HashMap props) throws DataAccessException, SQLException {
		@SuppressWarnings("unchecked")
		Map<String, String> params = new HashMap<String, String>();
		// Three values are bound: claim number, contact public id, and exposure id under its own
		// exposureID key.
		params.put("claimNumber", claimNumber);
		params.put("publicID", publicID);
		params.put("exposureID", exposureID);
		String sqlText = null;
		BasicDataSource bds = populateBDS(props);
		try {
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// All role rows of one contact on one exposure, claimant included; a contact with two
		// roles there yields two beans.
		sqlText = "SELECT role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"+
				  	"\tcontactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID,"+
				   " providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt,"+
						 " cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt,"+
						 " cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID,"+
		            " EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active,"+
		            " RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"+
		            " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt,"+
		            " HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score,"+ 
		            " AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt,"+ 
		            " RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber,"+ 
		            " ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt,"+ 
		            " ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt,"+ 
		            " W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType,"+ 
		            " FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode,"+ 
		            " LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate,"+ 
		            " OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred,"+ 
		            " ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"+ 
		            " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt,"+ 
		            " AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt,"+ 
		            " FormerName, Suffix, ex_AppointmentDate, NumDependents,"+ 
		            " Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy,"+ 
		            " AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate,"+ 
		            " LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber,"+ 
		            " WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus,"+ 
		            " PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt,"+ 
		            " SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"+ 
		            " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense,"+ 
		            " Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt,"+ 
		            " W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"+
		                  " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid" +
		            " join ccst_contact c on cc.ContactID = c.PublicID" +
		            " where cc.luwid = :claimNumber and ccr.ExposureID = :exposureID and c.publicID = :publicID";

		List<CCSTClaimContactBean> claimContactRecList = ccJDBCTemplate.query(sqlText, params, new BeanPropertyRowMapper(CCSTClaimContactBean.class));
		return claimContactRecList;	
		} finally {
			bds.close();
		}
	}
}
