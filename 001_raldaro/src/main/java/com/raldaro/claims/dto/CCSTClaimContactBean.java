/*
 * Carries one staged claim-contact row as a mutable JavaBean: an implicit public no-argument
 * constructor, private fields, and a getter and setter for each field. Each setter stores its
 * argument as given, and each getter returns exactly that stored value, so no method reads or
 * derives one field from another. Most values are Strings; two are Boolean, three are Integer
 * counts and nine are java.util.Date values. Because no field depends on another, setters may be
 * called in any order, and a partly filled instance can still be read.
 */
package com.raldaro.claims.dto;

import java.util.Date;

/**
 * Holds one staged claim contact joined with one of its roles and its contact row.
 * Properties are named after the SQL column labels so that BeanPropertyRowMapper fills them.
 */
public class CCSTClaimContactBean {
	/**
	 * No field has an initializer, so every property stays null until its setter runs, including
	 * the Boolean, Integer and Date ones at the end. Readers must treat null as "not set".
	 */
	private String benefitEndReason;
	private String benefitEndReasonType;
	/**
	 * Identifiers like this one, contactID and policyID are text, so they are compared with
	 * equals() and keep their exact form: "0042" and "42" are different values here.
	 */
	private String claimID;
	private String claimantFlag;
	private String contactID;
	private String contactProhibited;
	/**
	 * Validity bounds are kept as text rather than Date, so nothing is parsed. String.compareTo
	 * orders them character by character, which puts "9" after "10", so a caller needing date
	 * order must parse them first.
	 */
	private String contactValidFrom;
	private String contactValidTo;
	private String dependentType;
	private String essentialServiceType;
	/**
	 * The accessors getLUWID and setLUWID keep the property name LUWID unchanged, under the
	 * JavaBeans rule that leaves a name as is when its first two letters are both capitals.
	 */
	private String LUWID;
	private String policyID;
	private String providerType;
	/**
	 * Separate from PublicIDCCR and PublicIDContact further down. Their accessors give the
	 * properties publicID, publicIDCCR and publicIDContact, so renaming one must not touch the
	 * other two.
	 */
	private String publicID;
	private String service;
	private String claimSpecificContactExt;
	/**
	 * The csc-prefixed phone and email fields are independent of CellPhone, CellPhoneExt,
	 * HomePhone, EmailAddress1 and similar fields below. Nothing in the class copies values
	 * between them.
	 */
	private String cscCellPhoneExt;
	private String cscEmail1Ext;
	private String cscEmail2Ext;
	private String cscFaxPhoneExt;
	private String cscHomePhoneExt;
	private String cscPrimaryPhoneExt;
	private String cscTollFreeNumberExt;
	private String cscWorkPhoneExt;
	/**
	 * Although the field name starts with a capital, introspection looks only at accessor names:
	 * getPublicIDCCR yields property publicIDCCR because its second letter is lower case. Renaming
	 * the field alone changes no property name.
	 */
	private String PublicIDCCR;
	private String IncidentID;
	private String MatterID;
	private String ClaimContactID;
	private String EvaluationID;
	private String PartyNumber;
	private String ExposureID;
	private String NegotiationID;
	private String Comments;
	private String RoleStatusExt;
	private String CoveredPartyType;
	private String WitnessPosition;
	/**
	 * Holds a single role value, so a contact with several roles is carried by several beans.
	 * Since equals and hashCode are not overridden, two beans are equal only when they are the
	 * same object, even if every field matches.
	 */
	private String role;
	private String WitnessPerspective;
	private String Subtype;
	private String PublicIDContact;
	private String LawFirmSpecialty;
	/**
	 * Indicator-style values here and in W9Received, Preferred, PanelIndicatorExt and similar
	 * fields are Strings, unlike WitnessStatementInd and Active. Whatever text they hold is passed
	 * on with no true/false conversion.
	 */
	private String DeleteFromCMSIndicatorExt;
	private String SpecialtyType;
	/**
	 * getLoggedInUserBUNameEXT yields property loggedInUserBUNameEXT. Only the first letter is
	 * lowered, because the second letter is already lower case; the capitals later in the name are
	 * kept.
	 */
	private String LoggedInUserBUNameEXT;
	private String LastName;
	private String AutoSync;
	private String CellPhoneExt;
	private String HomePhone;
	private String LicenseNumber;
	private String AdjudicatorLicense;
	private String AutoTowingLicense;
	/**
	 * getDMVFacilityNumberExt keeps the property name DMVFacilityNumberExt, since D and M are both
	 * capitals and the JavaBeans rule then leaves the whole name unchanged.
	 */
	private String DMVFacilityNumberExt;
	/**
	 * getW9Received gives property w9Received: the digit 9 is not an upper-case letter, so the
	 * leading W is lowered.
	 */
	private String W9Received;
	private String Score;
	private String AddressBookUID;
	private String PrimaryLanguage;
	private String DoctorSpecialty;
	private String AttorneySpecialty;
	private String LoggedInUserCompAcctExt;
	private String RefuseProvideExt;
	private String PayableExt;
	private String CellPhone;
	private String FaxPhone;
	private String VendorNumber;
	/**
	 * The field starts with lower-case ex_ while the accessors use Ex_. The property is
	 * ex_ExpenseCheckCopy, taken from the accessor name with its underscore kept.
	 */
	private String ex_ExpenseCheckCopy;
	private String VendorType;
	private String FormerVerifiedContactExt;
	private String TollFreeNumberExt;
	private String ClaimantFatalityExt;
	private String PanelIndicatorExt;
	private String ObsoletePolicyContactExt;
	/**
	 * W9ValidTo and W9ValidFrom are text, like contactValidFrom and contactValidTo, so any range
	 * check between them can only be done after the caller parses them.
	 */
	private String W9ValidTo;
	private String StopSendPartyToCMSExt;
	private String ex_AAPAuthorityLimit;
	private String Occupation;
	private String VenueType;
	private String FirstName;
	private String MedicareEligibleExt;
	private String ContactEBIExt;
	/**
	 * This field starts with capital Ex_ while ex_ExpenseCheckCopy starts with lower-case ex_.
	 * Both accessor pairs begin getEx_, so both properties come out as ex_ followed by the rest of
	 * the name.
	 */
	private String Ex_TaxStatusCode;
	private String LicenseState;
	private String W9ForwardedExt;
	private String MiddleName;
	private String Name2Ext;
	/**
	 * A rate stored as text. Nothing here checks that it is numeric, so arithmetic needs a parse
	 * by the caller, and that parse throws NumberFormatException on non-numeric text.
	 */
	private String WithholdingRate;
	private String OrganizationType;
	private String W9ValidFrom;
	private String AgencyProfitCenterNameExt;
	private String Preferred;
	private String ValidationLevel;
	private String CMFContactExt;
	private String EmailAddress2;
	private String EmailAddress1;
	private String TaxID;
	private String SalesTaxNumberExt;
	private String PrimaryPhone;
	private String BelowThresholdExt;
	private String AutoRepairLicense;
	private String Ex_TaxReportingName;
	private String LegalLNameExt;
	private String VerifiedPolicyContactExt;
	private String FormerName;
	private String Suffix;
	private String Prefix;
	private String TaxFilingStatus;
	private String Notes;
	private String DoingBusinessAsExt;
	private String ex_LossCheckCopy;
	private String AdjudicativeDomain;
	private String MedicalOrgSpecialty;
	private String Gender;
	/**
	 * getHICNExt keeps the property name HICNExt unchanged, since its first two letters are
	 * capitals.
	 */
	private String HICNExt;
	private String LegalMNameExt;
	private String AttorneyLicense;
	private String LegalFNameExt;
	private String TaxStatus;
	private String EmployeeNumber;
	private String WorkPhone;
	private String driverStatusExt;
	private String MaritalStatus;
	/**
	 * Holds only an address identifier; the bean carries no address details.
	 */
	private String PrimaryAddressID;
	private String ex_AgencyProfitCenter;
	private String SendPartyToCMSExt;
	private String ContactEBIInstExt;
	private String ContactPersonExt;
	private String ex_AAPAuthority;
	private String ContactName;
	private String PreferredCurrency;
	private String DriverNumExt;
	private String MedicalLicense;
	private String Ex_LoggedInUserID;
	private String ex_FundedDeductible;
	private String ProducingBusinessUnitExt;
	private String W8ReceivedExt;
	private String MinorWorkerExt;
	/**
	 * Boolean wrapper, so it can hold null besides true and false. Code that unboxes it, as in if
	 * (bean.getWitnessStatementInd()), throws NullPointerException when it is null.
	 */
	private Boolean WitnessStatementInd;
	/**
	 * Its accessors are getActive and setActive, not isActive. The JavaBeans is-prefix is
	 * recognized only for primitive boolean, so get is what exposes this Boolean as a readable
	 * property.
	 */
	private Boolean Active;
	/**
	 * The three dependent counts are independent Integers. Nothing requires NumDependentsU18 to be
	 * at most NumDependentsU25 or NumDependents, and any of them may be null.
	 */
	private Integer NumDependentsU25;
	private Integer NumDependentsU18;
	private Integer NumDependents;
	/**
	 * Date objects are mutable, and the setter keeps the caller's reference while the getter
	 * returns the same object. Changing a Date after passing it in, or one obtained from the
	 * getter, changes this bean's value too.
	 */
	private Date benefitEndDate;
	private Date DateOfBirth;
	private Date W9ReceivedDate;
	private Date ex_AppointmentDate;
	private Date ex_CloseDate;
	private Date CloseDateExt;
	private Date DateOfDeathExt;
	private Date DateOfMedicareEligibleExt;
	private Date W8ReceivedDateExt;

