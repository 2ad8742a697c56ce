package com.raldaro.claims.dto;

/**
 * Holds one staged contact ICD code row (ccst_contacticdext).
 * Properties are named after the SQL column labels so that BeanPropertyRowMapper fills them.
 */
public class CCSTContactICDExtBean {
	private String ContactISOMedicareExt;
	private String ICDCode;
	private String PublicID;

	public String getContactISOMedicareExt() {
		return ContactISOMedicareExt;
	}

	public void setContactISOMedicareExt(String ContactISOMedicareExt) {
		this.ContactISOMedicareExt = ContactISOMedicareExt;
	}

	public String getICDCode() {
		return ICDCode;
	}

	public void setICDCode(String ICDCode) {
		this.ICDCode = ICDCode;
	}

	public String getPublicID() {
		return PublicID;
	}

	public void setPublicID(String PublicID) {
		this.PublicID = PublicID;
	}
}
