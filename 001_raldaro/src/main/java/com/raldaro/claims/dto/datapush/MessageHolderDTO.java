/*
 * Holds one queued LDM message as a plain bean, with no base class and no table binding of its
 * own. The push service fills and reads it: in the test, the service sets the transaction name
 * when the message is stored, and when a transfer fails it writes the error text into the same
 * holder it was given.
 */
package com.raldaro.claims.dto.datapush;

/**
 * One row of the DataPushMessages table: an XML message queued for the LDM web service.
 */
public class MessageHolderDTO {

	private int id;
	private String publicID;
	private String claimNumber;
	private String message;
	private String eventName;
	private String transactionName;
	private String objectStatus;
	private String errorMessage;

	/**
	 * Named getID, so the JavaBeans property is ID, not id; the test passes this value to
	 * getRecord to fetch the row again.
	 */
	public int getID() {
		return id;
	}

	public void setID(int id) {
		this.id = id;
	}

	public String getPublicID() {
		return publicID;
	}

	public void setPublicID(String publicID) {
		this.publicID = publicID;
	}

	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getTransactionName() {
		return transactionName;
	}

	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}

	public String getObjectStatus() {
		return objectStatus;
	}

	public void setObjectStatus(String objectStatus) {
		this.objectStatus = objectStatus;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