	/**
	 * Every getter in the class returns its field with no conversion or copying, so a getter
	 * called before its setter returns null.
	 */
	public String getBenefitEndReason() {
		return benefitEndReason;
	}

	/**
	 * this. is needed because the parameter shadows the field; without it the assignment would
	 * write the parameter to itself and the field would stay null. The same holds for every setter
	 * here.
	 */
	public void setBenefitEndReason(String benefitEndReason) {
		this.benefitEndReason = benefitEndReason;
	}

	public String getBenefitEndReasonType() {
		return benefitEndReasonType;
	}

	public void setBenefitEndReasonType(String benefitEndReasonType) {
		this.benefitEndReasonType = benefitEndReasonType;
	}

	public String getClaimID() {
		return claimID;
	}

	public void setClaimID(String claimID) {
		this.claimID = claimID;
	}

	public String getClaimantFlag() {
		return claimantFlag;
	}

	public void setClaimantFlag(String claimantFlag) {
		this.claimantFlag = claimantFlag;
	}

	public String getContactID() {
		return contactID;
	}

	public void setContactID(String contactID) {
		this.contactID = contactID;
	}

	public String getContactProhibited() {
		return contactProhibited;
	}

	public void setContactProhibited(String contactProhibited) {
		this.contactProhibited = contactProhibited;
	}

