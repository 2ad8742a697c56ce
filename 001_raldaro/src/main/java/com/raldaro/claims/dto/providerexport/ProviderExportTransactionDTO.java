/*
 * Holds one provider export row as plain properties, with the provider's public ID, a tax ID and a
 * record type. Its own behaviour is only to name its table in the constructor and to override
 * isPropertyDisabled from SQLBaseDTO; every other member stores or returns a value unchanged.
 */
package com.raldaro.claims.dto.providerexport;

import com.raldaro.claims.dto.SQLBaseDTO;

import java.beans.PropertyDescriptor;

/**
 * Row holder for the ProviderExportTransaction table, built like ClaimExportTransactionDTO.
 */
public class ProviderExportTransactionDTO extends SQLBaseDTO {

	private static final long serialVersionUID = -5791046383179725034L;

	private static final String TABLE_NAME = "ProviderExportTransaction";

	/**
	 * Kept as a string, so leading zeros in a tax ID survive.
	 */
	private String taxID;
	private String recordType;
	private String providerPublicID;
	private String eventName;
	private String objectKey;
	private String payload;
	private boolean processed;
	private String processingStage;

	/**
	 * The constructor sets the table name, so each instance is bound to ProviderExportTransaction
	 * before a caller touches it.
	 */
	public ProviderExportTransactionDTO() {
		super();
		this.setTableName(TABLE_NAME);
	}

	/**
	 * Returns false for any descriptor, so none of this class's properties is excluded.
	 */
	@Override
	protected boolean isPropertyDisabled(PropertyDescriptor pds) {
		return false;
	}

	public String getTaxID() {
		return taxID;
	}

	public void setTaxID(String taxID) {
		this.taxID = taxID;
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getProviderPublicID() {
		return providerPublicID;
	}

	public void setProviderPublicID(String providerPublicID) {
		this.providerPublicID = providerPublicID;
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
