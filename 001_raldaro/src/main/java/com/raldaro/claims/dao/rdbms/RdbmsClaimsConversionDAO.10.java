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
 * Reads claim contact rows for conversion by joining ccst_claimcontact, ccst_claimcontactrole and
 * ccst_contact. Each method builds a data source from props, runs one query, closes the data
 * source and returns one bean per joined row. A contact holding several matching roles therefore
 * comes back once per role.
 */
public class RdbmsClaimsConversionDAO extends RdbmsBaseDAO implements IClaimsConversionDAO {

	// Claimant contacts of a claim that belong to the given exposure
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimantClaimContactForExposure(String claimNumber, String publicID, HashMap props) throws DataAccessException, SQLException {
		@SuppressWarnings("unchecked")
		Map<String, String> params = new HashMap<String, String>();
		// claimNumber is compared with cc.luwid. A null value binds as SQL NULL, which equals
		// nothing, so the result is an empty list rather than an error.
		params.put("claimNumber", claimNumber);
		// In this method publicID is an exposure id, compared with ccr.ExposureID, not a contact
		// id.
		params.put("publicID", publicID);
		BasicDataSource bds = new BasicDataSource();
		String sqlText = null;
		// The data source returned here is closed before the method returns, so it must not be one
		// that other callers keep using.
		bds = populateBDS(props);
		// Named placeholders in the SQL are filled from params by key, so each :name in the text
		// needs an entry spelled the same way. A missing key makes the query fail before it
		// reaches the database.
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// PublicID occurs in all three joined tables, so each copy is qualified and given its own
		// alias. The aliases are the column labels BeanPropertyRowMapper matches against bean
		// properties, so renaming one leaves that bean property unset. Every unqualified column
		// must exist in only one of the three tables, or the database rejects the query as
		// ambiguous. Columns with no matching bean property are skipped by the mapper rather than
		// causing a failure.
		sqlText = "SELECT benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"+
				  	"\tcontactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID,"+
				   " providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt,"+
						 " cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt,"+
						 " cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID,"+
		            " EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active,"+
		            " RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"+
		            " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt,"+
		            " HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score,"+ 
		            " AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt,"+ 
		            " RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber,"+ 
		            " ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt,"+ 
		            " ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt,"+ 
		            " W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType,"+ 
		            " FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode,"+ 
		            " LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate,"+ 
		            " OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred,"+ 
		            " ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"+ 
		            " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt,"+ 
		            " AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt,"+ 
		            " FormerName, Suffix, ex_AppointmentDate, NumDependents,"+ 
		            " Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy,"+ 
		            " AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate,"+ 
		            " LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber,"+ 
		            " WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus,"+ 
		            " PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt,"+ 
		            " SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"+ 
		            " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense,"+ 
		            " Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt,"+ 
		            " W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"+
		                  " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid" +
		            " join ccst_contact c on cc.ContactID = c.PublicID" +
		            " where cc.luwid = :claimNumber and ccr.ExposureID = :publicID and role = 'claimant'";

		// With no matching rows the list is empty, never null.
		List<CCSTClaimContactBean> claimContactRecList = ccJDBCTemplate.query(sqlText, params, new BeanPropertyRowMapper(CCSTClaimContactBean.class));
		// Closing releases the connections opened through this call's data source.
		bds.close();
		return claimContactRecList;	
	}

	// Claimant contacts of a claim that are not tied to an exposure
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimantClaimContactForClaim(String claimNumber, HashMap props) throws DataAccessException, SQLException {
		@SuppressWarnings("unchecked")
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		BasicDataSource bds = new BasicDataSource();
		String sqlText = null;
		bds = populateBDS(props);
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// IS NULL is needed because "= NULL" matches no row. Only roles held at claim level,
		// outside any exposure, are returned.
		sqlText = "SELECT role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"+
				  	"\tcontactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID,"+
				   " providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt,"+
						 " cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt,"+
						 " cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID,"+
		            " EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active,"+
		            " RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"+
		            " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt,"+
		            " HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score,"+ 
		            " AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt,"+ 
		            " RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber,"+ 
		            " ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt,"+ 
		            " ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt,"+ 
		            " W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType,"+ 
		            " FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode,"+ 
		            " LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate,"+ 
		            " OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred,"+ 
		            " ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"+ 
		            " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt,"+ 
		            " AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt,"+ 
		            " FormerName, Suffix, ex_AppointmentDate, NumDependents,"+ 
		            " Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy,"+ 
		            " AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate,"+ 
		            " LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber,"+ 
		            " WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus,"+ 
		            " PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt,"+ 
		            " SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"+ 
		            " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense,"+ 
		            " Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt,"+ 
		            " W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"+
		                  " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid" +
		            " join ccst_contact c on cc.ContactID = c.PublicID" +
		            " where cc.luwid =  :claimNumber and ccr.ExposureID  is null and ccr.role = 'claimant'";

		List<CCSTClaimContactBean> claimContactRecList = ccJDBCTemplate.query(sqlText, params, new BeanPropertyRowMapper(CCSTClaimContactBean.class));
		bds.close();
		return claimContactRecList;	
	}

