/*
 * Read and maintenance contract for claims conversion data. Each method takes zero or more String
 * keys, such as a claim number or an exposure, contact or incident public ID, and in every case a
 * raw HashMap that is handed to the implementation. Queries return lists of CCST beans, a
 * BigDecimal total, counts or String lists; the remaining methods delete, rebuild or update rows
 * and return nothing. Every method here declares both DataAccessException and SQLException, so
 * callers must handle both, while reset inherited from IBaseDAO declares only the former.
 */
package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.CCSTActivityBean;
import com.raldaro.claims.dto.CCSTAddressBean;
import com.raldaro.claims.dto.CCSTBodyPartBean;
import com.raldaro.claims.dto.CCSTCLEEEXTBean;
import com.raldaro.claims.dto.CCSTCheckBean;
import com.raldaro.claims.dto.CCSTClaimAssociationBean;
import com.raldaro.claims.dto.CCSTClaimBean;
import com.raldaro.claims.dto.CCSTClaimContactBean;
import com.raldaro.claims.dto.CCSTClaimInAssociationBean;
import com.raldaro.claims.dto.CCSTClaimInfoBean;
import com.raldaro.claims.dto.CCSTClaimWorkCompBean;
import com.raldaro.claims.dto.CCSTContactAddressBean;
import com.raldaro.claims.dto.CCSTContactICDExtBean;
import com.raldaro.claims.dto.CCSTContactISOMedicareExtBean;
import com.raldaro.claims.dto.CCSTEmploymentDataBean;
import com.raldaro.claims.dto.CCSTExposureBean;
import com.raldaro.claims.dto.CCSTIncidentBean;
import com.raldaro.claims.dto.CCSTInjuryDiagnosisBean;
import com.raldaro.claims.dto.CCSTLoadCommandBean;
import com.raldaro.claims.dto.CCSTNoteBean;
import com.raldaro.claims.dto.CCSTPolicyBean;
import com.raldaro.claims.dto.CCSTPolicyLocBean;
import com.raldaro.claims.dto.CCSTRecoveryBean;
import com.raldaro.claims.dto.CCSTReserveBean;
import com.raldaro.claims.dto.CCSTUserRoleAssignBean;
import com.raldaro.claims.env.Environment;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

/**
 * Because the map is a raw HashMap, any key and value types compile; nothing in these signatures
 * checks what the implementation expects to find in it.
 */
