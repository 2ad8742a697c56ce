/*
 * Holds one claim record as a flat set of private fields, each read and written only through its
 * own public getter and setter, with no logic, validation or derived values between them. Every
 * field uses a reference type (String, Date, BigDecimal, Integer or Boolean) and no constructor is
 * declared. A new instance from the implicit no-argument constructor therefore has every field
 * null until its setter runs. Setters may be called in any order and any number of times; each one
 * overwrites only its own field and the last call wins. Getters hand back exactly the reference
 * last stored, so the bean is filled through setters and then read back elsewhere.
 */
package com.raldaro.claims.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * No equals, hashCode or toString is declared, so the inherited Object versions apply. Two
 * instances holding identical values are still unequal and hash by identity. That matters if beans
 * are put in a HashSet or used as map keys with the expectation of matching by value.
 */
public class CCSTClaimBean {
    /**
     * Like every String field here, publicID accepts any text, including null or empty. Nothing in
     * this class enforces uniqueness or format, so any such rule has to be checked by the code
     * that fills the bean.
     */
    private String publicID;
    private String currency;
    /**
     * Date fields store the caller's own java.util.Date object. Date is mutable, so calling
     * setTime on that object after passing it in, or on the object returned by the getter, changes
     * the value this bean reports.
     */
    private Date reportedDate;
    private String lossLocationID;
    private String policyID;
    private String lossType;
    /**
     * closeDate, lossDate, reportedDate and the reopen dates are independent. Nothing here checks
     * that, for example, a close date falls after the loss date, so a bean can hold any
     * combination, including all null.
     */
    private Date closeDate;
    private String reinsuranceStatus;
    private String reopenedReason;
    private String lossCause;
    private Date lossDate;
    /**
     * The ex_ prefix and its underscore carry into the accessor names setEx_LossLocation and
     * getEx_LossLocation, and java.beans.Introspector would name the property ex_LossLocation.
     */
    private String ex_LossLocation;
    private String ex_DetailLossCause;
    /**
     * reOpenDate and reopenDate further down are two separate fields with separate accessor pairs,
     * setReOpenDate and setReopenDate. Writing one leaves the other untouched, so a reader must
     * use the same pair the writer used.
     */
    private Date reOpenDate;
    private String lossLocationCode;
    private String validationLevel;
    /**
     * accountingYearExt and accountingMonthExt are boxed Integers that start null. Unboxing an
     * unset one into an int, as in int y = bean.getAccountingYearExt(), throws
     * NullPointerException.
     */
    private Integer accountingYearExt;
    private String assignedUserID;
    private Integer accountingMonthExt;
    private String claimNumber;
    private String claimTypeExt;
    private String claimTypeDetailExt;
    private String incidentClaimantExt;
    private String lobCode;
    /**
     * Boolean fields here have three states: TRUE, FALSE, and null when never set. A test such as
     * if (bean.getIncidentReport()) unboxes the value and throws NullPointerException on a fresh
     * bean. Callers that need a default can compare with Boolean.TRUE.equals(...) instead.
     */
    private Boolean incidentReport;
    private String description;
    private String reportedByExt;
    /**
     * This name begins with two capital letters, so java.beans.Introspector keeps the derived
     * property name as NCWOnlyBusinessUnitExt rather than lowercasing its first letter. The same
     * holds for ISOEnabled, LUWID, CLEEExt, SIScore and the other fields that start with two
     * capitals.
     */
    private String NCWOnlyBusinessUnitExt;
    private String state;
    private String agencyID;
    private String assignedByUserID;
    private String assignedGroupID;
    private Date assignmentDate;
    private String assignmentStatus;
    /**
     * Amounts in this class are BigDecimal and keep whatever scale the caller used; see
     * setAttachmentPointExt for how that affects comparison.
     */
    private BigDecimal attachmentPointExt;
    private String businessLineExt;
    private String catastropheID;
    private String claimSource;
    private String closedOutcome;
    private Boolean coverageInQuestion;
    private Date dateCompDcsnDue;
    private Date dateCompDcsnMade;
    private Date dateRptdToInsured;
    private Date deathDate;
    private String deductibleStatus;
    private String driverType_Ext;
    private String driver_Ext;
    private BigDecimal estimatedDamage_Ext;
    /**
     * fault is a BigDecimal with no range enforced here, while faultRating on the next line is a
     * separate String. Setting one neither derives nor updates the other.
     */
    private BigDecimal fault;
    private String faultRating;
    private Boolean firstNoticeSuit;
    /**
     * flagged is declared as a String even though flaggedDate and flaggedReason sit beside it. Any
     * value, null or empty text is stored as given, and changing it does not set flaggedDate.
     */
    private String flagged;
    private Date flaggedDate;
    private String flaggedReason;
    private String howReported;
    /**
     * ISOEnabled and iSOEnabledAdminUpdated_Ext are distinct Boolean fields, and setting one does
     * not touch the other. Their setters differ only in letter case: setISOEnabled versus
     * setiSOEnabledAdminUpdated_Ext.
     */
    private Boolean ISOEnabled;
    private String insuredDenormID;
    private String jurisdictionState;
    private String LUWID;
    private BigDecimal limitsInsuranceExt;
    private String locationOfTheft;
    private String mainContactExt;
    private String mainContactType;
    private Date manifestationDate;
    private Boolean nonReservedFile_Ext;
    private Date noticeDateExt;
    private String otherRecovStatus;
    private String permissionRequired;
    private String previousGroupID;
    private String progress;
    private String projectCategoryExt;
    private Date reopenDate;
    private String reporterExt;
    private Date rptCreateDateExt;
    private Date rptUpdateDateExt;
    private String SIEscalateSIU;
    /**
     * SIEscalateSIUdate ends in a lowercase "date", so its accessors are setSIEscalateSIUdate and
     * getSIEscalateSIUdate. Nothing links it to the SIEscalateSIU String, so either can be set
     * without the other.
     */
    private Date SIEscalateSIUdate;
    private String SIScore;
    private String SIULifeCycleState;
    private String SIUStatus;
    private String salvageStatus;
    private String segment;
    private String showMedicalFirstInfo;
    private String specialStateSelectedExt;
    private Date statuteDate;
    private String storageBarCodeNum;
    private String storageBoxNum;
    private String storageCategory;
    private Date storageDate;
    private String storageLocationState;
    private String storageType;
    private String storageVolumes;
    private String strategy;
    private String subrogationStatus;
    private String treatedPatientBfr;
    private String vendorFraudExt;
    private String claimantDenormID;
    private Boolean claimsMadeUsedExt;
    private String claimWorkCompID;
    private String CLEEExt;
    private String controvertedExt;
    private String coverageSelectedExt;
    private Date dateRptdToEmployer;
    private String employmentDataID;
    private String externalHandlingExt;
    private String externalUserAdminExt;
    private String injuredWorkerExtID;
    private Boolean insuredPremises;
    private Boolean iSOEnabledAdminUpdated_Ext;
    private String jurisClaimNumberExt;
    private String locationCodeID;
    private Boolean reservedFileExt;
    private Boolean specClaimHandlingExt;
    private String typeOfLossMostExt;
    /**
     * The field name starts with a capital C, but java.beans.Introspector reports the property
     * behind getCoverageEBIExt and setCoverageEBIExt as coverageEBIExt. PropertyNumberExt and
     * PolicyLocationID likewise surface as propertyNumberExt and policyLocationID, so
     * property-based lookups must use the lowercase forms.
     */
    private String CoverageEBIExt;
    private Boolean ISOKnown;
    private String ISOStatus;
    private Integer PropertyNumberExt;
    /**
     * PolicyLocationID is separate from policyID and lossLocationID. The three identifiers are
     * stored independently with no cross-check.
     */
    private String PolicyLocationID;

