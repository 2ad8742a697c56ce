/*
 * Holds the record of one processed EDW message as plain properties and binds itself to the
 * EDWProcessedMessage table in its constructor. It has the message fields of ErrorMessageDTO but
 * no error text and no validated or processed flags, so nothing in it records success or failure.
 */
package com.raldaro.claims.dto.edw;

/**
 * One row of the EDWProcessedMessage table, the record of a processed message. Its properties are
 * the columns of the generated INSERT.
 */
public class ProcessedMessageDTO extends BaseDTO {

	private static final long serialVersionUID = -4420365107530158102L;
	private String publicID;
	private String objectStatus;
	/**
	 * Times are held as strings, with no date handling here.
	 */
	private String createTime;
	private String updateTime;
	private String eventName;
	private String claimNumber;
	private String transactionName;

	/**
	 * Naming the table in the constructor ties every instance to EDWProcessedMessage, including
	 * one made by reflection through this constructor.
	 */
	public ProcessedMessageDTO() {
		super();
		this.setTableName("EDWProcessedMessage");
	}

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
}
