/*
 * Carries one reserve transaction record as a flat set of private fields, each read and written
 * through a plain getter and setter. Nothing here validates, defaults, converts or derives a
 * value, so what a setter receives is exactly what the getter later returns. Amounts are
 * BigDecimal, accounting periods Integer, dates java.util.Date, and ApplyDeductions is a Boolean.
 * Every other field is a String, including TransToClaimExchangeRate and
 * ClaimToReportingExchangeRate. The code that fills the bean therefore decides their format and
 * null handling.
 */
package com.raldaro.claims.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This is a POJO class that holds reserve properties' values.
 * It also provides an ability to get and set the values of those properties.
 */

public class CCSTReserveBean {

	/**
	 * Every field is an object type, including the Integer and Boolean ones, so each starts as
	 * null. Unboxing getAccountingYearExt, getAccountingMonthExt or getApplyDeductions into a
	 * primitive before its setter has run throws NullPointerException.
	 */
	private String publicIDExp;
	/**
	 * BigDecimal values are stored with the scale the caller gave. BigDecimal.equals treats 10.0
	 * and 10.00 as different while compareTo treats them as equal, so compare these amounts with
	 * compareTo.
	 */
	private BigDecimal transactionAmount;
	/**
	 * Most fields start with a capital letter, unlike publicIDExp and transactionAmount. Property
	 * names come from the methods instead: getReportingAmount gives property reportingAmount even
	 * though the field is ReportingAmount, so code that maps by property name follows the getters
	 * and setters.
	 */
	private BigDecimal ReportingAmount;
	private String LineCategory;
	private String VendorDescriptionExt;
	private String DeductibleID;
	private String PublicIDTranLnItem;
	private String IRS1099BoxNumberExt;
	private BigDecimal OriginalBillAmountExt;
	private String TransactionQualifierExt;
	private BigDecimal ClaimAmount;
	private String CostType;
	private String Subtype;
	private String PublicIDTran;
	private Integer AccountingYearExt;
	private String FirstBulkExt;
	private String CloseExposure;
	private BigDecimal FactorReserveAmt_Ext;
	private String Matter;
	private String ex_recoveryCheckNumber;
	private BigDecimal OriginalAmount;
	/**
	 * The Date fields hold the caller's object itself, since neither setter nor getter copies it.
	 * Calling setTime on that object later changes what this bean returns.
	 */
	private Date SubmitDate;
	private String IsBulkedExt;
	private BigDecimal DeductibleAmount;
	private String ExposureID;
	private String Currency;
	private Date ex_recoverycheckdate;
	private String Comments;
	private String LifeCycleState;
	/**
	 * Kept as a String, so no parsing or rounding happens here. Code that computes with it must
	 * parse it and handle null or non-numeric text itself.
	 */
	private String TransToClaimExchangeRate;
	/**
	 * No range is enforced, so a month of 0 or 13 is stored and returned unchanged.
	 */
	private Integer AccountingMonthExt;
	private String TransactionSetID;
	private String LastBulkExt;
	private String RecoveryCategory;
	private String PaymentType;
	private String CostCategory;
	private String UpdatedByUserExtID;
	private String DeductiblePaid;
	private String ReserveLineID;
	private Date RptCreateDateExt;
	private String RecodeExt;
	private String BulkRecoveryExt;
	private String DeductibleSubtracted;
	private String PaymentCategoryExt;
	private String ClaimToReportingExchangeRate;
	private String ex_CashReceiptNumber;
	private String DoesNotErodeReserves;
	private String RecoverySalvagedItemExt;
	private String RequestingUserID;
	private String RecurrenceID;
	private Date ApprovalDate;
	private String ApprovalStatus;
	private String CheckID;
	private String ClaimID;
	private BigDecimal NetAmount;
	private String StatusTran;
	private String CloseClaim;
	private String FactorReserveExt;
	private String WCInjuryTypeExt;
	/**
	 * As a Boolean wrapper this has three states: TRUE, FALSE, or null when never set.
	 */
	private Boolean ApplyDeductions;
	private BigDecimal GrossAmountExt;
	
	public String getPublicIDExp() {
		return publicIDExp;
	}

