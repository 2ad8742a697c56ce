/*
 * Holds one exposure record as a flat set of fields, each read and written through its own getter
 * and setter with no logic beyond returning or assigning. Data goes in through the no-argument
 * constructor and then setter calls, and comes out through the getters. No method touches any
 * field but its own, so calls may come in any order and a later set simply replaces the earlier
 * value. Every field has a reference type (String, Boolean, Integer, Double, BigDecimal or Date),
 * so a field that was never set reads back as null. No setter checks, trims, parses or copies its
 * argument.
 */
package com.raldaro.claims.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The class overrides none of equals, hashCode or toString. Two instances holding identical values
 * therefore compare by identity and print as the default Object text, and using them as map keys
 * matches by instance, not by content.
 */
public class CCSTExposureBean {

    /**
     * This field and the others whose names start with a capital letter are assigned in their
     * setters without this. That works because each setter's parameter starts in lower case and so
     * does not shadow the field.
     */
    private Boolean AppliesToCertAggLimitExt;
    private String assignedByUserID;
    private String assignedGroupID;
    private String assignedQueueID;
    private String assignedUserID;
    /**
     * Every Date field holds a mutable java.util.Date. The getter hands back the same object, so
     * calling setTime on the returned value changes what this bean holds.
     */
    private Date assignmentDate;
    private String assignmentStatus;
    private Boolean attorneyRepExt;
    /**
     * BigDecimal keeps the exact decimal digits, unlike the Double used for impairmentExt.
     * BigDecimal.equals also compares scale, so 100.0 and 100.00 are not equal even though
     * compareTo returns 0.
     */
    private BigDecimal averageWeeklyWages;
    private String basisOfPayExt;
    private Boolean bodyShopPaymentIndExt;
    private Boolean breakIn;
    private String claimID;
    /**
     * Integer rather than int, so an unset order reads as null instead of 0. Unboxing it into an
     * int throws NullPointerException.
     */
    private Integer claimOrder;
    private String claimantDenormID;
    private String claimantType;
    private Date closeDate;
    private String closedOutcome;
    private String compBenefitsID;
    private String constructedByExt;
    private Boolean contactPermitted;
    private Boolean contribPotentialExt;
    private Boolean courseOfEmployExt;
    private String coverageID;
    private String coverageSubType;
    private Boolean currentConditions;
    private Boolean cvgStateChangedExt;
    private Date dateOfBirthExt;
    private Date dateOfTotalLossExt;
    /**
     * Held as text, not a number. Nothing here parses it, so a value such as "5" must be converted
     * by the caller before any arithmetic.
     */
    private String daysInWeek;
    private String deathBenefitsID;
    private String deductibleAndText;
    /**
     * The field starts with a capital letter, but its accessors are getDeductibleExistsExt and
     * setDeductibleExistsExt. Code that binds by field name sees DeductibleExistsExt, while code
     * that binds by accessor sees the property deductibleExistsExt.
     */
    private Boolean DeductibleExistsExt;
    private BigDecimal depreciatedValue;
    private String detailedBodyPartExt;
    private String detailedInjuryExt;
    private Boolean diagnosticCnsistnt;
    private String disBenefitsID;
    private String disconnectedCoverageExt;
    private String driverExt;
    private String driverTypeExt;
    private Date examinationDate;
    private String exposureDeductibleExt;
    private String exposureDetailsExt;
    private Boolean exposureLimitReached;
    private String exposureTier;
    private String exposureType;
    private Date extensionToAnswerDateExt;
    private Boolean furtherTreatment;
    private Boolean glassOnlyClaimIndExt;
    private BigDecimal greenCvgAmountExt;
    private Date hospitalDate;
    /**
     * A day count stored as a String. Any text the caller supplies, including an empty string, is
     * kept as given.
     */
    private String hospitalDays;
    private Boolean ISOEnabledExt;
    /**
     * With two leading capitals, the JavaBeans decapitalize rule leaves the property name as
     * ISOKnown rather than lowering the first letter. Name-based mappings must use that exact
     * casing.
     */
    private Boolean ISOKnown; 
    private Date ISOReceiveDate;
    private Date ISOSendDate;
    private String ISOStatus;
    /**
     * A Double, so the value is a binary floating-point number. For example, 0.1 stored here is
     * not exactly one tenth, and sums of such values can drift in the last digits.
     */
    private Double impairmentExt;
    private String incidentID;
    /**
     * Unlike exposureLimitReached and the PIP ...LimitReached fields, which are Boolean, this
     * limit field is a String. It can hold any text, not just yes or no.
     */
    private String incidentLimitReached;
    private String injuryNatureDescExt;
    private String insuranceCoExt;
    /**
     * The only involve... field typed as String; the other involve... fields are Boolean.
     */
    private String involveAddlCvgExt;
    private Boolean involveBuiltCvgExt;
    private Boolean involveCranesExt;
    private Boolean involveEmpPropExt;
    private Boolean involveGreenCvgExt;
    private Boolean involveLawOrdExt;
    private Boolean involveOthDirDmgExt;
    private Boolean involveOutriggingExt;
    private Boolean involvePropLsFromExt;
    private Boolean involvePropLsToExt;
    private Boolean involveTerrorismExt;
    private Boolean involveWaterPropExt;
    private Boolean isMedicalPaymentExt;
    private String jurisdictionState;
    private String jurisdictionCountryExt;
    private String LUWID;
    /**
     * Stored as text, unlike the Date fields, so its format is whatever the caller of the setter
     * supplied.
     */
    private String lastDayWorked;
    private BigDecimal lawOrdAmountExt;
    private String leadingInjuryExt;
    private Boolean legalExpenseExt;
    private Date legalExpenseTrueDateExt;
    private String lifePensionBenefitsID;
    private Boolean locked;
    private String lossAppToExt;
    private String lossCategory;
    private Boolean lossCauseChangedExt;
    private String lossDueToExt;
    private String lossLocationExt;
    private String lossParty;
    private String lostPropertyType;
    private Boolean lostWagesExt;
    private String medicalTreatmentExt;
    private Boolean medicareExposureExt;
    private String methodOfSettlementExt;
    private String methodVerifyDamagesExt;
    /**
     * Integer, so null means never set. Unboxing it into an int throws NullPointerException.
     */
    private Integer metricLimitGeneration;
    private Boolean minorChildExt;
    private String newEmpDataID;
    private String noLegalExpenseTypeExt;
    private Boolean otherCoverage;
    private String otherCoverageInfo;
    private String otherCovgChoice;
    private Boolean PIPClaimAggLimitReached;
    private String PIPDeathBenefitsID;
    private Boolean PIPESSLimitReached;
    private Boolean PIPNonMedAggLimitReached;
    private Boolean PIPPersonAggLimitReached;
    private String PIPVocBenefitsID;
    private String PPDBenefitsID;
    private String PTDBenefitsID;
    private String policyNumberExt;
    private String previousCoverageExt;
    private String previousGroupID;
    private String previousQueueID;
    private String previousUserID;
    private String primaryBodyPartExt;
    private String primaryCoverage;
    private String priorEmpDataID;
    private String progress;
    private String publicID;
    private String RSBenefitsID;
    private Date reopenDate;
    private Boolean reciprocatePIPExt;
    private Boolean reconnectFailExt;
    private Boolean reinspectedIndExt;
    private String reinspectionresultExt;
    private String reopenedReason;
    private BigDecimal replacementValue;
    private Boolean reservedFileExt;
    private Date restorationDateExt;
    private String retentionAExt;
    private String retentionBExt;
    private String retentionCExt;
    private Date rptCreateDateExt;
    private Date rptUpdateDateExt;
    private String SPPDescriptionExt;
    private String SPP_LossLocationExt;
    private Boolean SSBenefit;
    private String SSDIBenefitsID;
    private Boolean SSDIEligible;
    private Boolean salvagePotentialExt;
    private Boolean seatbeltAvailableExt;
    private Boolean seatbeltWornExt;
    private String securityLevel;
    private String segment;
    private Date settleDate;
    private String settleMethod;
    private String statLineID;
    private String state;
    private Date statuteOfLimitationsExt;
    private String strategy;
    private String sublimitsExt;
    private Boolean subrogPotentialExt;
    private String TPDBenefitsID;
    private String TTDBenefitsID;
    private String tempLocationID;
    private Boolean totalDamageIndExt;
    private Boolean totalLossIndExt;
    private Boolean treatedPatientBfr;
    private String typeOfLossMostExt;
    private String validationLevel;
    private String vehicleInfoExt;
    private Boolean vehicleOperableExt;
    private String venueChoiceExt;
    private String vocBenefitsID;
    private Boolean WCBenefit;
    private String WCBenefitsID;
    private String WCPreexDisblty;
    private String WCPreexDisbltyInfo;
    private String wageBenefit;
    private String wageStmtRecd;
    private String wageStmtSent;
    private BigDecimal weeklyCompRateExt;
    /**
     * Starts in lower case and contains an underscore. The accessors keep both, giving the
     * property name ex_InSuit.
     */
    private Boolean ex_InSuit;
    private String CoverageEBIExt;
    private String ClassCodeEBIExt;
    /**
     * An Integer, unlike its neighbours ClassCodeEBIExt and CoverageEBIExt, which are Strings.
     */
    private Integer ClassCodeEBIInstExt;
    private String BureauBenefitTypeExt;
    private String WCExpenseInjuryTypeExt;
    private BigDecimal FuneralAmountExt; 
    private Date MMIDateExt; 
    private BigDecimal RemarriagePaymentExt; 
    private String WCLossInjuryTypeExt; 
    /**
     * This field and Returntoworkdateext capitalize only the first letter, while
     * ReturnToWorkActualExt capitalizes each word. The accessors give properties named
     * returntoworkvalidext, returntoworkdateext and returnToWorkActualExt, so a case-sensitive
     * mapping must match each exactly.
     */
    private Boolean Returntoworkvalidext;
    private Date Returntoworkdateext;
    private Boolean ReturnToWorkActualExt;
    
