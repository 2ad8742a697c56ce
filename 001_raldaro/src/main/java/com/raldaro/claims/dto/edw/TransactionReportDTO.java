/*
 * Plain holder for one report row: a claim number, a transaction name and a message total, with
 * accessors that do no checks.
 */
package com.raldaro.claims.dto.edw;

public class TransactionReportDTO {
	
	private String claimNumber;
	private String transactionName;
	/**
	 * Reads 0 until its setter is called.
	 */
	private int totalMessages;

	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}

	public String getTransactionName() {
		return transactionName;
	}

	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}

	public int getTotalMessages() {
		return totalMessages;
	}

	public void setTotalMessages(int totalMessages) {
		this.totalMessages = totalMessages;
	}

}
