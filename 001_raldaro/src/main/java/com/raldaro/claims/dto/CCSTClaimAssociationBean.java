package com.raldaro.claims.dto;

/**
 * Holds one staged claim association row (ccst_claimassoc).
 * Properties are named after the SQL column labels so that BeanPropertyRowMapper fills them.
 */
public class CCSTClaimAssociationBean {
	private String ClaimAssocType;
	private String Description;
	private String Title;
	private String PublicID;

	public String getClaimAssocType() {
		return ClaimAssocType;
	}

	public void setClaimAssocType(String ClaimAssocType) {
		this.ClaimAssocType = ClaimAssocType;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String Description) {
		this.Description = Description;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getPublicID() {
		return PublicID;
	}

	public void setPublicID(String PublicID) {
		this.PublicID = PublicID;
	}
}
