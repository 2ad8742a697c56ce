/*
 * Extends BaseDTO with a parent table ID and name held in plain fields. It adds no override, so
 * BaseDTO's property exclusion applies unchanged.
 */
package com.raldaro.claims.dto.edw;

public class TypeBaseDTO extends BaseDTO {

	private static final long serialVersionUID = -3679029436110802235L;
	private long parentTableID;
	private String parentTableName;

	public long getParentTableID() {
		return parentTableID;
	}

	public void setParentTableID(long parentTableID) {
		this.parentTableID = parentTableID;
	}

	public String getParentTableName() {
		return parentTableName;
	}

	public void setParentTableName(String parentTableName) {
		this.parentTableName = parentTableName;
	}

}