    /**
     * Each setter stores its argument as given, and passing null clears the field. No event,
     * validation or side effect follows, which is why setters can run in any order.
     */
    public void setCoverageInQuestion(Boolean coverageInQuestion) {
        this.coverageInQuestion = coverageInQuestion;
    }

    /**
     * Returns null when the setter was never called, since a Boolean field starts null. A getX
     * method returning Boolean is still read as a property by java.beans.Introspector, which
     * reserves the isX form for primitive boolean.
     */
    public Boolean getCoverageInQuestion() {
        return coverageInQuestion;
    }

    /**
     * The stored Date is the caller's object, not a copy. If the same Date is passed to both
     * setDateCompDcsnDue and setDateCompDcsnMade, the two fields share one instance, and a later
     * change to it moves both values.
     */
    public void setDateCompDcsnDue(Date dateCompDcsnDue) {
        this.dateCompDcsnDue = dateCompDcsnDue;
    }

    public Date getDateCompDcsnDue() {
        return dateCompDcsnDue;
    }

    public void setDateCompDcsnMade(Date dateCompDcsnMade) {
        this.dateCompDcsnMade = dateCompDcsnMade;
    }

    public Date getDateCompDcsnMade() {
        return dateCompDcsnMade;
    }

    public void setDateRptdToInsured(Date dateRptdToInsured) {
        this.dateRptdToInsured = dateRptdToInsured;
    }

