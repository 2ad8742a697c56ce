/*
 * Carries one flattened record spanning check, payment transaction, line item, transaction set and
 * payee columns, each kept as a private field behind its own public getter and setter. No method
 * computes, validates or converts anything, so each getter returns the last value its setter
 * stored. A getter returns null if its setter never ran, since the implicit no-argument
 * constructor leaves every field null. Fields come in type blocks, Strings first, then Boolean,
 * Integer, BigDecimal and Date wrappers, and the accessors follow the same order. Several names
 * repeat a base name with a suffix, such as PublicID and PublicIDTran, or Status and StatusTran;
 * each is a separate field that must be set on its own.
 */
package com.raldaro.claims.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds one staged check row joined with its payment transaction, line item, transaction set and payee.
 * Properties are named after the SQL column labels so that BeanPropertyRowMapper fills them.
 */
public class CCSTCheckBean {
	/**
	 * Every String field is held as text with no parsing, including names that suggest dates,
	 * numbers, flags or rates, such as ServicePdStart, CheckNumber, CloseClaim and
	 * TransToClaimExchangeRate. Comparing, ordering or summing them is left to the caller.
	 */
	private String AccountName;
	private String ApplyDeductionsExt;
	private String AttentionMailToExt;
	private String BankAccount;
	private String BankAccountNumber;
	private String BankAccountType;
	private String BankName;
	private String BankRoutingNumber;
	private String CheckBatching;
	private String CheckCategoryExt;
	private String CheckInstructions;
	private String CheckNumber;
	private String CheckSetID;
	private String CheckType;
	/**
	 * ClaimContactID, ClaimContactIDTran and ClmContactCheckPayeeID are three unrelated fields to
	 * this class, so setting one leaves the other two unchanged.
	 */
	private String ClaimContactID;
	private String ClaimID;
	private String DeductionType;
	private String DeliveryMethod;
	private String EFTAccountUsedExt;
	private String EscheatStatusExt;
	private String GroupID;
	private String InvoiceNumber;
	private String IssuedClaimantExt;
	private String IssuedPayToAddressExt;
	/**
	 * The Issued fields are independent of the plain PayTo, MailTo and payee fields; no setter
	 * here copies a value from one group to the other.
	 */
	private String IssuedPayToExt;
	private String IssuedPayeeTaxIDExt;
	private String IssuedPayeeTypesExt;
	private String IssuedPayeesExt;
	private String LUWID;
	private String MailTo;
	private String MailToAddress;
	private String Memo;
	private String PayTo;
	/**
	 * The pay-to text is held in six separate fields, PayToLine1Ext to PayToLine6Ext, with no
	 * array or joining logic. A caller building a block of text must read each in order and skip
	 * the nulls.
	 */
	private String PayToLine1Ext;
	private String PayToLine2Ext;
	private String PayToLine3Ext;
	private String PayToLine4Ext;
	private String PayToLine5Ext;
	private String PayToLine6Ext;
	private String PaymentMethod;
	private String PortionID;
	private String PrefixExt;
	/**
	 * PublicID is distinct from PublicIDTran, PublicIDTranLnItem, PublicIDChkPayee and publicIDExp
	 * further down. Each has its own accessor pair, so filling one leaves the others null.
	 */
	private String PublicID;
	private String RecurringCheckID;
	private String Reportability;
	private String ServicePdEnd;
	private String ServicePdStart;
	/**
	 * Status and StatusTran are separate Strings; a value set in one is never reflected in the
	 * other.
	 */
	private String Status;
	private String TypeOfCheckExt;
	private String UpdateCheckHistoryExt;
	/**
	 * The ex_ prefixed fields have accessors named getEx_ and setEx_. JavaBeans introspection
	 * lowers the E because the next letter x is lower case, so setEx_Prefix gives property
	 * ex_Prefix, matching the field name.
	 */
	private String ex_CheckVoidStopReasonType;
	private String ex_DraftRegion;
	private String ex_MailTo;
	private String ex_MailToAddress;
	private String ex_ManualPaymentMethod;
	private String ex_PayToAddress;
	private String ex_Prefix;
	private String ex_ProducerCopy;
	/**
	 * This field starts lower case, unlike its neighbours, but only the accessors getPublicIDExp
	 * and setPublicIDExp decide the property. Introspection turns PublicIDExp into publicIDExp
	 * because the second letter, u, is lower case.
	 */
	private String publicIDExp;
	private String LineCategory;
	private String VendorDescriptionExt;
	/**
	 * DeductibleID, DeductiblePaid and DeductibleSubtracted are Strings, while DeductibleAmount
	 * further down is a BigDecimal. No accessor keeps them consistent with one another.
	 */
	private String DeductibleID;
	private String PublicIDTranLnItem;
	private String IRS1099BoxNumberExt;
	private String TransactionQualifierExt;
	private String CostType;
	private String Subtype;
	private String PublicIDTran;
	/**
	 * FirstBulkExt, IsBulkedExt and LastBulkExt are text, not booleans. A check such as equality
	 * with a flag value must compare strings and handle null.
	 */
	private String FirstBulkExt;
	private String CloseExposure;
	private String Matter;
	private String ex_recoveryCheckNumber;
	private String IsBulkedExt;
	private String ExposureID;
	private String Currency;
	private String Comments;
	private String LifeCycleState;
	/**
	 * Exchange rates here and in ClaimToReportingExchangeRate are Strings, not BigDecimal. Any
	 * arithmetic with the amount fields needs a parse first, and a non-numeric value fails only at
	 * that point.
	 */
	private String TransToClaimExchangeRate;
	private String TransactionSetID;
	private String LastBulkExt;
	private String RecoveryCategory;
	private String PaymentType;
	private String CostCategory;
	private String UpdatedByUserExtID;
	private String DeductiblePaid;
	private String ReserveLineID;
	private String RecodeExt;
	private String BulkRecoveryExt;
	private String DeductibleSubtracted;
	private String PaymentCategoryExt;
	private String ClaimContactIDTran;
	private String ClaimToReportingExchangeRate;
	private String ex_CashReceiptNumber;
	private String DoesNotErodeReserves;
	private String RecoverySalvagedItemExt;
	private String CheckID;
	private String StatusTran;
	private String CloseClaim;
	private String FactorReserveExt;
	/**
	 * The payee-side fields from here to WCInjuryTypeExt sit beside the check fields with no link
	 * between them. A bean with a null PublicIDChkPayee can still carry full check data.
	 */
	private String ClmContactCheckPayeeID;
	private String CheckPayeeRoleExt;
	private String PublicIDChkPayee;
	private String PayeeType;
	private String RequestingUserID;
	private String RecurrenceID;
	private String ApprovalStatus;
	private String PendEscalationForBulk;
	private String WCInjuryTypeExt;
	/**
	 * The boxed Boolean fields keep three states: true, false, and null for no value. For a
	 * Boolean wrapper, java.beans introspection accepts only the get prefix, so IsPrimary becomes
	 * property isPrimary, not primary.
	 */
	private Boolean IsPrimary;
	private Boolean IsOriginalPayeeExt;
	/**
	 * ApplyDeductions is a Boolean and stands apart from the String ApplyDeductionsExt near the
	 * top; this class never synchronises the two.
	 */
	private Boolean ApplyDeductions;
	/**
	 * These are Integer rather than int, so an absent accounting year or month reads as null
	 * instead of 0. There is no range check, so a month of 0 or 13 is stored as given.
	 */
	private Integer AccountingYearExt;
	private Integer AccountingMonthExt;
	/**
	 * Amounts use BigDecimal, so a value like 100.10 keeps its exact decimal digits. Nothing here
	 * relates one amount to another; for example, NetAmount is not computed from GrossAmountExt
	 * minus DeductibleAmount, so each must be set explicitly.
	 */
	private BigDecimal GrossAmountExt;
	private BigDecimal ReportableAmount;
	/**
	 * The field is spelled with a lower-case t, but property lookup sees only getTransactionAmount
	 * and setTransactionAmount, which give property transactionAmount.
	 */
	private BigDecimal transactionAmount;
	private BigDecimal ReportingAmount;
	private BigDecimal OriginalBillAmountExt;
	private BigDecimal ClaimAmount;
	private BigDecimal FactorReserveAmt_Ext;
	private BigDecimal OriginalAmount;
	private BigDecimal DeductibleAmount;
	private BigDecimal NetAmount;
	/**
	 * Dates are java.util.Date, which is mutable. Getters return the stored object itself and
	 * setters keep the caller's object, so changing a Date after passing it in or reading it out
	 * changes this bean too.
	 */
	private Date EnteredTime;
	private Date InvoiceDateExt;
	private Date IssueDate;
	private Date IssuedPayeeDateAddedExt;
	private Date ScheduledSendDate;
	private Date ex_DateEndorsed;
	private Date ex_DatePrinted;
	private Date ex_DateStopExec;
	private Date ex_DateStopped;
	private Date ex_DateVoidExec;
	private Date ex_DateVoided;
	private Date SubmitDate;
	/**
	 * Its accessors getEx_recoverycheckdate and setEx_recoverycheckdate give property
	 * ex_recoverycheckdate, all lower case after the prefix, which differs from the mixed case of
	 * ex_recoveryCheckNumber above.
	 */
	private Date ex_recoverycheckdate;
	private Date RptCreateDateExt;
	private Date PayeeDateAddedExt;
	private Date ApprovalDate;

