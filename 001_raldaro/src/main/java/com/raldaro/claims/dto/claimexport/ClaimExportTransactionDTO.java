/*
 * Holds one claim export transaction record as a mutable bean built on SQLBaseDTO. The no-argument
 * constructor fixes the table name to the TABLE_NAME constant. The isPropertyDisabled override
 * answers false for every descriptor, so this class excludes no bean property of its own. Each
 * field is read and written through a plain getter and setter with no checks.
 */
package com.raldaro.claims.dto.claimexport;

import com.raldaro.claims.dto.SQLBaseDTO;

import java.beans.PropertyDescriptor;
import java.util.Date;

public class ClaimExportTransactionDTO extends SQLBaseDTO {

	private static final long serialVersionUID = 7544589713021737633L;

	/**
	 * Passed to setTableName in the constructor, so changing it changes the table name every new
	 * instance carries.
	 */
	private static final String TABLE_NAME = "ClaimExportTransaction";

	private int id;
	private String recordType;
	private String claimPublicID;
	private String claimNumber;
	private String eventName;
	private String payload;
	private String objectKey;
	private Date creationTime;
	/**
	 * processed and ccNoteProcessed are independent primitives that start false on a new instance,
	 * while the two Date fields start null.
	 */
	private boolean processed;
	private String processingStage;
	private boolean ccNoteProcessed;
	private Date ccNoteProcessedDate;
	private String ccNoteProcessingStatus;

	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}

	public ClaimExportTransactionDTO() {
		// super() runs first, so any table name the parent constructor sets is replaced by the
		// value set on the next line.
		super();
		this.setTableName(TABLE_NAME);		
	}

	/**
	 * Returns false for any descriptor, null included, so this class disables no property.
	 */
	@Override
	protected boolean isPropertyDisabled(PropertyDescriptor pds) {
		return false;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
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

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public String getObjectKey() {
		return objectKey;
	}

	public void setObjectKey(String objectKey) {
		this.objectKey = objectKey;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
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

	/**
	 * The boolean pair is spelled CC while the Date and status accessors use Cc, so java.beans
	 * introspection derives the names CCNoteProcessed and ccNoteProcessedDate from them.
	 */
	public boolean isCCNoteProcessed() {
		return ccNoteProcessed;
	}

	public void setCCNoteProcessed(boolean ccNoteProcessed) {
		this.ccNoteProcessed = ccNoteProcessed;
	}

	public Date getCcNoteProcessedDate() {
		return ccNoteProcessedDate;
	}

	public void setCcNoteProcessedDate(Date ccNoteProcessedDate) {
		this.ccNoteProcessedDate = ccNoteProcessedDate;
	}

	public String getCcNoteProcessingStatus() {
		return ccNoteProcessingStatus;
	}

	public void setCcNoteProcessingStatus(String ccNoteProcessingStatus) {
		this.ccNoteProcessingStatus = ccNoteProcessingStatus;
	}

}
