/*
 * Plain holder pairing a public ID with a table name, each read and written without checks.
 */
package com.raldaro.claims.dto.edw;

public class RelatedMessageBeanDTO {

	private String publicID;
	private String tableName;

	public String getPublicID() {
		return publicID;
	}

	public void setPublicid(String publicID) {
		this.publicID = publicID;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
}