    public Date getDateRptdToInsured() {
        return dateRptdToInsured;
    }

    public void setDeathDate(Date deathDate) {
        this.deathDate = deathDate;
    }

    public Date getDeathDate() {
        return deathDate;
    }

    public void setDeductibleStatus(String deductibleStatus) {
        this.deductibleStatus = deductibleStatus;
    }

    public String getDeductibleStatus() {
        return deductibleStatus;
    }

    /**
     * Names with an _Ext suffix keep the underscore in their accessors, as in setDriverType_Ext.
     * Introspector yields the property names driverType_Ext and driver_Ext unchanged.
     */
    public void setDriverType_Ext(String driverType_Ext) {
        this.driverType_Ext = driverType_Ext;
    }

    public String getDriverType_Ext() {
        return driverType_Ext;
    }

    public void setDriver_Ext(String driver_Ext) {
        this.driver_Ext = driver_Ext;
    }

    public String getDriver_Ext() {
        return driver_Ext;
    }

    /**
     * BigDecimal is immutable, so holding the passed reference does not let the caller later
     * change the stored amount, unlike the Date fields.
     */
    public void setEstimatedDamage_Ext(BigDecimal estimatedDamage_Ext) {
        this.estimatedDamage_Ext = estimatedDamage_Ext;
    }

    public BigDecimal getEstimatedDamage_Ext() {
        return estimatedDamage_Ext;
    }

    /**
     * Any BigDecimal is accepted, including negative values and any scale. For example,
     * setFault(new BigDecimal("-150.5")) is stored and returned as -150.5 with no range check.
     */
    public void setFault(BigDecimal fault) {
        this.fault = fault;
    }

    public BigDecimal getFault() {
        return fault;
    }

    public void setFaultRating(String faultRating) {
        this.faultRating = faultRating;
    }

    public String getFaultRating() {
        return faultRating;
    }

    public void setFirstNoticeSuit(Boolean firstNoticeSuit) {
        this.firstNoticeSuit = firstNoticeSuit;
    }

    public Boolean getFirstNoticeSuit() {
        return firstNoticeSuit;
    }

    /**
     * The getter for flagged comes before its setter further down; member order has no effect on
     * behavior.
     */
    public String getFlagged() {
        return flagged;
    }

    public void setFlaggedDate(Date flaggedDate) {
        this.flaggedDate = flaggedDate;
    }

    public Date getFlaggedDate() {
        return flaggedDate;
    }

    public void setFlaggedReason(String flaggedReason) {
        this.flaggedReason = flaggedReason;
    }

    public String getFlaggedReason() {
        return flaggedReason;
    }

    public void setFlagged(String flagged) {
        this.flagged = flagged;
    }

    public void setHowReported(String howReported) {
        this.howReported = howReported;
    }

    public String getHowReported() {
        return howReported;
    }

    public void setISOEnabled(Boolean ISOEnabled) {
        this.ISOEnabled = ISOEnabled;
    }

    public Boolean getISOEnabled() {
        return ISOEnabled;
    }