	/**
	 * Each getter returns its field directly, with no copy or default. Before the matching setter
	 * has run, the result is null.
	 */
	public String getAccountName() {
		return AccountName;
	}

	public void setAccountName(String AccountName) {
		this.AccountName = AccountName;
	}

	public String getApplyDeductionsExt() {
		return ApplyDeductionsExt;
	}

	public void setApplyDeductionsExt(String ApplyDeductionsExt) {
		this.ApplyDeductionsExt = ApplyDeductionsExt;
	}

	public String getAttentionMailToExt() {
		return AttentionMailToExt;
	}

	public void setAttentionMailToExt(String AttentionMailToExt) {
		this.AttentionMailToExt = AttentionMailToExt;
	}

	public String getBankAccount() {
		return BankAccount;
	}

	public void setBankAccount(String BankAccount) {
		this.BankAccount = BankAccount;
	}

	public String getBankAccountNumber() {
		return BankAccountNumber;
	}

	public void setBankAccountNumber(String BankAccountNumber) {
		this.BankAccountNumber = BankAccountNumber;
	}

	public String getBankAccountType() {
		return BankAccountType;
	}

	public void setBankAccountType(String BankAccountType) {
		this.BankAccountType = BankAccountType;
	}

	public String getBankName() {
		return BankName;
	}