    /**
     * Leaves every field null. The explicit super() call does what Java would do implicitly and
     * runs Object's constructor.
     */
    public CCSTExposureBean() {
		super();
	}

	/**
	 * Boolean getters here use the get prefix. JavaBeans introspection accepts is only for
	 * primitive boolean, so get is the form that exposes these wrapper-typed properties. The
	 * result may be null as well as true or false.
	 */
	public Boolean getAppliesToCertAggLimitExt() {
		return AppliesToCertAggLimitExt;
	}

	/**
	 * Assigns without this. because the lower-case parameter differs from the capitalized field.
	 * If the parameter were renamed to exactly the field's name, this line would assign the
	 * parameter to itself and leave the field unchanged.
	 */
	public void setAppliesToCertAggLimitExt(Boolean appliesToCertAggLimitExt) {
		AppliesToCertAggLimitExt = appliesToCertAggLimitExt;
	}

	public String getAssignedByUserID() {
		return assignedByUserID;
	}

	public void setAssignedByUserID(String assignedByUserID) {
		this.assignedByUserID = assignedByUserID;
	}

	public String getAssignedGroupID() {
		return assignedGroupID;
	}

	public void setAssignedGroupID(String assignedGroupID) {
		this.assignedGroupID = assignedGroupID;
	}

	public String getAssignedQueueID() {
		return assignedQueueID;
	}

	public void setAssignedQueueID(String assignedQueueID) {
		this.assignedQueueID = assignedQueueID;
	}

	public String getAssignedUserID() {
		return assignedUserID;
	}

	public void setAssignedUserID(String assignedUserID) {
		this.assignedUserID = assignedUserID;
	}

	/**
	 * Returns the stored Date object itself, not a copy.
	 */
	public Date getAssignmentDate() {
		return assignmentDate;
	}

	/**
	 * Stores the caller's Date object itself, so later changes the caller makes to that object
	 * also show in this bean.
	 */
	public void setAssignmentDate(Date assignmentDate) {
		this.assignmentDate = assignmentDate;
	}

	public String getAssignmentStatus() {
		return assignmentStatus;
	}

	public void setAssignmentStatus(String assignmentStatus) {
		this.assignmentStatus = assignmentStatus;
	}

	/**
	 * Unboxing a null result, as in if (bean.getAttorneyRepExt()), throws NullPointerException.
	 * Boolean.TRUE.equals(bean.getAttorneyRepExt()) treats null as false instead.
	 */
	public Boolean getAttorneyRepExt() {
		return attorneyRepExt;
	}

	public void setAttorneyRepExt(Boolean attorneyRepExt) {
		this.attorneyRepExt = attorneyRepExt;
	}

	/**
	 * BigDecimal is immutable, so a caller cannot change this bean's amount through the returned
	 * object. Only the setter can replace it.
	 */
	public BigDecimal getAverageWeeklyWages() {
		return averageWeeklyWages;
	}

	/**
	 * Keeps the scale the caller used: storing new BigDecimal("500") and new BigDecimal("500.00")
	 * reads back as 500 and 500.00.
	 */
	public void setAverageWeeklyWages(BigDecimal averageWeeklyWages) {
		this.averageWeeklyWages = averageWeeklyWages;
	}

	public String getBasisOfPayExt() {
		return basisOfPayExt;
	}

	public void setBasisOfPayExt(String basisOfPayExt) {
		this.basisOfPayExt = basisOfPayExt;
	}

	public Boolean getBodyShopPaymentIndExt() {
		return bodyShopPaymentIndExt;
	}

	public void setBodyShopPaymentIndExt(Boolean bodyShopPaymentIndExt) {
		this.bodyShopPaymentIndExt = bodyShopPaymentIndExt;
	}

	public Boolean getBreakIn() {
		return breakIn;
	}

	public void setBreakIn(Boolean breakIn) {
		this.breakIn = breakIn;
	}

	public String getClaimID() {
		return claimID;
	}

	public void setClaimID(String claimID) {
		this.claimID = claimID;
	}

	/**
	 * Null when never set. Unboxing the result or comparing it with compareTo needs a null check
	 * first.
	 */
	public Integer getClaimOrder() {
		return claimOrder;
	}

