package com.raldaro.claims.dto;

/**
 * A date/time value rendered as a single-quoted SQL literal.
 */
public class DateTime {
	private String value;

	public DateTime(String ValueOf) {
			// Quotes are doubled, so it's becomes 'it''s'. A null argument becomes the text
			// 'null'; valueOf returns null instead.
			value = "'"+String.valueOf(ValueOf).replace("'", "''")+"'"; 
	}
	
	/**
	 * @param ValueOf the date/time text
	 * @return a new DateTime, or null when ValueOf is null
	 */
	public static DateTime valueOf(String ValueOf){
		return (ValueOf == null) ? null : new DateTime(ValueOf);
	}
    
	@Override
	public String toString() {
			return value;		
			
	}

}
