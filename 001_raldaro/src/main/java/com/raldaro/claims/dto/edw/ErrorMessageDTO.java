/*
 * Holds one error report row as plain properties: the message fields that ProcessedMessageDTO
 * carries, plus the error text and two status flags. Unlike ProcessedMessageDTO it sets no table
 * name. Its flags match those of TransactionBaseDTO, but it extends BaseDTO directly and declares
 * them itself, so a change to one class's flags does not reach the other.
 */
package com.raldaro.claims.dto.edw;

/**
 * Report holder for a message with an error: the message's row values with its error text and
 * its validated and processed flags.
 */
public class ErrorMessageDTO extends BaseDTO {

	private static final long serialVersionUID = 3350924011370542257L;
	private String publicID;
	private String objectStatus;
	/**
	 * Times are kept as strings, so no date parsing or formatting happens here.
	 */
	private String createTime;
	private String updateTime;
	private String eventName;
	private String claimNumber;
	private String transactionName;
	private String errorMessage;
	/**
	 * Primitive flags start false, so a report built without setting them reads as neither
	 * validated nor processed.
	 */
	private boolean validated;
	private boolean processed;

	public String getPublicID() {
		return publicID;
	}

	public void setPublicID(String publicID) {
		this.publicID = publicID;
	}

	public String getObjectStatus() {
		return objectStatus;
	}

	public void setObjectStatus(String objectStatus) {
		this.objectStatus = objectStatus;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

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

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public boolean isValidated() {
		return validated;
	}

	public void setValidated(boolean validated) {
		this.validated = validated;
	}

	public boolean isProcessed() {
		return processed;
	}

	public void setProcessed(boolean processed) {
		this.processed = processed;
	}
}
