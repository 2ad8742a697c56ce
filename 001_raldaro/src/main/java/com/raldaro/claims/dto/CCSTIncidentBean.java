/*
 * Holds the data for one claim incident as a mutable JavaBean, with one private field per item and
 * a public get/set pair for each field. Nothing here computes, validates or cross-checks values:
 * each setter stores its argument as given, and each getter returns the stored reference. A new
 * instance comes from the implicit no-argument constructor with every field null. Callers fill it
 * by calling setters in any order and read it back later. No accessor calls another, so no call
 * order is required, and the only shared state is the fields themselves.
 */
package com.raldaro.claims.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The class declares no constructor, equals, hashCode or toString, so it inherits identity-based
 * equality from Object. Two beans filled with identical values compare unequal, and a HashSet or
 * HashMap key groups them by instance, not by content. Copying a bean means calling every getter
 * and setter pair by hand.
 */
public class CCSTIncidentBean {
 
	/**
	 * Every field uses a reference type (String, Boolean, Integer, BigDecimal or Date) rather than
	 * a primitive, so a value that was never set stays null and can be told apart from false or
	 * zero. The price is that auto-unboxing a null, as in int n = bean.getSpeed(), throws
	 * NullPointerException.
	 */
	private String AffdvCmplInd;
	private Boolean AirbagsDeployed;
	private Boolean AirbagsMissing;
	private String AlarmType;
	private Boolean AlreadyRepaired;
	private Boolean AmbulanceUsed;
	private Boolean AntiThftInd;
	private Boolean Appraisal;
	/**
	 * Date fields hold mutable java.util.Date objects by reference. The value kept is therefore
	 * whatever the shared object contains at the moment it is read, not a snapshot taken when it
	 * was set.
	 */
	private Date AppraisalFirstAppointment;
	private Date AssessmentCloseDate;
	private String AssessmentComment;
	private String AssessmentName;
	private String AssessmentStatus;
	private Date AssessmentTargetCloseDate;
	private String AssessmentType;
	private Date BaggageMissingFrom;
	private Date BaggageRecoveredOn;
	private String BaggageType;
	private Boolean BodyShopSelected;
	private Boolean CarrierCompensated;
	/**
	 * BigDecimal fields carry both an unscaled value and a scale, and both survive storage
	 * unchanged. Since BigDecimal is immutable, sharing the reference cannot change what this bean
	 * holds.
	 */
	private BigDecimal CarrierCompensatedAmount;
	private String CitationIssued;
	private String ClaimID;
	private Boolean ClaimIncident;
	private String ClassType;
	private String Collision;
	private String CollisionPoint;
	private Boolean ComponentsMissing;
	private Integer DamagedAreaSize;
	private Date DateSalvageAssigned;
	private Date DateVehicleRecovered;
	private Date DateVehicleSold;
	private Boolean DebrisRemovalInd;
	private Boolean DelayOnly;
	private String DescOther;
	private String Description;
	private String DetailedInjuryType;
	private String DisabledDueToAccident;
	private String DisconnectedPropertyExt;
	private String DriverRelToOwner;
	private String DriverRelation;
	private Boolean EMSInd;
	private Boolean EquipmentFailure;
	private String EstDamageType;
	private BigDecimal EstRepairCost;
	private String EstRepairTime;
	private String EstimatesReceived;
	private String ExtDamagetxt;
	private String ExtWallMat;
	private Boolean Extrication;
	private Boolean FencesDamaged;
	private Boolean FireBurnDash;
	private Boolean FireBurnEngine;
	private Boolean FireBurnWindshield;
	private String FireProtDetails;
	private Boolean FireProtectionAvailable;
	private Boolean FloodSaltWater;
	private String GeneralInjuryType;
	private String HazardInvolved;
	private Boolean HitAndRun;
	private BigDecimal Impairment;
	private Boolean IncludeContentLineItems;
	private Boolean IncludeLineItems;
	private Boolean InspectionRequired;
	private Boolean InteriorMissing;
	private String InternalUserID;
	private Boolean IsOwnerRetainingExt;
	private String LUWID;
	private String LocationAddress;
	private Boolean LocationInd;
	private String LossArea;
	private String LossDesc;
	private BigDecimal LossEstimate;
	private String LossOccured;
	private String LossofUse;
	private Boolean LostWages;
	private String LotNumber;
	private String MaterialsDamaged;
	private Integer MealsDays;
	private Integer MealsPeople;
	private BigDecimal MealsRate;
	private String MedicalTreatmentType;
	private Boolean Mileage100K;
	private String MinorOnPolicy;
	private String MoldInvolved;
	private Boolean MovePermission;
	private Integer NumSprinkOper;
	private Integer NumSprinkler;
	private Integer NumStories;
	private Integer NumberOfPeopleOnPolicy;
	private String OccupancyType;
	private Integer OdomRead;
	private String OwnLienAtAccidentExt;
	private String OwnLienAtClaimCloseExt;
	private Boolean OwnerRetainingSalvage;
	private Boolean OwnersPermission;
	private String PercentageDrivenByMinor;
	private Boolean PhantomVehicle;
	private String PreviousPropertyExt;
	private String PropertyDesc;
	private String PropertyID;
	private Integer PropertySize;
	private String PublicID;
	private String ReasonForTotalLossExt;
	private String RecovClassType;
	private String RecovCondType;
	private Date RecovDate;
	private String RecovInd;
	private String RecovState;
	private String RecoveryLocationID;
	private String RelatedTripRUID;
	private String RentalAgency;
	private Date RentalBeginDate;
	private BigDecimal RentalDailyRate;
	private Date RentalEndDate;
	private Boolean RentalRequired;
	private String RentalReserveNo;
	private Boolean RepWhereDisInd;
	private Boolean ReturnToModWorkActual;
	private Date ReturnToModWorkDate;
	private Boolean ReturnToModWorkValid;
	private Boolean ReturnToWorkActual;
	private Date ReturnToWorkDate;
	private String ReturnToWorkValid;
	private String RoofMaterial;
	private String SalvageCompany;
	private BigDecimal SalvageNet;
	private BigDecimal SalvagePrep;
	private BigDecimal SalvageProceeds;
	private BigDecimal SalvageStorage;
	private BigDecimal SalvageTitle;
	private BigDecimal SalvageTow;
	private String Severity;
	private Integer Speed;
	private String SprinkRetServ;
	private String SprinklerType;
	private Date StartDate;
	private String StorageAccrInd;
	private String StorageFclty;
	private BigDecimal StorageFeeAmt;
	private String Subtype;
	private Boolean TotalLoss;
	private Integer TotalLossPoints;
	private String TrafficViolation;
	private String TripRUID;
	private String VehCondType;
	private Boolean VehLockInd;
	private Boolean VehStolenInd;
	private Boolean VehTowedInd;
	private BigDecimal VehicleACV;
	private Boolean VehicleAge10Years;
	private Boolean VehicleAge5Years;
	private String VehicleDirection;
	private Boolean VehicleDriveable;
	private String VehicleID;
	private String VehicleLocation;
	private String VehicleLossParty;
	private Boolean VehicleOperable;
	private Boolean VehicleParked;
	private String VehiclePolStatus;
	private Boolean VehicleRollOver;
	private Boolean VehicleSubmerged;
	private String VehicleTitleRecvd;
	private String VehicleTitleReqd;
	private String VehicleType;
	private String VehicleUseReason;
	private String VeterinarianExt;
	private Boolean WaterLevelDash;
	private Boolean WaterLevelSeats;
	private String WhenToView;
	private Date YearBuilt;
	private Integer YearsInHome;
	
