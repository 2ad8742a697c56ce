/*
 * Holds one record's values as a mutable JavaBean with the implicit no-argument constructor and
 * one getter/setter pair per field, with nothing validated or derived between them. Every field is
 * an object type, so each starts as null and stays null until its setter runs. Callers must check
 * for null before unboxing ORMIndExt or doing arithmetic on NFILLimitExt.
 */
package com.raldaro.claims.dto;

import java.math.BigDecimal;
import java.util.Date;

public class CCSTContactISOMedicareExtBean {
	private String Contact;
    /**
     * Setters store, and getters return, the caller's own Date object rather than a copy, so a
     * later change to that Date by either side shows through this bean.
     */
    private Date CMSIncidentDateExt;
    private Date ORMEndDateExt;
    private String PublicID;
    private Boolean ORMIndExt;
    private String ProductLiabTypeExt;
    private String StateOfVenueExt;
    private BigDecimal NFILLimitExt;
	public String getContact() {
		return Contact;
	}
	public void setContact(String contact) {
		Contact = contact;
	}
	public Date getCMSIncidentDateExt() {
		return CMSIncidentDateExt;
	}
	public void setCMSIncidentDateExt(Date cMSIncidentDateExt) {
		CMSIncidentDateExt = cMSIncidentDateExt;
	}
	public Date getORMEndDateExt() {
		return ORMEndDateExt;
	}
	public void setORMEndDateExt(Date oRMEndDateExt) {
		ORMEndDateExt = oRMEndDateExt;
	}
	public String getPublicID() {
		return PublicID;
	}
	public void setPublicID(String publicID) {
		PublicID = publicID;
	}
	public Boolean getORMIndExt() {
		return ORMIndExt;
	}
	public void setORMIndExt(Boolean oRMIndExt) {
		ORMIndExt = oRMIndExt;
	}
	public String getProductLiabTypeExt() {
		return ProductLiabTypeExt;
	}
	public void setProductLiabTypeExt(String productLiabTypeExt) {
		ProductLiabTypeExt = productLiabTypeExt;
	}
	public String getStateOfVenueExt() {
		return StateOfVenueExt;
	}
	public void setStateOfVenueExt(String stateOfVenueExt) {
		StateOfVenueExt = stateOfVenueExt;
	}
	public BigDecimal getNFILLimitExt() {
		return NFILLimitExt;
	}
	public void setNFILLimitExt(BigDecimal nFILLimitExt) {
		NFILLimitExt = nFILLimitExt;
	}
    
    
}
