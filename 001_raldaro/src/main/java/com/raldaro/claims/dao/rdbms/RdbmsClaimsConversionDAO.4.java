package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.IClaimsConversionDAO;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggerFactory;

/**
 * Holds the read-only SQL used to pull staged conversion records for one claim, its exposures,
 * incidents and contacts. All SQL is held in static constants, so instances keep no state of their
 * own.
 */
public class RdbmsClaimsConversionDAO extends RdbmsBaseDAO implements IClaimsConversionDAO {

	/**
	 * Returns the single most recent row of cc_loadcommand, judged by the highest ID, not by
	 * StartTime or EndTime. On an empty table the subquery yields NULL, "ID in (NULL)" matches
	 * nothing, and the result is empty rather than an error. Only ID is qualified with the alias.
	 * The other column names must stay unique to this one table.
	 */
	private final static String GET_MAX_LOAD_COMMAND_ID_SQL = "SELECT "
			+ "cc.ID, Description, ErrorCount, CommandType, CallingUserID, EndTime, StartTime ,PublicID "
			+ "FROM cc_loadcommand cc "
			+ "where ID in (SELECT MAX(ID) from cc_loadcommand)";

	/**
	 * Parameters use the :name form, so they are bound by name rather than by position. The name
	 * must match exactly what the caller binds.
	 */
	private final static String GET_CLEEEXT_RECS_SQL = "SELECT "
			+ "CLEELocationExt, CodeExt, DescriptionOneExt, DescriptionThreeExt, DescriptionTwoExt,"
			+ "PublicID, Subtype "
			+ "FROM ccst_cleeext  "
			+ "where PublicID = :publicID";

	/**
	 * The two string pieces join as "ccst_workcomp  where", so the doubled space between them is
	 * harmless.
	 */
	private final static String GET_CLAIMWORKCOMP_RECS_SQL = "SELECT "
			+ "MedicalReport, PublicID, TimeLossReport " + "FROM ccst_workcomp "
			+ " where PublicID = :publicID";

	/**
	 * Keyed only by PublicID, so at most the rows sharing that one ID are returned.
	 */
	private final static String GET_EMPLOYMENTDATA_RECS_SQL = "SELECT "
			+ "WageAmount, WageAmountPostInjury, EmploymentStatus, PublicID, Occupation, HireDate "
			+ "FROM ccst_employmentdata "
			+ "where PublicID = :publicID";

	/**
	 * The inner joins drop any association row whose claim association or claim info record has no
	 * matching PublicID in its staging table. The result can therefore hold fewer rows than
	 * ccst_claiminassoc has for the claim.
	 */
	private final static String GET_CLAIMINASSOCIATION_RECS_SQL = "SELECT "
			+ "ClaimAssociationID, ClaimInfoID, PrimaryClaim, cia.PublicID "
			+ "FROM ccst_claiminassoc cia "
			+ "JOIN ccst_claimassoc ca on cia.ClaimAssociationID = ca.PublicID "
			+ "JOIN ccst_claiminfo ci on cia.ClaimInfoID=ci.PublicID "
			+ "where cia.luwid =:claimNumber";

	/**
	 * The claim number is matched against LUWID, so all rows staged under that claim come back,
	 * possibly more than one.
	 */
	private final static String GET_CLAIMASSOCIATION_RECS_SQL = "SELECT "
			+ "ClaimAssocType, ca.Description, Title, ca.PublicID "
			+ "FROM ccst_claimassoc ca where ca.LUWID= :claimNumber";

	/**
	 * Filtered on LUWID by claim number like the association queries, so the claim info rows match
	 * those the association join can reach.
	 */
	private final static String GET_CLAIMINFO_RECS_SQL = "SELECT "
			+ "Claimid, ci.Claimnumber, RootPublicid, ci.publicid "
			+ "FROM ccst_claiminfo ci " + "where ci.luwid =:claimNumber";

	/**
	 * Keyed by the incident's public ID, not the claim number. Ordering is selected but not sorted
	 * on, so rows come back in whatever order the database returns.
	 */
	private final static String GET_BODYPART_RECS_SQL = "SELECT "
			+ "DetailedBodyPart, b.IncidentID, Ordering, PrimaryBodyPart, PrimaryExt, b.PublicID "
			+ "FROM ccst_bodypart b "
			+ "where b.IncidentID = :incidentPublicID";

	/**
	 * Keyed by the incident's public ID through InjuryIncidentID. An incident with no diagnoses
	 * yields an empty result.
	 */
	private final static String GET_INJURYDIAGNOSIS_RECS_SQL = "SELECT "
			+ "ContactID, ICDCode, ICDMedReportExt,InjuryIncidentID, IsPrimary, PublicID "
			+ "FROM ccst_injurydiagnosis i "
			+ "where i.InjuryIncidentID = :incidentPublicID";