	/**
	 * Under the JavaBeans introspection rules a property's name comes from the accessor, not the
	 * field. getAffdvCmplInd yields the property affdvCmplInd, so mappers that work through
	 * accessors see lower-camel names even though every field here begins with a capital.
	 */
	public String getAffdvCmplInd() {
		return AffdvCmplInd;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter. Java names are
	 * case-sensitive, so the parameter does not shadow the field, and the bare assignment writes
	 * the field without needing this.
	 */
	public void setAffdvCmplInd(String affdvCmplInd) {
		AffdvCmplInd = affdvCmplInd;
	}
	/**
	 * Boolean-wrapper properties use the get prefix. JavaBeans recognises the is prefix only for
	 * primitive boolean, so getAirbagsDeployed is the accessor introspection pairs with
	 * setAirbagsDeployed.
	 */
	public Boolean getAirbagsDeployed() {
		return AirbagsDeployed;
	}
	/**
	 * Accepts null as well as TRUE and FALSE, giving three states. Code that needs a plain boolean
	 * can test Boolean.TRUE.equals(getAirbagsDeployed()), which yields false for both null and
	 * FALSE instead of throwing.
	 */
	public void setAirbagsDeployed(Boolean airbagsDeployed) {
		AirbagsDeployed = airbagsDeployed;
	}
	public Boolean getAirbagsMissing() {
		return AirbagsMissing;
	}
	public void setAirbagsMissing(Boolean airbagsMissing) {
		AirbagsMissing = airbagsMissing;
	}
	/**
	 * The value is kept as free text. No check against a set of allowed codes is made, so an empty
	 * string, mixed case or null are all stored exactly as passed.
	 */
	public String getAlarmType() {
		return AlarmType;
	}
	public void setAlarmType(String alarmType) {
		AlarmType = alarmType;
	}
	public Boolean getAlreadyRepaired() {
		return AlreadyRepaired;
	}
	public void setAlreadyRepaired(Boolean alreadyRepaired) {
		AlreadyRepaired = alreadyRepaired;
	}
	public Boolean getAmbulanceUsed() {
		return AmbulanceUsed;
	}
	public void setAmbulanceUsed(Boolean ambulanceUsed) {
		AmbulanceUsed = ambulanceUsed;
	}
	public Boolean getAntiThftInd() {
		return AntiThftInd;
	}
	public void setAntiThftInd(Boolean antiThftInd) {
		AntiThftInd = antiThftInd;
	}
	public Boolean getAppraisal() {
		return Appraisal;
	}
	public void setAppraisal(Boolean appraisal) {
		Appraisal = appraisal;
	}
	/**
	 * Returns the stored Date instance itself. Calling setTime on the returned object therefore
	 * changes the value this bean holds as well.
	 */
	public Date getAppraisalFirstAppointment() {
		return AppraisalFirstAppointment;
	}
	/**
	 * Keeps the caller's Date reference rather than a copy. For example, after
	 * setAppraisalFirstAppointment(d), calling d.setTime(0) makes this getter return a Date at the
	 * epoch.
	 */
	public void setAppraisalFirstAppointment(Date appraisalFirstAppointment) {
		AppraisalFirstAppointment = appraisalFirstAppointment;
	}
	public Date getAssessmentCloseDate() {
		return AssessmentCloseDate;
	}
	/**
	 * No ordering against AssessmentTargetCloseDate is enforced: either may be null, and a close
	 * date earlier than the target is stored as given.
	 */
	public void setAssessmentCloseDate(Date assessmentCloseDate) {
		AssessmentCloseDate = assessmentCloseDate;
	}
	public String getAssessmentComment() {
		return AssessmentComment;
	}
	public void setAssessmentComment(String assessmentComment) {
		AssessmentComment = assessmentComment;
	}
	public String getAssessmentName() {
		return AssessmentName;
	}
	public void setAssessmentName(String assessmentName) {
		AssessmentName = assessmentName;
	}
	public String getAssessmentStatus() {
		return AssessmentStatus;
	}
	public void setAssessmentStatus(String assessmentStatus) {
		AssessmentStatus = assessmentStatus;
	}
	public Date getAssessmentTargetCloseDate() {
		return AssessmentTargetCloseDate;
	}
	/**
	 * Stored independently of AssessmentCloseDate. Setting one never clears, shifts or validates
	 * the other.
	 */
	public void setAssessmentTargetCloseDate(Date assessmentTargetCloseDate) {
		AssessmentTargetCloseDate = assessmentTargetCloseDate;
	}
	public String getAssessmentType() {
		return AssessmentType;
	}
	public void setAssessmentType(String assessmentType) {
		AssessmentType = assessmentType;
	}
	public Date getBaggageMissingFrom() {
		return BaggageMissingFrom;
	}
	/**
	 * BaggageMissingFrom and BaggageRecoveredOn are separate references with no ordering rule, so
	 * a recovery date before the missing date is accepted unchanged.
	 */
	public void setBaggageMissingFrom(Date baggageMissingFrom) {
		BaggageMissingFrom = baggageMissingFrom;
	}
	public Date getBaggageRecoveredOn() {
		return BaggageRecoveredOn;
	}
	public void setBaggageRecoveredOn(Date baggageRecoveredOn) {
		BaggageRecoveredOn = baggageRecoveredOn;
	}
	public String getBaggageType() {
		return BaggageType;
	}
	public void setBaggageType(String baggageType) {
		BaggageType = baggageType;
	}
	public Boolean getBodyShopSelected() {
		return BodyShopSelected;
	}
	public void setBodyShopSelected(Boolean bodyShopSelected) {
		BodyShopSelected = bodyShopSelected;
	}
	public Boolean getCarrierCompensated() {
		return CarrierCompensated;
	}
	/**
	 * The flag and CarrierCompensatedAmount are not linked. Setting an amount leaves the flag as
	 * it was, and a FALSE or null flag may sit beside a non-null amount.
	 */
	public void setCarrierCompensated(Boolean carrierCompensated) {
		CarrierCompensated = carrierCompensated;
	}
	public BigDecimal getCarrierCompensatedAmount() {
		return CarrierCompensatedAmount;
	}
	/**
	 * Amounts keep whatever scale they arrive with. BigDecimal.equals compares scale too, so new
	 * BigDecimal("50.0") and new BigDecimal("50.00") are unequal while compareTo returns 0;
	 * comparisons of amounts should use compareTo.
	 */
	public void setCarrierCompensatedAmount(BigDecimal carrierCompensatedAmount) {
		CarrierCompensatedAmount = carrierCompensatedAmount;
	}
	public String getCitationIssued() {
		return CitationIssued;
	}
	public void setCitationIssued(String citationIssued) {
		CitationIssued = citationIssued;
	}
	public String getClaimID() {
		return ClaimID;
	}
	/**
	 * Identifiers here are plain Strings with no format or uniqueness check. Two beans may carry
	 * the same ClaimID, and an empty string is kept as is.
	 */
	public void setClaimID(String claimID) {
		ClaimID = claimID;
	}
	public Boolean getClaimIncident() {
		return ClaimIncident;
	}
	public void setClaimIncident(Boolean claimIncident) {
		ClaimIncident = claimIncident;
	}
	public String getClassType() {
		return ClassType;
	}
	public void setClassType(String classType) {
		ClassType = classType;
	}
	public String getCollision() {
		return Collision;
	}
	public void setCollision(String collision) {
		Collision = collision;
	}
	public String getCollisionPoint() {
		return CollisionPoint;
	}
	public void setCollisionPoint(String collisionPoint) {
		CollisionPoint = collisionPoint;
	}
	public Boolean getComponentsMissing() {
		return ComponentsMissing;
	}
	public void setComponentsMissing(Boolean componentsMissing) {
		ComponentsMissing = componentsMissing;
	}
	public Integer getDamagedAreaSize() {
		return DamagedAreaSize;
	}
	/**
	 * Comparing two Integer results with == tests identity. Values from -128 to 127 come from
	 * Integer's cache and match, but two separately boxed 500s can differ, so use equals or unbox
	 * after a null check.
	 */
	public void setDamagedAreaSize(Integer damagedAreaSize) {
		DamagedAreaSize = damagedAreaSize;
	}
	public Date getDateSalvageAssigned() {
		return DateSalvageAssigned;
	}
	public void setDateSalvageAssigned(Date dateSalvageAssigned) {
		DateSalvageAssigned = dateSalvageAssigned;
	}
	public Date getDateVehicleRecovered() {
		return DateVehicleRecovered;
	}
	/**
	 * DateVehicleRecovered and RecovDate are separate fields. Setting one does not update the
	 * other.
	 */
	public void setDateVehicleRecovered(Date dateVehicleRecovered) {
		DateVehicleRecovered = dateVehicleRecovered;
	}
	public Date getDateVehicleSold() {
		return DateVehicleSold;
	}
	/**
	 * Kept independently of DateSalvageAssigned, with no ordering check between the two dates.
	 */
	public void setDateVehicleSold(Date dateVehicleSold) {
		DateVehicleSold = dateVehicleSold;
	}
	public Boolean getDebrisRemovalInd() {
		return DebrisRemovalInd;
	}
	public void setDebrisRemovalInd(Boolean debrisRemovalInd) {
		DebrisRemovalInd = debrisRemovalInd;
	}
	public Boolean getDelayOnly() {
		return DelayOnly;
	}
	public void setDelayOnly(Boolean delayOnly) {
		DelayOnly = delayOnly;
	}
	public String getDescOther() {
		return DescOther;
	}
	public void setDescOther(String descOther) {
		DescOther = descOther;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getDetailedInjuryType() {
		return DetailedInjuryType;
	}
	public void setDetailedInjuryType(String detailedInjuryType) {
		DetailedInjuryType = detailedInjuryType;
	}
	public String getDisabledDueToAccident() {
		return DisabledDueToAccident;
	}
	public void setDisabledDueToAccident(String disabledDueToAccident) {
		DisabledDueToAccident = disabledDueToAccident;
	}
	public String getDisconnectedPropertyExt() {
		return DisconnectedPropertyExt;
	}
	public void setDisconnectedPropertyExt(String disconnectedPropertyExt) {
		DisconnectedPropertyExt = disconnectedPropertyExt;
	}
	public String getDriverRelToOwner() {
		return DriverRelToOwner;
	}
	public void setDriverRelToOwner(String driverRelToOwner) {
		DriverRelToOwner = driverRelToOwner;
	}
	public String getDriverRelation() {
		return DriverRelation;
	}
	public void setDriverRelation(String driverRelation) {
		DriverRelation = driverRelation;
	}
	/**
	 * For this getter, JavaBeans decapitalisation leaves the name unchanged when its first two
	 * letters are capitals, so the introspected property is EMSInd, not eMSInd.
	 */
	public Boolean getEMSInd() {
		return EMSInd;
	}
	/**
	 * The parameter eMSInd lowers only the first letter; being case-distinct from EMSInd, it does
	 * not shadow the field.
	 */
	public void setEMSInd(Boolean eMSInd) {
		EMSInd = eMSInd;
	}
	public Boolean getEquipmentFailure() {
		return EquipmentFailure;
	}
	public void setEquipmentFailure(Boolean equipmentFailure) {
		EquipmentFailure = equipmentFailure;
	}
	public String getEstDamageType() {
		return EstDamageType;
	}
	public void setEstDamageType(String estDamageType) {
		EstDamageType = estDamageType;
	}
	public BigDecimal getEstRepairCost() {
		return EstRepairCost;
	}
	/**
	 * The sign and scale are not checked, so a negative or zero BigDecimal is stored as readily as
	 * a positive one.
	 */
	public void setEstRepairCost(BigDecimal estRepairCost) {
		EstRepairCost = estRepairCost;
	}
	public String getEstRepairTime() {
		return EstRepairTime;
	}
	/**
	 * Held as text rather than a number or duration. Any arithmetic needs parsing first, and
	 * Integer.parseInt or BigDecimal's String constructor throws NumberFormatException on
	 * non-numeric input.
	 */
	public void setEstRepairTime(String estRepairTime) {
		EstRepairTime = estRepairTime;
	}
	public String getEstimatesReceived() {
		return EstimatesReceived;
	}
	public void setEstimatesReceived(String estimatesReceived) {
		EstimatesReceived = estimatesReceived;
	}
	public String getExtDamagetxt() {
		return ExtDamagetxt;
	}
	public void setExtDamagetxt(String extDamagetxt) {
		ExtDamagetxt = extDamagetxt;
	}
	public String getExtWallMat() {
		return ExtWallMat;
	}
	public void setExtWallMat(String extWallMat) {
		ExtWallMat = extWallMat;
	}
	public Boolean getExtrication() {
		return Extrication;
	}
	public void setExtrication(Boolean extrication) {
		Extrication = extrication;
	}
	public Boolean getFencesDamaged() {
		return FencesDamaged;
	}
	public void setFencesDamaged(Boolean fencesDamaged) {
		FencesDamaged = fencesDamaged;
	}
	public Boolean getFireBurnDash() {
		return FireBurnDash;
	}
	public void setFireBurnDash(Boolean fireBurnDash) {
		FireBurnDash = fireBurnDash;
	}
	public Boolean getFireBurnEngine() {
		return FireBurnEngine;
	}
	public void setFireBurnEngine(Boolean fireBurnEngine) {
		FireBurnEngine = fireBurnEngine;
	}
	public Boolean getFireBurnWindshield() {
		return FireBurnWindshield;
	}
	public void setFireBurnWindshield(Boolean fireBurnWindshield) {
		FireBurnWindshield = fireBurnWindshield;
	}
	public String getFireProtDetails() {
		return FireProtDetails;
	}
	public void setFireProtDetails(String fireProtDetails) {
		FireProtDetails = fireProtDetails;
	}
	public Boolean getFireProtectionAvailable() {
		return FireProtectionAvailable;
	}
	public void setFireProtectionAvailable(Boolean fireProtectionAvailable) {
		FireProtectionAvailable = fireProtectionAvailable;
	}
	public Boolean getFloodSaltWater() {
		return FloodSaltWater;
	}
	public void setFloodSaltWater(Boolean floodSaltWater) {
		FloodSaltWater = floodSaltWater;
	}
	public String getGeneralInjuryType() {
		return GeneralInjuryType;
	}
	public void setGeneralInjuryType(String generalInjuryType) {
		GeneralInjuryType = generalInjuryType;
	}
	public String getHazardInvolved() {
		return HazardInvolved;
	}
	public void setHazardInvolved(String hazardInvolved) {
		HazardInvolved = hazardInvolved;
	}
	public Boolean getHitAndRun() {
		return HitAndRun;
	}
	public void setHitAndRun(Boolean hitAndRun) {
		HitAndRun = hitAndRun;
	}
	public BigDecimal getImpairment() {
		return Impairment;
	}
	/**
	 * No range check is applied; any BigDecimal, including negative values or values with many
	 * decimal places, is kept with its original scale.
	 */
	public void setImpairment(BigDecimal impairment) {
		Impairment = impairment;
	}
	public Boolean getIncludeContentLineItems() {
		return IncludeContentLineItems;
	}
	public void setIncludeContentLineItems(Boolean includeContentLineItems) {
		IncludeContentLineItems = includeContentLineItems;
	}
	public Boolean getIncludeLineItems() {
		return IncludeLineItems;
	}
	/**
	 * IncludeLineItems and IncludeContentLineItems are independent flags. Nothing here makes one
	 * imply the other.
	 */
	public void setIncludeLineItems(Boolean includeLineItems) {
		IncludeLineItems = includeLineItems;
	}
	public Boolean getInspectionRequired() {
		return InspectionRequired;
	}
	public void setInspectionRequired(Boolean inspectionRequired) {
		InspectionRequired = inspectionRequired;
	}
	public Boolean getInteriorMissing() {
		return InteriorMissing;
	}
	public void setInteriorMissing(Boolean interiorMissing) {
		InteriorMissing = interiorMissing;
	}
	public String getInternalUserID() {
		return InternalUserID;
	}
	public void setInternalUserID(String internalUserID) {
		InternalUserID = internalUserID;
	}
	/**
	 * Because the getter is named getIsOwnerRetainingExt, the introspected property name is
	 * isOwnerRetainingExt, with the is kept as part of the name rather than treated as a boolean
	 * prefix.
	 */
	public Boolean getIsOwnerRetainingExt() {
		return IsOwnerRetainingExt;
	}
	public void setIsOwnerRetainingExt(Boolean isOwnerRetainingExt) {
		IsOwnerRetainingExt = isOwnerRetainingExt;
	}
	/**
	 * The first two letters are capitals, so introspection keeps the property name as LUWID.
	 */
	public String getLUWID() {
		return LUWID;
	}
	/**
	 * The parameter lUWID lowers only the first letter, so it remains distinct from the field
	 * LUWID.
	 */
	public void setLUWID(String lUWID) {
		LUWID = lUWID;
	}
	public String getLocationAddress() {
		return LocationAddress;
	}
	public void setLocationAddress(String locationAddress) {
		LocationAddress = locationAddress;
	}
	public Boolean getLocationInd() {
		return LocationInd;
	}
	public void setLocationInd(Boolean locationInd) {
		LocationInd = locationInd;
	}
	public String getLossArea() {
		return LossArea;
	}
	public void setLossArea(String lossArea) {
		LossArea = lossArea;
	}
	public String getLossDesc() {
		return LossDesc;
	}
	public void setLossDesc(String lossDesc) {
		LossDesc = lossDesc;
	}
	public BigDecimal getLossEstimate() {
		return LossEstimate;
	}
	/**
	 * Like the other amounts, stored with its own scale and sign. It is not derived from, or
	 * checked against, EstRepairCost.
	 */
	public void setLossEstimate(BigDecimal lossEstimate) {
		LossEstimate = lossEstimate;
	}
	public String getLossOccured() {
		return LossOccured;
	}
	/**
	 * LossOccured is a String, not a Date or Boolean, so whatever text is supplied is kept without
	 * parsing.
	 */
	public void setLossOccured(String lossOccured) {
		LossOccured = lossOccured;
	}
	public String getLossofUse() {
		return LossofUse;
	}
	public void setLossofUse(String lossofUse) {
		LossofUse = lossofUse;
	}
	public Boolean getLostWages() {
		return LostWages;
	}
	public void setLostWages(Boolean lostWages) {
		LostWages = lostWages;
	}
	public String getLotNumber() {
		return LotNumber;
	}
	public void setLotNumber(String lotNumber) {
		LotNumber = lotNumber;
	}
	public String getMaterialsDamaged() {
		return MaterialsDamaged;
	}
	public void setMaterialsDamaged(String materialsDamaged) {
		MaterialsDamaged = materialsDamaged;
	}
	public Integer getMealsDays() {
		return MealsDays;
	}
	/**
	 * MealsDays, MealsPeople and MealsRate are set and read independently, and no total is derived
	 * from them here. Any of the three may be null while the others are set.
	 */
	public void setMealsDays(Integer mealsDays) {
		MealsDays = mealsDays;
	}
	public Integer getMealsPeople() {
		return MealsPeople;
	}
	public void setMealsPeople(Integer mealsPeople) {
		MealsPeople = mealsPeople;
	}
	public BigDecimal getMealsRate() {
		return MealsRate;
	}
	/**
	 * The rate keeps its scale: BigDecimal.valueOf(15.5) has scale 1 and new BigDecimal("15.50")
	 * has scale 2, and the two are unequal under equals.
	 */
	public void setMealsRate(BigDecimal mealsRate) {
		MealsRate = mealsRate;
	}
	public String getMedicalTreatmentType() {
		return MedicalTreatmentType;
	}
	public void setMedicalTreatmentType(String medicalTreatmentType) {
		MedicalTreatmentType = medicalTreatmentType;
	}
	public Boolean getMileage100K() {
		return Mileage100K;
	}
	/**
	 * The parameter mileage100k ends in a lower-case k while the field ends in K. The names
	 * already differ at the first letter, so the assignment targets the field.
	 */
	public void setMileage100K(Boolean mileage100k) {
		Mileage100K = mileage100k;
	}
	public String getMinorOnPolicy() {
		return MinorOnPolicy;
	}
	public void setMinorOnPolicy(String minorOnPolicy) {
		MinorOnPolicy = minorOnPolicy;
	}
	public String getMoldInvolved() {
		return MoldInvolved;
	}
	public void setMoldInvolved(String moldInvolved) {
		MoldInvolved = moldInvolved;
	}
	public Boolean getMovePermission() {
		return MovePermission;
	}
	public void setMovePermission(Boolean movePermission) {
		MovePermission = movePermission;
	}
	public Integer getNumSprinkOper() {
		return NumSprinkOper;
	}
	/**
	 * Not checked against NumSprinkler, so a value larger than that count, or a negative one, is
	 * stored as is.
	 */
	public void setNumSprinkOper(Integer numSprinkOper) {
		NumSprinkOper = numSprinkOper;
	}
	public Integer getNumSprinkler() {
		return NumSprinkler;
	}
	public void setNumSprinkler(Integer numSprinkler) {
		NumSprinkler = numSprinkler;
	}
	public Integer getNumStories() {
		return NumStories;
	}
	/**
	 * Any Integer is accepted, including zero or negative values, and null means unset.
	 */
	public void setNumStories(Integer numStories) {
		NumStories = numStories;
	}
	public Integer getNumberOfPeopleOnPolicy() {
		return NumberOfPeopleOnPolicy;
	}
	public void setNumberOfPeopleOnPolicy(Integer numberOfPeopleOnPolicy) {
		NumberOfPeopleOnPolicy = numberOfPeopleOnPolicy;
	}
	public String getOccupancyType() {
		return OccupancyType;
	}
	public void setOccupancyType(String occupancyType) {
		OccupancyType = occupancyType;
	}
	public Integer getOdomRead() {
		return OdomRead;
	}
	/**
	 * An Integer tops out at 2147483647, and a reading is stored as given. Unboxing a null reading
	 * into an int throws NullPointerException.
	 */
	public void setOdomRead(Integer odomRead) {
		OdomRead = odomRead;
	}
	public String getOwnLienAtAccidentExt() {
		return OwnLienAtAccidentExt;
	}
	public void setOwnLienAtAccidentExt(String ownLienAtAccidentExt) {
		OwnLienAtAccidentExt = ownLienAtAccidentExt;
	}
	public String getOwnLienAtClaimCloseExt() {
		return OwnLienAtClaimCloseExt;
	}
	public void setOwnLienAtClaimCloseExt(String ownLienAtClaimCloseExt) {
		OwnLienAtClaimCloseExt = ownLienAtClaimCloseExt;
	}
	public Boolean getOwnerRetainingSalvage() {
		return OwnerRetainingSalvage;
	}
	/**
	 * OwnerRetainingSalvage and IsOwnerRetainingExt are separate Boolean fields that are never
	 * synchronised, so they may disagree.
	 */
	public void setOwnerRetainingSalvage(Boolean ownerRetainingSalvage) {
		OwnerRetainingSalvage = ownerRetainingSalvage;
	}
	public Boolean getOwnersPermission() {
		return OwnersPermission;
	}
	public void setOwnersPermission(Boolean ownersPermission) {
		OwnersPermission = ownersPermission;
	}
	public String getPercentageDrivenByMinor() {
		return PercentageDrivenByMinor;
	}
	/**
	 * Held as a String. A value such as "50" must be parsed before use, and Integer.parseInt
	 * throws NumberFormatException on "50%" or on empty text.
	 */
	public void setPercentageDrivenByMinor(String percentageDrivenByMinor) {
		PercentageDrivenByMinor = percentageDrivenByMinor;
	}
	public Boolean getPhantomVehicle() {
		return PhantomVehicle;
	}
	public void setPhantomVehicle(Boolean phantomVehicle) {
		PhantomVehicle = phantomVehicle;
	}
	public String getPreviousPropertyExt() {
		return PreviousPropertyExt;
	}
	public void setPreviousPropertyExt(String previousPropertyExt) {
		PreviousPropertyExt = previousPropertyExt;
	}
	public String getPropertyDesc() {
		return PropertyDesc;
	}
	public void setPropertyDesc(String propertyDesc) {
		PropertyDesc = propertyDesc;
	}
	public String getPropertyID() {
		return PropertyID;
	}
	public void setPropertyID(String propertyID) {
		PropertyID = propertyID;
	}
	public Integer getPropertySize() {
		return PropertySize;
	}
	public void setPropertySize(Integer propertySize) {
		PropertySize = propertySize;
	}
	public String getPublicID() {
		return PublicID;
	}
	/**
	 * PublicID is stored beside ClaimID, VehicleID and PropertyID with no link between them. Each
	 * is set through its own setter and none is checked.
	 */
	public void setPublicID(String publicID) {
		PublicID = publicID;
	}
	public String getReasonForTotalLossExt() {
		return ReasonForTotalLossExt;
	}
	public void setReasonForTotalLossExt(String reasonForTotalLossExt) {
		ReasonForTotalLossExt = reasonForTotalLossExt;
	}
	public String getRecovClassType() {
		return RecovClassType;
	}
	public void setRecovClassType(String recovClassType) {
		RecovClassType = recovClassType;
	}
	public String getRecovCondType() {
		return RecovCondType;
	}
	public void setRecovCondType(String recovCondType) {
		RecovCondType = recovCondType;
	}
	public Date getRecovDate() {
		return RecovDate;
	}
	public void setRecovDate(Date recovDate) {
		RecovDate = recovDate;
	}
	public String getRecovInd() {
		return RecovInd;
	}
	/**
	 * RecovInd is a String, while several other indicators in this bean are Boolean. Its values
	 * are free text, and callers must compare them as strings.
	 */
	public void setRecovInd(String recovInd) {
		RecovInd = recovInd;
	}
	public String getRecovState() {
		return RecovState;
	}
	public void setRecovState(String recovState) {
		RecovState = recovState;
	}
	public String getRecoveryLocationID() {
		return RecoveryLocationID;
	}
	public void setRecoveryLocationID(String recoveryLocationID) {
		RecoveryLocationID = recoveryLocationID;
	}
	public String getRelatedTripRUID() {
		return RelatedTripRUID;
	}
	public void setRelatedTripRUID(String relatedTripRUID) {
		RelatedTripRUID = relatedTripRUID;
	}
	public String getRentalAgency() {
		return RentalAgency;
	}
	public void setRentalAgency(String rentalAgency) {
		RentalAgency = rentalAgency;
	}
	public Date getRentalBeginDate() {
		return RentalBeginDate;
	}
	/**
	 * No ordering between RentalBeginDate and RentalEndDate is enforced. A day count is left to
	 * callers: (end.getTime() - begin.getTime()) / 86400000 gives whole 24-hour periods, e.g. 3
	 * for midnight on one day to midnight three days later.
	 */
	public void setRentalBeginDate(Date rentalBeginDate) {
		RentalBeginDate = rentalBeginDate;
	}
	public BigDecimal getRentalDailyRate() {
		return RentalDailyRate;
	}
	/**
	 * The daily rate is stored on its own; no total rental cost is computed from it and the two
	 * dates.
	 */
	public void setRentalDailyRate(BigDecimal rentalDailyRate) {
		RentalDailyRate = rentalDailyRate;
	}
	public Date getRentalEndDate() {
		return RentalEndDate;
	}
	public void setRentalEndDate(Date rentalEndDate) {
		RentalEndDate = rentalEndDate;
	}
	public Boolean getRentalRequired() {
		return RentalRequired;
	}
	public void setRentalRequired(Boolean rentalRequired) {
		RentalRequired = rentalRequired;
	}
	public String getRentalReserveNo() {
		return RentalReserveNo;
	}
	public void setRentalReserveNo(String rentalReserveNo) {
		RentalReserveNo = rentalReserveNo;
	}
	public Boolean getRepWhereDisInd() {
		return RepWhereDisInd;
	}
	public void setRepWhereDisInd(Boolean repWhereDisInd) {
		RepWhereDisInd = repWhereDisInd;
	}
	public Boolean getReturnToModWorkActual() {
		return ReturnToModWorkActual;
	}
	public void setReturnToModWorkActual(Boolean returnToModWorkActual) {
		ReturnToModWorkActual = returnToModWorkActual;
	}
	public Date getReturnToModWorkDate() {
		return ReturnToModWorkDate;
	}
	public void setReturnToModWorkDate(Date returnToModWorkDate) {
		ReturnToModWorkDate = returnToModWorkDate;
	}
	public Boolean getReturnToModWorkValid() {
		return ReturnToModWorkValid;
	}
	/**
	 * ReturnToModWorkValid is a Boolean, while ReturnToWorkValid below is a String. Code handling
	 * both must treat them differently and cannot share one test.
	 */
	public void setReturnToModWorkValid(Boolean returnToModWorkValid) {
		ReturnToModWorkValid = returnToModWorkValid;
	}
	public Boolean getReturnToWorkActual() {
		return ReturnToWorkActual;
	}
	public void setReturnToWorkActual(Boolean returnToWorkActual) {
		ReturnToWorkActual = returnToWorkActual;
	}
	public Date getReturnToWorkDate() {
		return ReturnToWorkDate;
	}
	public void setReturnToWorkDate(Date returnToWorkDate) {
		ReturnToWorkDate = returnToWorkDate;
	}
	public String getReturnToWorkValid() {
		return ReturnToWorkValid;
	}
	/**
	 * Stored as text, so testing it needs a string comparison; Boolean-style null-safe checks do
	 * not apply here.
	 */
	public void setReturnToWorkValid(String returnToWorkValid) {
		ReturnToWorkValid = returnToWorkValid;
	}
	public String getRoofMaterial() {
		return RoofMaterial;
	}
	public void setRoofMaterial(String roofMaterial) {
		RoofMaterial = roofMaterial;
	}
	public String getSalvageCompany() {
		return SalvageCompany;
	}
	public void setSalvageCompany(String salvageCompany) {
		SalvageCompany = salvageCompany;
	}
	public BigDecimal getSalvageNet() {
		return SalvageNet;
	}
	/**
	 * SalvageNet is stored independently of SalvageProceeds and the cost fields (prep, storage,
	 * title, tow). This class never computes it from them, so setting those parts leaves the net
	 * unchanged.
	 */
	public void setSalvageNet(BigDecimal salvageNet) {
		SalvageNet = salvageNet;
	}
	public BigDecimal getSalvagePrep() {
		return SalvagePrep;
	}
	public void setSalvagePrep(BigDecimal salvagePrep) {
		SalvagePrep = salvagePrep;
	}
	public BigDecimal getSalvageProceeds() {
		return SalvageProceeds;
	}
	public void setSalvageProceeds(BigDecimal salvageProceeds) {
		SalvageProceeds = salvageProceeds;
	}
	public BigDecimal getSalvageStorage() {
		return SalvageStorage;
	}
	public void setSalvageStorage(BigDecimal salvageStorage) {
		SalvageStorage = salvageStorage;
	}
	public BigDecimal getSalvageTitle() {
		return SalvageTitle;
	}
	public void setSalvageTitle(BigDecimal salvageTitle) {
		SalvageTitle = salvageTitle;
	}
	public BigDecimal getSalvageTow() {
		return SalvageTow;
	}
	/**
	 * Each salvage cost is a separate BigDecimal with its own scale. Summing them with add keeps
	 * the larger scale, e.g. 10.5 plus 2.25 gives 12.75.
	 */
	public void setSalvageTow(BigDecimal salvageTow) {
		SalvageTow = salvageTow;
	}
	public String getSeverity() {
		return Severity;
	}
	public void setSeverity(String severity) {
		Severity = severity;
	}
	public Integer getSpeed() {
		return Speed;
	}
	public void setSpeed(Integer speed) {
		Speed = speed;
	}
	public String getSprinkRetServ() {
		return SprinkRetServ;
	}
	public void setSprinkRetServ(String sprinkRetServ) {
		SprinkRetServ = sprinkRetServ;
	}
	public String getSprinklerType() {
		return SprinklerType;
	}
	public void setSprinklerType(String sprinklerType) {
		SprinklerType = sprinklerType;
	}
	public Date getStartDate() {
		return StartDate;
	}
	public void setStartDate(Date startDate) {
		StartDate = startDate;
	}
	public String getStorageAccrInd() {
		return StorageAccrInd;
	}
	/**
	 * Unlike the other setters, the parameter is named ind and the assignment is qualified with
	 * this. The effect is the same: a single write to the field.
	 */
	public void setStorageAccrInd(String ind) {
		this.StorageAccrInd = ind;
	}
	public String getStorageFclty() {
		return StorageFclty;
	}
	public void setStorageFclty(String storageFclty) {
		StorageFclty = storageFclty;
	}
	public BigDecimal getStorageFeeAmt() {
		return StorageFeeAmt;
	}
	public void setStorageFeeAmt(BigDecimal storageFeeAmt) {
		StorageFeeAmt = storageFeeAmt;
	}
	public String getSubtype() {
		return Subtype;
	}
	public void setSubtype(String subtype) {
		Subtype = subtype;
	}
	/**
	 * Unboxing null throws: if (bean.getTotalLoss()) raises NullPointerException on a bean where
	 * setTotalLoss was never called.
	 */
	public Boolean getTotalLoss() {
		return TotalLoss;
	}
	public void setTotalLoss(Boolean totalLoss) {
		TotalLoss = totalLoss;
	}
	public Integer getTotalLossPoints() {
		return TotalLossPoints;
	}
	/**
	 * TotalLossPoints and TotalLoss are independent. Setting points does not change the flag, and
	 * the flag does not require points.
	 */
	public void setTotalLossPoints(Integer totalLossPoints) {
		TotalLossPoints = totalLossPoints;
	}
	public String getTrafficViolation() {
		return TrafficViolation;
	}
	public void setTrafficViolation(String trafficViolation) {
		TrafficViolation = trafficViolation;
	}
	public String getTripRUID() {
		return TripRUID;
	}
	public void setTripRUID(String tripRUID) {
		TripRUID = tripRUID;
	}
	public String getVehCondType() {
		return VehCondType;
	}
	public void setVehCondType(String vehCondType) {
		VehCondType = vehCondType;
	}
	public Boolean getVehLockInd() {
		return VehLockInd;
	}
	public void setVehLockInd(Boolean vehLockInd) {
		VehLockInd = vehLockInd;
	}
	public Boolean getVehStolenInd() {
		return VehStolenInd;
	}
	public void setVehStolenInd(Boolean vehStolenInd) {
		VehStolenInd = vehStolenInd;
	}
	public Boolean getVehTowedInd() {
		return VehTowedInd;
	}
	public void setVehTowedInd(Boolean vehTowedInd) {
		VehTowedInd = vehTowedInd;
	}
	public BigDecimal getVehicleACV() {
		return VehicleACV;
	}
	/**
	 * Another unchecked BigDecimal amount; its scale and sign are preserved exactly as supplied.
	 */
	public void setVehicleACV(BigDecimal vehicleACV) {
		VehicleACV = vehicleACV;
	}
	public Boolean getVehicleAge10Years() {
		return VehicleAge10Years;
	}
	/**
	 * VehicleAge10Years and VehicleAge5Years are independent flags, and nothing keeps them
	 * consistent with each other.
	 */
	public void setVehicleAge10Years(Boolean vehicleAge10Years) {
		VehicleAge10Years = vehicleAge10Years;
	}
	public Boolean getVehicleAge5Years() {
		return VehicleAge5Years;
	}
	public void setVehicleAge5Years(Boolean vehicleAge5Years) {
		VehicleAge5Years = vehicleAge5Years;
	}
	public String getVehicleDirection() {
		return VehicleDirection;
	}
	public void setVehicleDirection(String vehicleDirection) {
		VehicleDirection = vehicleDirection;
	}
	public Boolean getVehicleDriveable() {
		return VehicleDriveable;
	}
	public void setVehicleDriveable(Boolean vehicleDriveable) {
		VehicleDriveable = vehicleDriveable;
	}
	public String getVehicleID() {
		return VehicleID;
	}
	/**
	 * VehicleID is kept as an opaque String; nothing ties it to RecoveryLocationID or any other
	 * identifier here.
	 */
	public void setVehicleID(String vehicleID) {
		VehicleID = vehicleID;
	}
	public String getVehicleLocation() {
		return VehicleLocation;
	}
	public void setVehicleLocation(String vehicleLocation) {
		VehicleLocation = vehicleLocation;
	}
	public String getVehicleLossParty() {
		return VehicleLossParty;
	}
	public void setVehicleLossParty(String vehicleLossParty) {
		VehicleLossParty = vehicleLossParty;
	}
	public Boolean getVehicleOperable() {
		return VehicleOperable;
	}
	public void setVehicleOperable(Boolean vehicleOperable) {
		VehicleOperable = vehicleOperable;
	}
	public Boolean getVehicleParked() {
		return VehicleParked;
	}
	public void setVehicleParked(Boolean vehicleParked) {
		VehicleParked = vehicleParked;
	}
	public String getVehiclePolStatus() {
		return VehiclePolStatus;
	}
	public void setVehiclePolStatus(String vehiclePolStatus) {
		VehiclePolStatus = vehiclePolStatus;
	}
	public Boolean getVehicleRollOver() {
		return VehicleRollOver;
	}
	public void setVehicleRollOver(Boolean vehicleRollOver) {
		VehicleRollOver = vehicleRollOver;
	}
	public Boolean getVehicleSubmerged() {
		return VehicleSubmerged;
	}
	public void setVehicleSubmerged(Boolean vehicleSubmerged) {
		VehicleSubmerged = vehicleSubmerged;
	}
	public String getVehicleTitleRecvd() {
		return VehicleTitleRecvd;
	}
	public void setVehicleTitleRecvd(String vehicleTitleRecvd) {
		VehicleTitleRecvd = vehicleTitleRecvd;
	}
	public String getVehicleTitleReqd() {
		return VehicleTitleReqd;
	}
	/**
	 * VehicleTitleReqd and VehicleTitleRecvd are separate Strings with no relation enforced
	 * between them.
	 */
	public void setVehicleTitleReqd(String vehicleTitleReqd) {
		VehicleTitleReqd = vehicleTitleReqd;
	}
	public String getVehicleType() {
		return VehicleType;
	}
	public void setVehicleType(String vehicleType) {
		VehicleType = vehicleType;
	}
	public String getVehicleUseReason() {
		return VehicleUseReason;
	}
	public void setVehicleUseReason(String vehicleUseReason) {
		VehicleUseReason = vehicleUseReason;
	}
	public String getVeterinarianExt() {
		return VeterinarianExt;
	}
	public void setVeterinarianExt(String veterinarianExt) {
		VeterinarianExt = veterinarianExt;
	}
	public Boolean getWaterLevelDash() {
		return WaterLevelDash;
	}
	public void setWaterLevelDash(Boolean waterLevelDash) {
		WaterLevelDash = waterLevelDash;
	}
	public Boolean getWaterLevelSeats() {
		return WaterLevelSeats;
	}
	public void setWaterLevelSeats(Boolean waterLevelSeats) {
		WaterLevelSeats = waterLevelSeats;
	}
	public String getWhenToView() {
		return WhenToView;
	}
	public void setWhenToView(String whenToView) {
		WhenToView = whenToView;
	}
	/**
	 * Held as a full Date rather than a year number. Extracting a year needs a Calendar or a
	 * time-zone conversion, and the choice of zone can move a value at midnight on 1 January into
	 * the previous year.
	 */
	public Date getYearBuilt() {
		return YearBuilt;
	}
	public void setYearBuilt(Date yearBuilt) {
		YearBuilt = yearBuilt;
	}
	public Integer getYearsInHome() {
		return YearsInHome;
	}
	/**
	 * Like every other setter, this performs one plain field write with no validation, so null,
	 * zero or negative values are stored as given.
	 */
	public void setYearsInHome(Integer yearsInHome) {
		YearsInHome = yearsInHome;
	}
	
}
