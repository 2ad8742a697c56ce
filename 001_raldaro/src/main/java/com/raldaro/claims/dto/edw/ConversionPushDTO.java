/*
 * Result holder for a conversion push with no setters. One constructor takes message, processed
 * flag and error, the other takes message and load command ID. Fields that the chosen constructor
 * does not set keep their defaults of false, null or 0.
 */
package com.raldaro.claims.dto.edw;

public class ConversionPushDTO {
	
	private String message;
	private boolean processed;
	private String error;
	private long loadCommandID;
	
	public ConversionPushDTO(String message, boolean processed, String error) {
		this.message = message;
		this.processed = processed;
		this.error = error;
	}
	 
	/**
	 * The int argument is widened to the long field.
	 */
	public ConversionPushDTO(String message, int loadCommandID) {
		this.message = message;
		this.loadCommandID = loadCommandID;
	}

	public String getMessage() {
		return message;
	}

	public boolean getProcessed() {
		return processed;
	}

	public String getError() {
		return error;
	}

	public long getLoadCommandID() {
		return loadCommandID;
	} 
	
	
	

}
