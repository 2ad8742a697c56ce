/*
 * Bean for one EDW message transaction that extends TransactionBaseDTO and sets its table name to
 * "EDWMessageTransaction" in the constructor.
 */
package com.raldaro.claims.dto.edw;

public class MessageTransactionDTO extends TransactionBaseDTO {

	private static final long serialVersionUID = -2438825103441180030L;
	private boolean financiallyProcessedIndicator;
	private String transactionName;
	private String purgeDate;
	/**
	 * Boxed, so it can be null as well as true or false, unlike the primitive indicator.
	 */
	private Boolean conversion;
	
	public MessageTransactionDTO() {
		super();
		this.setTableName("EDWMessageTransaction");
	}

	/**
	 * Takes text and stores Boolean.parseBoolean of it: "true" in any letter case gives true,
	 * while null, "yes", "1" or any other string give false.
	 */
	public void setFinanciallyProcessedIndicator(
			String financiallyProcessedIndicator) {
		this.financiallyProcessedIndicator = Boolean.parseBoolean(financiallyProcessedIndicator);
	}

	public boolean getFinanciallyProcessedIndicator() {
		return financiallyProcessedIndicator;
	}

	public String getTransactionName() {
		return transactionName;
	}

	public void setTransactionName(String transaction) {
		this.transactionName = transaction;
	}

	public String getPurgeDate() {
		return purgeDate;
	}

	public void setPurgeDate(String purgeDate) {
		this.purgeDate = purgeDate;
	}

	public Boolean getConversion() {
		return conversion;
	}

	public void setConversion(Boolean conversion) {
		this.conversion = conversion;
	}
}
