/*
 * Holds one bill-return export row as plain properties. Its only behaviour is to name its table in
 * the constructor and to override the SQLBaseDTO hook isPropertyDisabled; every other member just
 * stores or returns a value.
 */
package com.raldaro.claims.dto.billreturnexport;

import com.raldaro.claims.dto.SQLBaseDTO;

import java.beans.PropertyDescriptor;

/**
 * Row holder for the BillReturnExportTransaction table, built like ClaimExportTransactionDTO.
 */
public class BillReturnExportTransactionDTO extends SQLBaseDTO {

	private static final long serialVersionUID = 6180313375516215214L;

	private static final String TABLE_NAME = "BillReturnExportTransaction";

	private String claimPublicID;
	private String eventName;
	private String objectKey;
	private String payload;
	/**
	 * A primitive, so a new row starts as not processed.
	 */
	private boolean processed;
	private String processingStage;
	private String recordType;

	/**
	 * Sets the table name before the object is handed out, so every instance is bound to
	 * BillReturnExportTransaction without the caller naming it.
	 */
	public BillReturnExportTransactionDTO() {
		super();
		this.setTableName(TABLE_NAME);
	}

	/**
	 * Answers false for any descriptor, so this class excludes none of its properties.
	 */
	@Override
	protected boolean isPropertyDisabled(PropertyDescriptor pds) {
		return false;
	}

	public String getClaimPublicID() {
		return claimPublicID;
	}

	public void setClaimPublicID(String claimPublicID) {
		this.claimPublicID = claimPublicID;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getObjectKey() {
		return objectKey;
	}

	public void setObjectKey(String objectKey) {
		this.objectKey = objectKey;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public boolean isProcessed() {
		return processed;
	}

	public void setProcessed(boolean processed) {
		this.processed = processed;
	}

	public String getProcessingStage() {
		return processingStage;
	}

	public void setProcessingStage(String processingStage) {
		this.processingStage = processingStage;
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
}
