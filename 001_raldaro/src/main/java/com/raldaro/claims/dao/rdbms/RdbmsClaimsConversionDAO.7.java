package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.dao.IClaimsConversionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.CCSTClaimContactBean;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

/**
 * Reads claim contacts joined to their roles (ccst_claimcontactrole) and contact records
 * (ccst_contact). Each method runs one fixed select and differs only in its WHERE filters.
 */
public class RdbmsClaimsConversionDAO extends RdbmsBaseDAO
		implements IClaimsConversionDAO {

	/**
	 * Returns the non-policy contacts of one claim. The role filter is a NOT IN list, so a role
	 * row whose role is null is dropped as well, because a null never satisfies NOT IN. policyID
	 * in this method is read from the role row (ccr.policyID), so with the "ccr.policyid is null"
	 * filter the selected policyID is always null.
	 */
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContactForClaim(
			String luwidclaim, HashMap props) throws DataAccessException,
			SQLException {

		// BeanPropertyRowMapper fills CCSTClaimContactBean by matching column labels to property
		// names. The aliases PublicIDCCR, PublicIDContact and ContactName keep the PublicID and
		// Name columns of the three joined tables apart. A selected column with no matching
		// property is skipped silently, so adding a column to the select also needs a bean
		// property.
		List<CCSTClaimContactBean> claimContactRecList = null;
		// All parameters are bound as strings, whatever the column type on the database side.
		Map<String, String> params = new HashMap<String, String>();
		// The claim is identified by its LUWID, matched against cc.luwid.
		params.put("claimNumber", luwidclaim);
		BasicDataSource bds = new BasicDataSource();
		// Each call builds its own data source from props and closes it after the query returns.
		// No pool is shared between calls, and every lookup opens a fresh connection.
		bds = populateBDS(props);

		// Named placeholders such as :claimNumber are resolved from params by exact key. Values
		// are bound as statement parameters, so the LUWID and IDs are never spliced into the SQL
		// text.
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

		// Release connection
		bds.close();
		// The join gives one row per claim contact role. A contact with several roles therefore
		// appears several times, once per role. The list from query is empty, not null, when
		// nothing matches. A null luwidclaim also gives an empty list, because "= null" matches no
		// row.
		return claimContactRecList;
	}

	/**
	 * Looks up rows for one claim by the contact record's PublicID (c.PublicID). The
	 * claimcontactid argument is compared to the contact, not to the claim contact row. Every role
	 * row of that contact on the claim is returned, with no role or policy filtering.
	 */
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContactViaContPublicID(
			String luwidclaim, String claimcontactid, HashMap props) throws DataAccessException,	SQLException {

		List<CCSTClaimContactBean> claimContactRecList = null;
		Map<String, String> params = new HashMap<String, String>();
		// Same claim key as the other lookups; it keeps contacts from other claims out even when
		// the contact PublicID is shared.
		params.put("claimNumber", luwidclaim);
		// Bound to :publicID and compared to c.PublicID.
		params.put("publicID", claimcontactid);
		BasicDataSource bds = new BasicDataSource();
		bds = populateBDS(props);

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

		// Release connection
		bds.close();
		// May hold more than one row for the same contact, one per role it holds on the claim.
		return claimContactRecList;
	}

	/**
	 * Same select as the other lookups, but the second argument is matched against the claim
	 * contact's own PublicID (cc.PublicID), not the contact's. Only role rows with no exposure are
	 * kept, so exposure-level roles of that claim contact are never returned here.
	 */
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContactViaClmContPublicID(String luwidclaim,	String claimcontactid, HashMap props) throws DataAccessException,
			SQLException {

		List<CCSTClaimContactBean> claimContactRecList = null;
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", luwidclaim);
		// Bound to :publicID and compared to cc.PublicID in this method.
		params.put("publicID", claimcontactid);
		BasicDataSource bds = new BasicDataSource();
		bds = populateBDS(props);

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

		// Release connection
		bds.close();
		// One row per claim-level role of the claim contact; empty if it has only exposure roles.
		return claimContactRecList;

	}

	/**
	 * The exposureID argument is bound under the name publicID and compared to ccr.ExposureID. The
	 * filter uses "=", so a null exposureID matches no row and the result is empty rather than the
	 * claim-level roles.
	 */
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContactViaCCRPublicID(
			String luwidclaim, String exposureID, String role, HashMap props)
			throws DataAccessException, SQLException {

		List<CCSTClaimContactBean> claimContactRecList = null;
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", luwidclaim);
		// The key must be publicID to match the :publicID placeholder, even though the value is an
		// exposure ID.
		params.put("publicID", exposureID);
		// Compared to ccr.role with "=", so the match is a single role value, not a list.
		params.put("role", role);
		BasicDataSource bds = new BasicDataSource();
		bds = populateBDS(props);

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

		// Release connection
		bds.close();

		// One row per claim contact holding that role on the exposure.
		return claimContactRecList;
	}

	/**
	 * Like getCCST_ContactViaContPublicID with one more filter on ccr.role. A null contactID or
	 * role matches no row, so the list comes back empty.
	 */
	@Override
	public List<CCSTClaimContactBean> getCCST_ContactViaCCRPublicID(
			String luwidclaim, String contactID, String role, HashMap props)
			throws DataAccessException, SQLException {

		List<CCSTClaimContactBean> contactRecList = null;
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", luwidclaim);
		// Bound to :publicID and compared to c.publicID.
		params.put("publicID", contactID);
		// Narrows the contact's role rows on this claim to the one role given.
		params.put("role", role);
		BasicDataSource bds = new BasicDataSource();
		bds = populateBDS(props);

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

		// Release connection
		bds.close();

		// One row per role row matching the contact and role; more than one if the contact is
		// joined through several claim contacts.
		return contactRecList;
	}
}
