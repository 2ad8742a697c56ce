package com.raldaro.claims.dto;

/**
 * This interface represents the base for DTOs that build their own SQL.
 * 
 */
public interface ISQLBase extends IBaseDTO {
	public final static int SELECT = 0;
	public final static int INSERT = 1;
	public final static int UPDATE = 2;
	public final static int DELETE = 3;
	/**
	 * type is expected to be one of SELECT, INSERT, UPDATE or DELETE.
	 */
	public String getSQL(int type);

}