	/**
	 * Returns every medicare row staged under the claim, not one per contact. Callers pair rows to
	 * contacts through the Contact column.
	 */
	private final static String GET_CONTACTISOMEDICAREEXT_RECS_SQL = "SELECT "
			+ "Contact, CMSIncidentDateExt, ORMEndDateExt, c.PublicID, ORMIndExt, ProductLiabTypeExt, StateOfVenueExt, NFILLimitExt "
			+ "FROM ccst_contactisomedicareext c "
			+ "where c.LUWID=:claimNumber ";

	/**
	 * Returned for the whole claim. Each row points to its parent medicare record through
	 * ContactISOMedicareExt, which matches that record's PublicID.
	 */
	private final static String GET_CONTACTICDEXT_RECS_SQL = "SELECT "
			+ "ContactISOMedicareExt, ICDCode, c.PublicID " + "FROM ccst_contacticdext c "
			+ "where c.LUWID=:claimNumber";

	/**
	 * Here :publicID is an exposure's public ID, not a contact's. It returns only claimant roles
	 * tied to that exposure, and the query for other exposure roles uses the opposite role test.
	 * Unlike the other contact-role queries, this column list does not begin with role, so every
	 * column sits one place later than in them when read by position.
	 */
	private final static String GET_CLAIMANTCLAIMCONTACTROLE_FOR_EXPOSURE_SQL = "SELECT "
			+ "benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
			+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, "
			+ "ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, "
			+ "Subtype, c.PublicID as 'PublicIDContact', LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode, LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred, ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID, SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName, Suffix, ex_AppointmentDate, NumDependents, Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate, LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt, ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID,"
			+ " ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt "
			+ "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid join ccst_contact c on cc.ContactID = c.PublicID where cc.luwid = :claimNumber and ccr.ExposureID = :publicID and role = 'claimant'";

	/**
	 * Claim-level claimant roles: only rows whose ExposureID is null. Claimant roles bound to an
	 * exposure are read through the exposure claimant query instead, so no role row comes back
	 * from both.
	 */
	private final static String GET_CLAIMANTCLAIMCONTACTROLE_FOR_CLAIM_SQL = "SELECT "
			+ "role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
			+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, "
			+ "ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, "
			+ "Subtype, c.PublicID as 'PublicIDContact', LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode, LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred, ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID, SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName, Suffix, ex_AppointmentDate, NumDependents, Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate, LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt, ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt "
			+ "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid "
			+ "join ccst_contact c on cc.ContactID = c.PublicID where cc.luwid =  :claimNumber and ccr.ExposureID  is null and ccr.role = 'claimant'";

	/**
	 * Both :claimNumber and :publicID must be bound, and :publicID here is a contact's public ID,
	 * not an exposure ID. It returns only that contact's claim-level roles (ExposureID is null).
	 * Roles 'claimant' and 'checkpayee' are excluded, so claimants come only from the claimant
	 * queries.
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
	 * Here :publicID is an exposure's public ID. It is the complement of the exposure claimant
	 * query: every role on that exposure except 'claimant', so check payees are included.
	 */
	private final static String GET_CLAIMCONTACTROLE_FOR_EXPOSURE_SQL = "SELECT "
			+ "role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
			+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, "
			+ "ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, "
			+ "Subtype, c.PublicID as 'PublicIDContact', LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode, LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred, ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID, SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName, Suffix, ex_AppointmentDate, NumDependents, Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate, LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt, ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt "
			+ "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid join ccst_contact c on cc.ContactID = c.PublicID "
			+ "where cc.luwid = :claimNumber and ccr.ExposureID = :publicID and role <> 'claimant'";

	/**
	 * Here :exposureID selects the exposure and :publicID is a contact's public ID. No role filter
	 * is applied, so a contact with several roles on the exposure yields one row per role,
	 * claimant included.
	 */
	private final static String GET_EXPOSURECLAIMCONTACTROLE_FOR_EXPOSURE_SQL = "SELECT "
			+ "role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"
			+ "	contactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID, providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt, cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt, cscTollFreeNumberExt, cscWorkPhoneExt, "
			+ "ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID, EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active, RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, "
			+ "Subtype, c.PublicID as 'PublicIDContact', LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt, HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score, AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt, RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber, ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt, ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt, W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType, FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode, LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate, OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred, ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID, SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt, AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt, FormerName, Suffix, ex_AppointmentDate, NumDependents, Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy, AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate, LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber, WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus, PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt, SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt, ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense, Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt, W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt "
			+ "FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid join ccst_contact c on cc.ContactID = c.PublicID "
			+ "where cc.luwid = :claimNumber and ccr.ExposureID = :exposureID and c.publicID = :publicID";

	/**
	 * Static and shared by every instance of this DAO.
	 */
	public static final ILogger logger = LoggerFactory.getDefaultLoggerFactory()
			.getLogger(RdbmsClaimsConversionDAO.class);

	/**
	 * The pool is handed to the base class, which owns it. This class adds no state beyond it.
	 */
	public RdbmsClaimsConversionDAO(ConnectionPool connectionPool) {
		super(connectionPool);
	}
}
