package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.PolicyConversionDTO;
import com.raldaro.claims.dto.PolicyConversionSummaryDTO;
import com.raldaro.claims.dto.PolicyStatusDTO;
import com.raldaro.claims.dto.ReinsCovgCombDTO;
import com.raldaro.claims.dto.ReinsuranceDTO;
import com.raldaro.claims.dto.XMLTranListDTO;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Collection;

import org.w3c.dom.Document;

/**
 * Every method here reports database failures as DataAccessException. Many take long runs of
 * String and Timestamp arguments in differing orders, so a swapped argument still compiles.
 * includeControls and duplicateOccur are boxed Boolean, so null is a possible argument distinct
 * from false.
 */
public interface IPolicyConversionDAO extends IBaseDAO {

	/**
	 * @Description: buildAndCleanCovgTransByDate() This service will build the
	 *               Coverage Transaction table with all the coverage
	 *               transaction rows that may be converted. The table should be
	 *               cleared before this method is to be called
	 */
	public void buildAndCleanCovgTransByDate(String companyCode,
			String policyNumber, String policySuffix, String policyType,
			Timestamp fromDate, Timestamp effectiveDate, Timestamp toDate,
			String transactionType, String covgKey,String userId, boolean includeAllTrans) throws DataAccessException;

	/*
	 * @Description: clearCovgTransTable(). This service clear all rows from the
	 * CovgTrans working table. This table should be cleared in between each
	 * policy being converted.
	 */
	public void clearCovgTransTable() throws DataAccessException;

	/*
	 * @Description: buildPolicyXML() Builds and returns the claim XML
	 * representation.
	 */
	public String buildPolicyXML(String companyCode, String claimNumber,
			String claimEntryTypeCode, String exportType, Timestamp fromDate,
			Timestamp effectiveDate, Timestamp toDate, String processName,
			String userId, Boolean includeControls, int transId, int usergroup,
			String actionCd) throws DataAccessException;

	/**
	 * @Description: getPolicyOccurs(). Returns the duplicate record matches
	 *               given policy number from policy master table.
	 */
	public Collection<PolicyConversionDTO> getPolicyOccurs(String prefix,
			String SenderId) throws DataAccessException;

	/**
	 * @Description: buildConnection(). This service creates the JDBC
	 *               connection
	 */
	public Connection buildConnection() throws DataAccessException;

	/**
	 * @Description: getMaxSuffPolicyStatus(). This service returns true if
	 *               policy's max suffix is in failed status otherwise returns
	 *               false
	 */
	public boolean getMaxSuffPolicyStatus(String policyNum, String polSuffix)
			throws DataAccessException;

	/**
	 * @Description: getPolicyStatus(). This service will retrieve the status of
	 *               a particular policy
	 */
	public PolicyStatusDTO getPolicyStatus(String companyCode,
			String claimNumber, String claimEntryTypeCode, String exportType,
			Timestamp effectiveDate) throws DataAccessException;

	/**
	 * @Description: setPolConvSummaryXMLNull(). This service update the
	 *               Summary XML to null for the given criteria parameter.
	 */
	public void setPolConvSummaryXMLNull(String companyCode,
			String policyNumber, String exportType, Timestamp fromDate,
			Timestamp toDate) throws DataAccessException;

	/**
	 * @Description: updatePolConvSummaryStatus(). This service update the
	 *               status of the given criteria parameter.
	 */
	public void updatePolConvSummaryStatus(String companyCode,
			String policyNumber, String exportType, Timestamp fromDate,
			Timestamp toDate, String status) throws DataAccessException;

	/**
	 * @Description: getTransactionCount(). This service get the transaction
	 *               count for the given parameters.
	 */
	public int getTransactionCount(String companyCode, String policyNumber,
			String exportType, Timestamp fromDate, Timestamp toDate)
			throws DataAccessException;

	/**
	 * @Description: getFormsListAndUpdKeyCtrs(). This service get the Forms
	 *               List and update the keys. this will be done for the Policy
	 *               Claim Number and Policy Suffix of passed in from the
	 *               calling module.
	 */
	public void getFormsListAndUpdKeyCtrs(String companyCode,
			String prefix, String sender, String policyNumber,
			Timestamp transDate, Timestamp effectiveDate)
			throws DataAccessException;

	/**
	 * @Description: getTransactionList(). Returns the Collection of
	 *               XMLTranListDTO for the given PolicyClaim Number.
	 */
	public Collection<XMLTranListDTO> getTransactionList(String companyCode,
			String prefix, String suffix,  Timestamp transDate,
			Timestamp effectiveDate, Timestamp entryDate, boolean flag)
			throws DataAccessException;

