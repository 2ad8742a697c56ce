/*
 * Holds one group-user export row as plain properties. Besides storing values, it only names its
 * table in the constructor and answers the SQLBaseDTO hook isPropertyDisabled. Alongside the
 * public ID it carries both a type and a record type, which are two separate string properties.
 */
package com.raldaro.claims.dto.groupuserexport;

import com.raldaro.claims.dto.SQLBaseDTO;

import java.beans.PropertyDescriptor;

/**
 * Row holder for the GroupUserExportTransaction table, built like ClaimExportTransactionDTO.
 */
public class GroupUserExportTransactionDTO extends SQLBaseDTO {

	private static final long serialVersionUID = -2209839123466904417L;

	private static final String TABLE_NAME = "GroupUserExportTransaction";

	private String publicID;
	private String type;
	private String eventName;
	private String objectKey;
	private String payload;
	/**
	 * A primitive, so a new row starts unprocessed.
	 */
	private boolean processed;
	private String processingStage;
	private String recordType;

	/**
	 * The table name is set before the constructor returns, so no instance exists without it.
	 */
	public GroupUserExportTransactionDTO() {
		super();
		this.setTableName(TABLE_NAME);
	}

	/**
	 * False for every descriptor, so no property of this class is excluded.
	 */
	@Override
	protected boolean isPropertyDisabled(PropertyDescriptor pds) {
		return false;
	}

	public String getPublicID() {
		return publicID;
	}

	public void setPublicID(String publicID) {
		this.publicID = publicID;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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