	public void setBankName(String BankName) {
		this.BankName = BankName;
	}

	public String getBankRoutingNumber() {
		return BankRoutingNumber;
	}

	public void setBankRoutingNumber(String BankRoutingNumber) {
		this.BankRoutingNumber = BankRoutingNumber;
	}

	public String getCheckBatching() {
		return CheckBatching;
	}

	public void setCheckBatching(String CheckBatching) {
		this.CheckBatching = CheckBatching;
	}

	public String getCheckCategoryExt() {
		return CheckCategoryExt;
	}

	public void setCheckCategoryExt(String CheckCategoryExt) {
		this.CheckCategoryExt = CheckCategoryExt;
	}

	public String getCheckInstructions() {
		return CheckInstructions;
	}

	public void setCheckInstructions(String CheckInstructions) {
		this.CheckInstructions = CheckInstructions;
	}

	public String getCheckNumber() {
		return CheckNumber;
	}

	public void setCheckNumber(String CheckNumber) {
		this.CheckNumber = CheckNumber;
	}

	public String getCheckSetID() {
		return CheckSetID;
	}

	public void setCheckSetID(String CheckSetID) {
		this.CheckSetID = CheckSetID;
	}

	public String getCheckType() {
		return CheckType;
	}

	public void setCheckType(String CheckType) {
		this.CheckType = CheckType;
	}

	public String getClaimContactID() {
		return ClaimContactID;
	}

	public void setClaimContactID(String ClaimContactID) {
		this.ClaimContactID = ClaimContactID;
	}

	public String getClaimID() {
		return ClaimID;
	}

	public void setClaimID(String ClaimID) {
		this.ClaimID = ClaimID;
	}

	public String getDeductionType() {
		return DeductionType;
	}

	public void setDeductionType(String DeductionType) {
		this.DeductionType = DeductionType;
	}

	public String getDeliveryMethod() {
		return DeliveryMethod;
	}

	public void setDeliveryMethod(String DeliveryMethod) {
		this.DeliveryMethod = DeliveryMethod;
	}

	public String getEFTAccountUsedExt() {
		return EFTAccountUsedExt;
	}

	public void setEFTAccountUsedExt(String EFTAccountUsedExt) {
		this.EFTAccountUsedExt = EFTAccountUsedExt;
	}

	public String getEscheatStatusExt() {
		return EscheatStatusExt;
	}

	public void setEscheatStatusExt(String EscheatStatusExt) {
		this.EscheatStatusExt = EscheatStatusExt;
	}

	public String getGroupID() {
		return GroupID;
	}

	public void setGroupID(String GroupID) {
		this.GroupID = GroupID;
	}

	public String getInvoiceNumber() {
		return InvoiceNumber;
	}

	public void setInvoiceNumber(String InvoiceNumber) {
		this.InvoiceNumber = InvoiceNumber;
	}

	public String getIssuedClaimantExt() {
		return IssuedClaimantExt;
	}

	public void setIssuedClaimantExt(String IssuedClaimantExt) {
		this.IssuedClaimantExt = IssuedClaimantExt;
	}

	public String getIssuedPayToAddressExt() {
		return IssuedPayToAddressExt;
	}

	public void setIssuedPayToAddressExt(String IssuedPayToAddressExt) {
		this.IssuedPayToAddressExt = IssuedPayToAddressExt;
	}

	public String getIssuedPayToExt() {
		return IssuedPayToExt;
	}

	public void setIssuedPayToExt(String IssuedPayToExt) {
		this.IssuedPayToExt = IssuedPayToExt;
	}

	public String getIssuedPayeeTaxIDExt() {
		return IssuedPayeeTaxIDExt;
	}

	public void setIssuedPayeeTaxIDExt(String IssuedPayeeTaxIDExt) {
		this.IssuedPayeeTaxIDExt = IssuedPayeeTaxIDExt;
	}

	public String getIssuedPayeeTypesExt() {
		return IssuedPayeeTypesExt;
	}

