/*
 * Holds one held EDW message as plain properties and binds itself to the EDWMessageHolder table in
 * its constructor, so callers never set the name. It shares its simple name with the unrelated
 * com.raldaro.claims.dto.datapush.MessageHolderDTO, so the import decides which of the two a file
 * gets.
 */
package com.raldaro.claims.dto.edw;

/**
 * One row of the EDWMessageHolder table, a held EDW message. Its properties are the columns of
 * the generated INSERT.
 */
public class MessageHolderDTO extends BaseDTO {

	private static final long serialVersionUID = 2718135245853417920L;
	private String publicID;
	private String transactionName;
	private String eventName;
	private String message;
	private String errorMessage;
	private String claimNumber;
	/**
	 * Kept beside the message as text; this class neither builds nor runs it.
	 */
	private String sqlStatement;

	public MessageHolderDTO() {
		super();
		this.setTableName("EDWMessageHolder");
	}

	public String getPublicID() {
		return publicID;
	}

	public void setPublicID(String publicID) {
		this.publicID = publicID;
	}

	public String getTransactionName() {
		return transactionName;
	}

	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}

	public String getSqlStatement() {
		return sqlStatement;
	}

	public void setSqlStatement(String sqlStatement) {
		this.sqlStatement = sqlStatement;
	}
}