    public void setInsuredDenormID(String insuredDenormID) {
        this.insuredDenormID = insuredDenormID;
    }

    public String getInsuredDenormID() {
        return insuredDenormID;
    }

    public void setJurisdictionState(String jurisdictionState) {
        this.jurisdictionState = jurisdictionState;
    }

    public String getJurisdictionState() {
        return jurisdictionState;
    }

    /**
     * LUWID is kept as opaque text; the class neither parses nor generates it, so its format is
     * whatever the caller supplies.
     */
    public void setLUWID(String LUWID) {
        this.LUWID = LUWID;
    }

    public String getLUWID() {
        return LUWID;
    }

    public void setLimitsInsuranceExt(BigDecimal limitsInsuranceExt) {
        this.limitsInsuranceExt = limitsInsuranceExt;
    }

    public BigDecimal getLimitsInsuranceExt() {
        return limitsInsuranceExt;
    }

    public void setLocationOfTheft(String locationOfTheft) {
        this.locationOfTheft = locationOfTheft;
    }

    public String getLocationOfTheft() {
        return locationOfTheft;
    }

    public void setMainContactExt(String mainContactExt) {
        this.mainContactExt = mainContactExt;
    }

    public String getMainContactExt() {
        return mainContactExt;
    }

    public void setMainContactType(String mainContactType) {
        this.mainContactType = mainContactType;
    }

    public String getMainContactType() {
        return mainContactType;
    }

    public void setManifestationDate(Date manifestationDate) {
        this.manifestationDate = manifestationDate;
    }

    public Date getManifestationDate() {
        return manifestationDate;
    }

    public void setNonReservedFile_Ext(Boolean nonReservedFile_Ext) {
        this.nonReservedFile_Ext = nonReservedFile_Ext;
    }

    public Boolean getNonReservedFile_Ext() {
        return nonReservedFile_Ext;
    }

    public void setNoticeDateExt(Date noticeDateExt) {
        this.noticeDateExt = noticeDateExt;
    }

    public Date getNoticeDateExt() {
        return noticeDateExt;
    }

    public void setOtherRecovStatus(String otherRecovStatus) {
        this.otherRecovStatus = otherRecovStatus;
    }

    public String getOtherRecovStatus() {
        return otherRecovStatus;
    }

    public void setPermissionRequired(String permissionRequired) {
        this.permissionRequired = permissionRequired;
    }

    public String getPermissionRequired() {
        return permissionRequired;
    }

    public void setPreviousGroupID(String previousGroupID) {
        this.previousGroupID = previousGroupID;
    }

