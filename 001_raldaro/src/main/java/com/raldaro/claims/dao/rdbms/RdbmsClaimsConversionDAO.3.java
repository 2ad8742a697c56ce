package com.raldaro.claims.dao.rdbms;
import com.raldaro.claims.dao.IClaimsConversionDAO;

public class RdbmsClaimsConversionDAO extends RdbmsBaseDAO implements IClaimsConversionDAO
{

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
   * Filters on c.PublicID, the contact record, rather than on the claim contact. It returns every
   * role the contact holds on the claim, at both claim level and exposure level, with one row per
   * role. A contact that is linked to more than one claim contact on the same luwid returns rows
   * for each of them. From this query onward, ex_FundedDeductible, ProducingBusinessUnitExt,
   * W8ReceivedDateExt, W8ReceivedExt and MinorWorkerExt are listed after Ex_LoggedInUserID.
   * GET_CLAIMCONTACT_RECS_SQL lists them before c.Name. The set of columns is the same but their
   * positions differ: the column right after ex_AAPAuthority is ex_FundedDeductible in
   * GET_CLAIMCONTACT_RECS_SQL and ContactName here. A row reader shared between these queries must
   * therefore look columns up by name or alias, never by index. The last column, MinorWorkerExt,
   * is followed only by a space before FROM, so a column appended after it needs a comma added to
   * MinorWorkerExt.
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
   * The filter uses cc.PublicID, the claim contact's own public ID. That is a different value from
   * c.PublicID, the contact's ID, which GET_CLAIMCONTACT_RECS_VIA_CONTACTPID_SQL filters on. The
   * join makes cc.PublicID equal to ccr.ClaimContactID on every row returned. The ExposureID is
   * null condition keeps only roles held at claim level: a role of the same claim contact that is
   * attached to an exposure is left out. As a result, a claim contact whose roles are all
   * exposure-level returns zero rows even though it exists on the claim, so an empty result does
   * not mean the claim contact is absent. A claim contact with two claim-level roles returns two
   * rows that differ only in the role columns. Because cc.PublicID is matched exactly, a claim
   * contact ID from another claim returns nothing even if it exists, since cc.luwid must also
   * match :claimNumber.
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
   * Here :publicID is compared with ccr.ExposureID, not with any PublicID column, so the caller
   * must bind an exposure's ID under that name. A contact's or claim contact's public ID bound
   * here matches nothing unless the values happen to be equal. The result is one row per role of
   * the given type attached to that exposure on the claim, so several different contacts can come
   * back if each holds that role on the exposure. An exposure with no role of that type gives an
   * empty result, not an error. Roles held at claim level (ExposureID null) never match, because a
   * null ExposureID is not equal to any bound value. If null is bound for :publicID, the
   * comparison is unknown for every row and the result is empty. Compare
   * GET_CONTACT_RECS_VIA_CCROLEPID_SQL, which also binds :publicID and :role but matches :publicID
   * against the contact's PublicID instead.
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
   * Combines the contact filter of GET_CLAIMCONTACT_RECS_VIA_CONTACTPID_SQL with a role filter.
   * :publicID is matched against c.publicID, the contact record, and :role must equal the role
   * exactly. There is no ExposureID condition, so a contact holding the same role at claim level
   * and on two exposures returns three rows, one per role row. Callers that expect a single row
   * must choose among them, and with no ORDER BY, picking the first row is not stable. The column
   * is written c.publicID here and c.PublicID elsewhere; SQL treats these unquoted identifiers as
   * the same column regardless of case. Both :publicID and :role appear once each, and every
   * placeholder is bound by name, so the order in which the caller supplies the values does not
   * matter.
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

}
