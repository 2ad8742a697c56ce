package com.raldaro.claims.dto;

import java.sql.Timestamp;

/**
 * PolicyConversionDTO Class.
 * 
 * 
 */
public class PolicyConversionDTO implements IBaseDTO {

	private static final long serialVersionUID = -6873458685693833328L;

	/**
	 * The four Timestamps are independent, and nothing orders them against each other. Getters
	 * return the stored object itself, so a caller changing it also changes this DTO.
	 */
	private Timestamp transEffectiveDate;
	private Timestamp transEntryDate;
	/**
	 * Bean property names follow the accessors. getMCO and getPROEntryDate give MCO and
	 * PROEntryDate unchanged, since names starting with two capitals are not lowercased.
	 */
	private String MCO;
	private String policyType;
	private Timestamp effectiveDate;
	private Timestamp PROEntryDate;
	private String policySuffix;
	/**
	 * status and policySuffix are free text, stored as given with no value checks.
	 */
	private String status;

	/**
	 * Leaves every field null until its setter runs.
	 */
	public PolicyConversionDTO() {
	}

	/**
	 * Returns Transaction effective date.
	 * 
	 * @return - Transaction effective date.
	 */

	public Timestamp getTransEffectiveDate() {
		return transEffectiveDate;
	}

	/**
	 * Sets transEffectiveDate.
	 * 
	 * @param trnEffDate
	 *            the transEffectiveDate to set.
	 */
	public void setTransEffectiveDate(Timestamp trnEffDate) {

		this.transEffectiveDate = trnEffDate;
	}

	/**
	 * Returns transaction entry date.
	 * 
	 * @return Timestamp.
	 */
	public Timestamp getTransEntryDate() {

		return transEntryDate;
	}

	/**
	 * Set transEntryDate.
	 * 
	 * @param trnEntryDate
	 *            the transEntryDate to set.
	 */
	public void setTransEntryDate(Timestamp trnEntryDate) {
		this.transEntryDate = trnEntryDate;
	}

	/**
	 * Returns EntryDate.
	 * 
	 * @return Timestamp
	 */
	public Timestamp getPROEntryDate() {
		return PROEntryDate;
	}

	/**
	 * Set Entrydate.
	 * 
	 * @param PROEntryDt
	 *            the Entrydate to set.
	 */
	public void setPROEntryDate(Timestamp PROEntryDt) {
		this.PROEntryDate = PROEntryDt;
	}

	/**
	 * Returns Master company number.
	 * 
	 * @return String
	 */
	public String getMCO() {
		return MCO;
	}

	/**
	 * Sets the Master company number.
	 * 
	 * @param MasterCompany
	 *            The MCO to set.
	 */
	public void setMCO(String MasterCompany) {
		this.MCO = MasterCompany;
	}

	/**
	 * Returns the policy type.
	 * 
	 * @return String
	 */
	public String getPolicyType() {
		return policyType;
	}

	/**
	 * Sets policy type.
	 * 
	 * @param polType
	 *            The policyType to set.
	 */
	public void setPolicyType(String polType) {

		this.policyType = polType;
	}

	/**
	 * Return latest policy suffix number.
	 * 
	 * @return String.
	 */
	public String getPolicySuffix() {
		return policySuffix;
	}

	/**
	 * Sets the policy suffix number.
	 * 
	 * @param polSuffix
	 *            The policySuffix to set.
	 */
	public void setPolicySuffix(String polSuffix) {

		this.policySuffix = polSuffix;
	}

	/**
	 * Returns the effectiveDate.
	 * 
	 * @return Timestamp
	 */
	public Timestamp getEffectiveDate() {

		return effectiveDate;
	}

	/**
	 * Sets the effectiveDate.
	 * 
	 * @param effDate
	 *            The effectiveDate to set.
	 */
	public void setEffectiveDate(Timestamp effDate) {
		this.effectiveDate = effDate;

	}

	/**
	 * Returns the status.
	 * 
	 * @return String
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the status.
	 * 
	 * @param stat
	 *            The status to set.
	 */
	public void setStatus(String stat) {
		this.status = stat;

	}

}
