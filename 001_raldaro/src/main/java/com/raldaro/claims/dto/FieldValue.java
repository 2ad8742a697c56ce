package com.raldaro.claims.dto;

import java.math.BigDecimal;

/**
 * A value rendered as text for use in SQL: strings and booleans are
 * single-quoted, numbers and DateTime values use their own toString.
 */
public class FieldValue {
	private String value;

	/**
	 * A null argument matches no type, so toString then returns null.
	 */
	public FieldValue(Object ValueFrom){
		build(ValueFrom);
	}

	/**
	 * Dispatches to the build method for the runtime type; unsupported
	 * types leave the value null.
	 */
	private void build(Object ValueFrom){
		if(ValueFrom instanceof String){
			build((String)ValueFrom);
		}
		else if(ValueFrom instanceof Integer){
			build((Integer)ValueFrom);
		}
		else if(ValueFrom instanceof BigDecimal){
			build((BigDecimal)ValueFrom);
		}
		else if(ValueFrom instanceof Boolean){
			build(((Boolean)ValueFrom).booleanValue());
		}
		else if(ValueFrom instanceof DateTime){
			build((DateTime)ValueFrom);
		}		
		else if(ValueFrom instanceof Long){
			build((Long)ValueFrom);
		}		
	}	//build(Object)
	

	private void build(String ValueFrom){
		// Doubled quotes keep the text a single literal, so it's becomes 'it''s'.
		value = "'"+ValueFrom.replace("'", "''")+"'";
	}	

	private void build(Integer ValueFrom){
		value = ValueFrom.toString();
	}	
	
    private void build(BigDecimal ValueFrom){
        value = ValueFrom.toString();
    } 

	private void build(boolean ValueFrom){
		// Booleans therefore come out quoted, as 'true' or 'false'.
		build(String.valueOf(ValueFrom)); //runs the String build 
	}	
	
	private void build(DateTime ValueFrom){
		// DateTime text is already quoted, so it is used as is. Quoting it again would wrap it
		// twice.
		value = ValueFrom.toString();
	}
	
	private void build(Long ValueFrom){
		value = ValueFrom.toString();
	}

	@Override
	public String toString(){
		return value;
	}
}