	public void setIssuedPayeeTypesExt(String IssuedPayeeTypesExt) {
		this.IssuedPayeeTypesExt = IssuedPayeeTypesExt;
	}

	public String getIssuedPayeesExt() {
		return IssuedPayeesExt;
	}

	public void setIssuedPayeesExt(String IssuedPayeesExt) {
		this.IssuedPayeesExt = IssuedPayeesExt;
	}

	/**
	 * LUWID stays LUWID as a property name, not lUWID, because decapitalisation is skipped when
	 * the first two letters are both capitals.
	 */
	public String getLUWID() {
		return LUWID;
	}

	public void setLUWID(String LUWID) {
		this.LUWID = LUWID;
	}

	public String getMailTo() {
		return MailTo;
	}

	public void setMailTo(String MailTo) {
		this.MailTo = MailTo;
	}

	public String getMailToAddress() {
		return MailToAddress;
	}

	public void setMailToAddress(String MailToAddress) {
		this.MailToAddress = MailToAddress;
	}

	public String getMemo() {
		return Memo;
	}

	public void setMemo(String Memo) {
		this.Memo = Memo;
	}

	public String getPayTo() {
		return PayTo;
	}

	public void setPayTo(String PayTo) {
		this.PayTo = PayTo;
	}

	public String getPayToLine1Ext() {
		return PayToLine1Ext;
	}

	public void setPayToLine1Ext(String PayToLine1Ext) {
		this.PayToLine1Ext = PayToLine1Ext;
	}

	public String getPayToLine2Ext() {
		return PayToLine2Ext;
	}

	public void setPayToLine2Ext(String PayToLine2Ext) {
		this.PayToLine2Ext = PayToLine2Ext;
	}

	public String getPayToLine3Ext() {
		return PayToLine3Ext;
	}

	public void setPayToLine3Ext(String PayToLine3Ext) {
		this.PayToLine3Ext = PayToLine3Ext;
	}

	public String getPayToLine4Ext() {
		return PayToLine4Ext;
	}

	public void setPayToLine4Ext(String PayToLine4Ext) {
		this.PayToLine4Ext = PayToLine4Ext;
	}

	public String getPayToLine5Ext() {
		return PayToLine5Ext;
	}

	public void setPayToLine5Ext(String PayToLine5Ext) {
		this.PayToLine5Ext = PayToLine5Ext;
	}

	public String getPayToLine6Ext() {
		return PayToLine6Ext;
	}

	public void setPayToLine6Ext(String PayToLine6Ext) {
		this.PayToLine6Ext = PayToLine6Ext;
	}

	public String getPaymentMethod() {
		return PaymentMethod;
	}

	public void setPaymentMethod(String PaymentMethod) {
		this.PaymentMethod = PaymentMethod;
	}

	public String getPortionID() {
		return PortionID;
	}

	public void setPortionID(String PortionID) {
		this.PortionID = PortionID;
	}

	public String getPrefixExt() {
		return PrefixExt;
	}

	public void setPrefixExt(String PrefixExt) {
		this.PrefixExt = PrefixExt;
	}

	/**
	 * Reading this returns only the check-level PublicID. The transaction and payee identifiers
	 * need their own getters, getPublicIDTran and getPublicIDChkPayee.
	 */
	public String getPublicID() {
		return PublicID;
	}

	public void setPublicID(String PublicID) {
		this.PublicID = PublicID;
	}

	public String getRecurringCheckID() {
		return RecurringCheckID;
	}

	public void setRecurringCheckID(String RecurringCheckID) {
		this.RecurringCheckID = RecurringCheckID;
	}

	public String getReportability() {
		return Reportability;
	}

	public void setReportability(String Reportability) {
		this.Reportability = Reportability;
	}

	public String getServicePdEnd() {
		return ServicePdEnd;
	}

	public void setServicePdEnd(String ServicePdEnd) {
		this.ServicePdEnd = ServicePdEnd;
	}

	public String getServicePdStart() {
		return ServicePdStart;
	}

	public void setServicePdStart(String ServicePdStart) {
		this.ServicePdStart = ServicePdStart;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String Status) {
		this.Status = Status;
	}

	public String getTypeOfCheckExt() {
		return TypeOfCheckExt;
	}

	public void setTypeOfCheckExt(String TypeOfCheckExt) {
		this.TypeOfCheckExt = TypeOfCheckExt;
	}

	public String getUpdateCheckHistoryExt() {
		return UpdateCheckHistoryExt;
	}

	public void setUpdateCheckHistoryExt(String UpdateCheckHistoryExt) {
		this.UpdateCheckHistoryExt = UpdateCheckHistoryExt;
	}

	/**
	 * This pair forms property ex_CheckVoidStopReasonType. The part after get is
	 * Ex_CheckVoidStopReasonType, and its first letter is lowered because the second letter is
	 * lower case.
	 */
	public String getEx_CheckVoidStopReasonType() {
		return ex_CheckVoidStopReasonType;
	}