	public void setPublicIDExp(String publicIDExp) {
		this.publicIDExp = publicIDExp;
	}

	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}

	public void setTransactionAmount(BigDecimal transactionAmount) {
		this.transactionAmount = transactionAmount;
	}
	
	public BigDecimal getReportingAmount() {
		return ReportingAmount;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, and that is what
	 * makes this line assign the field. A parameter named ReportingAmount would shadow the field
	 * and the line would assign the parameter to itself.
	 */
	public void setReportingAmount(BigDecimal reportingAmount) {
		ReportingAmount = reportingAmount;
	}

	public String getLineCategory() {
		return LineCategory;
	}

	public void setLineCategory(String lineCategory) {
		LineCategory = lineCategory;
	}

	public String getVendorDescriptionExt() {
		return VendorDescriptionExt;
	}

	public void setVendorDescriptionExt(String vendorDescriptionExt) {
		VendorDescriptionExt = vendorDescriptionExt;
	}

	public String getDeductibleID() {
		return DeductibleID;
	}

	public void setDeductibleID(String deductibleID) {
		DeductibleID = deductibleID;
	}

	public String getPublicIDTranLnItem() {
		return PublicIDTranLnItem;
	}

	public void setPublicIDTranLnItem(String publicIDTranLnItem) {
		PublicIDTranLnItem = publicIDTranLnItem;
	}

	/**
	 * Under the JavaBeans decapitalization rule, a name whose first two letters are both capitals
	 * keeps its case. Introspection therefore exposes this as property IRS1099BoxNumberExt, not
	 * iRS1099BoxNumberExt.
	 */
	public String getIRS1099BoxNumberExt() {
		return IRS1099BoxNumberExt;
	}

	/**
	 * The lower-case i on the parameter keeps it from shadowing the field IRS1099BoxNumberExt, so
	 * no this. prefix is needed.
	 */
	public void setIRS1099BoxNumberExt(String iRS1099BoxNumberExt) {
		IRS1099BoxNumberExt = iRS1099BoxNumberExt;
	}

	public BigDecimal getOriginalBillAmountExt() {
		return OriginalBillAmountExt;
	}

	public void setOriginalBillAmountExt(BigDecimal originalBillAmountExt) {
		OriginalBillAmountExt = originalBillAmountExt;
	}

	public String getTransactionQualifierExt() {
		return TransactionQualifierExt;
	}

	public void setTransactionQualifierExt(String transactionQualifierExt) {
		TransactionQualifierExt = transactionQualifierExt;
	}

	public BigDecimal getClaimAmount() {
		return ClaimAmount;
	}

	public void setClaimAmount(BigDecimal claimAmount) {
		ClaimAmount = claimAmount;
	}

	public String getCostType() {
		return CostType;
	}

	public void setCostType(String costType) {
		CostType = costType;
	}

	public String getSubtype() {
		return Subtype;
	}

	public void setSubtype(String subtype) {
		Subtype = subtype;
	}

	public String getPublicIDTran() {
		return PublicIDTran;
	}

	public void setPublicIDTran(String publicIDTran) {
		PublicIDTran = publicIDTran;
	}

	public Integer getAccountingYearExt() {
		return AccountingYearExt;
	}

	public void setAccountingYearExt(Integer accountingYearExt) {
		AccountingYearExt = accountingYearExt;
	}

	public String getFirstBulkExt() {
		return FirstBulkExt;
	}

	public void setFirstBulkExt(String firstBulkExt) {
		FirstBulkExt = firstBulkExt;
	}

	public String getCloseExposure() {
		return CloseExposure;
	}

	public void setCloseExposure(String closeExposure) {
		CloseExposure = closeExposure;
	}

	/**
	 * Introspection lower-cases only the first letter after get and keeps the underscore, giving
	 * property factorReserveAmt_Ext.
	 */
	public BigDecimal getFactorReserveAmt_Ext() {
		return FactorReserveAmt_Ext;
	}

	public void setFactorReserveAmt_Ext(BigDecimal factorReserveAmt_Ext) {
		FactorReserveAmt_Ext = factorReserveAmt_Ext;
	}

	public String getMatter() {
		return Matter;
	}

	public void setMatter(String matter) {
		Matter = matter;
	}

	/**
	 * The field here starts lower-case. Because only the first letter after get is lower-cased,
	 * introspection maps this getter back to property ex_recoveryCheckNumber, the same as the
	 * field name.
	 */
	public String getEx_recoveryCheckNumber() {
		return ex_recoveryCheckNumber;
	}

	/**
	 * Parameter and field share the exact name, so this. is required. Without it the parameter
	 * would be assigned to itself and the field would stay null.
	 */
	public void setEx_recoveryCheckNumber(String ex_recoveryCheckNumber) {
		this.ex_recoveryCheckNumber = ex_recoveryCheckNumber;
	}

	public BigDecimal getOriginalAmount() {
		return OriginalAmount;
	}

	public void setOriginalAmount(BigDecimal originalAmount) {
		OriginalAmount = originalAmount;
	}

	public Date getSubmitDate() {
		return SubmitDate;
	}

	public void setSubmitDate(Date submitDate) {
		SubmitDate = submitDate;
	}

	public String getIsBulkedExt() {
		return IsBulkedExt;
	}

	public void setIsBulkedExt(String isBulkedExt) {
		IsBulkedExt = isBulkedExt;
	}

	public BigDecimal getDeductibleAmount() {
		return DeductibleAmount;
	}

	public void setDeductibleAmount(BigDecimal deductibleAmount) {
		DeductibleAmount = deductibleAmount;
	}

	public String getExposureID() {
		return ExposureID;
	}

	public void setExposureID(String exposureID) {
		ExposureID = exposureID;
	}

	public String getCurrency() {
		return Currency;
	}

	public void setCurrency(String currency) {
		Currency = currency;
	}

	/**
	 * Property names are case-sensitive, and this one is ex_recoverycheckdate, all lower-case
	 * after the underscore, unlike ex_recoveryCheckNumber. Any mapping by name must match that
	 * spelling exactly.
	 */
	public Date getEx_recoverycheckdate() {
		return ex_recoverycheckdate;
	}

	public void setEx_recoverycheckdate(Date ex_recoverycheckdate) {
		this.ex_recoverycheckdate = ex_recoverycheckdate;
	}

	public String getComments() {
		return Comments;
	}

	public void setComments(String comments) {
		Comments = comments;
	}

	public String getLifeCycleState() {
		return LifeCycleState;
	}

	public void setLifeCycleState(String lifeCycleState) {
		LifeCycleState = lifeCycleState;
	}

	public String getTransToClaimExchangeRate() {
		return TransToClaimExchangeRate;
	}

	public void setTransToClaimExchangeRate(String transToClaimExchangeRate) {
		TransToClaimExchangeRate = transToClaimExchangeRate;
	}

	public Integer getAccountingMonthExt() {
		return AccountingMonthExt;
	}

	public void setAccountingMonthExt(Integer accountingMonthExt) {
		AccountingMonthExt = accountingMonthExt;
	}

	public String getTransactionSetID() {
		return TransactionSetID;
	}

	public void setTransactionSetID(String transactionSetID) {
		TransactionSetID = transactionSetID;
	}

	public String getLastBulkExt() {
		return LastBulkExt;
	}

	public void setLastBulkExt(String lastBulkExt) {
		LastBulkExt = lastBulkExt;
	}

	public String getRecoveryCategory() {
		return RecoveryCategory;
	}

	public void setRecoveryCategory(String recoveryCategory) {
		RecoveryCategory = recoveryCategory;
	}

	public String getPaymentType() {
		return PaymentType;
	}

	public void setPaymentType(String paymentType) {
		PaymentType = paymentType;
	}

	public String getCostCategory() {
		return CostCategory;
	}

	public void setCostCategory(String costCategory) {
		CostCategory = costCategory;
	}

	public String getUpdatedByUserExtID() {
		return UpdatedByUserExtID;
	}

	public void setUpdatedByUserExtID(String updatedByUserExtID) {
		UpdatedByUserExtID = updatedByUserExtID;
	}

	public String getDeductiblePaid() {
		return DeductiblePaid;
	}

	public void setDeductiblePaid(String deductiblePaid) {
		DeductiblePaid = deductiblePaid;
	}

	public String getReserveLineID() {
		return ReserveLineID;
	}

	public void setReserveLineID(String reserveLineID) {
		ReserveLineID = reserveLineID;
	}

	public Date getRptCreateDateExt() {
		return RptCreateDateExt;
	}

	public void setRptCreateDateExt(Date rptCreateDateExt) {
		RptCreateDateExt = rptCreateDateExt;
	}

	public String getRecodeExt() {
		return RecodeExt;
	}

	public void setRecodeExt(String recodeExt) {
		RecodeExt = recodeExt;
	}

	public String getBulkRecoveryExt() {
		return BulkRecoveryExt;
	}

	public void setBulkRecoveryExt(String bulkRecoveryExt) {
		BulkRecoveryExt = bulkRecoveryExt;
	}

	public String getDeductibleSubtracted() {
		return DeductibleSubtracted;
	}

	public void setDeductibleSubtracted(String deductibleSubtracted) {
		DeductibleSubtracted = deductibleSubtracted;
	}

	public String getPaymentCategoryExt() {
		return PaymentCategoryExt;
	}

	public void setPaymentCategoryExt(String paymentCategoryExt) {
		PaymentCategoryExt = paymentCategoryExt;
	}

	public String getClaimToReportingExchangeRate() {
		return ClaimToReportingExchangeRate;
	}

	public void setClaimToReportingExchangeRate(String claimToReportingExchangeRate) {
		ClaimToReportingExchangeRate = claimToReportingExchangeRate;
	}

	public String getEx_CashReceiptNumber() {
		return ex_CashReceiptNumber;
	}

	public void setEx_CashReceiptNumber(String ex_CashReceiptNumber) {
		this.ex_CashReceiptNumber = ex_CashReceiptNumber;
	}

	public String getDoesNotErodeReserves() {
		return DoesNotErodeReserves;
	}

	public void setDoesNotErodeReserves(String doesNotErodeReserves) {
		DoesNotErodeReserves = doesNotErodeReserves;
	}

	public String getRecoverySalvagedItemExt() {
		return RecoverySalvagedItemExt;
	}

	public void setRecoverySalvagedItemExt(String recoverySalvagedItemExt) {
		RecoverySalvagedItemExt = recoverySalvagedItemExt;
	}

	public String getRequestingUserID() {
		return RequestingUserID;
	}

	public void setRequestingUserID(String requestingUserID) {
		RequestingUserID = requestingUserID;
	}

	public String getRecurrenceID() {
		return RecurrenceID;
	}

	public void setRecurrenceID(String recurrenceID) {
		RecurrenceID = recurrenceID;
	}

	public Date getApprovalDate() {
		return ApprovalDate;
	}

	public void setApprovalDate(Date approvalDate) {
		ApprovalDate = approvalDate;
	}

	public String getApprovalStatus() {
		return ApprovalStatus;
	}

	public void setApprovalStatus(String approvalStatus) {
		ApprovalStatus = approvalStatus;
	}

	public String getCheckID() {
		return CheckID;
	}

	public void setCheckID(String checkID) {
		CheckID = checkID;
	}

	public String getClaimID() {
		return ClaimID;
	}

	public void setClaimID(String claimID) {
		ClaimID = claimID;
	}

	public BigDecimal getNetAmount() {
		return NetAmount;
	}

	public void setNetAmount(BigDecimal netAmount) {
		NetAmount = netAmount;
	}

	public String getStatusTran() {
		return StatusTran;
	}

	public void setStatusTran(String statusTran) {
		StatusTran = statusTran;
	}

	public String getCloseClaim() {
		return CloseClaim;
	}

	public void setCloseClaim(String closeClaim) {
		CloseClaim = closeClaim;
	}

	public String getFactorReserveExt() {
		return FactorReserveExt;
	}

	public void setFactorReserveExt(String factorReserveExt) {
		FactorReserveExt = factorReserveExt;
	}

	/**
	 * Like IRS1099BoxNumberExt, the two leading capitals keep this property name as
	 * WCInjuryTypeExt under introspection.
	 */
	public String getWCInjuryTypeExt() {
		return WCInjuryTypeExt;
	}

	public void setWCInjuryTypeExt(String wCInjuryTypeExt) {
		WCInjuryTypeExt = wCInjuryTypeExt;
	}

	/**
	 * JavaBeans introspection expects the get prefix for a Boolean wrapper; the is prefix is
	 * recognised only for primitive boolean. Renaming this to isApplyDeductions would hide the
	 * property from such tools.
	 */
	public Boolean getApplyDeductions() {
		return ApplyDeductions;
	}

	public void setApplyDeductions(Boolean applyDeductions) {
		ApplyDeductions = applyDeductions;
	}

	public BigDecimal getGrossAmountExt() {
		return GrossAmountExt;
	}

	/**
	 * Nothing links GrossAmountExt to NetAmount, DeductibleAmount or the other amounts, because
	 * each is stored on its own. Any consistency between them rests with the caller.
	 */
	public void setGrossAmountExt(BigDecimal grossAmountExt) {
		GrossAmountExt = grossAmountExt;
	}
}
