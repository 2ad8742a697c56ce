/*
 * Holds one policy export row as plain properties, with the policy's public ID and number. Apart
 * from storing values, it only fixes its table name in the constructor and overrides
 * isPropertyDisabled from SQLBaseDTO. Unlike the provider and group-user rows, it has no record
 * type.
 */
package com.raldaro.claims.dto.policyexport;

import com.raldaro.claims.dto.SQLBaseDTO;

import java.beans.PropertyDescriptor;

/**
 * Row holder for the PolicyExportTransaction table, built like ClaimExportTransactionDTO.
 */
public class PolicyExportTransactionDTO extends SQLBaseDTO {

	private static final long serialVersionUID = 8390417526650011872L;

	private static final String TABLE_NAME = "PolicyExportTransaction";

	private String policyPublicID;
	private String policyNumber;
	private String eventName;
	private String objectKey;
	private String payload;
	/**
	 * A primitive, so it reads false until set.
	 */
	private boolean processed;
	private String processingStage;

	/**
	 * Setting the name here binds each instance to PolicyExportTransaction from the moment it
	 * exists.
	 */
	public PolicyExportTransactionDTO() {
		super();
		this.setTableName(TABLE_NAME);
	}

	/**
	 * Returns false whatever the descriptor, so this class disables none of its properties.
	 */
	@Override
	protected boolean isPropertyDisabled(PropertyDescriptor pds) {
		return false;
	}

	public String getPolicyPublicID() {
		return policyPublicID;
	}

	public void setPolicyPublicID(String policyPublicID) {
		this.policyPublicID = policyPublicID;
	}

	public String getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber) {
		this.policyNumber = policyNumber;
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
}