	/**
	 * @Description: getPolicyTransaction(). Builds and returns the claim XML
	 *               representation.
	 */
	public Document getPolicyTransaction(String packetId)
			throws DataAccessException;

	/**
	 * @Description: getDefaultStatus() This method returns the default status
	 *               for a claim number
	 */
	public PolicyStatusDTO getDefaultStatus() throws DataAccessException;

	/**
	 * @Description: getMaxTransEntryDate(). Returns the max entry date of the
	 *               transaction for a give policy
	 */
	public Timestamp getMaxTransEntryDate(String companyCode,
			String prefixCode, String entryTypeCd, String suffix, Timestamp claimDate)
			throws DataAccessException;

	/**
	 * @Description: getMaxTransEntryDatePerEffectDt(). Returns the max entry
	 *               date of the transaction for the given Claim Number and
	 *               Suffix
	 */
	public Timestamp getMaxTransEntryDatePerEffectDt(String claimNumber,
			Timestamp effDate) throws DataAccessException;

	/**
	 * @Description: storePolicyStatus(). This service will store the status of
	 *               a particular policy in the database.
	 */
	public void storePolicyStatus(String companyCode,
			String claimNumber, String claimEntryTypeCode, String exportType,
			Timestamp effectiveDate, String status, boolean failOnError,
			boolean removeCurrentStatusRecord) throws DataAccessException;

	/**
	 * @Description: updatePolicyStatus(). This service update the policy status
	 *               of the given criteria parameter.
	 */
	public void updatePolicyStatus(String companyCode,
			String claimNumber, String claimEntryTypeCode, String exportType,
			Timestamp effectiveDate, String status, boolean failOnError,
			boolean removeCurrentStatusRecord) throws DataAccessException;

	/**
	 * @Description: getReinsCoNbrList(). This service return all the
	 *               Reinsurance Company Number present in the
	 *               ReinsuranceSchedule table for given criteria
	 */
	public Collection<ReinsuranceDTO> getReinsCoNbrList(
			String claimNumber, String claimEntryTypeCode, String exportType,
			Timestamp effectiveDate) throws DataAccessException;

	/**
	 * @Description: getCessionActionCode(). This service return the Cession
	 *               Action code for the given HID
	 */
	public String getCessionActionCode(int reinsHid, String actionCd)
			throws DataAccessException;

	/**
	 * @Description: buildCessionXML(). This service builds and returns the
	 *               transaction XML representation.
	 */
	public String buildCessionXML(
			ReinsCovgCombDTO reinsCovgComb, String companyCode,
			Timestamp fDate, Timestamp tDate, String prefixCd,
			String prefixCode, String claimNumber, int transId, int usergroup,
			String actionCd, Boolean duplicateOccur, String prefix)
			throws DataAccessException;

	/**
	 * Takes policyNum before companyCode, the reverse of the companyCode-first order used by most
	 * methods here; both are Strings, so swapping them compiles silently.
	 */
	public int getPolSuffixFailureCount(String policyNum, String companyCode)
			throws DataAccessException;

	/*
	 * @Description: storePolConvSummary(). This service store the Transaction
	 * XML and related ID in the database table
	 */
	public void storePolConvSummary(String companyCode,
			String claimNumber, String exportType,
			Timestamp effectiveDate, Timestamp fromDate, Timestamp toDate,
			String status, String exportFileName, Timestamp exportDate,
			String userId, String exportType1) throws DataAccessException;

	/**
	 * @Description: declareAndOpenCovTrnsCursor(). This service will build and
	 *               open the Coverage Transaction Cursor. This cursor may be
	 *               used in between each policy being converted.
	 */
	public Connection declareAndOpenCovTrnsCursor(
			String companyCode, String prefixCode, String sender,
			String claimNumber, Timestamp transDate, Timestamp fDate,
			Timestamp tDate, Timestamp effectiveDate) throws DataAccessException;

	/*
	 * @Description: fetchCovgTranRowNumber(). This service will fetch the next
	 * Coverage Transaction row number from the Coverage Transaction Cursor. The
	 * cursor must be declared and opened before this call is made.
	 */
	public ReinsCovgCombDTO fetchCovgTranRowNumber(Connection connection)
			throws DataAccessException;

