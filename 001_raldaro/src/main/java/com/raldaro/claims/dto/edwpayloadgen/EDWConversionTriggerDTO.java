/*
 * Bean for one conversion trigger record: a load command ID, a processed flag, a claim number,
 * error text and a unique ID.
 */
package com.raldaro.claims.dto.edwpayloadgen;

public class EDWConversionTriggerDTO {

	private int LoadCommandId;
	/**
	 * Held as an int rather than a boolean, so any integer value is stored as given.
	 */
	private int isProcessed;
	private String ClaimNumber;
	private String Errors;
	/**
	 * A boxed Long, so unlike the int fields it starts as null.
	 */
	private Long uniqueId;
	
	public int getLoadCommandId() {
		return LoadCommandId;
	}
	public void setLoadCommandId(int loadCommandId) {
		LoadCommandId = loadCommandId;
	}
	public int isProcessed() {
		return isProcessed;
	}
	public void setProcessed(int isProcessed) {
		this.isProcessed = isProcessed;
	}
	public String getClaimNumber() {
		return ClaimNumber;
	}
	public void setClaimNumber(String claimNumber) {
		ClaimNumber = claimNumber;
	}
	public String getErrors() {
		return Errors;
	}
	public void setErrors(String errors) {
		Errors = errors;
	}
	public Long getUniqueId() {
		return uniqueId;
	}
	public void setUniqueId(Long uniqueId) {
		this.uniqueId = uniqueId;
	}
			 	
}
