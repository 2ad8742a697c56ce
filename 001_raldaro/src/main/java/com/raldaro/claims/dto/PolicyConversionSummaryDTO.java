/*
 * Holds transaction, policy and reinsurance identifiers plus timestamps for a policy conversion
 * summary, as a plain bean implementing IBaseDTO. Every setter stores its argument exactly as
 * given, with no trimming or null check. Each getter returns the stored reference, so Timestamp
 * objects are shared with the caller rather than copied.
 */
package com.raldaro.claims.dto;

import java.sql.Timestamp;

public class PolicyConversionSummaryDTO implements IBaseDTO
{
	private static final long serialVersionUID = -6055865723707603564L;

	private Timestamp transEffectiveDate;
	private Timestamp transEntryDate;
	private String transNumber;
	private String policySuffix;
	private Timestamp loadDate;
	private String errorStatus;
	private String policyType;
	private String policyNumber;
	private String reinsCompanyNbr;
	private String policyStatus;

	public Timestamp getTransEffectiveDate() {
		return transEffectiveDate;
	}

	public void setTransEffectiveDate(Timestamp trnEffDate) {
		this.transEffectiveDate = trnEffDate;
	}

	public Timestamp getTransEntryDate() {
		return transEntryDate;
	}

	public void setTransEntryDate(Timestamp trnEntryDate) {
		this.transEntryDate = trnEntryDate;
	}

	public String getTransNumber() {
		return transNumber;
	}

	public void setTransNumber(String trnsNbr) {
		this.transNumber = trnsNbr;
	}

	public String getPolicySuffix() {
		return policySuffix;
	}

	public void setPolicySuffix(String polSuffix) {
		this.policySuffix = polSuffix;
	}

	public Timestamp getLoadDate() {
		return loadDate;
	}

	public void setLoadDate(Timestamp ldDate) {
		this.loadDate = ldDate;
	}

	public String getErrorStatus() {
		return errorStatus;
	}

	/**
	 * This setter is named setStatus but writes errorStatus, the field getErrorStatus returns, and
	 * there is no setErrorStatus. Bean tooling that pairs getters and setters by name will
	 * therefore see errorStatus as read-only and status as write-only.
	 */
	public void setStatus(String stat) {
		this.errorStatus = stat;
	}
	
	public String getPolicyType() {
		return policyType;
	}
	
	public void setPolicyType(String polType) {
		this.policyType = polType;
	}

	/**
	 * @return the policyNumber
	 */
	public String getPolicyNumber() {
		return policyNumber;
	}

	/**
	 * @param polNumber the policyNumber to set
	 */
	public void setPolicyNumber(String polNumber) {
		this.policyNumber = polNumber;
	}

	/**
	 * @return the reinsCompanyNbr
	 */
	public String getReinsCompanyNbr() {
		return reinsCompanyNbr;
	}

	/**
	 * @param reinsCoNbr the reinsCompanyNbr to set
	 */
	public void setReinsCompanyNbr(String reinsCoNbr) {
		this.reinsCompanyNbr = reinsCoNbr;
	}

	/**
	 * @return the policyStatus
	 */
	public String getPolicyStatus() {
		return policyStatus;
	}

	/**
	 * @param polStat the policyStatus to set
	 */
	public void setPolicyStatus(String polStat) {
		this.policyStatus = polStat;
	}

}