	/*
	 * @Description: closeCovTrnsCursor(). This service will close the Coverage
	 * Transaction Cursor. This cursor may be used in between each policy being
	 * converted.
	 */
	public void closeCovTrnsCursor(Connection connection)
			throws DataAccessException;

	/**
	 * @Description: getPolicySummary(). This service will retrieve the
	 *               PolicyExportSummary table records.
	 */
	public Collection<PolicyConversionSummaryDTO> getPolicySummary()
			throws DataAccessException;

	/**
	 * @Description: getPolicyFailedStatus(). This service will get the Failed
	 *               status from the PolicyExportStatus for a particular Claim
	 *               Number or Policy Suffix.
	 */
	public boolean getPolicyFailedStatus(String companyCode,
			String prefix, Timestamp effectiveDate) throws DataAccessException;

	/**
	 * @Description: deletePolicySummary(). This service will delete the
	 *               records from the "PolicyExportStatus" table.
	 */
	public void deletePolicySummary() throws DataAccessException;

	/**
	 * @Description: getCovgKeyFromCovgTran(). This service will get the
	 *               coverage key from the rowNumber. This must be called after
	 *               fetchCovgTranRowNumber. This method retrieves the data
	 *               fetched from that same call.
	 */
	public String getCovgKeyFromCovgTran(int rowNumber)
			throws DataAccessException;

	/**
	 * @Description: getTranEffDtFromCovgTran(). Returns the transaction
	 *               effective date for the given coverage transaction row number.
	 */
	public Timestamp getTranEffDtFromCovgTran(int rowNumber)
			throws DataAccessException;

	
	/**
	 * All move...RecsToSusp methods share one parameter list: sender, processName, entryDate,
	 * fDate, userId, prefixCd. Keeping them identical lets one argument set serve every one of
	 * them.
	 */
	public void moveAddrRecsToSusp(String sender, String processName,
			Timestamp entryDate, Timestamp fDate, String userId,
			String prefixCd) throws DataAccessException;

	/**
	 * entryDate comes before fDate and both are Timestamps, so exchanging them compiles without
	 * complaint.
	 */
	public void moveContactRecsToSusp(String sender,
			String processName, Timestamp entryDate, Timestamp fDate,
			String userId, String prefixCd) throws DataAccessException;

	/**
	 * Same argument order as moveAddrRecsToSusp; sender comes first here, and prefixCd comes last.
	 */
	public void moveCvrgRecsToSusp(String sender, String processName,
			Timestamp entryDate, Timestamp fDate, String userId,
			String prefixCd) throws DataAccessException;

	/**
	 * Same argument order as the other move...RecsToSusp methods.
	 */
	public void moveEndorseRecsToSusp(String sender,
			String processName, Timestamp entryDate, Timestamp fDate,
			String userId, String prefixCd) throws DataAccessException;

	/**
	 * Same argument order as the other move...RecsToSusp methods; userId precedes prefixCd.
	 */
	public void movePolicyRecsToSusp(String sender,
			String processName, Timestamp entryDate, Timestamp fDate,
			String userId, String prefixCd) throws DataAccessException;

	/**
	 * Scoped by prefix and suffix alone, with no company code, whereas clearCovgTransTable takes
	 * no arguments at all.
	 */
	public void deleteCovgTrans(String prefix, String suffix)
			throws DataAccessException;

	
	
	/**
	 * @Description: getPolicyFailedOccurs(). Returns the duplicate record
	 *               matched with given Claim number from Claim master table with occur '2'.
	 */
	public Collection<PolicyConversionDTO> getPolicyFailedOccurs(String prefix, String SenderId) throws DataAccessException;

	/**
	 * Same argument order as the other move...RecsToSusp methods.
	 */
	public void movePropRecsToSusp(String sender,
			String processName, Timestamp entryDate, Timestamp fDate,
			String userId, String prefixCd) throws DataAccessException;

	/**
	 * Same argument order as the other move...RecsToSusp methods.
	 */
	public void moveReinsRecsToSusp(String sender,
			String processName, Timestamp entryDate, Timestamp fDate,
			String userId, String prefixCd) throws DataAccessException;

	/**
	 * Order is companyCode, prefix, exportType, suffix, fromDate, toDate. getMaxTransEntryDate
	 * puts suffix after entryTypeCd and takes a single date, so the two argument lists do not line
	 * up.
	 */
	public Timestamp getMinTransEffectDate(String companyCode, String prefix,
			String exportType,String suffix, Timestamp fromDate, Timestamp toDate)
			throws DataAccessException;
}
