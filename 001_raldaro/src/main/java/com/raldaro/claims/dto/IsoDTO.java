/*
 * Carries one record made of an ID, event name, message code, payload, object key, creation time
 * and a flag, as mutable bean properties with no validation; it is Serializable through IBaseDTO.
 */
package com.raldaro.claims.dto;

import java.sql.Date;

/**
 * The Class IsoDTO.
 */
public class IsoDTO implements IBaseDTO {
	private static final long serialVersionUID = 7088981199452769496L;

	private int ID;
	private String eventName;
	private String messageCode;
	private String payload;
	private String objectKey;
	/**
	 * Typed as java.sql.Date, not java.util.Date, so callers must pass the SQL type.
	 */
	private Date creationTime;
	private boolean featureLevel;

	/**
	 * Leaves ID at 0, featureLevel false and every reference field null until the setters run.
	 */
	public IsoDTO() {
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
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

	/**
	 * The is prefix makes bean tools expose this as the featureLevel property.
	 */
	public boolean isFeatureLevel() {
		return featureLevel;
	}

	public void setFeatureLevel(boolean featureLevel) {
		this.featureLevel = featureLevel;
	}

}