public interface IClaimsConversionDAO extends IBaseDAO 
{
	public List<CCSTActivityBean> getCCST_Activity(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * Keyed by an address ID, not a claim number, yet still returns a list.
	 */
	public List<CCSTAddressBean> getCCST_Address(String addressID, HashMap hashMap) throws DataAccessException,SQLException;
	
	public List<CCSTContactAddressBean> getCCST_ContactAddresses(String contactID,HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * The key arguments are plain Strings matched by position, so swapping two of them still
	 * compiles and silently queries the wrong keys.
	 */
	public List<CCSTCheckBean> getCCST_Checks(String claimNumber, String exposureID,HashMap hashMap) throws DataAccessException,SQLException;

	/**
	 * Returns one BigDecimal rather than a list; the claim number, exposure ID and cost type
	 * together narrow the total.
	 */
	public BigDecimal getTransTotalAmount(String claimNumber, String exposureID, String costType, HashMap hashMap) throws DataAccessException,SQLException;

	public List<CCSTClaimBean> getCCST_Claim(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;

	/**
	 * Neither this nor the next method takes a key, so which claims come back rests wholly on the
	 * map and the implementation.
	 */
	public List<CCSTClaimBean> getCCST_Claims_Group(HashMap hashMap) throws DataAccessException,SQLException;

	public List<CCSTClaimBean> getCCST_Claims_All(HashMap hashMap) throws DataAccessException,SQLException;

	public List<CCSTClaimContactBean> getCCST_ClaimContactForClaim(String claimNumber,HashMap hashMap) throws DataAccessException,SQLException;

	/**
	 * This and the next method share one signature and both name their second argument
	 * claimContactID; only the method name tells them apart, so the compiler cannot catch a call
	 * to the wrong one.
	 */
	public List<CCSTClaimContactBean> getCCST_ClaimContactViaContPublicID(String claimNumber, String claimContactID,HashMap hashMap) throws DataAccessException,SQLException;
	
	public List<CCSTClaimContactBean> getCCST_ClaimContactViaClmContPublicID(String claimNumber, String claimContactID,HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * The role is the second key; it and the claim number are both Strings matched only by
	 * position.
	 */
	public List<CCSTClaimContactBean> getCCST_ClaimContact(String claimNumber, String role,HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * Three String keys precede the map here and in the next method; keep the same order at
	 * every call.
	 */
	public List<CCSTClaimContactBean> getCCST_ClaimContactViaCCRPublicID(String claimNumber, String exposureID,String role,HashMap hashMap) throws DataAccessException,SQLException;

	public List<CCSTClaimContactBean> getCCST_ContactViaCCRPublicID(String claimNumber, String contactID,String role,HashMap hashMap) throws DataAccessException,SQLException;
	
	public List<CCSTLoadCommandBean> getCCST_LoadCommand(HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * Keyed by a public ID rather than a claim number.
	 */
	public List<CCSTPolicyBean> getCCST_PolicyEBI(String publicID, HashMap hashMap) throws DataAccessException,SQLException;
	
	public List<CCSTExposureBean> getCCST_Exposure(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * Keyed by an exposure ID, so it works per exposure rather than per claim.
	 */
	public List<CCSTIncidentBean> getCCST_Incident(String exposureID, HashMap hashMap) throws DataAccessException,SQLException;

	public List<CCSTNoteBean> getCCST_Note(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	public List<CCSTPolicyLocBean> getCCST_PolicyLocations(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;

	/**
	 * Takes the claim number first and the exposure public ID second, both as Strings.
	 */
	public List<CCSTUserRoleAssignBean> getCCST_UserRoleAssign(String claimNumber, String exposurePublicID, HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * In the three reserve queries the HashMap comes second, not last as elsewhere. The exposure
	 * id and cost type that follow are both Strings and must stay in this order.
	 */
	public List<CCSTReserveBean> getOriginal_Reserve(String claimNumber, HashMap hashMap, String exposurePublicID, String costType ) throws DataAccessException,SQLException;

	/**
	 * Same signature as the original and closing reserve queries; the method name alone chooses
	 * which reserve figure is read, so picking the wrong name still compiles.
	 */
	public List<CCSTReserveBean> getCurrent_Reserve(String claimNumber, HashMap hashMap, String exposurePublicID, String costType ) throws DataAccessException,SQLException;

	public List<CCSTReserveBean> getClosing_Reserve(String claimNumber, HashMap hashMap, String exposurePublicID, String costType ) throws DataAccessException,SQLException;
	
	public List<CCSTRecoveryBean> getCCST_Recovery(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * This and the next two methods delete or rebuild rows for the given claim number.
	 */
	public void deleteFromEDWMessageTransaction(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException; 
	
	public void deleteAllFromStaging(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	public void deleteEDWHolderEntriesForConvClms(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	public void buildEDWHolderEntriesForOtherConvClms(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * Takes no claim number and returns a primitive int, unlike the per-claim counts further down,
	 * which return Integer.
	 */
	public int getUnblockedClaimCountInEDWMsgTrans(HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * One of two methods here that also take an Environment; the int limit follows it, and the
	 * result is a plain list of Strings.
	 */
	public List<String> getClaimsForHolderDeletion(HashMap hashMap,Environment env,int limit) throws DataAccessException,SQLException;
	
	/**
	 * Takes no key and returns Strings, not beans.
	 */
	public List<String> getClaimContactsWithTrueVerifiedFlags(HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * Returns a boxed Integer; unboxing it into an int throws NullPointerException if an
	 * implementation returns null.
	 */
	public Integer getClaimCountInEDWMsgHolder(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	public Integer getClaimCountInEDWMsgTrans(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * claimNumber, faultFlag and groupNumber are all Strings and are matched only by position.
	 */
	public void updateFaultFlagOnClaim(String claimNumber, String faultFlag, String groupNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * Keyed by a contact ID, not a claim number.
	 */
	public void updateVerifiedFlagOnContact(String contactID, HashMap hashMap) throws DataAccessException,SQLException;
	
	public void updateUnusedFieldsOnClaim(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * Takes no claim number, so it acts on whatever set the implementation selects rather than on
	 * a single claim.
	 */
	public void resetAllPrevGrpIDForFailedClms(HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * Like resetAllPrevGrpIDForFailedClms, takes no claim number; it also needs an Environment.
	 */
	public void deleteEDWMessageTransForFailedClaims(HashMap hashMap, Environment env) throws DataAccessException,SQLException;
	
	/**
	 * This and the next two methods take a public ID rather than a claim number.
	 */
	public List<CCSTCLEEEXTBean> getCCST_CLEEExt(String publicID, HashMap hashMap) throws DataAccessException,SQLException;
	
	public List<CCSTClaimWorkCompBean> getCCST_ClaimWorkComp(String publicID, HashMap hashMap) throws DataAccessException,SQLException;
	
	public List<CCSTEmploymentDataBean> getCCST_EmploymentData(String publicID, HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * Same signature as getCCST_ClaimAssociation; only the name separates the two.
	 */
	public List<CCSTClaimInAssociationBean> getCCST_ClaimInAssociation(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	public List<CCSTClaimAssociationBean> getCCST_ClaimAssociation(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	public List<CCSTClaimInfoBean> getCCST_ClaimInfo(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * Keyed by an injury incident public ID, the same key as the diagnosis query that follows.
	 */
	public List<CCSTBodyPartBean> getCCST_BodyPart(String injuryIncidentPublicID, HashMap hashMap) throws DataAccessException,SQLException;
	
	/**
	 * This query is keyed by an incident's public ID; the two after it by claim number.
	 */
	public List<CCSTInjuryDiagnosisBean> getCCST_InjuryDiagnosis(String injuryIncidentPublicID, HashMap hashMap) throws DataAccessException,SQLException;

	public List<CCSTContactISOMedicareExtBean> getCCST_ContactISOMedicareExt(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;

	public List<CCSTContactICDExtBean> getCCST_ContactICDExt(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;

	/**
	 * These claimant and other-contact queries pair a claim number with an exposure or contact
	 * public ID; swapping the second String still compiles but queries the wrong key.
	 */
	public List<CCSTClaimContactBean> getCCST_ClaimantClaimContactForExposure(String claimNumber, String exposurePublicID, HashMap hashMap) throws DataAccessException,SQLException;
	
	public List<CCSTClaimContactBean> getCCST_ClaimantClaimContactForClaim(String claimNumber, HashMap hashMap) throws DataAccessException,SQLException;

	public List<CCSTClaimContactBean> getCCST_OtherClaimContactForClaim(String claimNumber, String contactPublicID, HashMap hashMap) throws DataAccessException,SQLException;

	public List<CCSTClaimContactBean> getCCST_ClaimContactForExp(String claimNumber,String exposurePublicID, HashMap hashMap) throws DataAccessException,SQLException;

	/**
	 * Takes three String keys in the order claim, exposure, contact, all before the map.
	 */
	public List<CCSTClaimContactBean> getCCST_ExposureClaimContactForClaim(String claimNumber,String exposurePublicID,String contactPublicID, HashMap hashMap) throws DataAccessException,SQLException;
}
