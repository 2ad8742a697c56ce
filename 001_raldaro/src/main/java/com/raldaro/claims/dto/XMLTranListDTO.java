package com.raldaro.claims.dto;

public class XMLTranListDTO
{
	private String transactionNumber;

	/**
	 * @return the transactionNumber
	 */
	public String getTransactionNumber() {
		return transactionNumber;
	}

	/**
	 * @param transNbr the transactionNumber to set
	 */
	public void setTransactionNumber(String transNbr) {
		this.transactionNumber = transNbr;
	}

}
