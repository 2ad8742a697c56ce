package com.raldaro.claims.dto;

/**
 * The Class ErrorRecordDTO.
 * 
 */
public class ErrorRecordDTO implements IBaseDTO {
	/**
	 * Has no fields, so every instance carries the same empty state.
	 */
	private static final long serialVersionUID = -2394490624534616116L;
	/**
	 * Instantiates a new error record dto.
	 */
	public ErrorRecordDTO() {
		
	}
}