	public void setClaimOrder(Integer claimOrder) {
		this.claimOrder = claimOrder;
	}

	public String getClaimantDenormID() {
		return claimantDenormID;
	}

	public void setClaimantDenormID(String claimantDenormID) {
		this.claimantDenormID = claimantDenormID;
	}

	public String getClaimantType() {
		return claimantType;
	}

	public void setClaimantType(String claimantType) {
		this.claimantType = claimantType;
	}

	/**
	 * The same Date object each time, so two calls return references to one instance.
	 */
	public Date getCloseDate() {
		return closeDate;
	}

	public void setCloseDate(Date closeDate) {
		this.closeDate = closeDate;
	}

	public String getClosedOutcome() {
		return closedOutcome;
	}

	public void setClosedOutcome(String closedOutcome) {
		this.closedOutcome = closedOutcome;
	}

	public String getCompBenefitsID() {
		return compBenefitsID;
	}

	public void setCompBenefitsID(String compBenefitsID) {
		this.compBenefitsID = compBenefitsID;
	}

	public String getConstructedByExt() {
		return constructedByExt;
	}

	public void setConstructedByExt(String constructedByExt) {
		this.constructedByExt = constructedByExt;
	}

	public Boolean getContactPermitted() {
		return contactPermitted;
	}

	public void setContactPermitted(Boolean contactPermitted) {
		this.contactPermitted = contactPermitted;
	}

	public Boolean getContribPotentialExt() {
		return contribPotentialExt;
	}

	public void setContribPotentialExt(Boolean contribPotentialExt) {
		this.contribPotentialExt = contribPotentialExt;
	}

	public Boolean getCourseOfEmployExt() {
		return courseOfEmployExt;
	}

	public void setCourseOfEmployExt(Boolean courseOfEmployExt) {
		this.courseOfEmployExt = courseOfEmployExt;
	}

	public String getCoverageID() {
		return coverageID;
	}

	public void setCoverageID(String coverageID) {
		this.coverageID = coverageID;
	}

	public String getCoverageSubType() {
		return coverageSubType;
	}

	public void setCoverageSubType(String coverageSubType) {
		this.coverageSubType = coverageSubType;
	}

	public Boolean getCurrentConditions() {
		return currentConditions;
	}

	public void setCurrentConditions(Boolean currentConditions) {
		this.currentConditions = currentConditions;
	}

	public Boolean getCvgStateChangedExt() {
		return cvgStateChangedExt;
	}

	public void setCvgStateChangedExt(Boolean cvgStateChangedExt) {
		this.cvgStateChangedExt = cvgStateChangedExt;
	}

	public Date getDateOfBirthExt() {
		return dateOfBirthExt;
	}

	public void setDateOfBirthExt(Date dateOfBirthExt) {
		this.dateOfBirthExt = dateOfBirthExt;
	}

	public Date getDateOfTotalLossExt() {
		return dateOfTotalLossExt;
	}

	public void setDateOfTotalLossExt(Date dateOfTotalLossExt) {
		this.dateOfTotalLossExt = dateOfTotalLossExt;
	}

	/**
	 * Returns the raw text. Integer.parseInt on it throws NumberFormatException when the text is
	 * not a plain integer, and also when it is null.
	 */
	public String getDaysInWeek() {
		return daysInWeek;
	}

	public void setDaysInWeek(String daysInWeek) {
		this.daysInWeek = daysInWeek;
	}

	public String getDeathBenefitsID() {
		return deathBenefitsID;
	}

	public void setDeathBenefitsID(String deathBenefitsID) {
		this.deathBenefitsID = deathBenefitsID;
	}

	public String getDeductibleAndText() {
		return deductibleAndText;
	}

	public void setDeductibleAndText(String deductibleAndText) {
		this.deductibleAndText = deductibleAndText;
	}

	/**
	 * Reads the capitalized field DeductibleExistsExt, though the property this accessor pair
	 * defines is deductibleExistsExt.
	 */
	public Boolean getDeductibleExistsExt() {
		return DeductibleExistsExt;
	}

	/**
	 * Assignment without this. works only because the parameter's lower-case first letter keeps it
	 * distinct from the field.
	 */
	public void setDeductibleExistsExt(Boolean deductibleExistsExt) {
		DeductibleExistsExt = deductibleExistsExt;
	}

	public BigDecimal getDepreciatedValue() {
		return depreciatedValue;
	}

	/**
	 * Accepts any BigDecimal, including negative values and null, with no range check.
	 */
	public void setDepreciatedValue(BigDecimal depreciatedValue) {
		this.depreciatedValue = depreciatedValue;
	}

	public String getDetailedBodyPartExt() {
		return detailedBodyPartExt;
	}

	public void setDetailedBodyPartExt(String detailedBodyPartExt) {
		this.detailedBodyPartExt = detailedBodyPartExt;
	}

	public String getDetailedInjuryExt() {
		return detailedInjuryExt;
	}

	public void setDetailedInjuryExt(String detailedInjuryExt) {
		this.detailedInjuryExt = detailedInjuryExt;
	}

	public Boolean getDiagnosticCnsistnt() {
		return diagnosticCnsistnt;
	}

	public void setDiagnosticCnsistnt(Boolean diagnosticCnsistnt) {
		this.diagnosticCnsistnt = diagnosticCnsistnt;
	}

	public String getDisBenefitsID() {
		return disBenefitsID;
	}

	public void setDisBenefitsID(String disBenefitsID) {
		this.disBenefitsID = disBenefitsID;
	}

	public String getDisconnectedCoverageExt() {
		return disconnectedCoverageExt;
	}

	public void setDisconnectedCoverageExt(String disconnectedCoverageExt) {
		this.disconnectedCoverageExt = disconnectedCoverageExt;
	}

	public String getDriverExt() {
		return driverExt;
	}

	public void setDriverExt(String driverExt) {
		this.driverExt = driverExt;
	}

	public String getDriverTypeExt() {
		return driverTypeExt;
	}

	public void setDriverTypeExt(String driverTypeExt) {
		this.driverTypeExt = driverTypeExt;
	}

	public Date getExaminationDate() {
		return examinationDate;
	}

	public void setExaminationDate(Date examinationDate) {
		this.examinationDate = examinationDate;
	}

	public String getExposureDeductibleExt() {
		return exposureDeductibleExt;
	}

	public void setExposureDeductibleExt(String exposureDeductibleExt) {
		this.exposureDeductibleExt = exposureDeductibleExt;
	}

	public String getExposureDetailsExt() {
		return exposureDetailsExt;
	}

	public void setExposureDetailsExt(String exposureDetailsExt) {
		this.exposureDetailsExt = exposureDetailsExt;
	}

	/**
	 * One of several limit-reached flags; whether it is null, true or false depends only on what
	 * the caller last set.
	 */
	public Boolean getExposureLimitReached() {
		return exposureLimitReached;
	}

	public void setExposureLimitReached(Boolean exposureLimitReached) {
		this.exposureLimitReached = exposureLimitReached;
	}

	public String getExposureTier() {
		return exposureTier;
	}

	public void setExposureTier(String exposureTier) {
		this.exposureTier = exposureTier;
	}

