package com.raldaro.claims.dto;

import java.sql.Timestamp;

/**
 * One row of the data-warehouse outbox table datawarehouse_external: the entity name, its public
 * ID, the payload and the time of the update.
 */
public class DataWarehouseDTO implements IBaseDTO
{
	private static final long serialVersionUID = 1L;

	private String entityName;
	private String publicID;
	private String payload;
	private Timestamp updateTime;

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public String getPublicID() {
		return publicID;
	}

	public void setPublicID(String publicID) {
		this.publicID = publicID;
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public Timestamp getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
	}
}
