package com.raldaro.claims.dao.rdbms;
import com.raldaro.claims.dao.IClaimsConversionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.CCSTExposureBean;
import com.raldaro.claims.dto.CCSTIncidentBean;
import com.raldaro.claims.dto.CCSTLoadCommandBean;
import com.raldaro.claims.dto.CCSTNoteBean;
import com.raldaro.claims.dto.CCSTPolicyBean;
import com.raldaro.claims.dto.CCSTPolicyLocBean;
import com.raldaro.claims.dto.CCSTUserRoleAssignBean;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * Every method builds its own connection pool from props, runs one statement and closes that pool
 * again, so no state is kept between calls. Row mapping relies on BeanPropertyRowMapper matching
 * column labels to bean property names, so renaming a selected column or a bean property silently
 * leaves that field unset.
 */
public class RdbmsClaimsConversionDAO extends RdbmsBaseDAO implements
		IClaimsConversionDAO {

	/**
	 * The list is empty when no ccst_policy row has this publicid. Only policyEBIExt and
	 * policyType are filled; other bean properties keep their defaults.
	 */
	@Override
	public List<CCSTPolicyBean> getCCST_PolicyEBI(String publicID, HashMap props) throws SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("publicID", publicID);
		
	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTPolicyBean> policyRecList = ccJDBCTemplate.query("Select policyEBIExt, policyType from ccst_policy where publicid = :publicID", params, new BeanPropertyRowMapper(CCSTPolicyBean.class));  
	    // The query has already copied every row into the list, so closing the pool here does not
	    // affect the returned beans.
	    bds.close();
	    
		return policyRecList;
	}

	/**
	 * The claimNumber argument is matched against the exposure's LUWID, not against a claim number
	 * column.
	 */
	@Override
	public List<CCSTExposureBean> getCCST_Exposure(String claimNumber, HashMap props)
			throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		
	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTExposureBean> exposureRecList = ccJDBCTemplate.query("SELECT AppliesToCertAggLimitExt,assignedByUserID, assignedGroupID, assignedQueueID, assignedUserID, assignmentDate, assignmentStatus, attorneyRepExt, averageWeeklyWages, basisOfPayExt, bodyShopPaymentIndExt, breakIn, e.claimID, claimOrder, claimantDenormID, claimantType, closeDate, closedOutcome, compBenefitsID, constructedByExt, contactPermitted, contribPotentialExt, courseOfEmployExt, coverageID, coverageSubType, currentConditions, cvgStateChangedExt, dateOfBirthExt, dateOfTotalLossExt, daysInWeek, deathBenefitsID, deductibleAndText, DeductibleExistsExt, depreciatedValue, detailedBodyPartExt, detailedInjuryExt, diagnosticCnsistnt, disBenefitsID, disconnectedCoverageExt, driverExt, driverTypeExt, examinationDate, exposureDeductibleExt, exposureDetailsExt, exposureLimitReached, exposureTier, exposureType, extensionToAnswerDateExt, furtherTreatment, glassOnlyClaimIndExt, greenCvgAmountExt, hospitalDate, hospitalDays, ISOEnabledExt, ISOKnown, ISOReceiveDate, ISOSendDate, ISOStatus, impairmentExt, incidentID, incidentLimitReached, injuryNatureDescExt, insuranceCoExt, involveAddlCvgExt, involveBuiltCvgExt, involveCranesExt, involveEmpPropExt, involveGreenCvgExt, involveLawOrdExt, involveOthDirDmgExt, involveOutriggingExt, involvePropLsFromExt, involvePropLsToExt, involveTerrorismExt, involveWaterPropExt, isMedicalPaymentExt, jurisdictionState, jurisdictionCountryExt, e.LUWID, lastDayWorked, lawOrdAmountExt, leadingInjuryExt, legalExpenseExt, legalExpenseTrueDateExt, lifePensionBenefitsID, locked, lossAppToExt, lossCategory, lossCauseChangedExt, lossDueToExt, lossLocationExt, lossParty, lostPropertyType, lostWagesExt, medicalTreatmentExt, medicareExposureExt, methodOfSettlementExt, methodVerifyDamagesExt, metricLimitGeneration, minorChildExt, newEmpDataID, noLegalExpenseTypeExt, otherCoverage, otherCoverageInfo, otherCovgChoice, PIPClaimAggLimitReached, PIPDeathBenefitsID, PIPESSLimitReached, PIPNonMedAggLimitReached, PIPPersonAggLimitReached, PIPVocBenefitsID, PPDBenefitsID, PTDBenefitsID, policyNumberExt, previousCoverageExt, previousGroupID, previousQueueID, previousUserID, primaryBodyPartExt, primaryCoverage, priorEmpDataID, progress, e.publicID, RSBenefitsID, reopenDate, reciprocatePIPExt, reconnectFailExt, reinspectedIndExt, reinspectionresultExt, reopenedReason, replacementValue, reservedFileExt, restorationDateExt, retentionAExt, retentionBExt, retentionCExt, rptCreateDateExt, rptUpdateDateExt, SPPDescriptionExt, SPP_LossLocationExt, SSBenefit, SSDIBenefitsID, SSDIEligible, salvagePotentialExt, seatbeltAvailableExt, seatbeltWornExt, securityLevel, segment, settleDate, settleMethod, statLineID, e.state, statuteOfLimitationsExt, strategy, sublimitsExt, subrogPotentialExt, TPDBenefitsID, TTDBenefitsID, tempLocationID, totalDamageIndExt, totalLossIndExt, treatedPatientBfr, typeOfLossMostExt, e.validationLevel, vehicleInfoExt, vehicleOperableExt, venueChoiceExt, vocBenefitsID, WCBenefit, WCBenefitsID, WCPreexDisblty, WCPreexDisbltyInfo, wageBenefit, wageStmtRecd, wageStmtSent, weeklyCompRateExt, ex_InSuit, CoverageEBIExt, ClassCodeEBIExt, ClassCodeEBIInstExt, BureauBenefitTypeExt, WCExpenseInjuryTypeExt, FuneralAmountExt, MMIDateExt, RemarriagePaymentExt, WCLossInjuryTypeExt, Returntoworkvalidext, Returntoworkdateext, ReturnToWorkActualExt From ccst_exposure e join ccst_coverage c on c.PublicID = e.CoverageID where e.LUWID = :claimNumber ", params, new BeanPropertyRowMapper(CCSTExposureBean.class));  
	    bds.close();
	    
		return exposureRecList;
	}

	/**
	 * Returns the incident that the given exposure points to through IncidentID. The inner join
	 * yields an empty list when the exposure does not exist or has no matching incident. The
	 * exposure ID is bound under the name publicID.
	 */
	@Override
	public List<CCSTIncidentBean> getCCST_Incident(String exposureID, HashMap props)
			throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("publicID", exposureID);
		
	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTIncidentBean> incidentRecList = ccJDBCTemplate.query("SELECT AffdvCmplInd, AirbagsDeployed, AirbagsMissing, AlarmType, AlreadyRepaired, AmbulanceUsed, AntiThftInd, Appraisal, AppraisalFirstAppointment, AssessmentCloseDate, AssessmentComment, AssessmentName, AssessmentStatus, AssessmentTargetCloseDate, AssessmentType, BaggageMissingFrom, BaggageRecoveredOn, BaggageType, BodyShopSelected, CarrierCompensated, CarrierCompensatedAmount, CitationIssued, i.ClaimID, ClaimIncident, ClassType, Collision, CollisionPoint, ComponentsMissing, DamagedAreaSize, DateSalvageAssigned, DateVehicleRecovered, DateVehicleSold, DebrisRemovalInd, DelayOnly, DescOther, Description, DetailedInjuryType, DisabledDueToAccident, DisconnectedPropertyExt, DriverRelation, DriverRelToOwner, EMSInd, EquipmentFailure, EstDamageType, EstimatesReceived, EstRepairCost, EstRepairTime, ExtDamagetxt, Extrication, ExtWallMat, FencesDamaged, FireBurnDash, FireBurnEngine, FireBurnWindshield, FireProtDetails, FireProtectionAvailable, FloodSaltWater, GeneralInjuryType, HazardInvolved, HitAndRun, Impairment, IncludeContentLineItems, IncludeLineItems, InspectionRequired, InteriorMissing, InternalUserID, IsOwnerRetainingExt, LocationAddress, LocationInd, LossArea, LossDesc, LossEstimate, LossOccured, LossofUse, LostWages, LotNumber, i.LUWID, MaterialsDamaged, MealsDays, MealsPeople, MealsRate, MedicalTreatmentType, Mileage100K, MinorOnPolicy, MoldInvolved, MovePermission, NumberOfPeopleOnPolicy, NumSprinkler, NumSprinkOper, NumStories, OccupancyType, OdomRead, OwnerRetainingSalvage, OwnersPermission, OwnLienAtAccidentExt, OwnLienAtClaimCloseExt, PercentageDrivenByMinor, PhantomVehicle, PreviousPropertyExt, PropertyDesc, PropertyID, PropertySize, i.PublicID, ReasonForTotalLossExt, RecovClassType, RecovCondType, RecovDate, RecoveryLocationID, RecovInd, RecovState, RelatedTripRUID, RentalAgency, RentalBeginDate, RentalDailyRate, RentalEndDate, RentalRequired, RentalReserveNo, RepWhereDisInd, ReturnToModWorkActual, ReturnToModWorkDate, ReturnToModWorkValid, ReturnToWorkActual, ReturnToWorkDate, ReturnToWorkValid, RoofMaterial, SalvageCompany, SalvageNet, SalvagePrep, SalvageProceeds, SalvageStorage, SalvageTitle, SalvageTow, Severity, Speed, SprinklerType, SprinkRetServ, StartDate, StorageAccrInd, StorageFclty, StorageFeeAmt, Subtype, TotalLoss, TotalLossPoints, TrafficViolation, TripRUID, VehCondType, VehicleACV, VehicleAge10Years, VehicleAge5Years, VehicleDirection, VehicleDriveable, VehicleID, VehicleLocation, VehicleLossParty, VehicleOperable, VehicleParked, VehiclePolStatus, VehicleRollOver, VehicleSubmerged, VehicleTitleRecvd, VehicleTitleReqd, VehicleType, VehicleUseReason, VehLockInd, VehStolenInd, VehTowedInd, VeterinarianExt, WaterLevelDash, WaterLevelSeats, WhenToView, YearBuilt, YearsInHome from ccst_incident i JOIN ccst_exposure e on e.IncidentID = i.PublicID where e.PublicID = :publicID", params, new BeanPropertyRowMapper(CCSTIncidentBean.class));  
 	    bds.close();
	    
		return incidentRecList;
	}
	
	/**
	 * Returns every note whose LUWID equals claimNumber, with no ordering guaranteed.
	 */
	@Override
	public List<CCSTNoteBean> getCCST_Note(String claimNumber, HashMap props)
			throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		
	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTNoteBean> noteRecList = ccJDBCTemplate.query("SELECT LUWID, Confidential, MatterID, AuthorID, PublicID, ClaimContactID, AuthoringDate, ExposureID, Topic, SIUInvestigationExt, Body, ClaimID, Subject, SecurityType, AllowExternalViewing, ActivityID, Language FROM ccst_note where LUWID = :claimNumber", params, new BeanPropertyRowMapper(CCSTNoteBean.class));  
	    bds.close();

		return noteRecList;
	}

	/**
	 * Returns all policy locations whose LUWID equals claimNumber, retired ones included, since
	 * Retired is selected but not filtered.
	 */
	@Override
	public List<CCSTPolicyLocBean> getCCST_PolicyLocations(String claimNumber, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		
	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTPolicyLocBean> policyLocRecList = ccJDBCTemplate.query("SELECT LUWID, PublicID, Retired, AnimalValueExt, PhyPropEffDateExt, ex_PrimaryTrainer, PhysicalPropertyEBIExt, PhyPropExpDateExt, PhysicalPropertyEBIInstExt, ex_Sex, RiskTypeExt, AnimalUse2Ext, PrimaryLocation, RiskNumberExt, ex_AnimalAddressType, ex_DateofBirth, ex_BarnName, ex_AlternateTrainer, ex_AmountofInsurance, YearBuiltExt, Notes, BulkLocationIndExt, ex_AnimalUse, BoardingExt, ConstructedByExt, ex_Breed, PolicyID, LocationNumber, AddressID, VetBillsExt, BuildingNumberExt FROM ccst_policylocation where LUWID = :claimNumber", params, new BeanPropertyRowMapper(CCSTPolicyLocBean.class));  
	    bds.close();

		return policyLocRecList;
	}
	
	/**
	 * Both LUWID and ExposureID must match. With SQL equality, a null exposureID matches no row,
	 * so assignments without an exposure are never returned here.
	 */
	@Override
	public List<CCSTUserRoleAssignBean> getCCST_UserRoleAssign(String claimNumber, String exposureID, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		params.put("exposureID", exposureID);
		
	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTUserRoleAssignBean> policyLocRecList = ccJDBCTemplate.query("SELECT PublicID,AssignmentDate,PreviousUserID,RptCreateDateExt,AssignedByUserID,RptUpdateDateExt,AssignedUserID, ExposureID,AssignedGroupID,AssignedQueueID,Comments,PreviousQueueID,AssignmentStatus,ClaimID, Active,Role,CloseDate,PreviousGroupID, rptInactiveDateExt FROM ccst_userroleassign where LUWID = :claimNumber and ExposureID = :exposureID", params, new BeanPropertyRowMapper(CCSTUserRoleAssignBean.class));  
	    bds.close();

		return policyLocRecList;
	}
	
	@Override
	public List<CCSTLoadCommandBean> getCCST_LoadCommand(HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		
	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);

	    // Use BeanPropertyRowMapper to map the record fields with bean property fields. 
	    List<CCSTLoadCommandBean> policyLocRecList = ccJDBCTemplate.query("SELECT cc.ID, Description, ErrorCount, CommandType, CallingUserID, EndTime, StartTime ,PublicID FROM cc_loadcommand cc where ID in (SELECT MAX(ID) from cc_loadcommand)", params, new BeanPropertyRowMapper(CCSTLoadCommandBean.class));          
	    bds.close();

	    return policyLocRecList;
	}
	
	/**
	 * Updates every ccst_claim row with this ClaimNumber. The affected-row count is discarded, so
	 * an unknown claim number passes without notice. PreviousGroupID written here is what
	 * resetAllPrevGrpIDForFailedClms later clears for rows whose Fault is 1.
	 */
	@Override
	public void updateFaultFlagOnClaim(String claimNumber, String faultFlag, String groupNumber, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("faultFlag", faultFlag );
		params.put("groupNumber", groupNumber );
		params.put("claimNumber", claimNumber );

	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	    
	    // Update row in ccst_claim setting the fault flag and previous group 
	    ccJDBCTemplate.update("Update ccst_claim set Fault = :faultFlag,    PreviousGroupID = :groupNumber where ClaimNumber = :claimNumber", params);   
	    bds.close();
	}

	/**
	 * Clears HospitalDate and StorageDate on cc_claim, not on the ccst_ staging table used by
	 * updateFaultFlagOnClaim.
	 */
	@Override
	public void updateUnusedFieldsOnClaim(String claimNumber, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber );

	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	    
	    // Update row in cc_claim clearing HospitalDate and StorageDate 
	    ccJDBCTemplate.update("Update cc_claim set HospitalDate = null,    StorageDate = null where ClaimNumber = :claimNumber", params);   
	    bds.close();
	}

	/**
	 * The contact is matched on its id column, not on PublicID, so the caller must pass that id.
	 */
	@Override
	public void updateVerifiedFlagOnContact(String contactID, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("contactID", contactID );

	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	    
	    // Update row in cc_contact clearing the verified policy contact flag 
	    ccJDBCTemplate.update("Update cc_contact set VerifiedPolicyContactExt = NULL where id = :contactID", params);   
	    bds.close();
	}

	/**
	 * Applies to all ccst_claim rows with Fault = 1 at once and takes no claim filter. Rows with
	 * any other Fault value, including null, keep their PreviousGroupID.
	 */
	@Override
	public void resetAllPrevGrpIDForFailedClms(HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		
	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	    
	    // Clear previous group on all faulted rows in ccst_claim 
	    ccJDBCTemplate.update("Update ccst_claim set PreviousGroupID = NULL where Fault = 1", params);   
	    bds.close();
	}

	/**
	 * Removes every EDWMessageTransaction row for the claim. The printed SQL shows the
	 * :claimNumber placeholder rather than the bound value. The printed count is 0 when nothing
	 * matched.
	 */
	@Override
	public void deleteFromEDWMessageTransaction(String claimNumber, HashMap props) throws DataAccessException, SQLException {
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber );

	    BasicDataSource bds = new BasicDataSource();
	    bds = populateBDS(props);

	    NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
	    
	    // Delete rows in EDWMessageTransaction for the claim 
	    int SQLReturn = ccJDBCTemplate.update("Delete from EDWMessageTransaction where claimnumber = :claimNumber", params);   
	    System.out.println("Delete EDW Msg Trans SQL: Delete from EDWMessageTransaction where claimnumber = :claimNumber");    
	    System.out.println("Delete EDW Msg Trans return: " + SQLReturn);    
	    bds.close();
	}

}