	public String getContactValidFrom() {
		return contactValidFrom;
	}

	public void setContactValidFrom(String contactValidFrom) {
		this.contactValidFrom = contactValidFrom;
	}

	public String getContactValidTo() {
		return contactValidTo;
	}

	public void setContactValidTo(String contactValidTo) {
		this.contactValidTo = contactValidTo;
	}

	public String getDependentType() {
		return dependentType;
	}

	public void setDependentType(String dependentType) {
		this.dependentType = dependentType;
	}

	public String getEssentialServiceType() {
		return essentialServiceType;
	}

	public void setEssentialServiceType(String essentialServiceType) {
		this.essentialServiceType = essentialServiceType;
	}

	/**
	 * Accessor names, not field names, decide the property names an introspection-based mapper
	 * sees, so these two method names fix the property LUWID.
	 */
	public String getLUWID() {
		return LUWID;
	}

	public void setLUWID(String LUWID) {
		this.LUWID = LUWID;
	}

	public String getPolicyID() {
		return policyID;
	}

	public void setPolicyID(String policyID) {
		this.policyID = policyID;
	}

	public String getProviderType() {
		return providerType;
	}

	public void setProviderType(String providerType) {
		this.providerType = providerType;
	}

	public String getPublicID() {
		return publicID;
	}

