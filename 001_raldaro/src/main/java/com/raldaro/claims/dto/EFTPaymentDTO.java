/*
 * Holds one ACH payment as a mutable bean with no checks of its own: each setter stores its
 * argument as given and each getter hands it back. The Date properties are stored by reference, so
 * changing a Date object after passing it in, or after reading it out, changes this payment too.
 */
package com.raldaro.claims.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One EFT (ACH) payment: a row of table ACHPayment with the bank account data, amount,
 * settlement date and type, and the dates it was created and submitted.
 */
public class EFTPaymentDTO implements IBaseDTO
{
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive ints start at 0, so an unset id or type reads as 0 and cannot be told apart from a
	 * stored 0.
	 */
	private int id;
	private String accountABANo;
	private String accountNo;
	private String accountOwnerID;
	private String accountType;
	private String achTransactionCd;
	/**
	 * BigDecimal keeps the amount as an exact decimal, so cents are not rounded the way a double
	 * would round them.
	 */
	private BigDecimal amount;
	private String detailsDesc;
	private Date settlementDt;
	private int type;
	private Date created;
	private Date updated;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAccountABANo() {
		return accountABANo;
	}

	public void setAccountABANo(String accountABANo) {
		this.accountABANo = accountABANo;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public String getAccountOwnerID() {
		return accountOwnerID;
	}

	public void setAccountOwnerID(String accountOwnerID) {
		this.accountOwnerID = accountOwnerID;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getAchTransactionCd() {
		return achTransactionCd;
	}

	public void setAchTransactionCd(String achTransactionCd) {
		this.achTransactionCd = achTransactionCd;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getDetailsDesc() {
		return detailsDesc;
	}

	public void setDetailsDesc(String detailsDesc) {
		this.detailsDesc = detailsDesc;
	}

	public Date getSettlementDt() {
		return settlementDt;
	}

	public void setSettlementDt(Date settlementDt) {
		this.settlementDt = settlementDt;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public Date getUpdated() {
		return updated;
	}

	public void setUpdated(Date updated) {
		this.updated = updated;
	}
}