	public String getExposureType() {
		return exposureType;
	}

	public void setExposureType(String exposureType) {
		this.exposureType = exposureType;
	}

	public Date getExtensionToAnswerDateExt() {
		return extensionToAnswerDateExt;
	}

	public void setExtensionToAnswerDateExt(Date extensionToAnswerDateExt) {
		this.extensionToAnswerDateExt = extensionToAnswerDateExt;
	}

	public Boolean getFurtherTreatment() {
		return furtherTreatment;
	}

	public void setFurtherTreatment(Boolean furtherTreatment) {
		this.furtherTreatment = furtherTreatment;
	}

	public Boolean getGlassOnlyClaimIndExt() {
		return glassOnlyClaimIndExt;
	}

	public void setGlassOnlyClaimIndExt(Boolean glassOnlyClaimIndExt) {
		this.glassOnlyClaimIndExt = glassOnlyClaimIndExt;
	}

	/**
	 * Returns exactly the BigDecimal last set, or null.
	 */
	public BigDecimal getGreenCvgAmountExt() {
		return greenCvgAmountExt;
	}

	public void setGreenCvgAmountExt(BigDecimal greenCvgAmountExt) {
		this.greenCvgAmountExt = greenCvgAmountExt;
	}

	public Date getHospitalDate() {
		return hospitalDate;
	}

	public void setHospitalDate(Date hospitalDate) {
		this.hospitalDate = hospitalDate;
	}

	/**
	 * Returns the day count as text. The caller must parse it, and both null and non-numeric text
	 * are possible.
	 */
	public String getHospitalDays() {
		return hospitalDays;
	}

	public void setHospitalDays(String hospitalDays) {
		this.hospitalDays = hospitalDays;
	}

	/**
	 * The setter is declared before its getter here; the order of members has no effect on how
	 * either behaves.
	 */
	public void setISOEnabledExt(Boolean iSOEnabledExt) {
		ISOEnabledExt = iSOEnabledExt;
	}

	/**
	 * The property name stays ISOEnabledExt, because decapitalize keeps a name unchanged when its
	 * first two characters are both upper case. Compare getAssignedGroupID, which yields
	 * assignedGroupID.
	 */
	public Boolean getISOEnabledExt() {
		return ISOEnabledExt;
	}

	public Boolean getISOKnown() {
		return ISOKnown;
	}

	/**
	 * The parameter iSOKnown differs from the field ISOKnown only in the case of its first letter,
	 * which is why no this. is needed.
	 */
	public void setISOKnown(Boolean iSOKnown) {
		ISOKnown = iSOKnown;
	}

	/**
	 * Shares the stored Date instance with the caller.
	 */
	public Date getISOReceiveDate() {
		return ISOReceiveDate;
	}

	/**
	 * Keeps a reference to the caller's Date rather than a snapshot of its time.
	 */
	public void setISOReceiveDate(Date iSOReceiveDate) {
		ISOReceiveDate = iSOReceiveDate;
	}

	public Date getISOSendDate() {
		return ISOSendDate;
	}

	public void setISOSendDate(Date iSOSendDate) {
		ISOSendDate = iSOSendDate;
	}

	public String getISOStatus() {
		return ISOStatus;
	}

	public void setISOStatus(String iSOStatus) {
		ISOStatus = iSOStatus;
	}

	/**
	 * Unboxing a null result into a double throws NullPointerException. A stored NaN or infinity
	 * also comes back unchanged, since nothing checks the value.
	 */
	public Double getImpairmentExt() {
		return impairmentExt;
	}

	public void setImpairmentExt(Double impairmentExt) {
		this.impairmentExt = impairmentExt;
	}

	public String getIncidentID() {
		return incidentID;
	}

	public void setIncidentID(String incidentID) {
		this.incidentID = incidentID;
	}

	/**
	 * Returns a String, so a check on it compares text rather than testing a flag as with
	 * getExposureLimitReached.
	 */
	public String getIncidentLimitReached() {
		return incidentLimitReached;
	}

	public void setIncidentLimitReached(String incidentLimitReached) {
		this.incidentLimitReached = incidentLimitReached;
	}

	public String getInjuryNatureDescExt() {
		return injuryNatureDescExt;
	}

	public void setInjuryNatureDescExt(String injuryNatureDescExt) {
		this.injuryNatureDescExt = injuryNatureDescExt;
	}

	public String getInsuranceCoExt() {
		return insuranceCoExt;
	}

	public void setInsuranceCoExt(String insuranceCoExt) {
		this.insuranceCoExt = insuranceCoExt;
	}

	/**
	 * Returns text, unlike the Boolean getters of the other involve... properties, so callers
	 * cannot use it directly in a condition.
	 */
	public String getInvolveAddlCvgExt() {
		return involveAddlCvgExt;
	}

	public void setInvolveAddlCvgExt(String involveAddlCvgExt) {
		this.involveAddlCvgExt = involveAddlCvgExt;
	}

	public Boolean getInvolveBuiltCvgExt() {
		return involveBuiltCvgExt;
	}

	public void setInvolveBuiltCvgExt(Boolean involveBuiltCvgExt) {
		this.involveBuiltCvgExt = involveBuiltCvgExt;
	}

	public Boolean getInvolveCranesExt() {
		return involveCranesExt;
	}

	public void setInvolveCranesExt(Boolean involveCranesExt) {
		this.involveCranesExt = involveCranesExt;
	}

	public Boolean getInvolveEmpPropExt() {
		return involveEmpPropExt;
	}

	public void setInvolveEmpPropExt(Boolean involveEmpPropExt) {
		this.involveEmpPropExt = involveEmpPropExt;
	}

	public Boolean getInvolveGreenCvgExt() {
		return involveGreenCvgExt;
	}

	public void setInvolveGreenCvgExt(Boolean involveGreenCvgExt) {
		this.involveGreenCvgExt = involveGreenCvgExt;
	}

	public Boolean getInvolveLawOrdExt() {
		return involveLawOrdExt;
	}

	public void setInvolveLawOrdExt(Boolean involveLawOrdExt) {
		this.involveLawOrdExt = involveLawOrdExt;
	}

	public Boolean getInvolveOthDirDmgExt() {
		return involveOthDirDmgExt;
	}

	public void setInvolveOthDirDmgExt(Boolean involveOthDirDmgExt) {
		this.involveOthDirDmgExt = involveOthDirDmgExt;
	}

	public Boolean getInvolveOutriggingExt() {
		return involveOutriggingExt;
	}

	public void setInvolveOutriggingExt(Boolean involveOutriggingExt) {
		this.involveOutriggingExt = involveOutriggingExt;
	}

	public Boolean getInvolvePropLsFromExt() {
		return involvePropLsFromExt;
	}

	public void setInvolvePropLsFromExt(Boolean involvePropLsFromExt) {
		this.involvePropLsFromExt = involvePropLsFromExt;
	}

	public Boolean getInvolvePropLsToExt() {
		return involvePropLsToExt;
	}

	public void setInvolvePropLsToExt(Boolean involvePropLsToExt) {
		this.involvePropLsToExt = involvePropLsToExt;
	}

