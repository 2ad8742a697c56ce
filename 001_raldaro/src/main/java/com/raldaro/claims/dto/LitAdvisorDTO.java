package com.raldaro.claims.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Model object -- Litigation Advisor detail record
 * 
 */
public class LitAdvisorDTO implements IBaseDTO {
    private static final long serialVersionUID = -5202279236939881784L;
    
	/**
	 * Holds one detail record. Every field is set on its own, and nothing here validates or
	 * derives any of them. ID reads 0 until set.
	 */
	private long ID;
	private String featureID;
	private String claimNo;
	/**
	 * The dates are java.util.Date objects returned without copying, so a caller changing one also
	 * changes this record.
	 */
	private Date serviceDt;
	private Date dateEntered;
	private String invoiceNo;
	/**
	 * originalAmount and paymentAmount are kept separately, and neither is computed from the
	 * other.
	 */
	private BigDecimal originalAmount;
	private BigDecimal paymentAmount;
	/**
	 * paymentType and paymentDesc are free text with no check on allowed values.
	 */
	private String paymentType;
	private String paymentDesc;
	private boolean processedForBulkInvocie;
	private Date lastUpdateTime;
	private Date receivedTime;
	/**
	 * recycled and recycleCount are independent. Setting the flag does not change the count, and
	 * the count can be non-zero while the flag is false.
	 */
	private boolean recycled;
	private int recycleCount;
	/**
	 * Nothing checks that fromServiceTime comes before toServiceTime or that either matches
	 * serviceDt.
	 */
	private Date fromServiceTime;
	private Date toServiceTime;
	private String taxID;
	private String matterID;
	private String divCode;
	/**
	 * Stored as given. Nothing here clears it when other fields change.
	 */
	private String errorMsg;
	private String businessUnitExt;
	/**
	 * The fee rates and fee amounts are separate fields. No method here multiplies a rate into an
	 * amount, so callers must keep them consistent.
	 */
	private BigDecimal litfeeRate;
	/**
	 * The licensing and cost containment accessors are named differently from their fields, so
	 * property names such as licensingFeeRate do not match licfeeRate. The litfee accessors follow
	 * the field names instead.
	 */
	private BigDecimal licfeeRate;
	private BigDecimal ccfeeRate;
	private BigDecimal licfeeAmt;
	private BigDecimal ccfeeAmt;
	private BigDecimal litfeeAmt;

	/**
	 * @return the recycleCount
	 */
	public int getRecycleCount() {
		return recycleCount;
	}
	/**
	 * @param recycleCount the recycleCount to set
	 */
	public void setRecycleCount(int recycleCount) {
		this.recycleCount = recycleCount;
	}

	/**
	 * @return the recycled
	 */
	public boolean isRecycled() {
		return recycled;
	}
	/**
	 * @param recycled the recycled to set
	 */
	public void setRecycled(boolean recycled) {
		this.recycled = recycled;
	}

	/**
	 * @return the processedForBulkInvocie
	 */
	public boolean isProcessedForBulkInvocie() {
		return processedForBulkInvocie;
	}
	/**
	 * @param processedForBulkInvocie the processedForBulkInvocie to set
	 */
	public void setProcessedForBulkInvocie(boolean processedForBulkInvocie) {
		this.processedForBulkInvocie = processedForBulkInvocie;
	}

