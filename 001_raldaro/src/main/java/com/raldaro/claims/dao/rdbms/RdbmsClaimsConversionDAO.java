package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.dao.IClaimsConversionDAO;

/**
 * Holds the named-parameter SQL for claim conversion. ccst_ tables are staging copies, cc_ and
 * cctl_ tables are the live claim schema, and EDWMessageTransaction and EDWMessageHolder carry
 * outbound EDW messages. Bracketed identifiers and TOP are SQL Server syntax.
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
	 * Picks the next batch of at most 30 staging claims: no group assigned yet (PreviousGroupID
	 * null) and Fault either unset or 1. Each selected claim gets a group through
	 * UPDATE_FAULT_FLAG_ON_STAGING_CLAIM, so it drops out of later batches. The state column here
	 * is cl.state, as in the select list.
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
	 * Every staging claim with Fault = 0, with no row limit. Claims with Fault null or 1 never
	 * appear here; only the batch query above selects those.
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
	 * Filtering on cr.TYPECODE discards rows where the left join found no role, so only contacts
	 * holding the claimant role are returned. Claim numbers starting with A, T or 750 are
	 * excluded, the same prefixes as GET_UNBLOCKED_CONV_CLM_CNT_EDW_MSG_TBL_SQL. A contact who is
	 * claimant on two claims comes back twice, once per claim.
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
     * Sets the fault flag and the group number together, so a claim leaves the unassigned pool at
     * the same time its outcome is recorded.
     */
    private static final String UPDATE_FAULT_FLAG_ON_STAGING_CLAIM = "Update ccst_claim "
            + "set Fault = :faultFlag, " + 
            "   PreviousGroupID = :groupNumber " 
    		+ "where ClaimNumber = :claimNumber";
    
    /**
     * Runs against the live cc_claim table, not staging, and clears both dates for that one claim
     * number.
     */
    private static final String UPDATE_UNUSED_FIELDS_ON_CLAIM = "Update cc_claim "
            + "set HospitalDate = null, " + 
            "   StorageDate = null " 
    		+ "where ClaimNumber = :claimNumber";
    
    /**
     * Sets the flag to NULL rather than 0. Either way the contact no longer matches
     * VerifiedPolicyContactExt = 1 in GET_CLAIM_CONTACTS_WITH_TRUE_VERIFIED_FLAG.
     */
    private static final String UPDATE_VERIFIED_FLAG_ON_CONTACT = "Update cc_contact "
            + "set VerifiedPolicyContactExt = NULL " 
    		+ "where id = :contactID";
    
    /**
     * Clears the group on every Fault = 1 row at once, with no claim filter. Those rows then match
     * the batch query again (PreviousGroupID null, fault = 1) and can be picked up in a later
     * batch.
     */
    private static final String RESET_PREV_GRP_ID_ALL_FAILED_CLMS = "Update ccst_claim "
            + "set PreviousGroupID = NULL " 
    		+ "where Fault = 1";
    
	/**
	 * Copies at most one unprocessed transaction row for the claim into the holder table, writing
	 * sqlstatement as null. The NOT EXISTS check means nothing is inserted while the holder
	 * already has a row for that claim number, so repeated calls leave a single holder row. With
	 * no ORDER BY, the database decides which of several matching rows is copied.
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
	 * Counts claims with transaction rows but no holder row. A claim with five transaction rows
	 * counts once. Claim numbers starting with A, T or 750 are left out.
	 */
	private static final String GET_UNBLOCKED_CONV_CLM_CNT_EDW_MSG_TBL_SQL = 
			"select COUNT(distinct claimnumber) "
		    + "from EDWMessageTransaction e where "
		    + "claimnumber not like 'A%' and claimnumber not like 'T%' and claimnumber not like '750%' "
		    + "and not exists "
			+ "(select '' from EDWMessageHolder h where e.claimnumber = h.claimnumber)";
	
	/**
	 * DISTINCT on a single claim number gives 0 or 1, so this is an existence test for a holder
	 * row.
	 */
	private static final String GET_CONV_CLM_EDW_MSG_HOLDER_CNT_SQL = 
			"select COUNT(distinct claimnumber) "
		    + "from EDWMessageHolder e where claimnumber = :claimNumber";
	
	/**
	 * Returns 0 or 1 in the same way, testing for any transaction row for the claim.
	 */
	private static final String GET_CONV_CLM_EDW_MSG_TRANS_CNT_SQL = 
			"select COUNT(distinct claimnumber) "
		    + "from EDWMessageTransaction e where claimnumber = :claimNumber";
	
	/**
	 * Once the holder row is gone, the claim counts again as unblocked if it still has transaction
	 * rows, and ADD_CONV_CLAIMS_TO_EDW_MSG_HOLDER_TBL_SQL can insert it again.
	 */
	private static final String DELETE_CONV_CLM_HEADER_RECS_SQL = 
			"delete from EDWMessageHolder "
		            + "where ClaimNumber = :claimNumber";
	
	/**
	 * Looks the policy up by publicid, not by luwid like the staging deletes.
	 */
	private static final String GET_POLICY_EBI_SQL = 
			"Select policyEBIExt, policyType "
			+ "from ccst_policy "
			+ "where publicid = :publicID";

	/**
	 * Removes every transaction row for the claim, processed or not.
	 */
	private static final String DELETE_FROM_EDWMESSAGETRANSACTION = 
			"Delete from EDWMessageTransaction where claimnumber = :claimNumber";
	
    /**
     * The staging deletes bind the claim number to luwid, so each removes every staging row loaded
     * under that claim. They are independent statements with no transaction or ordering expressed
     * here.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_ACT = "delete from ccst_activity where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CAS = "delete from ccst_claiminassoc where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_HIS = "delete from ccst_history where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TLI = "delete from ccst_transactionlineitem where luwid = :claimNumber ";
    /**
     * Same statement as DELETE_STAGING_BY_CLMNBR_TLI. A second run deletes zero rows unless new
     * rows with that luwid were written in between.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_TLI2 = "delete from ccst_transactionlineitem where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TAL = "delete from ccst_taccountlineitem where luwid = :claimNumber ";
    /**
     * Same table and filter as DELETE_STAGING_BY_CLMNBR_TAL and DELETE_STAGING_BY_CLMNBR_TALI.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_TAC = "delete from ccst_taccountlineitem where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TAT = "delete from ccst_taccounttransaction where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CSR = "delete from ccst_checksetreserve where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_PTR = "delete from ccst_paymentreserve where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_RTR = "delete from ccst_rectorecreserves where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TOO = "delete from ccst_transactionoffsetonset where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CSR2 = "delete from ccst_checksetreserve where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_RTR2 = "delete from ccst_rectorecreserves where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TRN = "delete from ccst_transaction where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TCT = "delete from ccst_taccount where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_RSL = "delete from ccst_reserveline where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_TALI = "delete from ccst_taccountlineitem where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_RSL2 = "delete from ccst_reserveline where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CKP = "delete from ccst_checkpayee where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CHK = "delete from ccst_check where luwid = :claimNumber ";

    private static final String DELETE_STAGING_BY_CLMNBR_TRS = "delete from ccst_transactionset where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CKP2 = "delete from ccst_checkpayee where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_NOTE = "delete from ccst_note where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_NOTE2 = "delete from ccst_note where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CCR = "delete from ccst_claimcontactrole where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CLC = "delete from ccst_claimContact where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_URA = "delete from ccst_userroleassign where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_DOC = "delete from ccst_document where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_EXP = "delete from ccst_exposure where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_LLE = "delete from ccst_losslocationext where luwid = :claimNumber ";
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
     * The claim row is matched on ClaimNumber instead of luwid, unlike the other staging deletes.
     */
    private static final String DELETE_STAGING_BY_CLMNBR_CLM = "delete from ccst_claim where ClaimNumber = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_POL = "delete from ccst_policy where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_RPE = "delete from ccst_riskpartyext where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_POW = "delete from ccst_propertyowner where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CAD = "delete from ccst_contactaddress where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_CON = "delete from ccst_contact  where luwid = :claimNumber ";
    private static final String DELETE_STAGING_BY_CLMNBR_ADD = "delete from ccst_address where luwid = :claimNumber ";
    
	/**
	 * The inner join returns only exposures whose CoverageID matches a ccst_coverage PublicID.
	 * Exposures without a matching coverage are left out. Columns found in both tables (claimID,
	 * LUWID, publicID, state, validationLevel) are qualified with e. so the exposure's own value
	 * is returned.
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

}