	public Boolean getInvolveTerrorismExt() {
		return involveTerrorismExt;
	}

	public void setInvolveTerrorismExt(Boolean involveTerrorismExt) {
		this.involveTerrorismExt = involveTerrorismExt;
	}

	public Boolean getInvolveWaterPropExt() {
		return involveWaterPropExt;
	}

	public void setInvolveWaterPropExt(Boolean involveWaterPropExt) {
		this.involveWaterPropExt = involveWaterPropExt;
	}

	/**
	 * The is in the field name becomes part of the getter name, so the property is
	 * isMedicalPaymentExt, not medicalPaymentExt.
	 */
	public Boolean getIsMedicalPaymentExt() {
		return isMedicalPaymentExt;
	}

	public void setIsMedicalPaymentExt(Boolean isMedicalPaymentExt) {
		this.isMedicalPaymentExt = isMedicalPaymentExt;
	}

	public String getJurisdictionState() {
		return jurisdictionState;
	}

	public void setJurisdictionState(String jurisdictionState) {
		this.jurisdictionState = jurisdictionState;
	}

	public String getJurisdictionCountryExt() {
		return jurisdictionCountryExt;
	}

	public void setJurisdictionCountryExt(String jurisdictionCountryExt) {
		this.jurisdictionCountryExt = jurisdictionCountryExt;
	}

	/**
	 * The property name stays LUWID, since the first two letters are upper case.
	 */
	public String getLUWID() {
		return LUWID;
	}

	/**
	 * The parameter lUWID keeps the field name LUWID free, so the plain assignment targets the
	 * field.
	 */
	public void setLUWID(String lUWID) {
		LUWID = lUWID;
	}

	/**
	 * Returns text rather than a Date, so date arithmetic needs parsing by the caller.
	 */
	public String getLastDayWorked() {
		return lastDayWorked;
	}

	public void setLastDayWorked(String lastDayWorked) {
		this.lastDayWorked = lastDayWorked;
	}

	/**
	 * Shares the immutable BigDecimal, so no copy is needed to protect the stored amount.
	 */
	public BigDecimal getLawOrdAmountExt() {
		return lawOrdAmountExt;
	}

	public void setLawOrdAmountExt(BigDecimal lawOrdAmountExt) {
		this.lawOrdAmountExt = lawOrdAmountExt;
	}

	public String getLeadingInjuryExt() {
		return leadingInjuryExt;
	}

	public void setLeadingInjuryExt(String leadingInjuryExt) {
		this.leadingInjuryExt = leadingInjuryExt;
	}

	public Boolean getLegalExpenseExt() {
		return legalExpenseExt;
	}

	public void setLegalExpenseExt(Boolean legalExpenseExt) {
		this.legalExpenseExt = legalExpenseExt;
	}

	/**
	 * The returned Date is the stored instance.
	 */
	public Date getLegalExpenseTrueDateExt() {
		return legalExpenseTrueDateExt;
	}

	public void setLegalExpenseTrueDateExt(Date legalExpenseTrueDateExt) {
		this.legalExpenseTrueDateExt = legalExpenseTrueDateExt;
	}

	public String getLifePensionBenefitsID() {
		return lifePensionBenefitsID;
	}

	public void setLifePensionBenefitsID(String lifePensionBenefitsID) {
		this.lifePensionBenefitsID = lifePensionBenefitsID;
	}

	/**
	 * Only a stored value. Nothing in this class reads it, so setters change fields the same way
	 * whether it is true, false or null.
	 */
	public Boolean getLocked() {
		return locked;
	}

	public void setLocked(Boolean locked) {
		this.locked = locked;
	}

	public String getLossAppToExt() {
		return lossAppToExt;
	}

	public void setLossAppToExt(String lossAppToExt) {
		this.lossAppToExt = lossAppToExt;
	}

	public String getLossCategory() {
		return lossCategory;
	}

	public void setLossCategory(String lossCategory) {
		this.lossCategory = lossCategory;
	}

	public Boolean getLossCauseChangedExt() {
		return lossCauseChangedExt;
	}

	public void setLossCauseChangedExt(Boolean lossCauseChangedExt) {
		this.lossCauseChangedExt = lossCauseChangedExt;
	}

	public String getLossDueToExt() {
		return lossDueToExt;
	}

	public void setLossDueToExt(String lossDueToExt) {
		this.lossDueToExt = lossDueToExt;
	}

	public String getLossLocationExt() {
		return lossLocationExt;
	}

	public void setLossLocationExt(String lossLocationExt) {
		this.lossLocationExt = lossLocationExt;
	}

	public String getLossParty() {
		return lossParty;
	}

	public void setLossParty(String lossParty) {
		this.lossParty = lossParty;
	}

	public String getLostPropertyType() {
		return lostPropertyType;
	}

	public void setLostPropertyType(String lostPropertyType) {
		this.lostPropertyType = lostPropertyType;
	}

	public Boolean getLostWagesExt() {
		return lostWagesExt;
	}

	public void setLostWagesExt(Boolean lostWagesExt) {
		this.lostWagesExt = lostWagesExt;
	}

	public String getMedicalTreatmentExt() {
		return medicalTreatmentExt;
	}

	public void setMedicalTreatmentExt(String medicalTreatmentExt) {
		this.medicalTreatmentExt = medicalTreatmentExt;
	}

	public Boolean getMedicareExposureExt() {
		return medicareExposureExt;
	}

	public void setMedicareExposureExt(Boolean medicareExposureExt) {
		this.medicareExposureExt = medicareExposureExt;
	}

	public String getMethodOfSettlementExt() {
		return methodOfSettlementExt;
	}

	public void setMethodOfSettlementExt(String methodOfSettlementExt) {
		this.methodOfSettlementExt = methodOfSettlementExt;
	}

	public String getMethodVerifyDamagesExt() {
		return methodVerifyDamagesExt;
	}

	public void setMethodVerifyDamagesExt(String methodVerifyDamagesExt) {
		this.methodVerifyDamagesExt = methodVerifyDamagesExt;
	}

	/**
	 * Returns null when never set. Unboxing it into an int throws NullPointerException.
	 */
	public Integer getMetricLimitGeneration() {
		return metricLimitGeneration;
	}

	public void setMetricLimitGeneration(Integer metricLimitGeneration) {
		this.metricLimitGeneration = metricLimitGeneration;
	}

	public Boolean getMinorChildExt() {
		return minorChildExt;
	}

	public void setMinorChildExt(Boolean minorChildExt) {
		this.minorChildExt = minorChildExt;
	}

	public String getNewEmpDataID() {
		return newEmpDataID;
	}

	public void setNewEmpDataID(String newEmpDataID) {
		this.newEmpDataID = newEmpDataID;
	}

	public String getNoLegalExpenseTypeExt() {
		return noLegalExpenseTypeExt;
	}

	public void setNoLegalExpenseTypeExt(String noLegalExpenseTypeExt) {
		this.noLegalExpenseTypeExt = noLegalExpenseTypeExt;
	}

	public Boolean getOtherCoverage() {
		return otherCoverage;
	}