    public String getPreviousGroupID() {
        return previousGroupID;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getProgress() {
        return progress;
    }

    public void setProjectCategoryExt(String projectCategoryExt) {
        this.projectCategoryExt = projectCategoryExt;
    }

    public String getProjectCategoryExt() {
        return projectCategoryExt;
    }

    public void setReopenDate(Date reopenDate) {
        this.reopenDate = reopenDate;
    }

    public Date getReopenDate() {
        return reopenDate;
    }

    public void setReporterExt(String reporterExt) {
        this.reporterExt = reporterExt;
    }

    public String getReporterExt() {
        return reporterExt;
    }

    /**
     * rptCreateDateExt and rptUpdateDateExt are independent Dates. Nothing orders them, so an
     * update date earlier than the create date is stored as given.
     */
    public void setRptCreateDateExt(Date rptCreateDateExt) {
        this.rptCreateDateExt = rptCreateDateExt;
    }

    public Date getRptCreateDateExt() {
        return rptCreateDateExt;
    }

    public void setRptUpdateDateExt(Date rptUpdateDateExt) {
        this.rptUpdateDateExt = rptUpdateDateExt;
    }

    public Date getRptUpdateDateExt() {
        return rptUpdateDateExt;
    }

    public void setSIEscalateSIU(String SIEscalateSIU) {
        this.SIEscalateSIU = SIEscalateSIU;
    }

    public String getSIEscalateSIU() {
        return SIEscalateSIU;
    }

    public void setSIEscalateSIUdate(Date SIEscalateSIUdate) {
        this.SIEscalateSIUdate = SIEscalateSIUdate;
    }

    public Date getSIEscalateSIUdate() {
        return SIEscalateSIUdate;
    }

    public void setSIScore(String SIScore) {
        this.SIScore = SIScore;
    }

    public String getSIScore() {
        return SIScore;
    }

    public void setSIULifeCycleState(String SIULifeCycleState) {
        this.SIULifeCycleState = SIULifeCycleState;
    }

    public String getSIULifeCycleState() {
        return SIULifeCycleState;
    }

    public void setSIUStatus(String SIUStatus) {
        this.SIUStatus = SIUStatus;
    }

    public String getSIUStatus() {
        return SIUStatus;
    }

    public void setSalvageStatus(String salvageStatus) {
        this.salvageStatus = salvageStatus;
    }

    public String getSalvageStatus() {
        return salvageStatus;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getSegment() {
        return segment;
    }

    public void setShowMedicalFirstInfo(String showMedicalFirstInfo) {
        this.showMedicalFirstInfo = showMedicalFirstInfo;
    }

    public String getShowMedicalFirstInfo() {
        return showMedicalFirstInfo;
    }

    public void setSpecialStateSelectedExt(String specialStateSelectedExt) {
        this.specialStateSelectedExt = specialStateSelectedExt;
    }

    public String getSpecialStateSelectedExt() {
        return specialStateSelectedExt;
    }

    public void setStatuteDate(Date statuteDate) {
        this.statuteDate = statuteDate;
    }

    public Date getStatuteDate() {
        return statuteDate;
    }

    public void setStorageBarCodeNum(String storageBarCodeNum) {
        this.storageBarCodeNum = storageBarCodeNum;
    }

    public String getStorageBarCodeNum() {
        return storageBarCodeNum;
    }

    public void setStorageBoxNum(String storageBoxNum) {
        this.storageBoxNum = storageBoxNum;
    }

    public String getStorageBoxNum() {
        return storageBoxNum;
    }

    public void setStorageCategory(String storageCategory) {
        this.storageCategory = storageCategory;
    }

    public String getStorageCategory() {
        return storageCategory;
    }

    public void setStorageDate(Date storageDate) {
        this.storageDate = storageDate;
    }

    public Date getStorageDate() {
        return storageDate;
    }

    public void setStorageLocationState(String storageLocationState) {
        this.storageLocationState = storageLocationState;
    }

    public String getStorageLocationState() {
        return storageLocationState;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public String getStorageType() {
        return storageType;
    }

    public void setStorageVolumes(String storageVolumes) {
        this.storageVolumes = storageVolumes;
    }

    public String getStorageVolumes() {
        return storageVolumes;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setSubrogationStatus(String subrogationStatus) {
        this.subrogationStatus = subrogationStatus;
    }

    public String getSubrogationStatus() {
        return subrogationStatus;
    }

    public void setTreatedPatientBfr(String treatedPatientBfr) {
        this.treatedPatientBfr = treatedPatientBfr;
    }

    public String getTreatedPatientBfr() {
        return treatedPatientBfr;
    }

    public void setVendorFraudExt(String vendorFraudExt) {
        this.vendorFraudExt = vendorFraudExt;
    }

    public String getVendorFraudExt() {
        return vendorFraudExt;
    }

    public void setAgencyID(String agencyID) {
        this.agencyID = agencyID;
    }

    public String getAgencyID() {
        return agencyID;
    }

    public void setPublicID(String publicID) {
        this.publicID = publicID;
    }

    public String getPublicID() {
        return publicID;
    }

    /**
     * currency is a plain String with no link in code to the BigDecimal amount fields. An amount
     * carries no currency of its own, so a reader must pair them explicitly.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setReportedDate(Date reportedDate) {
        this.reportedDate = reportedDate;
    }

    public Date getReportedDate() {
        return reportedDate;
    }

    public void setLossLocationID(String lossLocationID) {
        this.lossLocationID = lossLocationID;
    }

    public String getLossLocationID() {
        return lossLocationID;
    }

    public void setPolicyID(String policyID) {
        this.policyID = policyID;
    }

    public String getPolicyID() {
        return policyID;
    }

    public void setLossType(String lossType) {
        this.lossType = lossType;
    }

    public String getLossType() {
        return lossType;
    }

    public void setCloseDate(Date closeDate) {
        this.closeDate = closeDate;
    }

    public Date getCloseDate() {
        return closeDate;
    }

    public void setReinsuranceStatus(String reinsuranceStatus) {
        this.reinsuranceStatus = reinsuranceStatus;
    }

    public String getReinsuranceStatus() {
        return reinsuranceStatus;
    }

    public void setReopenedReason(String reopenedReason) {
        this.reopenedReason = reopenedReason;
    }

    public String getReopenedReason() {
        return reopenedReason;
    }

    public void setLossCause(String lossCause) {
        this.lossCause = lossCause;
    }

    public String getLossCause() {
        return lossCause;
    }

    public void setLossDate(Date lossDate) {
        this.lossDate = lossDate;
    }

    public Date getLossDate() {
        return lossDate;
    }

    public void setEx_LossLocation(String ex_LossLocation) {
        this.ex_LossLocation = ex_LossLocation;
    }

    public String getEx_LossLocation() {
        return ex_LossLocation;
    }

    public void setEx_DetailLossCause(String ex_DetailLossCause) {
        this.ex_DetailLossCause = ex_DetailLossCause;
    }

    public String getEx_DetailLossCause() {
        return ex_DetailLossCause;
    }

    /**
     * setReOpenDate writes reOpenDate only. getReopenDate keeps returning whatever setReopenDate
     * stored, so a value set here is not visible through the lowercase-o accessor.
     */
    public void setReOpenDate(Date reOpenDate) {
        this.reOpenDate = reOpenDate;
    }

    public Date getReOpenDate() {
        return reOpenDate;
    }

    public void setLossLocationCode(String lossLocationCode) {
        this.lossLocationCode = lossLocationCode;
    }

    public String getLossLocationCode() {
        return lossLocationCode;
    }

    public void setValidationLevel(String validationLevel) {
        this.validationLevel = validationLevel;
    }

    public String getValidationLevel() {
        return validationLevel;
    }

    /**
     * The year is a boxed Integer, so comparing two beans' years with == compares references.
     * Integer.valueOf(2000) == Integer.valueOf(2000) can be false because only -128 to 127 are
     * cached, so equals is needed.
     */
    public void setAccountingYearExt(Integer accountingYearExt) {
        this.accountingYearExt = accountingYearExt;
    }

    public Integer getAccountingYearExt() {
        return accountingYearExt;
    }

    public void setAssignedUserID(String assignedUserID) {
        this.assignedUserID = assignedUserID;
    }

    public String getAssignedUserID() {
        return assignedUserID;
    }

    /**
     * The month is stored exactly as passed, with no range check. setAccountingMonthExt(0) and
     * setAccountingMonthExt(13) are both kept, so callers that rely on a calendar month must check
     * the range themselves.
     */
    public void setAccountingMonthExt(Integer accountingMonthExt) {
        this.accountingMonthExt = accountingMonthExt;
    }

    public Integer getAccountingMonthExt() {
        return accountingMonthExt;
    }

    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    public String getClaimNumber() {
        return claimNumber;
    }

    public void setClaimTypeExt(String claimTypeExt) {
        this.claimTypeExt = claimTypeExt;
    }

    public String getClaimTypeExt() {
        return claimTypeExt;
    }

    public void setClaimTypeDetailExt(String claimTypeDetailExt) {
        this.claimTypeDetailExt = claimTypeDetailExt;
    }

    public String getClaimTypeDetailExt() {
        return claimTypeDetailExt;
    }

    public void setIncidentClaimantExt(String incidentClaimantExt) {
        this.incidentClaimantExt = incidentClaimantExt;
    }

    public String getIncidentClaimantExt() {
        return incidentClaimantExt;
    }

    public void setLobCode(String lobCode) {
        this.lobCode = lobCode;
    }

    public String getLobCode() {
        return lobCode;
    }

    public void setIncidentReport(Boolean incidentReport) {
        this.incidentReport = incidentReport;
    }

    public Boolean getIncidentReport() {
        return incidentReport;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setReportedByExt(String reportedByExt) {
        this.reportedByExt = reportedByExt;
    }

    public String getReportedByExt() {
        return reportedByExt;
    }

    public void setNCWOnlyBusinessUnitExt(String NCWOnlyBusinessUnitExt) {
        this.NCWOnlyBusinessUnitExt = NCWOnlyBusinessUnitExt;
    }

    public String getNCWOnlyBusinessUnitExt() {
        return NCWOnlyBusinessUnitExt;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setAssignedByUserID(String assignedByUserID) {
        this.assignedByUserID = assignedByUserID;
    }

    public String getAssignedByUserID() {
        return assignedByUserID;
    }

    public void setAssignedGroupID(String assignedGroupID) {
        this.assignedGroupID = assignedGroupID;
    }

    public String getAssignedGroupID() {
        return assignedGroupID;
    }

    public void setAssignmentDate(Date assignmentDate) {
        this.assignmentDate = assignmentDate;
    }

    public Date getAssignmentDate() {
        return assignmentDate;
    }

    public void setAssignmentStatus(String assignmentStatus) {
        this.assignmentStatus = assignmentStatus;
    }

    public String getAssignmentStatus() {
        return assignmentStatus;
    }

    /**
     * Scale is kept as given, which changes equality. After setAttachmentPointExt(new
     * BigDecimal("1000.00")), getAttachmentPointExt().equals(new BigDecimal("1000")) is false
     * because the scales are 2 and 0, while compareTo returns 0. The same applies to
     * estimatedDamage_Ext, fault and limitsInsuranceExt.
     */
    public void setAttachmentPointExt(BigDecimal attachmentPointExt) {
        this.attachmentPointExt = attachmentPointExt;
    }

    public BigDecimal getAttachmentPointExt() {
        return attachmentPointExt;
    }

    public void setBusinessLineExt(String businessLineExt) {
        this.businessLineExt = businessLineExt;
    }

    public String getBusinessLineExt() {
        return businessLineExt;
    }

    public void setCatastropheID(String catastropheID) {
        this.catastropheID = catastropheID;
    }

    public String getCatastropheID() {
        return catastropheID;
    }

    public void setClaimSource(String claimSource) {
        this.claimSource = claimSource;
    }

    public String getClaimSource() {
        return claimSource;
    }

    public void setClosedOutcome(String closedOutcome) {
        this.closedOutcome = closedOutcome;
    }

    public String getClosedOutcome() {
        return closedOutcome;
    }

    public void setClaimantDenormID(String claimantDenormID) {
        this.claimantDenormID = claimantDenormID;
    }

    public String getClaimantDenormID() {
        return claimantDenormID;
    }

    public void setClaimsMadeUsedExt(Boolean claimsMadeUsedExt) {
        this.claimsMadeUsedExt = claimsMadeUsedExt;
    }

    public Boolean getClaimsMadeUsedExt() {
        return claimsMadeUsedExt;
    }

    public void setClaimWorkCompID(String claimWorkCompID) {
        this.claimWorkCompID = claimWorkCompID;
    }

    public String getClaimWorkCompID() {
        return claimWorkCompID;
    }

    public void setCLEEExt(String CLEEExt) {
        this.CLEEExt = CLEEExt;
    }

    public String getCLEEExt() {
        return CLEEExt;
    }

    public void setControvertedExt(String controvertedExt) {
        this.controvertedExt = controvertedExt;
    }

    public String getControvertedExt() {
        return controvertedExt;
    }

    public void setCoverageSelectedExt(String coverageSelectedExt) {
        this.coverageSelectedExt = coverageSelectedExt;
    }

    public String getCoverageSelectedExt() {
        return coverageSelectedExt;
    }

    public void setDateRptdToEmployer(Date dateRptdToEmployer) {
        this.dateRptdToEmployer = dateRptdToEmployer;
    }

    public Date getDateRptdToEmployer() {
        return dateRptdToEmployer;
    }

    public void setEmploymentDataID(String employmentDataID) {
        this.employmentDataID = employmentDataID;
    }

    public String getEmploymentDataID() {
        return employmentDataID;
    }

    public void setExternalHandlingExt(String externalHandlingExt) {
        this.externalHandlingExt = externalHandlingExt;
    }

    public String getExternalHandlingExt() {
        return externalHandlingExt;
    }

    public void setExternalUserAdminExt(String externalUserAdminExt) {
        this.externalUserAdminExt = externalUserAdminExt;
    }

    public String getExternalUserAdminExt() {
        return externalUserAdminExt;
    }

    public void setInjuredWorkerExtID(String injuredWorkerExtID) {
        this.injuredWorkerExtID = injuredWorkerExtID;
    }

    public String getInjuredWorkerExtID() {
        return injuredWorkerExtID;
    }

    public void setInsuredPremises(Boolean insuredPremises) {
        this.insuredPremises = insuredPremises;
    }

    public Boolean getInsuredPremises() {
        return insuredPremises;
    }

    /**
     * The accessor names begin with a lowercase i after set and get, so Introspector derives the
     * property iSOEnabledAdminUpdated_Ext, while getISOEnabled yields ISOEnabled. A lookup by
     * property name must match that exact case.
     */
    public void setiSOEnabledAdminUpdated_Ext(Boolean iSOEnabledAdminUpdated_Ext) {
        this.iSOEnabledAdminUpdated_Ext = iSOEnabledAdminUpdated_Ext;
    }

    public Boolean getiSOEnabledAdminUpdated_Ext() {
        return iSOEnabledAdminUpdated_Ext;
    }

    public void setJurisClaimNumberExt(String jurisClaimNumberExt) {
        this.jurisClaimNumberExt = jurisClaimNumberExt;
    }

    public String getJurisClaimNumberExt() {
        return jurisClaimNumberExt;
    }

    public void setLocationCodeID(String locationCodeID) {
        this.locationCodeID = locationCodeID;
    }

    public String getLocationCodeID() {
        return locationCodeID;
    }

    public void setReservedFileExt(Boolean reservedFileExt) {
        this.reservedFileExt = reservedFileExt;
    }

    public Boolean getReservedFileExt() {
        return reservedFileExt;
    }

    public void setSpecClaimHandlingExt(Boolean specClaimHandlingExt) {
        this.specClaimHandlingExt = specClaimHandlingExt;
    }

    public Boolean getSpecClaimHandlingExt() {
        return specClaimHandlingExt;
    }

    public void setTypeOfLossMostExt(String typeOfLossMostExt) {
        this.typeOfLossMostExt = typeOfLossMostExt;
    }

    public String getTypeOfLossMostExt() {
        return typeOfLossMostExt;
    }

    public void setCoverageEBIExt(String CoverageEBIExt) {
        this.CoverageEBIExt = CoverageEBIExt;
    }

    public String getCoverageEBIExt() {
        return CoverageEBIExt;
    }

    public void setISOKnown(Boolean ISOKnown) {
        this.ISOKnown = ISOKnown;
    }

    public Boolean getISOKnown() {
        return ISOKnown;
    }

    public void setISOStatus(String ISOStatus) {
        this.ISOStatus = ISOStatus;
    }

    public String getISOStatus() {
        return ISOStatus;
    }

    /**
     * PropertyNumberExt is a boxed Integer like the accounting fields. getPropertyNumberExt
     * returns null when unset, and assigning that result to an int throws NullPointerException.
     */
    public void setPropertyNumberExt(Integer PropertyNumberExt) {
        this.PropertyNumberExt = PropertyNumberExt;
    }

    public Integer getPropertyNumberExt() {
        return PropertyNumberExt;
    }

    public void setPolicyLocationID(String PolicyLocationID) {
        this.PolicyLocationID = PolicyLocationID;
    }

    /**
     * As with every getter here, nothing is computed or defaulted on read, so an unset field reads
     * as null and callers choose their own fallback.
     */
    public String getPolicyLocationID() {
        return PolicyLocationID;
    }
}
