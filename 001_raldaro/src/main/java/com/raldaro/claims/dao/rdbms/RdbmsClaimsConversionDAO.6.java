package com.raldaro.claims.dao.rdbms;
import com.raldaro.claims.dao.IClaimsConversionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.CCSTClaimBean;
import com.raldaro.claims.dto.CCSTClaimContactBean;
import com.raldaro.claims.env.Environment;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggerFactory;
import com.raldaro.claims.util.db.DatabaseUtil;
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
 * Claim and claim-contact queries against the staging tables and the EDW message tables.
 */
public class RdbmsClaimsConversionDAO extends RdbmsBaseDAO implements IClaimsConversionDAO { 
	/**
	 * One logger is shared by all instances of this DAO.
	 */
	public static final ILogger logger = LoggerFactory.getDefaultLoggerFactory().getLogger(
			RdbmsClaimsConversionDAO.class);
	@Override
	public java.util.List<CCSTClaimBean> getCCST_Claim(String claimNumber, HashMap props) throws DataAccessException, java.sql.SQLException {
		Map<String, String> params = new HashMap<String, String>();

		params.put("claimNumber", claimNumber);
		// Each call builds its own pool from props and closes it before returning, so no
		// connections are shared between calls.
		BasicDataSource bds = new BasicDataSource();
		bds = populateBDS(props);
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// BeanPropertyRowMapper matches columns to bean properties by name. A column with no
		// matching property is ignored, and a property with no column keeps its default.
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
						+ "vendorFraudExt claimantDenormID, claimsMadeUsedExt, "
						+ "claimWorkCompID, CLEEExt, controvertedExt, "
						+ "coverageSelectedExt, dateRptdToEmployer, employmentDataID "
						+ "externalHandlingExt, externalUserAdminExt, "
						+ "injuredWorkerExtID, insuredPremises, "
						+ "iSOEnabledAdminUpdated_Ext, jurisClaimNumberExt, "
						+ "locationCodeID reservedFileExt, specClaimHandlingExt, "
						+ "typeOfLossMostExt, CoverageEBIExt, ISOKnown, "
						+ "ISOStatus, PropertyNumberExt, ru.PolicyLocationID "
						+ "FROM ccst_claim cl left join ccst_coverage co on co.PublicID = cl.coverageSelectedExt "
						+ "left join ccst_riskunit ru on ru.PolicyLocationID = cl.locationCodeID "
						+ "WHERE ClaimNumber = :claimNumber", 
						 params, new BeanPropertyRowMapper<CCSTClaimBean>(CCSTClaimBean.class));
		// Closing the pool releases the connections it opened for this one query.
		bds.close();
		return claimRecList;
		
	}

	@Override
	public Integer getClaimCountInEDWMsgHolder(String claimNumber,
			HashMap props) throws DataAccessException, SQLException {
		// COUNT(distinct claimnumber) with an equality filter can only be 0 or 1, however many
		// holder rows the claim has.
		Integer claimCount = 0;
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		BasicDataSource bds = new BasicDataSource();
		bds = populateBDS(props);
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		claimCount = ccJDBCTemplate
				.queryForObject("select COUNT(distinct claimnumber) from EDWMessageHolder e where claimnumber = :claimNumber",params, Integer.class);
				
		bds.close();
		return claimCount;
	}
	
	@Override
	public List<String> getClaimsForHolderDeletion(HashMap props,com.raldaro.claims.env.Environment env,
			int claimCount) throws DataAccessException, SQLException
	{
		// Up to claimCount claim numbers that are in both the staging claim table and EDWMessageHolder.
		List<String> claims = new ArrayList<String>();
		PreparedStatement statement = null;
		// The connection comes from the base class, not from props. The other databases are
		// reached only through the qualified names built below. getConnection is called outside
		// the try, so its failures propagate unwrapped instead of as DataAccessException.
		Connection conn = getConnection();
		ResultSet rs = null;
		
		
		try {
			
			// PROD and LOCAL use the bare database names. Every other environment appends "_" plus
			// the environment's string form, so an environment printing as UAT reads from
			// ClaimCenter_UAT and ClaimCenterExternal_UAT.
			String databaseNameE = "ClaimCenterExternal" + (env == com.raldaro.claims.env.Environment.PROD || env == com.raldaro.claims.env.Environment.LOCAL? "" : "_" + env);
			String databaseName = "ClaimCenter" + (env == com.raldaro.claims.env.Environment.PROD || env == com.raldaro.claims.env.Environment.LOCAL? "" : "_" + env);
				
			// claimCount is an int, so only digits enter the SQL text. TOP 0 returns nothing. The
			// join yields one row per matching EDWMessageHolder row, so a claim held several times
			// is listed once per row, and each copy counts toward the TOP limit.
			String GET_BLOCKED_CLAIM_LIST = new StringBuilder()
					.append("SELECT top ").append(claimCount).append(" c.ClaimNumber ")
					.append(" FROM ").append(databaseName).append(".dbo.ccst_claim c ")
					.append(" join ").append(databaseNameE).append(".dbo.edwmessageholder e on c.ClaimNumber = e.ClaimNumber")
					.append(" order by state desc")
					.toString();
			
			statement = conn.prepareStatement(GET_BLOCKED_CLAIM_LIST);
			statement.execute();
			rs = statement.getResultSet();
			// execute on a SELECT yields a result set. An empty one leaves the list empty rather
			// than null.
			if (rs != null) {
				while (rs.next()) {
					claims.add(rs.getString(1));
				}
			}

		} catch (Exception e) {

			// Every failure inside the try, SQLException included, reaches the caller wrapped in
			// DataAccessException.
			throw new DataAccessException(e);
		} finally {

			// Closing a JDBC statement also closes its current result set, so the result set close
			// that follows has nothing left to release.
			DatabaseUtil.closeStatement(statement);
			DatabaseUtil.closeResultSet(rs);

			try {
				// The connection is closed on both paths. A failure here is only printed, so it
				// cannot replace the returned list or the exception already being thrown.
				conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return claims;
	}
	@Override
	public List<String> getClaimContactsWithTrueVerifiedFlags(HashMap props) throws DataAccessException, SQLException {
		// Ids of claimant contacts flagged as verified policy contacts, skipping claim numbers starting with A, T or 750.
		List<String> contacts = new ArrayList<String>();
		PreparedStatement statement = null;
		Connection conn = getConnection();
		ResultSet rs = null;
		
		
		try {
			
				
			// Rows are kept only where VerifiedPolicyContactExt = 1. The WHERE test on cr.TYPECODE
			// drops rows with no matching contact role, so the left join behaves like an inner
			// join. A contact with several claimant roles or claims is returned once per match.
			// Claim numbers starting with A, T or 750 are skipped.
			String GET_FALSE_VERIFIED_CONTACTS_LIST = new StringBuilder()
					.append("SELECT co.id FROM cc_contact co join cc_claimcontact cc on cc.ContactID = co.ID join cc_claim cl on cc.ClaimID = cl.id join cc_claimcontactrole ccr on ccr.ClaimContactID = cc.ID left join cctl_contactrole cr on cr.ID = ccr.Role where ClaimNumber not like 'A%' and ClaimNumber not like 'T%' and ClaimNumber not like '750%' and cr.TYPECODE = 'claimant' and VerifiedPolicyContactExt = 1 order by ClaimNumber")
					.toString();
			
			statement = conn.prepareStatement(GET_FALSE_VERIFIED_CONTACTS_LIST);
			statement.execute();
			rs = statement.getResultSet();
			if (rs != null) {
				while (rs.next()) {
					contacts.add(rs.getString(1));
				}
			}

		} catch (Exception e) {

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
	
	@Override
	public void deleteEDWMessageTransForFailedClaims(HashMap props,
			com.raldaro.claims.env.Environment env) throws DataAccessException, SQLException
	{
		PreparedStatement statement = null;
		Connection conn = getConnection();
		ResultSet rs = null;
		
		
		try {
			
			// Single | on booleans evaluates both comparisons and gives the same result as ||.
			String databaseNameE = "ClaimCenterExternal" + (env == com.raldaro.claims.env.Environment.PROD | env == com.raldaro.claims.env.Environment.LOCAL? "" : "_" + env);
			String databaseName = "ClaimCenter" + (env == com.raldaro.claims.env.Environment.PROD | env == com.raldaro.claims.env.Environment.LOCAL? "" : "_" + env);
			
			// There is no row limit. Every transaction row whose claim has Fault = 1 in the
			// staging claim table is deleted in one statement. The database names are built the
			// same way as in getClaimsForHolderDeletion.
			String DELETE_FAILED_CLAIMS_TRANS = new StringBuilder()
			    .append("delete from ").append(databaseNameE).append(".dbo.edwmessagetransaction ")
			    .append(" where  claimnumber in  (select claimnumber from ").append(databaseName).append(".dbo.ccst_claim c where c.Fault = 1)")
			    .toString();
				

			// The delete produces no result set, so rs stays null through the finally block.
			statement = conn.prepareStatement(DELETE_FAILED_CLAIMS_TRANS);
			statement.execute();

		} catch (Exception e) {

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

	@Override
	public Integer getClaimCountInEDWMsgTrans(String claimNumber,
			HashMap props) throws DataAccessException, SQLException {
		// COUNT(distinct claimnumber) with an equality filter can only be 0 or 1, however many
		// transaction rows the claim has.
		Integer claimCount = 0;
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		BasicDataSource bds = new BasicDataSource();
		bds = populateBDS(props);
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		claimCount = ccJDBCTemplate
				.queryForObject("select COUNT(distinct claimnumber) from EDWMessageTransaction e where claimnumber = :claimNumber",params, Integer.class);
				
		bds.close();
		return claimCount;
	}
	
	@Override
	public int getUnblockedClaimCountInEDWMsgTrans(
			HashMap props) throws DataAccessException, SQLException {
		int claimCount = 0;
		PreparedStatement statement = null;
		Connection conn = getConnection();
		ResultSet rs = null;		
		
		try {
			
			// One count row is returned. Claim numbers starting with A, T or 750 are excluded, so
			// 7501 is skipped but 751 is counted. A claim still present in EDWMessageHolder is not
			// counted, however many transaction rows it has.
			statement = conn.prepareStatement("select COUNT(distinct claimnumber) from EDWMessageTransaction e "
					+ "where claimnumber not like 'A%' and claimnumber not like 'T%' and claimnumber not like '750%' "
					+ "and not exists (select '' from EDWMessageHolder h where e.claimnumber = h.claimnumber)");
			statement.execute();
			rs = statement.getResultSet();
			if (rs != null) {
				// With no row, the count stays 0.
				if (rs.next()) {
					claimCount = rs.getInt(1);
				}
			}

		} catch (Exception e) {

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
	
	@Override
	public List<CCSTClaimBean> getCCST_Claims_Group(HashMap props) throws DataAccessException, java.sql.SQLException {
		logger.info("Fetching Claims data from Staging");
		Map<String, String> params = new HashMap<String, String>();
		BasicDataSource bds = new BasicDataSource();
		bds = populateBDS(props);
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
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
						+ "locationCodeID reservedFileExt, specClaimHandlingExt, "
						+ "typeOfLossMostExt, CoverageEBIExt, ISOKnown, "
						+ "ISOStatus, PropertyNumberExt, ru.PolicyLocationID "
						+ "FROM ccst_claim cl left join ccst_coverage co on co.PublicID = cl.coverageSelectedExt "
						+ "left join ccst_riskunit ru on ru.PolicyLocationID = cl.locationCodeID "
						+ "WHERE previousGroupID is null and (fault is null or fault = 1) order by state desc", 
						 params, new BeanPropertyRowMapper<CCSTClaimBean>(CCSTClaimBean.class));
		// The count logged is after the TOP 30 limit, so it is never above 30.
		logger.info("claim rows returned-all: "+claimRecList.size());
		bds.close();
		return claimRecList;
	}
	
	@Override
	public List<CCSTClaimBean> getCCST_Claims_All(HashMap props) throws DataAccessException, java.sql.SQLException {
		Map<String, String> params = new HashMap<String, String>();
		BasicDataSource bds = new BasicDataSource();
		bds = populateBDS(props);
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// Only rows with fault = 0 are returned, with no row limit and regardless of
		// previousGroupID.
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
						+ "vendorFraudExt claimantDenormID, claimsMadeUsedExt, "
						+ "claimWorkCompID, CLEEExt, controvertedExt, "
						+ "coverageSelectedExt, dateRptdToEmployer, employmentDataID "
						+ "externalHandlingExt, externalUserAdminExt, "
						+ "injuredWorkerExtID, insuredPremises, "
						+ "iSOEnabledAdminUpdated_Ext, jurisClaimNumberExt, "
						+ "locationCodeID reservedFileExt, specClaimHandlingExt, "
						+ "typeOfLossMostExt, CoverageEBIExt, ISOKnown, "
						+ "ISOStatus, PropertyNumberExt, ru.PolicyLocationID "
						+ "FROM ccst_claim cl left join ccst_coverage co on co.PublicID = cl.coverageSelectedExt "
						+ "left join ccst_riskunit ru on ru.PolicyLocationID = cl.locationCodeID "
						+ "WHERE fault = 0 order by state desc", 
						 params, new BeanPropertyRowMapper<CCSTClaimBean>(CCSTClaimBean.class));	
		bds.close();
		return claimRecList;
	}

	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContact(String claimNumber, String role,
			HashMap props) throws DataAccessException, java.sql.SQLException {
		Map<String, String> params = new HashMap<String, String>();

		params.put("claimNumber", claimNumber);
		params.put("role", role);
		BasicDataSource bds = new BasicDataSource();
		bds = populateBDS(props);
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// The claimNumber parameter is matched against cc.luwid, not a claim number column, so
		// callers must pass the value stored in LUWID. The aliases PublicIDCCR, PublicIDContact
		// and ContactName keep the role's and contact's PublicID and the contact Name apart, so
		// BeanPropertyRowMapper fills three distinct properties instead of one.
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
						+ "MinorWorkerExt c.Name as 'ContactName', PreferredCurrency, DriverNumExt, "
						+ "MedicalLicense, Ex_LoggedInUserID "
						+ "FROM ccst_claimcontact cc "
						+ "join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid "
						+ "join ccst_contact c on cc.ContactID = c.PublicID "
						+ "where cc.luwid = :claimNumber and ccr.role = :role", 
						 params, new BeanPropertyRowMapper<CCSTClaimContactBean>(CCSTClaimContactBean.class));	
		bds.close();
		return claimContactRecList;
	}

}