	public void setOtherCoverage(Boolean otherCoverage) {
		this.otherCoverage = otherCoverage;
	}

	public String getOtherCoverageInfo() {
		return otherCoverageInfo;
	}

	public void setOtherCoverageInfo(String otherCoverageInfo) {
		this.otherCoverageInfo = otherCoverageInfo;
	}

	public String getOtherCovgChoice() {
		return otherCovgChoice;
	}

	public void setOtherCovgChoice(String otherCovgChoice) {
		this.otherCovgChoice = otherCovgChoice;
	}

	/**
	 * The property name stays PIPClaimAggLimitReached because of its leading capitals. The other
	 * PIP... accessors behave the same way.
	 */
	public Boolean getPIPClaimAggLimitReached() {
		return PIPClaimAggLimitReached;
	}

	/**
	 * Each PIP... setter assigns the capitalized field from a parameter that starts with a
	 * lower-case p, so no this. is needed.
	 */
	public void setPIPClaimAggLimitReached(Boolean pIPClaimAggLimitReached) {
		PIPClaimAggLimitReached = pIPClaimAggLimitReached;
	}

	public String getPIPDeathBenefitsID() {
		return PIPDeathBenefitsID;
	}

	public void setPIPDeathBenefitsID(String pIPDeathBenefitsID) {
		PIPDeathBenefitsID = pIPDeathBenefitsID;
	}

	/**
	 * May return null, true or false; unboxing a null result throws NullPointerException.
	 */
	public Boolean getPIPESSLimitReached() {
		return PIPESSLimitReached;
	}

	public void setPIPESSLimitReached(Boolean pIPESSLimitReached) {
		PIPESSLimitReached = pIPESSLimitReached;
	}

	public Boolean getPIPNonMedAggLimitReached() {
		return PIPNonMedAggLimitReached;
	}

	public void setPIPNonMedAggLimitReached(Boolean pIPNonMedAggLimitReached) {
		PIPNonMedAggLimitReached = pIPNonMedAggLimitReached;
	}

	public Boolean getPIPPersonAggLimitReached() {
		return PIPPersonAggLimitReached;
	}

	public void setPIPPersonAggLimitReached(Boolean pIPPersonAggLimitReached) {
		PIPPersonAggLimitReached = pIPPersonAggLimitReached;
	}

	public String getPIPVocBenefitsID() {
		return PIPVocBenefitsID;
	}

	public void setPIPVocBenefitsID(String pIPVocBenefitsID) {
		PIPVocBenefitsID = pIPVocBenefitsID;
	}

	/**
	 * A String holding whatever identifier text the caller stored; no format is checked.
	 */
	public String getPPDBenefitsID() {
		return PPDBenefitsID;
	}

	public void setPPDBenefitsID(String pPDBenefitsID) {
		PPDBenefitsID = pPDBenefitsID;
	}

	public String getPTDBenefitsID() {
		return PTDBenefitsID;
	}

	public void setPTDBenefitsID(String pTDBenefitsID) {
		PTDBenefitsID = pTDBenefitsID;
	}

	public String getPolicyNumberExt() {
		return policyNumberExt;
	}

	public void setPolicyNumberExt(String policyNumberExt) {
		this.policyNumberExt = policyNumberExt;
	}

	public String getPreviousCoverageExt() {
		return previousCoverageExt;
	}

	public void setPreviousCoverageExt(String previousCoverageExt) {
		this.previousCoverageExt = previousCoverageExt;
	}

	public String getPreviousGroupID() {
		return previousGroupID;
	}

	public void setPreviousGroupID(String previousGroupID) {
		this.previousGroupID = previousGroupID;
	}

	public String getPreviousQueueID() {
		return previousQueueID;
	}

	public void setPreviousQueueID(String previousQueueID) {
		this.previousQueueID = previousQueueID;
	}

	public String getPreviousUserID() {
		return previousUserID;
	}

	public void setPreviousUserID(String previousUserID) {
		this.previousUserID = previousUserID;
	}

	public String getPrimaryBodyPartExt() {
		return primaryBodyPartExt;
	}

	public void setPrimaryBodyPartExt(String primaryBodyPartExt) {
		this.primaryBodyPartExt = primaryBodyPartExt;
	}

	public String getPrimaryCoverage() {
		return primaryCoverage;
	}

	public void setPrimaryCoverage(String primaryCoverage) {
		this.primaryCoverage = primaryCoverage;
	}

	public String getPriorEmpDataID() {
		return priorEmpDataID;
	}

	public void setPriorEmpDataID(String priorEmpDataID) {
		this.priorEmpDataID = priorEmpDataID;
	}