	// Non-claimant, non-payee contacts of a claim for the given contact, not tied to an exposure
	@Override
	public List<CCSTClaimContactBean> getCCST_OtherClaimContactForClaim(String claimNumber, String publicID, HashMap props) throws DataAccessException, SQLException {
		@SuppressWarnings("unchecked")
		Map<String, String> params = new HashMap<String, String>();
		// Here publicID is the contact's public id, compared with c.publicID, not an exposure id.
		params.put("claimNumber", claimNumber);
		params.put("publicID", publicID);
		BasicDataSource bds = new BasicDataSource();
		String sqlText = null;
		bds = populateBDS(props);
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// NOT IN also drops rows whose role is null, since a null role compares as unknown rather
		// than as different. Check payees are left out together with claimants.
		sqlText = "SELECT role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"+
				  	"\tcontactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID,"+
				   " providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt,"+
						 " cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt,"+
						 " cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID,"+
		            " EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active,"+
		            " RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"+
		            " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt,"+
		            " HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score,"+ 
		            " AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt,"+ 
		            " RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber,"+ 
		            " ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt,"+ 
		            " ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt,"+ 
		            " W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType,"+ 
		            " FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode,"+ 
		            " LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate,"+ 
		            " OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred,"+ 
		            " ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"+ 
		            " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt,"+ 
		            " AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt,"+ 
		            " FormerName, Suffix, ex_AppointmentDate, NumDependents,"+ 
		            " Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy,"+ 
		            " AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate,"+ 
		            " LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber,"+ 
		            " WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus,"+ 
		            " PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt,"+ 
		            " SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"+ 
		            " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense,"+ 
		            " Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt,"+ 
		            " W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"+
		                  " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid" +
		            " join ccst_contact c on cc.ContactID = c.PublicID" +
		            " where cc.luwid =  :claimNumber and ccr.ExposureID  is null and c.publicID = :publicID and ccr.role not in ('claimant','checkpayee')";			// claimant not to be included in list

		List<CCSTClaimContactBean> claimContactRecList = ccJDBCTemplate.query(sqlText, params, new BeanPropertyRowMapper(CCSTClaimContactBean.class));
		bds.close();
		return claimContactRecList;	
	}

	// Non-claimant contacts of a claim that belong to the given exposure
	@Override
	public List<CCSTClaimContactBean> getCCST_ClaimContactForExp(String claimNumber, String publicID, HashMap props) throws DataAccessException, SQLException {
		@SuppressWarnings("unchecked")
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		// publicID is an exposure id here, as in getCCST_ClaimantClaimContactForExposure.
		params.put("publicID", publicID);
		BasicDataSource bds = new BasicDataSource();
		String sqlText = null;
		bds = populateBDS(props);
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// role <> 'claimant' also drops rows with a null role, so this method and the claimant one
		// together do not return role-less rows of an exposure.
		sqlText = "SELECT role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"+
				  	"\tcontactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID,"+
				   " providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt,"+
						 " cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt,"+
						 " cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID,"+
		            " EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active,"+
		            " RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"+
		            " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt,"+
		            " HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score,"+ 
		            " AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt,"+ 
		            " RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber,"+ 
		            " ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt,"+ 
		            " ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt,"+ 
		            " W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType,"+ 
		            " FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode,"+ 
		            " LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate,"+ 
		            " OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred,"+ 
		            " ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"+ 
		            " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt,"+ 
		            " AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt,"+ 
		            " FormerName, Suffix, ex_AppointmentDate, NumDependents,"+ 
		            " Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy,"+ 
		            " AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate,"+ 
		            " LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber,"+ 
		            " WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus,"+ 
		            " PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt,"+ 
		            " SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"+ 
		            " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense,"+ 
		            " Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt,"+ 
		            " W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"+
		                  " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid" +
		            " join ccst_contact c on cc.ContactID = c.PublicID" +
		            " where cc.luwid = :claimNumber and ccr.ExposureID = :publicID and role <> 'claimant'";

		List<CCSTClaimContactBean> claimContactRecList = ccJDBCTemplate.query(sqlText, params, new BeanPropertyRowMapper(CCSTClaimContactBean.class));
		bds.close();
		return claimContactRecList;	
	}

