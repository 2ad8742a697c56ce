/*
 * Two-field mutable bean whose setters use this. because each parameter has the same name as the
 * field it assigns.
 */
package com.raldaro.claims.dto;

public class CCSTPolicyBean {
	private String policyEBIExt;
	 private String policyType;
	public String getPolicyEBIExt() {
		return policyEBIExt;
	}
	public void setPolicyEBIExt(String policyEBIExt) {
		this.policyEBIExt = policyEBIExt;
	}
	public String getPolicyType() {
		return policyType;
	}
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}
	  
}