	/**
	 * @return the claimNo
	 */
	public String getClaimNo() {
		return claimNo;
	}
	/**
	 * @param claimNo the claimNo to set
	 */
	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}
	/**
	 * @return the dateEntered
	 */
	public Date getDateEntered() {
		return dateEntered;
	}
	/**
	 * @param dateEntered the dateEntered to set
	 */
	public void setDateEntered(Date dateEntered) {
		this.dateEntered = dateEntered;
	}
	/**
	 * @return the iD
	 */
	public long getID() {
		return ID;
	}
	/**
	 * @param id the iD to set
	 */
	public void setID(long id) {
		ID = id;
	}
	/**
	 * @return the invoiceNo
	 */
	public String getInvoiceNo() {
		return invoiceNo;
	}
	/**
	 * @param invoiceNo the invoiceNo to set
	 */
	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}
	/**
	 * @return the lastUpdateTime
	 */
	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}
	/**
	 * @param lastUpdateTime the lastUpdateTime to set
	 */
	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	/**
	 * @return the paymentAmount
	 */
	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}
	/**
	 * @param paymentAmount the paymentAmount to set
	 */
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	/**
	 * @return the originalAmount
	 */
	public BigDecimal getOriginalAmount() {
		return originalAmount;
	}
	/**
	 * @param originalAmount the originalAmount to set
	 */
	public void setOriginalAmount(BigDecimal originalAmount) {
		this.originalAmount = originalAmount;
	}

	/**
	 * @return the paymentDesc
	 */
	public String getPaymentDesc() {
		return paymentDesc;
	}
	/**
	 * @param paymentDesc the paymentDesc to set
	 */
	public void setPaymentDesc(String paymentDesc) {
		this.paymentDesc = paymentDesc;
	}
	/**
	 * @return the paymentType
	 */
	public String getPaymentType() {
		return paymentType;
	}
	/**
	 * @param paymentType the paymentType to set
	 */
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	/**
	 * @return the serviceDt
	 */
	public Date getServiceDt() {
		return serviceDt;
	}
	/**
	 * @param serviceDt the serviceDt to set
	 */
	public void setServiceDt(Date serviceDt) {
		this.serviceDt = serviceDt;
	}

	/**
	 * @return the receivedTime
	 */
	public Date getReceivedTime() {
		return receivedTime;
	}

	/**
	 * @param receivedTime the receivedTime to set
	 */
	public void setReceivedTime(Date receivedTime) {
		this.receivedTime = receivedTime;
	}
	/**
	 * @return the fromServiceTime
	 */
	public Date getFromServiceTime() {
		return fromServiceTime;
	}
	/**
	 * @param fromServiceTime the fromServiceTime to set
	 */
	public void setFromServiceTime(Date fromServiceTime) {
		this.fromServiceTime = fromServiceTime;
	}
	/**
	 * @return the toServiceTime
	 */
	public Date getToServiceTime() {
		return toServiceTime;
	}
	/**
	 * @param toServiceTime the toServiceTime to set
	 */
	public void setToServiceTime(Date toServiceTime) {
		this.toServiceTime = toServiceTime;
	}
	/**
	 * @return the taxID
	 */
	public String getTaxID() {
		return taxID;
	}
	/**
	 * @param taxID the taxID to set
	 */
	public void setTaxID(String taxID) {
		this.taxID = taxID;
	}
	/**
	 * @return the licFee rate
	 */
	public BigDecimal getLicensingFeeRate() {
		return licfeeRate;
	}
	/**
	 * @param licfeeRate to set the licFee Rate
	 */
	public void setLicensingFeeRate(BigDecimal licfeeRate) {
		this.licfeeRate = licfeeRate;
	}
	/**
	 * @return the ccFee rate
	 */
	public BigDecimal getCostContainmentFeeRate() {
		return ccfeeRate;
	}
	/**
	 * @param ccfeeRate to set the ccFee Rate
	 */
	public void setCostContainmentFeeRate(BigDecimal ccfeeRate) {
		this.ccfeeRate = ccfeeRate;
	}
	/**
	 * @return the licensing fee amount
	 */
	public BigDecimal getLicensingFeeAmount() {
		return licfeeAmt;
	}
	/**
	 * @param licfeeAmt to set the licensing fee amount
	 */
	public void setLicensingFeeAmount(BigDecimal licfeeAmt) {
		this.licfeeAmt = licfeeAmt;
	}
	/**
	 * @return the CC fee amount
	 */
	public BigDecimal getCostContainmentFeeAmount() {
		return ccfeeAmt;
	}
	/**
	 * @param ccfeeAmt to set the CC fee amount
	 */
	public void setCostContainmentFeeAmount(BigDecimal ccfeeAmt) {
		this.ccfeeAmt = ccfeeAmt;
	}	
	/**
	 * @return the divCode
	 */
	public String getDivCode() {
		return divCode;
	}
	/**
	 * @param divCode the divCode to set
	 */
	public void setDivCode(String divCode) {
		this.divCode = divCode;
	}
	/**
	 * @return the matterID
	 */
	public String getMatterID() {
		return matterID;
	}
	/**
	 * @param matterID the matterID to set
	 */
	public void setMatterID(String matterID) {
		this.matterID = matterID;
	}
	/**
	 * @return the error msg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}
	/**
	 * @param errorMsg the error msg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	
	/**
	 * featureID is a String, unlike the numeric ID field.
	 */
	public void setFeatureID(String featureID) {
		this.featureID = featureID;
	}
	
	public String getFeatureID() {
		return featureID;
	}
	
	/**
	 * @return the businessUnitExt
	 */
	public String getBusinessUnitExt() {
		return businessUnitExt;
	}
	/**
	 * @param businessUnitExt the businessUnitExt to set
	 */
	public void setBusinessUnitExt(String businessUnitExt) {
		this.businessUnitExt = businessUnitExt;
	}
	
	/**
	 * @return the litFee rate
	 */
	public BigDecimal getLitfeeRate() {
		return litfeeRate;
	}
	/**
	 * @param litfeeRate to set the litFee Rate
	 */
	public void setLitfeeRate(BigDecimal litfeeRate) {
		this.litfeeRate = litfeeRate;
	}
	/**
	 * @return the litfee fee amount
	 */
	public BigDecimal getLitfeeAmt() {
		return litfeeAmt;
	}
	/**
	 * @param litfeeAmt to set the litfee fee amount
	 */
	public void setLitfeeAmt(BigDecimal litfeeAmt) {
		this.litfeeAmt = litfeeAmt;
	}
}