	// Contacts of a claim for the given contact and exposure
	@Override
	public List<CCSTClaimContactBean> getCCST_ExposureClaimContactForClaim(String claimNumber, String publicID, String exposureID, HashMap props) throws DataAccessException, SQLException {
		@SuppressWarnings("unchecked")
		Map<String, String> params = new HashMap<String, String>();
		params.put("claimNumber", claimNumber);
		params.put("publicID", publicID);
		// exposureID filters ccr.ExposureID while publicID filters c.publicID, so both must be
		// given and must not be swapped.
		params.put("exposureID", exposureID);
		BasicDataSource bds = new BasicDataSource();
		String sqlText = null;
		bds = populateBDS(props);
		NamedParameterJdbcTemplate ccJDBCTemplate = new NamedParameterJdbcTemplate(bds);
		// No role filter applies here, so every role the contact holds on that exposure, claimant
		// included, comes back as a separate bean.
		sqlText = "SELECT role, benefitEndDate, benefitEndReason, benefitEndReasonType, claimID, claimantFlag, contactID,"+
				  	"\tcontactProhibited, contactValidFrom, contactValidTo, dependentType, essentialServiceType, cc.LUWID, cc.policyID,"+
				   " providerType, cc.publicID, service, claimSpecificContactExt, cscCellPhoneExt,"+
						 " cscEmail1Ext, cscEmail2Ext, cscFaxPhoneExt, cscHomePhoneExt, cscPrimaryPhoneExt,"+
						 " cscTollFreeNumberExt, cscWorkPhoneExt, ccr.PublicID as 'PublicIDCCR', IncidentID, MatterID, ClaimContactID,"+
		            " EvaluationID, PartyNumber, ExposureID, NegotiationID, Comments, WitnessStatementInd, Active,"+
		            " RoleStatusExt, CoveredPartyType, WitnessPosition, role, WitnessPerspective, Subtype, c.PublicID as 'PublicIDContact',"+
		            " LawFirmSpecialty, DeleteFromCMSIndicatorExt, SpecialtyType, LoggedInUserBUNameEXT, LastName, AutoSync, CellPhoneExt,"+
		            " HomePhone, LicenseNumber, AdjudicatorLicense, AutoTowingLicense, DMVFacilityNumberExt, W9Received, Score,"+ 
		            " AddressBookUID, PrimaryLanguage, DoctorSpecialty, AttorneySpecialty, LoggedInUserCompAcctExt,"+ 
		            " RefuseProvideExt, PayableExt, DateOfBirth, CellPhone, FaxPhone, VendorNumber,"+ 
		            " ex_ExpenseCheckCopy, VendorType, FormerVerifiedContactExt, TollFreeNumberExt,"+ 
		            " ClaimantFatalityExt, NumDependentsU25, PanelIndicatorExt, ObsoletePolicyContactExt,"+ 
		            " W9ValidTo, StopSendPartyToCMSExt, ex_AAPAuthorityLimit, Occupation, VenueType,"+ 
		            " FirstName, NumDependentsU18, MedicareEligibleExt, ContactEBIExt, Ex_TaxStatusCode,"+ 
		            " LicenseState, W9ForwardedExt, MiddleName, Name2Ext, WithholdingRate,"+ 
		            " OrganizationType, W9ValidFrom, AgencyProfitCenterNameExt, Preferred,"+ 
		            " ValidationLevel, CMFContactExt, EmailAddress2, EmailAddress1, TaxID,"+ 
		            " SalesTaxNumberExt, W9ReceivedDate, PrimaryPhone, BelowThresholdExt,"+ 
		            " AutoRepairLicense, Ex_TaxReportingName, LegalLNameExt, VerifiedPolicyContactExt,"+ 
		            " FormerName, Suffix, ex_AppointmentDate, NumDependents,"+ 
		            " Prefix, TaxFilingStatus, Notes, DoingBusinessAsExt, ex_LossCheckCopy,"+ 
		            " AdjudicativeDomain, MedicalOrgSpecialty, Gender, HICNExt, ex_CloseDate,"+ 
		            " LegalMNameExt, AttorneyLicense, LegalFNameExt, TaxStatus, EmployeeNumber,"+ 
		            " WorkPhone, CloseDateExt, driverStatusExt, MaritalStatus,"+ 
		            " PrimaryAddressID, ex_AgencyProfitCenter, DateOfDeathExt, DateOfMedicareEligibleExt,"+ 
		            " SendPartyToCMSExt, ContactEBIInstExt, ContactPersonExt,"+ 
		            " ex_AAPAuthority, c.Name as 'ContactName', PreferredCurrency, DriverNumExt, MedicalLicense,"+ 
		            " Ex_LoggedInUserID, ex_FundedDeductible, ProducingBusinessUnitExt,"+ 
		            " W8ReceivedDateExt, W8ReceivedExt, MinorWorkerExt"+
		                  " FROM ccst_claimcontact cc join ccst_claimcontactrole ccr on cc.publicid = ccr.claimcontactid" +
		            " join ccst_contact c on cc.ContactID = c.PublicID" +
		            " where cc.luwid = :claimNumber and ccr.ExposureID = :exposureID and c.publicID = :publicID";

		List<CCSTClaimContactBean> claimContactRecList = ccJDBCTemplate.query(sqlText, params, new BeanPropertyRowMapper(CCSTClaimContactBean.class));
		bds.close();
		return claimContactRecList;	
	}

}