	public String getProgress() {
		return progress;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	public String getPublicID() {
		return publicID;
	}

	public void setPublicID(String publicID) {
		this.publicID = publicID;
	}

	/**
	 * Two leading capitals keep the property name RSBenefitsID unchanged.
	 */
	public String getRSBenefitsID() {
		return RSBenefitsID;
	}

	public void setRSBenefitsID(String rSBenefitsID) {
		RSBenefitsID = rSBenefitsID;
	}

	/**
	 * Returns the stored Date object; changing it through setTime changes this bean's value too.
	 */
	public Date getReopenDate() {
		return reopenDate;
	}

	public void setReopenDate(Date reopenDate) {
		this.reopenDate = reopenDate;
	}

	public Boolean getReciprocatePIPExt() {
		return reciprocatePIPExt;
	}

	public void setReciprocatePIPExt(Boolean reciprocatePIPExt) {
		this.reciprocatePIPExt = reciprocatePIPExt;
	}

	public Boolean getReconnectFailExt() {
		return reconnectFailExt;
	}

	public void setReconnectFailExt(Boolean reconnectFailExt) {
		this.reconnectFailExt = reconnectFailExt;
	}

	public Boolean getReinspectedIndExt() {
		return reinspectedIndExt;
	}

	public void setReinspectedIndExt(Boolean reinspectedIndExt) {
		this.reinspectedIndExt = reinspectedIndExt;
	}

	/**
	 * The accessor spells result in lower case, so the property is reinspectionresultExt. A
	 * case-sensitive lookup of reinspectionResultExt finds no property.
	 */
	public String getReinspectionresultExt() {
		return reinspectionresultExt;
	}

	public void setReinspectionresultExt(String reinspectionresultExt) {
		this.reinspectionresultExt = reinspectionresultExt;
	}

	public String getReopenedReason() {
		return reopenedReason;
	}

	public void setReopenedReason(String reopenedReason) {
		this.reopenedReason = reopenedReason;
	}

	/**
	 * The BigDecimal comes back with the scale it was set with.
	 */
	public BigDecimal getReplacementValue() {
		return replacementValue;
	}

	/**
	 * Stores the reference as given; null clears the value.
	 */
	public void setReplacementValue(BigDecimal replacementValue) {
		this.replacementValue = replacementValue;
	}

	public Boolean getReservedFileExt() {
		return reservedFileExt;
	}

	public void setReservedFileExt(Boolean reservedFileExt) {
		this.reservedFileExt = reservedFileExt;
	}

	/**
	 * Shares the stored Date instance with the caller.
	 */
	public Date getRestorationDateExt() {
		return restorationDateExt;
	}

	public void setRestorationDateExt(Date restorationDateExt) {
		this.restorationDateExt = restorationDateExt;
	}

	public String getRetentionAExt() {
		return retentionAExt;
	}

	public void setRetentionAExt(String retentionAExt) {
		this.retentionAExt = retentionAExt;
	}

	public String getRetentionBExt() {
		return retentionBExt;
	}

	public void setRetentionBExt(String retentionBExt) {
		this.retentionBExt = retentionBExt;
	}

	public String getRetentionCExt() {
		return retentionCExt;
	}

	public void setRetentionCExt(String retentionCExt) {
		this.retentionCExt = retentionCExt;
	}

	/**
	 * Returns the stored Date itself. A caller that needs a value independent of later changes
	 * must copy it, for example with new Date(d.getTime()).
	 */
	public Date getRptCreateDateExt() {
		return rptCreateDateExt;
	}

	public void setRptCreateDateExt(Date rptCreateDateExt) {
		this.rptCreateDateExt = rptCreateDateExt;
	}

	/**
	 * Like the create date, this returns the held instance.
	 */
	public Date getRptUpdateDateExt() {
		return rptUpdateDateExt;
	}

	public void setRptUpdateDateExt(Date rptUpdateDateExt) {
		this.rptUpdateDateExt = rptUpdateDateExt;
	}

	public String getSPPDescriptionExt() {
		return SPPDescriptionExt;
	}

	public void setSPPDescriptionExt(String sPPDescriptionExt) {
		SPPDescriptionExt = sPPDescriptionExt;
	}

	/**
	 * Keeps both the underscore and the leading capitals, so the property name is
	 * SPP_LossLocationExt.
	 */
	public String getSPP_LossLocationExt() {
		return SPP_LossLocationExt;
	}

	public void setSPP_LossLocationExt(String sPP_LossLocationExt) {
		SPP_LossLocationExt = sPP_LossLocationExt;
	}

	/**
	 * Property name SSBenefit, since the first two letters are upper case. May be null.
	 */
	public Boolean getSSBenefit() {
		return SSBenefit;
	}

	public void setSSBenefit(Boolean sSBenefit) {
		SSBenefit = sSBenefit;
	}

	public String getSSDIBenefitsID() {
		return SSDIBenefitsID;
	}

	public void setSSDIBenefitsID(String sSDIBenefitsID) {
		SSDIBenefitsID = sSDIBenefitsID;
	}

	/**
	 * May return null. Boolean.TRUE.equals on the result reads null as not eligible.
	 */
	public Boolean getSSDIEligible() {
		return SSDIEligible;
	}

	public void setSSDIEligible(Boolean sSDIEligible) {
		SSDIEligible = sSDIEligible;
	}

	public Boolean getSalvagePotentialExt() {
		return salvagePotentialExt;
	}

	public void setSalvagePotentialExt(Boolean salvagePotentialExt) {
		this.salvagePotentialExt = salvagePotentialExt;
	}

	public Boolean getSeatbeltAvailableExt() {
		return seatbeltAvailableExt;
	}

	public void setSeatbeltAvailableExt(Boolean seatbeltAvailableExt) {
		this.seatbeltAvailableExt = seatbeltAvailableExt;
	}

	public Boolean getSeatbeltWornExt() {
		return seatbeltWornExt;
	}

	public void setSeatbeltWornExt(Boolean seatbeltWornExt) {
		this.seatbeltWornExt = seatbeltWornExt;
	}

	public String getSecurityLevel() {
		return securityLevel;
	}

	public void setSecurityLevel(String securityLevel) {
		this.securityLevel = securityLevel;
	}

	public String getSegment() {
		return segment;
	}

	public void setSegment(String segment) {
		this.segment = segment;
	}

	/**
	 * The Date returned is the one held by this bean.
	 */
	public Date getSettleDate() {
		return settleDate;
	}

	public void setSettleDate(Date settleDate) {
		this.settleDate = settleDate;
	}

	public String getSettleMethod() {
		return settleMethod;
	}

	public void setSettleMethod(String settleMethod) {
		this.settleMethod = settleMethod;
	}

	public String getStatLineID() {
		return statLineID;
	}

	public void setStatLineID(String statLineID) {
		this.statLineID = statLineID;
	}

	/**
	 * Free text; this class enforces no set of allowed values.
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Returns the held Date instance, not a copy.
	 */
	public Date getStatuteOfLimitationsExt() {
		return statuteOfLimitationsExt;
	}

	public void setStatuteOfLimitationsExt(Date statuteOfLimitationsExt) {
		this.statuteOfLimitationsExt = statuteOfLimitationsExt;
	}

	public String getStrategy() {
		return strategy;
	}

	public void setStrategy(String strategy) {
		this.strategy = strategy;
	}

	public String getSublimitsExt() {
		return sublimitsExt;
	}

	public void setSublimitsExt(String sublimitsExt) {
		this.sublimitsExt = sublimitsExt;
	}

	public Boolean getSubrogPotentialExt() {
		return subrogPotentialExt;
	}

	public void setSubrogPotentialExt(Boolean subrogPotentialExt) {
		this.subrogPotentialExt = subrogPotentialExt;
	}

	/**
	 * TPDBenefitsID and TTDBenefitsID keep their capitalized property names, like the other
	 * benefit IDs that start with two capitals.
	 */
	public String getTPDBenefitsID() {
		return TPDBenefitsID;
	}

	public void setTPDBenefitsID(String tPDBenefitsID) {
		TPDBenefitsID = tPDBenefitsID;
	}

	public String getTTDBenefitsID() {
		return TTDBenefitsID;
	}

	public void setTTDBenefitsID(String tTDBenefitsID) {
		TTDBenefitsID = tTDBenefitsID;
	}

	public String getTempLocationID() {
		return tempLocationID;
	}

	public void setTempLocationID(String tempLocationID) {
		this.tempLocationID = tempLocationID;
	}

	public Boolean getTotalDamageIndExt() {
		return totalDamageIndExt;
	}

	public void setTotalDamageIndExt(Boolean totalDamageIndExt) {
		this.totalDamageIndExt = totalDamageIndExt;
	}

	public Boolean getTotalLossIndExt() {
		return totalLossIndExt;
	}

	public void setTotalLossIndExt(Boolean totalLossIndExt) {
		this.totalLossIndExt = totalLossIndExt;
	}

	public Boolean getTreatedPatientBfr() {
		return treatedPatientBfr;
	}

	public void setTreatedPatientBfr(Boolean treatedPatientBfr) {
		this.treatedPatientBfr = treatedPatientBfr;
	}

	public String getTypeOfLossMostExt() {
		return typeOfLossMostExt;
	}

	public void setTypeOfLossMostExt(String typeOfLossMostExt) {
		this.typeOfLossMostExt = typeOfLossMostExt;
	}

	public String getValidationLevel() {
		return validationLevel;
	}

	public void setValidationLevel(String validationLevel) {
		this.validationLevel = validationLevel;
	}

	public String getVehicleInfoExt() {
		return vehicleInfoExt;
	}

	public void setVehicleInfoExt(String vehicleInfoExt) {
		this.vehicleInfoExt = vehicleInfoExt;
	}

	public Boolean getVehicleOperableExt() {
		return vehicleOperableExt;
	}

	public void setVehicleOperableExt(Boolean vehicleOperableExt) {
		this.vehicleOperableExt = vehicleOperableExt;
	}

	public String getVenueChoiceExt() {
		return venueChoiceExt;
	}

	public void setVenueChoiceExt(String venueChoiceExt) {
		this.venueChoiceExt = venueChoiceExt;
	}

	public String getVocBenefitsID() {
		return vocBenefitsID;
	}

	public void setVocBenefitsID(String vocBenefitsID) {
		this.vocBenefitsID = vocBenefitsID;
	}

	/**
	 * Property name WCBenefit stays as is. Unboxing a null result throws NullPointerException.
	 */
	public Boolean getWCBenefit() {
		return WCBenefit;
	}

	public void setWCBenefit(Boolean wCBenefit) {
		WCBenefit = wCBenefit;
	}

	public String getWCBenefitsID() {
		return WCBenefitsID;
	}

	public void setWCBenefitsID(String wCBenefitsID) {
		WCBenefitsID = wCBenefitsID;
	}

	/**
	 * Returns the text stored for this field, which is a String even though the name reads like a
	 * yes/no value.
	 */
	public String getWCPreexDisblty() {
		return WCPreexDisblty;
	}

	public void setWCPreexDisblty(String wCPreexDisblty) {
		WCPreexDisblty = wCPreexDisblty;
	}

	public String getWCPreexDisbltyInfo() {
		return WCPreexDisbltyInfo;
	}

	public void setWCPreexDisbltyInfo(String wCPreexDisbltyInfo) {
		WCPreexDisbltyInfo = wCPreexDisbltyInfo;
	}

	public String getWageBenefit() {
		return wageBenefit;
	}

	public void setWageBenefit(String wageBenefit) {
		this.wageBenefit = wageBenefit;
	}

	/**
	 * Held as text, not Boolean or Date, so whatever the caller stored comes back unchanged.
	 */
	public String getWageStmtRecd() {
		return wageStmtRecd;
	}

	public void setWageStmtRecd(String wageStmtRecd) {
		this.wageStmtRecd = wageStmtRecd;
	}

	public String getWageStmtSent() {
		return wageStmtSent;
	}

	public void setWageStmtSent(String wageStmtSent) {
		this.wageStmtSent = wageStmtSent;
	}

	/**
	 * BigDecimal, so comparisons should use compareTo. For example, 250.0 and 250.00 are not equal
	 * under equals.
	 */
	public BigDecimal getWeeklyCompRateExt() {
		return weeklyCompRateExt;
	}

	public void setWeeklyCompRateExt(BigDecimal weeklyCompRateExt) {
		this.weeklyCompRateExt = weeklyCompRateExt;
	}

	/**
	 * The property name keeps the underscore: ex_InSuit.
	 */
	public Boolean getEx_InSuit() {
		return ex_InSuit;
	}

	/**
	 * Uses this. because the parameter name ex_InSuit is exactly the field name and would
	 * otherwise shadow it.
	 */
	public void setEx_InSuit(Boolean ex_InSuit) {
		this.ex_InSuit = ex_InSuit;
	}

	public String getCoverageEBIExt() {
		return CoverageEBIExt;
	}

	public void setCoverageEBIExt(String coverageEBIExt) {
		CoverageEBIExt = coverageEBIExt;
	}

	public String getClassCodeEBIExt() {
		return ClassCodeEBIExt;
	}

	public void setClassCodeEBIExt(String classCodeEBIExt) {
		ClassCodeEBIExt = classCodeEBIExt;
	}

	/**
	 * Returns null when unset. Unboxing it into an int throws NullPointerException.
	 */
	public Integer getClassCodeEBIInstExt() {
		return ClassCodeEBIInstExt;
	}

	public void setClassCodeEBIInstExt(Integer classCodeEBIInstExt) {
		ClassCodeEBIInstExt = classCodeEBIInstExt;
	}

	public String getBureauBenefitTypeExt() {
		return BureauBenefitTypeExt;
	}

	public void setBureauBenefitTypeExt(String bureauBenefitTypeExt) {
		BureauBenefitTypeExt = bureauBenefitTypeExt;
	}

	public String getWCExpenseInjuryTypeExt() {
		return WCExpenseInjuryTypeExt;
	}

	public void setWCExpenseInjuryTypeExt(String wCExpenseInjuryTypeExt) {
		WCExpenseInjuryTypeExt = wCExpenseInjuryTypeExt;
	}

	/**
	 * The amount keeps the scale it was set with.
	 */
	public BigDecimal getFuneralAmountExt() {
		return FuneralAmountExt;
	}

	/**
	 * Assigns the capitalized field FuneralAmountExt from the lower-case parameter without this.
	 */
	public void setFuneralAmountExt(BigDecimal funeralAmountExt) {
		FuneralAmountExt = funeralAmountExt;
	}

	/**
	 * The property name stays MMIDateExt because of the leading capitals, and the returned Date is
	 * the stored instance.
	 */
	public Date getMMIDateExt() {
		return MMIDateExt;
	}

	public void setMMIDateExt(Date mMIDateExt) {
		MMIDateExt = mMIDateExt;
	}

	/**
	 * Returns the immutable BigDecimal last set, or null.
	 */
	public BigDecimal getRemarriagePaymentExt() {
		return RemarriagePaymentExt;
	}

	public void setRemarriagePaymentExt(BigDecimal remarriagePaymentExt) {
		RemarriagePaymentExt = remarriagePaymentExt;
	}

	public String getWCLossInjuryTypeExt() {
		return WCLossInjuryTypeExt;
	}

	public void setWCLossInjuryTypeExt(String wCLossInjuryTypeExt) {
		WCLossInjuryTypeExt = wCLossInjuryTypeExt;
	}

	/**
	 * Accessor names give the all-lower-case property returntoworkvalidext, while the field starts
	 * with a capital R.
	 */
	public Boolean getReturntoworkvalidext() {
		return Returntoworkvalidext;
	}

	public void setReturntoworkvalidext(Boolean returntoworkvalidext) {
		Returntoworkvalidext = returntoworkvalidext;
	}

	/**
	 * Shares the stored Date object; the property name is returntoworkdateext.
	 */
	public Date getReturntoworkdateext() {
		return Returntoworkdateext;
	}

	public void setReturntoworkdateext(Date returntoworkdateext) {
		Returntoworkdateext = returntoworkdateext;
	}

	/**
	 * Property returnToWorkActualExt, with each word capitalized, unlike returntoworkvalidext and
	 * returntoworkdateext.
	 */
	public Boolean getReturnToWorkActualExt() {
		return ReturnToWorkActualExt;
	}

	/**
	 * Assigns the capitalized field from the lower-case parameter without this., like the other
	 * setters for capitalized fields.
	 */
	public void setReturnToWorkActualExt(Boolean returnToWorkActualExt) {
		ReturnToWorkActualExt = returnToWorkActualExt;
	}
   
}