	public void setEx_CheckVoidStopReasonType(String ex_CheckVoidStopReasonType) {
		this.ex_CheckVoidStopReasonType = ex_CheckVoidStopReasonType;
	}

	public String getEx_DraftRegion() {
		return ex_DraftRegion;
	}

	public void setEx_DraftRegion(String ex_DraftRegion) {
		this.ex_DraftRegion = ex_DraftRegion;
	}

	public String getEx_MailTo() {
		return ex_MailTo;
	}

	public void setEx_MailTo(String ex_MailTo) {
		this.ex_MailTo = ex_MailTo;
	}

	public String getEx_MailToAddress() {
		return ex_MailToAddress;
	}

	public void setEx_MailToAddress(String ex_MailToAddress) {
		this.ex_MailToAddress = ex_MailToAddress;
	}

	public String getEx_ManualPaymentMethod() {
		return ex_ManualPaymentMethod;
	}

	public void setEx_ManualPaymentMethod(String ex_ManualPaymentMethod) {
		this.ex_ManualPaymentMethod = ex_ManualPaymentMethod;
	}

	public String getEx_PayToAddress() {
		return ex_PayToAddress;
	}

	public void setEx_PayToAddress(String ex_PayToAddress) {
		this.ex_PayToAddress = ex_PayToAddress;
	}

	public String getEx_Prefix() {
		return ex_Prefix;
	}

	public void setEx_Prefix(String ex_Prefix) {
		this.ex_Prefix = ex_Prefix;
	}

	public String getEx_ProducerCopy() {
		return ex_ProducerCopy;
	}

	public void setEx_ProducerCopy(String ex_ProducerCopy) {
		this.ex_ProducerCopy = ex_ProducerCopy;
	}

	public String getPublicIDExp() {
		return publicIDExp;
	}

	public void setPublicIDExp(String publicIDExp) {
		this.publicIDExp = publicIDExp;
	}

	public String getLineCategory() {
		return LineCategory;
	}

	public void setLineCategory(String LineCategory) {
		this.LineCategory = LineCategory;
	}

	public String getVendorDescriptionExt() {
		return VendorDescriptionExt;
	}

	public void setVendorDescriptionExt(String VendorDescriptionExt) {
		this.VendorDescriptionExt = VendorDescriptionExt;
	}

	public String getDeductibleID() {
		return DeductibleID;
	}

	public void setDeductibleID(String DeductibleID) {
		this.DeductibleID = DeductibleID;
	}

	public String getPublicIDTranLnItem() {
		return PublicIDTranLnItem;
	}

	public void setPublicIDTranLnItem(String PublicIDTranLnItem) {
		this.PublicIDTranLnItem = PublicIDTranLnItem;
	}

	public String getIRS1099BoxNumberExt() {
		return IRS1099BoxNumberExt;
	}

	public void setIRS1099BoxNumberExt(String IRS1099BoxNumberExt) {
		this.IRS1099BoxNumberExt = IRS1099BoxNumberExt;
	}

	public String getTransactionQualifierExt() {
		return TransactionQualifierExt;
	}

	public void setTransactionQualifierExt(String TransactionQualifierExt) {
		this.TransactionQualifierExt = TransactionQualifierExt;
	}

	public String getCostType() {
		return CostType;
	}

	public void setCostType(String CostType) {
		this.CostType = CostType;
	}

	public String getSubtype() {
		return Subtype;
	}

	public void setSubtype(String Subtype) {
		this.Subtype = Subtype;
	}

	public String getPublicIDTran() {
		return PublicIDTran;
	}

	public void setPublicIDTran(String PublicIDTran) {
		this.PublicIDTran = PublicIDTran;
	}

	public String getFirstBulkExt() {
		return FirstBulkExt;
	}

	public void setFirstBulkExt(String FirstBulkExt) {
		this.FirstBulkExt = FirstBulkExt;
	}

	public String getCloseExposure() {
		return CloseExposure;
	}

	public void setCloseExposure(String CloseExposure) {
		this.CloseExposure = CloseExposure;
	}

	public String getMatter() {
		return Matter;
	}

	public void setMatter(String Matter) {
		this.Matter = Matter;
	}

	public String getEx_recoveryCheckNumber() {
		return ex_recoveryCheckNumber;
	}

	public void setEx_recoveryCheckNumber(String ex_recoveryCheckNumber) {
		this.ex_recoveryCheckNumber = ex_recoveryCheckNumber;
	}

	public String getIsBulkedExt() {
		return IsBulkedExt;
	}

	public void setIsBulkedExt(String IsBulkedExt) {
		this.IsBulkedExt = IsBulkedExt;
	}

	public String getExposureID() {
		return ExposureID;
	}

	public void setExposureID(String ExposureID) {
		this.ExposureID = ExposureID;
	}

	public String getCurrency() {
		return Currency;
	}