	public void setPublicID(String publicID) {
		this.publicID = publicID;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getClaimSpecificContactExt() {
		return claimSpecificContactExt;
	}

	public void setClaimSpecificContactExt(String claimSpecificContactExt) {
		this.claimSpecificContactExt = claimSpecificContactExt;
	}

	public String getCscCellPhoneExt() {
		return cscCellPhoneExt;
	}

	public void setCscCellPhoneExt(String cscCellPhoneExt) {
		this.cscCellPhoneExt = cscCellPhoneExt;
	}

	public String getCscEmail1Ext() {
		return cscEmail1Ext;
	}

	public void setCscEmail1Ext(String cscEmail1Ext) {
		this.cscEmail1Ext = cscEmail1Ext;
	}

	public String getCscEmail2Ext() {
		return cscEmail2Ext;
	}

	public void setCscEmail2Ext(String cscEmail2Ext) {
		this.cscEmail2Ext = cscEmail2Ext;
	}

	public String getCscFaxPhoneExt() {
		return cscFaxPhoneExt;
	}

	public void setCscFaxPhoneExt(String cscFaxPhoneExt) {
		this.cscFaxPhoneExt = cscFaxPhoneExt;
	}

	public String getCscHomePhoneExt() {
		return cscHomePhoneExt;
	}

	public void setCscHomePhoneExt(String cscHomePhoneExt) {
		this.cscHomePhoneExt = cscHomePhoneExt;
	}

	public String getCscPrimaryPhoneExt() {
		return cscPrimaryPhoneExt;
	}

	public void setCscPrimaryPhoneExt(String cscPrimaryPhoneExt) {
		this.cscPrimaryPhoneExt = cscPrimaryPhoneExt;
	}

	public String getCscTollFreeNumberExt() {
		return cscTollFreeNumberExt;
	}

	public void setCscTollFreeNumberExt(String cscTollFreeNumberExt) {
		this.cscTollFreeNumberExt = cscTollFreeNumberExt;
	}

	public String getCscWorkPhoneExt() {
		return cscWorkPhoneExt;
	}

	public void setCscWorkPhoneExt(String cscWorkPhoneExt) {
		this.cscWorkPhoneExt = cscWorkPhoneExt;
	}

	public String getPublicIDCCR() {
		return PublicIDCCR;
	}

	/**
	 * The setter name must match the getter's exactly. A differently spelled setter, such as
	 * setPublicIdCCR, would form a separate write-only property and leave publicIDCCR read-only.
	 */
	public void setPublicIDCCR(String PublicIDCCR) {
		this.PublicIDCCR = PublicIDCCR;
	}

	public String getIncidentID() {
		return IncidentID;
	}

	public void setIncidentID(String IncidentID) {
		this.IncidentID = IncidentID;
	}

	public String getMatterID() {
		return MatterID;
	}

	public void setMatterID(String MatterID) {
		this.MatterID = MatterID;
	}

	public String getClaimContactID() {
		return ClaimContactID;
	}

	public void setClaimContactID(String ClaimContactID) {
		this.ClaimContactID = ClaimContactID;
	}

	public String getEvaluationID() {
		return EvaluationID;
	}

	public void setEvaluationID(String EvaluationID) {
		this.EvaluationID = EvaluationID;
	}

	public String getPartyNumber() {
		return PartyNumber;
	}

	public void setPartyNumber(String PartyNumber) {
		this.PartyNumber = PartyNumber;
	}

	public String getExposureID() {
		return ExposureID;
	}

	public void setExposureID(String ExposureID) {
		this.ExposureID = ExposureID;
	}

	public String getNegotiationID() {
		return NegotiationID;
	}

	public void setNegotiationID(String NegotiationID) {
		this.NegotiationID = NegotiationID;
	}

	/**
	 * Free text of any length, including empty; this class applies no trimming or length limit.
	 */
	public String getComments() {
		return Comments;
	}

	public void setComments(String Comments) {
		this.Comments = Comments;
	}

	public String getRoleStatusExt() {
		return RoleStatusExt;
	}

	public void setRoleStatusExt(String RoleStatusExt) {
		this.RoleStatusExt = RoleStatusExt;
	}

	public String getCoveredPartyType() {
		return CoveredPartyType;
	}

	public void setCoveredPartyType(String CoveredPartyType) {
		this.CoveredPartyType = CoveredPartyType;
	}

	public String getWitnessPosition() {
		return WitnessPosition;
	}

	public void setWitnessPosition(String WitnessPosition) {
		this.WitnessPosition = WitnessPosition;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public String getWitnessPerspective() {
		return WitnessPerspective;
	}

	public void setWitnessPerspective(String WitnessPerspective) {
		this.WitnessPerspective = WitnessPerspective;
	}

	public String getSubtype() {
		return Subtype;
	}

	public void setSubtype(String Subtype) {
		this.Subtype = Subtype;
	}

	public String getPublicIDContact() {
		return PublicIDContact;
	}

	public void setPublicIDContact(String PublicIDContact) {
		this.PublicIDContact = PublicIDContact;
	}

	public String getLawFirmSpecialty() {
		return LawFirmSpecialty;
	}

	public void setLawFirmSpecialty(String LawFirmSpecialty) {
		this.LawFirmSpecialty = LawFirmSpecialty;
	}

	public String getDeleteFromCMSIndicatorExt() {
		return DeleteFromCMSIndicatorExt;
	}

	public void setDeleteFromCMSIndicatorExt(String DeleteFromCMSIndicatorExt) {
		this.DeleteFromCMSIndicatorExt = DeleteFromCMSIndicatorExt;
	}

	public String getSpecialtyType() {
		return SpecialtyType;
	}

	public void setSpecialtyType(String SpecialtyType) {
		this.SpecialtyType = SpecialtyType;
	}

	public String getLoggedInUserBUNameEXT() {
		return LoggedInUserBUNameEXT;
	}

	public void setLoggedInUserBUNameEXT(String LoggedInUserBUNameEXT) {
		this.LoggedInUserBUNameEXT = LoggedInUserBUNameEXT;
	}

	public String getLastName() {
		return LastName;
	}

	public void setLastName(String LastName) {
		this.LastName = LastName;
	}

	public String getAutoSync() {
		return AutoSync;
	}

	public void setAutoSync(String AutoSync) {
		this.AutoSync = AutoSync;
	}

	public String getCellPhoneExt() {
		return CellPhoneExt;
	}

	public void setCellPhoneExt(String CellPhoneExt) {
		this.CellPhoneExt = CellPhoneExt;
	}

	public String getHomePhone() {
		return HomePhone;
	}

	public void setHomePhone(String HomePhone) {
		this.HomePhone = HomePhone;
	}

	public String getLicenseNumber() {
		return LicenseNumber;
	}

	public void setLicenseNumber(String LicenseNumber) {
		this.LicenseNumber = LicenseNumber;
	}

	public String getAdjudicatorLicense() {
		return AdjudicatorLicense;
	}

	public void setAdjudicatorLicense(String AdjudicatorLicense) {
		this.AdjudicatorLicense = AdjudicatorLicense;
	}

	public String getAutoTowingLicense() {
		return AutoTowingLicense;
	}

	public void setAutoTowingLicense(String AutoTowingLicense) {
		this.AutoTowingLicense = AutoTowingLicense;
	}

	public String getDMVFacilityNumberExt() {
		return DMVFacilityNumberExt;
	}

	public void setDMVFacilityNumberExt(String DMVFacilityNumberExt) {
		this.DMVFacilityNumberExt = DMVFacilityNumberExt;
	}

	/**
	 * Returns the stored text unchanged. Nothing here normalizes case or whitespace, so a
	 * comparison against an expected literal must allow for whatever form the source supplied.
	 */
	public String getW9Received() {
		return W9Received;
	}

	public void setW9Received(String W9Received) {
		this.W9Received = W9Received;
	}

	public String getScore() {
		return Score;
	}

	public void setScore(String Score) {
		this.Score = Score;
	}

	public String getAddressBookUID() {
		return AddressBookUID;
	}

	public void setAddressBookUID(String AddressBookUID) {
		this.AddressBookUID = AddressBookUID;
	}

	public String getPrimaryLanguage() {
		return PrimaryLanguage;
	}

	public void setPrimaryLanguage(String PrimaryLanguage) {
		this.PrimaryLanguage = PrimaryLanguage;
	}

	public String getDoctorSpecialty() {
		return DoctorSpecialty;
	}

	public void setDoctorSpecialty(String DoctorSpecialty) {
		this.DoctorSpecialty = DoctorSpecialty;
	}

	public String getAttorneySpecialty() {
		return AttorneySpecialty;
	}

	public void setAttorneySpecialty(String AttorneySpecialty) {
		this.AttorneySpecialty = AttorneySpecialty;
	}

	public String getLoggedInUserCompAcctExt() {
		return LoggedInUserCompAcctExt;
	}

	public void setLoggedInUserCompAcctExt(String LoggedInUserCompAcctExt) {
		this.LoggedInUserCompAcctExt = LoggedInUserCompAcctExt;
	}

	public String getRefuseProvideExt() {
		return RefuseProvideExt;
	}

	public void setRefuseProvideExt(String RefuseProvideExt) {
		this.RefuseProvideExt = RefuseProvideExt;
	}

	public String getPayableExt() {
		return PayableExt;
	}

	public void setPayableExt(String PayableExt) {
		this.PayableExt = PayableExt;
	}

	/**
	 * getCellPhone and getCellPhoneExt are different properties, cellPhone and cellPhoneExt.
	 * Neither falls back to the other when null.
	 */
	public String getCellPhone() {
		return CellPhone;
	}

	public void setCellPhone(String CellPhone) {
		this.CellPhone = CellPhone;
	}

	public String getFaxPhone() {
		return FaxPhone;
	}

	public void setFaxPhone(String FaxPhone) {
		this.FaxPhone = FaxPhone;
	}

	public String getVendorNumber() {
		return VendorNumber;
	}

	public void setVendorNumber(String VendorNumber) {
		this.VendorNumber = VendorNumber;
	}

	/**
	 * The capital E in getEx_ is ordinary getter capitalization; the JavaBeans rule lowers it
	 * back, so the property is ex_ExpenseCheckCopy.
	 */
	public String getEx_ExpenseCheckCopy() {
		return ex_ExpenseCheckCopy;
	}

	public void setEx_ExpenseCheckCopy(String ex_ExpenseCheckCopy) {
		this.ex_ExpenseCheckCopy = ex_ExpenseCheckCopy;
	}

	public String getVendorType() {
		return VendorType;
	}

	public void setVendorType(String VendorType) {
		this.VendorType = VendorType;
	}

	public String getFormerVerifiedContactExt() {
		return FormerVerifiedContactExt;
	}

	public void setFormerVerifiedContactExt(String FormerVerifiedContactExt) {
		this.FormerVerifiedContactExt = FormerVerifiedContactExt;
	}

	public String getTollFreeNumberExt() {
		return TollFreeNumberExt;
	}

	public void setTollFreeNumberExt(String TollFreeNumberExt) {
		this.TollFreeNumberExt = TollFreeNumberExt;
	}

	public String getClaimantFatalityExt() {
		return ClaimantFatalityExt;
	}

	public void setClaimantFatalityExt(String ClaimantFatalityExt) {
		this.ClaimantFatalityExt = ClaimantFatalityExt;
	}

	public String getPanelIndicatorExt() {
		return PanelIndicatorExt;
	}

	public void setPanelIndicatorExt(String PanelIndicatorExt) {
		this.PanelIndicatorExt = PanelIndicatorExt;
	}

	public String getObsoletePolicyContactExt() {
		return ObsoletePolicyContactExt;
	}

	public void setObsoletePolicyContactExt(String ObsoletePolicyContactExt) {
		this.ObsoletePolicyContactExt = ObsoletePolicyContactExt;
	}

	public String getW9ValidTo() {
		return W9ValidTo;
	}

	public void setW9ValidTo(String W9ValidTo) {
		this.W9ValidTo = W9ValidTo;
	}

	public String getStopSendPartyToCMSExt() {
		return StopSendPartyToCMSExt;
	}

	public void setStopSendPartyToCMSExt(String StopSendPartyToCMSExt) {
		this.StopSendPartyToCMSExt = StopSendPartyToCMSExt;
	}

	public String getEx_AAPAuthorityLimit() {
		return ex_AAPAuthorityLimit;
	}

	public void setEx_AAPAuthorityLimit(String ex_AAPAuthorityLimit) {
		this.ex_AAPAuthorityLimit = ex_AAPAuthorityLimit;
	}

	public String getOccupation() {
		return Occupation;
	}

	public void setOccupation(String Occupation) {
		this.Occupation = Occupation;
	}

	public String getVenueType() {
		return VenueType;
	}

	public void setVenueType(String VenueType) {
		this.VenueType = VenueType;
	}

	public String getFirstName() {
		return FirstName;
	}

	public void setFirstName(String FirstName) {
		this.FirstName = FirstName;
	}

	public String getMedicareEligibleExt() {
		return MedicareEligibleExt;
	}

	public void setMedicareEligibleExt(String MedicareEligibleExt) {
		this.MedicareEligibleExt = MedicareEligibleExt;
	}

	public String getContactEBIExt() {
		return ContactEBIExt;
	}

	public void setContactEBIExt(String ContactEBIExt) {
		this.ContactEBIExt = ContactEBIExt;
	}

	/**
	 * Returns field Ex_TaxStatusCode, yet the property name is ex_TaxStatusCode with a lower-case
	 * e, because the second letter x is lower case.
	 */
	public String getEx_TaxStatusCode() {
		return Ex_TaxStatusCode;
	}

	public void setEx_TaxStatusCode(String Ex_TaxStatusCode) {
		this.Ex_TaxStatusCode = Ex_TaxStatusCode;
	}

	public String getLicenseState() {
		return LicenseState;
	}

	public void setLicenseState(String LicenseState) {
		this.LicenseState = LicenseState;
	}

	public String getW9ForwardedExt() {
		return W9ForwardedExt;
	}

	public void setW9ForwardedExt(String W9ForwardedExt) {
		this.W9ForwardedExt = W9ForwardedExt;
	}

	public String getMiddleName() {
		return MiddleName;
	}

	public void setMiddleName(String MiddleName) {
		this.MiddleName = MiddleName;
	}

	public String getName2Ext() {
		return Name2Ext;
	}

	public void setName2Ext(String Name2Ext) {
		this.Name2Ext = Name2Ext;
	}

	public String getWithholdingRate() {
		return WithholdingRate;
	}

	public void setWithholdingRate(String WithholdingRate) {
		this.WithholdingRate = WithholdingRate;
	}

	public String getOrganizationType() {
		return OrganizationType;
	}

	public void setOrganizationType(String OrganizationType) {
		this.OrganizationType = OrganizationType;
	}

	public String getW9ValidFrom() {
		return W9ValidFrom;
	}

	public void setW9ValidFrom(String W9ValidFrom) {
		this.W9ValidFrom = W9ValidFrom;
	}

	public String getAgencyProfitCenterNameExt() {
		return AgencyProfitCenterNameExt;
	}

	public void setAgencyProfitCenterNameExt(String AgencyProfitCenterNameExt) {
		this.AgencyProfitCenterNameExt = AgencyProfitCenterNameExt;
	}

	public String getPreferred() {
		return Preferred;
	}

	public void setPreferred(String Preferred) {
		this.Preferred = Preferred;
	}

	public String getValidationLevel() {
		return ValidationLevel;
	}

	public void setValidationLevel(String ValidationLevel) {
		this.ValidationLevel = ValidationLevel;
	}

	/**
	 * getCMFContactExt keeps the property name CMFContactExt, since C and M are both capitals.
	 */
	public String getCMFContactExt() {
		return CMFContactExt;
	}

	public void setCMFContactExt(String CMFContactExt) {
		this.CMFContactExt = CMFContactExt;
	}

	public String getEmailAddress2() {
		return EmailAddress2;
	}

	public void setEmailAddress2(String EmailAddress2) {
		this.EmailAddress2 = EmailAddress2;
	}

	public String getEmailAddress1() {
		return EmailAddress1;
	}

	public void setEmailAddress1(String EmailAddress1) {
		this.EmailAddress1 = EmailAddress1;
	}

	/**
	 * Returned as stored text, with any leading zeros, spaces or punctuation intact. Nothing here
	 * trims or reformats it.
	 */
	public String getTaxID() {
		return TaxID;
	}

	public void setTaxID(String TaxID) {
		this.TaxID = TaxID;
	}

	public String getSalesTaxNumberExt() {
		return SalesTaxNumberExt;
	}

	public void setSalesTaxNumberExt(String SalesTaxNumberExt) {
		this.SalesTaxNumberExt = SalesTaxNumberExt;
	}

	public String getPrimaryPhone() {
		return PrimaryPhone;
	}

	public void setPrimaryPhone(String PrimaryPhone) {
		this.PrimaryPhone = PrimaryPhone;
	}

	public String getBelowThresholdExt() {
		return BelowThresholdExt;
	}

	public void setBelowThresholdExt(String BelowThresholdExt) {
		this.BelowThresholdExt = BelowThresholdExt;
	}

	public String getAutoRepairLicense() {
		return AutoRepairLicense;
	}

	public void setAutoRepairLicense(String AutoRepairLicense) {
		this.AutoRepairLicense = AutoRepairLicense;
	}

	public String getEx_TaxReportingName() {
		return Ex_TaxReportingName;
	}

	public void setEx_TaxReportingName(String Ex_TaxReportingName) {
		this.Ex_TaxReportingName = Ex_TaxReportingName;
	}

	public String getLegalLNameExt() {
		return LegalLNameExt;
	}

	public void setLegalLNameExt(String LegalLNameExt) {
		this.LegalLNameExt = LegalLNameExt;
	}

	public String getVerifiedPolicyContactExt() {
		return VerifiedPolicyContactExt;
	}

	public void setVerifiedPolicyContactExt(String VerifiedPolicyContactExt) {
		this.VerifiedPolicyContactExt = VerifiedPolicyContactExt;
	}

	public String getFormerName() {
		return FormerName;
	}

	public void setFormerName(String FormerName) {
		this.FormerName = FormerName;
	}

	public String getSuffix() {
		return Suffix;
	}

	public void setSuffix(String Suffix) {
		this.Suffix = Suffix;
	}

	public String getPrefix() {
		return Prefix;
	}

	public void setPrefix(String Prefix) {
		this.Prefix = Prefix;
	}

	public String getTaxFilingStatus() {
		return TaxFilingStatus;
	}

	public void setTaxFilingStatus(String TaxFilingStatus) {
		this.TaxFilingStatus = TaxFilingStatus;
	}

	public String getNotes() {
		return Notes;
	}

	public void setNotes(String Notes) {
		this.Notes = Notes;
	}

	public String getDoingBusinessAsExt() {
		return DoingBusinessAsExt;
	}

	public void setDoingBusinessAsExt(String DoingBusinessAsExt) {
		this.DoingBusinessAsExt = DoingBusinessAsExt;
	}

	public String getEx_LossCheckCopy() {
		return ex_LossCheckCopy;
	}

	public void setEx_LossCheckCopy(String ex_LossCheckCopy) {
		this.ex_LossCheckCopy = ex_LossCheckCopy;
	}

	public String getAdjudicativeDomain() {
		return AdjudicativeDomain;
	}

	public void setAdjudicativeDomain(String AdjudicativeDomain) {
		this.AdjudicativeDomain = AdjudicativeDomain;
	}

	public String getMedicalOrgSpecialty() {
		return MedicalOrgSpecialty;
	}

	public void setMedicalOrgSpecialty(String MedicalOrgSpecialty) {
		this.MedicalOrgSpecialty = MedicalOrgSpecialty;
	}

	public String getGender() {
		return Gender;
	}

	public void setGender(String Gender) {
		this.Gender = Gender;
	}

	public String getHICNExt() {
		return HICNExt;
	}

	public void setHICNExt(String HICNExt) {
		this.HICNExt = HICNExt;
	}

	public String getLegalMNameExt() {
		return LegalMNameExt;
	}

	public void setLegalMNameExt(String LegalMNameExt) {
		this.LegalMNameExt = LegalMNameExt;
	}

	public String getAttorneyLicense() {
		return AttorneyLicense;
	}

	public void setAttorneyLicense(String AttorneyLicense) {
		this.AttorneyLicense = AttorneyLicense;
	}

	/**
	 * Held apart from FirstName; no accessor derives one from the other. The property is
	 * legalFNameExt.
	 */
	public String getLegalFNameExt() {
		return LegalFNameExt;
	}

	public void setLegalFNameExt(String LegalFNameExt) {
		this.LegalFNameExt = LegalFNameExt;
	}

	public String getTaxStatus() {
		return TaxStatus;
	}

	public void setTaxStatus(String TaxStatus) {
		this.TaxStatus = TaxStatus;
	}

	public String getEmployeeNumber() {
		return EmployeeNumber;
	}

	public void setEmployeeNumber(String EmployeeNumber) {
		this.EmployeeNumber = EmployeeNumber;
	}

	public String getWorkPhone() {
		return WorkPhone;
	}

	public void setWorkPhone(String WorkPhone) {
		this.WorkPhone = WorkPhone;
	}

	/**
	 * The field starts lower case and the accessor upper case, and the property comes out as
	 * driverStatusExt either way.
	 */
	public String getDriverStatusExt() {
		return driverStatusExt;
	}

	public void setDriverStatusExt(String driverStatusExt) {
		this.driverStatusExt = driverStatusExt;
	}

	public String getMaritalStatus() {
		return MaritalStatus;
	}

	public void setMaritalStatus(String MaritalStatus) {
		this.MaritalStatus = MaritalStatus;
	}

	public String getPrimaryAddressID() {
		return PrimaryAddressID;
	}

	public void setPrimaryAddressID(String PrimaryAddressID) {
		this.PrimaryAddressID = PrimaryAddressID;
	}

	public String getEx_AgencyProfitCenter() {
		return ex_AgencyProfitCenter;
	}

	public void setEx_AgencyProfitCenter(String ex_AgencyProfitCenter) {
		this.ex_AgencyProfitCenter = ex_AgencyProfitCenter;
	}

	public String getSendPartyToCMSExt() {
		return SendPartyToCMSExt;
	}

	public void setSendPartyToCMSExt(String SendPartyToCMSExt) {
		this.SendPartyToCMSExt = SendPartyToCMSExt;
	}

	public String getContactEBIInstExt() {
		return ContactEBIInstExt;
	}

	public void setContactEBIInstExt(String ContactEBIInstExt) {
		this.ContactEBIInstExt = ContactEBIInstExt;
	}

	public String getContactPersonExt() {
		return ContactPersonExt;
	}

	public void setContactPersonExt(String ContactPersonExt) {
		this.ContactPersonExt = ContactPersonExt;
	}

	public String getEx_AAPAuthority() {
		return ex_AAPAuthority;
	}

	public void setEx_AAPAuthority(String ex_AAPAuthority) {
		this.ex_AAPAuthority = ex_AAPAuthority;
	}

	/**
	 * Stored as its own value; it is not assembled from FirstName, MiddleName and LastName, which
	 * are separate fields with their own accessors.
	 */
	public String getContactName() {
		return ContactName;
	}

	public void setContactName(String ContactName) {
		this.ContactName = ContactName;
	}

	public String getPreferredCurrency() {
		return PreferredCurrency;
	}

	public void setPreferredCurrency(String PreferredCurrency) {
		this.PreferredCurrency = PreferredCurrency;
	}

	public String getDriverNumExt() {
		return DriverNumExt;
	}

	public void setDriverNumExt(String DriverNumExt) {
		this.DriverNumExt = DriverNumExt;
	}

	public String getMedicalLicense() {
		return MedicalLicense;
	}

	public void setMedicalLicense(String MedicalLicense) {
		this.MedicalLicense = MedicalLicense;
	}

	/**
	 * getEx_LoggedInUserID yields property ex_LoggedInUserID, the same lowering applied to the
	 * other Ex_ accessors.
	 */
	public String getEx_LoggedInUserID() {
		return Ex_LoggedInUserID;
	}

	public void setEx_LoggedInUserID(String Ex_LoggedInUserID) {
		this.Ex_LoggedInUserID = Ex_LoggedInUserID;
	}

	public String getEx_FundedDeductible() {
		return ex_FundedDeductible;
	}

	public void setEx_FundedDeductible(String ex_FundedDeductible) {
		this.ex_FundedDeductible = ex_FundedDeductible;
	}

	public String getProducingBusinessUnitExt() {
		return ProducingBusinessUnitExt;
	}

	public void setProducingBusinessUnitExt(String ProducingBusinessUnitExt) {
		this.ProducingBusinessUnitExt = ProducingBusinessUnitExt;
	}

	public String getW8ReceivedExt() {
		return W8ReceivedExt;
	}

	public void setW8ReceivedExt(String W8ReceivedExt) {
		this.W8ReceivedExt = W8ReceivedExt;
	}

	public String getMinorWorkerExt() {
		return MinorWorkerExt;
	}

	public void setMinorWorkerExt(String MinorWorkerExt) {
		this.MinorWorkerExt = MinorWorkerExt;
	}

	/**
	 * To test this value without risking a NullPointerException, use
	 * Boolean.TRUE.equals(bean.getWitnessStatementInd()), which treats null as false.
	 */
	public Boolean getWitnessStatementInd() {
		return WitnessStatementInd;
	}

	public void setWitnessStatementInd(Boolean WitnessStatementInd) {
		this.WitnessStatementInd = WitnessStatementInd;
	}

	public Boolean getActive() {
		return Active;
	}

	/**
	 * Accepts null, true or false. Passing null returns the flag to its unset state rather than
	 * setting it to false.
	 */
	public void setActive(Boolean Active) {
		this.Active = Active;
	}

	/**
	 * An int assignment such as int n = bean.getNumDependentsU25() auto-unboxes and throws
	 * NullPointerException when the count was never set.
	 */
	public Integer getNumDependentsU25() {
		return NumDependentsU25;
	}

	public void setNumDependentsU25(Integer NumDependentsU25) {
		this.NumDependentsU25 = NumDependentsU25;
	}

	public Integer getNumDependentsU18() {
		return NumDependentsU18;
	}

	public void setNumDependentsU18(Integer NumDependentsU18) {
		this.NumDependentsU18 = NumDependentsU18;
	}

	public Integer getNumDependents() {
		return NumDependents;
	}

	/**
	 * Accepts any Integer, including null, zero and negative values; no range is enforced.
	 */
	public void setNumDependents(Integer NumDependents) {
		this.NumDependents = NumDependents;
	}

	/**
	 * Returns the stored Date itself. A caller that wants to change the value without affecting
	 * this bean should work on a copy, for example new Date(d.getTime()).
	 */
	public Date getBenefitEndDate() {
		return benefitEndDate;
	}

	public void setBenefitEndDate(Date benefitEndDate) {
		this.benefitEndDate = benefitEndDate;
	}

	public Date getDateOfBirth() {
		return DateOfBirth;
	}

	/**
	 * Stores the caller's Date object. If the caller reuses that object, for example by calling
	 * setTime on it for the next row, this bean's date changes too.
	 */
	public void setDateOfBirth(Date DateOfBirth) {
		this.DateOfBirth = DateOfBirth;
	}

	public Date getW9ReceivedDate() {
		return W9ReceivedDate;
	}

	public void setW9ReceivedDate(Date W9ReceivedDate) {
		this.W9ReceivedDate = W9ReceivedDate;
	}

	public Date getEx_AppointmentDate() {
		return ex_AppointmentDate;
	}

	public void setEx_AppointmentDate(Date ex_AppointmentDate) {
		this.ex_AppointmentDate = ex_AppointmentDate;
	}

	/**
	 * Separate from CloseDateExt below. The two properties are ex_CloseDate and closeDateExt, and
	 * nothing keeps their values in step.
	 */
	public Date getEx_CloseDate() {
		return ex_CloseDate;
	}

	public void setEx_CloseDate(Date ex_CloseDate) {
		this.ex_CloseDate = ex_CloseDate;
	}

	public Date getCloseDateExt() {
		return CloseDateExt;
	}

	public void setCloseDateExt(Date CloseDateExt) {
		this.CloseDateExt = CloseDateExt;
	}

	public Date getDateOfDeathExt() {
		return DateOfDeathExt;
	}

	public void setDateOfDeathExt(Date DateOfDeathExt) {
		this.DateOfDeathExt = DateOfDeathExt;
	}

	public Date getDateOfMedicareEligibleExt() {
		return DateOfMedicareEligibleExt;
	}

	public void setDateOfMedicareEligibleExt(Date DateOfMedicareEligibleExt) {
		this.DateOfMedicareEligibleExt = DateOfMedicareEligibleExt;
	}

	/**
	 * Property w8ReceivedDateExt: the first letter is lowered because the second character is a
	 * digit, as with w9Received.
	 */
	public Date getW8ReceivedDateExt() {
		return W8ReceivedDateExt;
	}

	/**
	 * Like the other Date setters, it keeps the given reference. java.sql.Date and
	 * java.sql.Timestamp values are also accepted, since both extend java.util.Date.
	 */
	public void setW8ReceivedDateExt(Date W8ReceivedDateExt) {
		this.W8ReceivedDateExt = W8ReceivedDateExt;
	}
}
