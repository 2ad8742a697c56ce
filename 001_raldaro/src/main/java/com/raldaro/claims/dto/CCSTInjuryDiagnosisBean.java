/*
 * Plain mutable bean holding one diagnosis row's codes, link IDs and flags, set and read field by
 * field with no validation and no derived values.
 */
package com.raldaro.claims.dto;

public class CCSTInjuryDiagnosisBean {
	private String ContactID;
    private String ICDCode;
    private Boolean ICDMedReportExt;
    private String InjuryIncidentID;
    /**
     * Boolean wrapper rather than boolean, so null is distinct from false; an unboxing read such
     * as if (getIsPrimary()) throws NullPointerException while the field is unset.
     */
    private Boolean IsPrimary;
    private String PublicID;
	public String getContactID() {
		return ContactID;
	}
	public void setContactID(String contactID) {
		ContactID = contactID;
	}
	public String getICDCode() {
		return ICDCode;
	}
	public void setICDCode(String iCDCode) {
		ICDCode = iCDCode;
	}
	public Boolean getICDMedReportExt() {
		return ICDMedReportExt;
	}
	public void setICDMedReportExt(Boolean iCDMedReportExt) {
		ICDMedReportExt = iCDMedReportExt;
	}
	public String getInjuryIncidentID() {
		return InjuryIncidentID;
	}
	public void setInjuryIncidentID(String injuryIncidentID) {
		InjuryIncidentID = injuryIncidentID;
	}
	public Boolean getIsPrimary() {
		return IsPrimary;
	}
	public void setIsPrimary(Boolean isPrimary) {
		IsPrimary = isPrimary;
	}
	public String getPublicID() {
		return PublicID;
	}
	public void setPublicID(String publicID) {
		PublicID = publicID;
	}
    
}