	public void setCurrency(String Currency) {
		this.Currency = Currency;
	}

	public String getComments() {
		return Comments;
	}

	public void setComments(String Comments) {
		this.Comments = Comments;
	}

	public String getLifeCycleState() {
		return LifeCycleState;
	}

	public void setLifeCycleState(String LifeCycleState) {
		this.LifeCycleState = LifeCycleState;
	}

	public String getTransToClaimExchangeRate() {
		return TransToClaimExchangeRate;
	}

	public void setTransToClaimExchangeRate(String TransToClaimExchangeRate) {
		this.TransToClaimExchangeRate = TransToClaimExchangeRate;
	}

	public String getTransactionSetID() {
		return TransactionSetID;
	}

	public void setTransactionSetID(String TransactionSetID) {
		this.TransactionSetID = TransactionSetID;
	}

	public String getLastBulkExt() {
		return LastBulkExt;
	}

	public void setLastBulkExt(String LastBulkExt) {
		this.LastBulkExt = LastBulkExt;
	}

	public String getRecoveryCategory() {
		return RecoveryCategory;
	}

	public void setRecoveryCategory(String RecoveryCategory) {
		this.RecoveryCategory = RecoveryCategory;
	}

	public String getPaymentType() {
		return PaymentType;
	}

	public void setPaymentType(String PaymentType) {
		this.PaymentType = PaymentType;
	}

	public String getCostCategory() {
		return CostCategory;
	}

	public void setCostCategory(String CostCategory) {
		this.CostCategory = CostCategory;
	}

	public String getUpdatedByUserExtID() {
		return UpdatedByUserExtID;
	}

	public void setUpdatedByUserExtID(String UpdatedByUserExtID) {
		this.UpdatedByUserExtID = UpdatedByUserExtID;
	}

	public String getDeductiblePaid() {
		return DeductiblePaid;
	}

	public void setDeductiblePaid(String DeductiblePaid) {
		this.DeductiblePaid = DeductiblePaid;
	}

	public String getReserveLineID() {
		return ReserveLineID;
	}

	public void setReserveLineID(String ReserveLineID) {
		this.ReserveLineID = ReserveLineID;
	}

	public String getRecodeExt() {
		return RecodeExt;
	}

	public void setRecodeExt(String RecodeExt) {
		this.RecodeExt = RecodeExt;
	}

	public String getBulkRecoveryExt() {
		return BulkRecoveryExt;
	}

	public void setBulkRecoveryExt(String BulkRecoveryExt) {
		this.BulkRecoveryExt = BulkRecoveryExt;
	}

	public String getDeductibleSubtracted() {
		return DeductibleSubtracted;
	}

	public void setDeductibleSubtracted(String DeductibleSubtracted) {
		this.DeductibleSubtracted = DeductibleSubtracted;
	}

	public String getPaymentCategoryExt() {
		return PaymentCategoryExt;
	}

	public void setPaymentCategoryExt(String PaymentCategoryExt) {
		this.PaymentCategoryExt = PaymentCategoryExt;
	}

	public String getClaimContactIDTran() {
		return ClaimContactIDTran;
	}

	public void setClaimContactIDTran(String ClaimContactIDTran) {
		this.ClaimContactIDTran = ClaimContactIDTran;
	}

	public String getClaimToReportingExchangeRate() {
		return ClaimToReportingExchangeRate;
	}

	public void setClaimToReportingExchangeRate(String ClaimToReportingExchangeRate) {
		this.ClaimToReportingExchangeRate = ClaimToReportingExchangeRate;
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

	public void setDoesNotErodeReserves(String DoesNotErodeReserves) {
		this.DoesNotErodeReserves = DoesNotErodeReserves;
	}

	public String getRecoverySalvagedItemExt() {
		return RecoverySalvagedItemExt;
	}

	public void setRecoverySalvagedItemExt(String RecoverySalvagedItemExt) {
		this.RecoverySalvagedItemExt = RecoverySalvagedItemExt;
	}

	public String getCheckID() {
		return CheckID;
	}

	public void setCheckID(String CheckID) {
		this.CheckID = CheckID;
	}

	public String getStatusTran() {
		return StatusTran;
	}

	public void setStatusTran(String StatusTran) {
		this.StatusTran = StatusTran;
	}

	public String getCloseClaim() {
		return CloseClaim;
	}

	public void setCloseClaim(String CloseClaim) {
		this.CloseClaim = CloseClaim;
	}

	public String getFactorReserveExt() {
		return FactorReserveExt;
	}

	public void setFactorReserveExt(String FactorReserveExt) {
		this.FactorReserveExt = FactorReserveExt;
	}

	public String getClmContactCheckPayeeID() {
		return ClmContactCheckPayeeID;
	}

	public void setClmContactCheckPayeeID(String ClmContactCheckPayeeID) {
		this.ClmContactCheckPayeeID = ClmContactCheckPayeeID;
	}

	public String getCheckPayeeRoleExt() {
		return CheckPayeeRoleExt;
	}

	public void setCheckPayeeRoleExt(String CheckPayeeRoleExt) {
		this.CheckPayeeRoleExt = CheckPayeeRoleExt;
	}

	public String getPublicIDChkPayee() {
		return PublicIDChkPayee;
	}

	public void setPublicIDChkPayee(String PublicIDChkPayee) {
		this.PublicIDChkPayee = PublicIDChkPayee;
	}

	public String getPayeeType() {
		return PayeeType;
	}

	public void setPayeeType(String PayeeType) {
		this.PayeeType = PayeeType;
	}

	public String getRequestingUserID() {
		return RequestingUserID;
	}

	public void setRequestingUserID(String RequestingUserID) {
		this.RequestingUserID = RequestingUserID;
	}

	public String getRecurrenceID() {
		return RecurrenceID;
	}

	public void setRecurrenceID(String RecurrenceID) {
		this.RecurrenceID = RecurrenceID;
	}

	public String getApprovalStatus() {
		return ApprovalStatus;
	}

	public void setApprovalStatus(String ApprovalStatus) {
		this.ApprovalStatus = ApprovalStatus;
	}

	public String getPendEscalationForBulk() {
		return PendEscalationForBulk;
	}

	public void setPendEscalationForBulk(String PendEscalationForBulk) {
		this.PendEscalationForBulk = PendEscalationForBulk;
	}

	public String getWCInjuryTypeExt() {
		return WCInjuryTypeExt;
	}

	public void setWCInjuryTypeExt(String WCInjuryTypeExt) {
		this.WCInjuryTypeExt = WCInjuryTypeExt;
	}

	/**
	 * Returns the wrapper as stored, possibly null. A condition like if (bean.getIsPrimary())
	 * throws NullPointerException on null, whereas Boolean.TRUE.equals(bean.getIsPrimary()) treats
	 * null as false.
	 */
	public Boolean getIsPrimary() {
		return IsPrimary;
	}

	public void setIsPrimary(Boolean IsPrimary) {
		this.IsPrimary = IsPrimary;
	}

	public Boolean getIsOriginalPayeeExt() {
		return IsOriginalPayeeExt;
	}

	public void setIsOriginalPayeeExt(Boolean IsOriginalPayeeExt) {
		this.IsOriginalPayeeExt = IsOriginalPayeeExt;
	}

	/**
	 * Unrelated to getApplyDeductionsExt. The two can disagree, for example true here while the
	 * String form is null.
	 */
	public Boolean getApplyDeductions() {
		return ApplyDeductions;
	}

	public void setApplyDeductions(Boolean ApplyDeductions) {
		this.ApplyDeductions = ApplyDeductions;
	}

	/**
	 * Assigning the result to an int, as in int year = getAccountingYearExt(), unboxes it and
	 * throws NullPointerException when the year was never set.
	 */
	public Integer getAccountingYearExt() {
		return AccountingYearExt;
	}

	public void setAccountingYearExt(Integer AccountingYearExt) {
		this.AccountingYearExt = AccountingYearExt;
	}

	public Integer getAccountingMonthExt() {
		return AccountingMonthExt;
	}

	public void setAccountingMonthExt(Integer AccountingMonthExt) {
		this.AccountingMonthExt = AccountingMonthExt;
	}

	/**
	 * Compare amounts with compareTo, not equals: 10.0 and 10.00 are unequal under
	 * BigDecimal.equals because their scales differ, while compareTo returns 0 for them.
	 */
	public BigDecimal getGrossAmountExt() {
		return GrossAmountExt;
	}

	public void setGrossAmountExt(BigDecimal GrossAmountExt) {
		this.GrossAmountExt = GrossAmountExt;
	}

	public BigDecimal getReportableAmount() {
		return ReportableAmount;
	}

	public void setReportableAmount(BigDecimal ReportableAmount) {
		this.ReportableAmount = ReportableAmount;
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

	public void setReportingAmount(BigDecimal ReportingAmount) {
		this.ReportingAmount = ReportingAmount;
	}

	public BigDecimal getOriginalBillAmountExt() {
		return OriginalBillAmountExt;
	}

	public void setOriginalBillAmountExt(BigDecimal OriginalBillAmountExt) {
		this.OriginalBillAmountExt = OriginalBillAmountExt;
	}

	public BigDecimal getClaimAmount() {
		return ClaimAmount;
	}

	public void setClaimAmount(BigDecimal ClaimAmount) {
		this.ClaimAmount = ClaimAmount;
	}

	/**
	 * The property name is factorReserveAmt_Ext, a BigDecimal kept apart from the String
	 * FactorReserveExt above. Setting one does not fill the other.
	 */
	public BigDecimal getFactorReserveAmt_Ext() {
		return FactorReserveAmt_Ext;
	}

	public void setFactorReserveAmt_Ext(BigDecimal FactorReserveAmt_Ext) {
		this.FactorReserveAmt_Ext = FactorReserveAmt_Ext;
	}

	public BigDecimal getOriginalAmount() {
		return OriginalAmount;
	}

	public void setOriginalAmount(BigDecimal OriginalAmount) {
		this.OriginalAmount = OriginalAmount;
	}

	public BigDecimal getDeductibleAmount() {
		return DeductibleAmount;
	}

	public void setDeductibleAmount(BigDecimal DeductibleAmount) {
		this.DeductibleAmount = DeductibleAmount;
	}

	public BigDecimal getNetAmount() {
		return NetAmount;
	}

	/**
	 * Stores the reference as given. BigDecimal is immutable, so later use of the caller's
	 * variable cannot alter this bean's amount.
	 */
	public void setNetAmount(BigDecimal NetAmount) {
		this.NetAmount = NetAmount;
	}

	/**
	 * Returns the stored Date object itself. A caller that calls setTime on the result changes the
	 * EnteredTime this bean holds.
	 */
	public Date getEnteredTime() {
		return EnteredTime;
	}

	public void setEnteredTime(Date EnteredTime) {
		this.EnteredTime = EnteredTime;
	}

	public Date getInvoiceDateExt() {
		return InvoiceDateExt;
	}

	public void setInvoiceDateExt(Date InvoiceDateExt) {
		this.InvoiceDateExt = InvoiceDateExt;
	}

	public Date getIssueDate() {
		return IssueDate;
	}

	public void setIssueDate(Date IssueDate) {
		this.IssueDate = IssueDate;
	}

	public Date getIssuedPayeeDateAddedExt() {
		return IssuedPayeeDateAddedExt;
	}

	public void setIssuedPayeeDateAddedExt(Date IssuedPayeeDateAddedExt) {
		this.IssuedPayeeDateAddedExt = IssuedPayeeDateAddedExt;
	}

	public Date getScheduledSendDate() {
		return ScheduledSendDate;
	}

	public void setScheduledSendDate(Date ScheduledSendDate) {
		this.ScheduledSendDate = ScheduledSendDate;
	}

	/**
	 * Like the other ex_ dates, this accessor pair gives property ex_DateEndorsed. It holds
	 * whatever Date object was passed to the setter, including null.
	 */
	public Date getEx_DateEndorsed() {
		return ex_DateEndorsed;
	}

	public void setEx_DateEndorsed(Date ex_DateEndorsed) {
		this.ex_DateEndorsed = ex_DateEndorsed;
	}

	public Date getEx_DatePrinted() {
		return ex_DatePrinted;
	}

	public void setEx_DatePrinted(Date ex_DatePrinted) {
		this.ex_DatePrinted = ex_DatePrinted;
	}

	public Date getEx_DateStopExec() {
		return ex_DateStopExec;
	}

	public void setEx_DateStopExec(Date ex_DateStopExec) {
		this.ex_DateStopExec = ex_DateStopExec;
	}

	public Date getEx_DateStopped() {
		return ex_DateStopped;
	}

	public void setEx_DateStopped(Date ex_DateStopped) {
		this.ex_DateStopped = ex_DateStopped;
	}

	public Date getEx_DateVoidExec() {
		return ex_DateVoidExec;
	}

	public void setEx_DateVoidExec(Date ex_DateVoidExec) {
		this.ex_DateVoidExec = ex_DateVoidExec;
	}

	public Date getEx_DateVoided() {
		return ex_DateVoided;
	}

	public void setEx_DateVoided(Date ex_DateVoided) {
		this.ex_DateVoided = ex_DateVoided;
	}

	public Date getSubmitDate() {
		return SubmitDate;
	}

	public void setSubmitDate(Date SubmitDate) {
		this.SubmitDate = SubmitDate;
	}

	public Date getEx_recoverycheckdate() {
		return ex_recoverycheckdate;
	}

	public void setEx_recoverycheckdate(Date ex_recoverycheckdate) {
		this.ex_recoverycheckdate = ex_recoverycheckdate;
	}

	public Date getRptCreateDateExt() {
		return RptCreateDateExt;
	}

	public void setRptCreateDateExt(Date RptCreateDateExt) {
		this.RptCreateDateExt = RptCreateDateExt;
	}

	public Date getPayeeDateAddedExt() {
		return PayeeDateAddedExt;
	}

	public void setPayeeDateAddedExt(Date PayeeDateAddedExt) {
		this.PayeeDateAddedExt = PayeeDateAddedExt;
	}

	/**
	 * ApprovalStatus above is not tied to this date, so a status may be set while ApprovalDate
	 * stays null, or the reverse.
	 */
	public Date getApprovalDate() {
		return ApprovalDate;
	}

	/**
	 * Keeps the caller's Date instance rather than a copy. Reusing one Date object for several
	 * beans means a later change shows up in all of them.
	 */
	public void setApprovalDate(Date ApprovalDate) {
		this.ApprovalDate = ApprovalDate;
	}
}
