/*
 * Carries a reinsurance company number, an action code and a transaction effective timestamp as a
 * plain IBaseDTO bean. Setters store their arguments unchecked and untrimmed, and the Timestamp
 * reference is kept and returned as is.
 */
package com.raldaro.claims.dto;

import java.sql.Timestamp;

public class ReinsuranceDTO implements IBaseDTO
{
	private static final long serialVersionUID = 2406268389609039697L;
	
	private Timestamp transEffectiveDate;
	private String reinsCompanyNbr;
	private String actionCode;

	public Timestamp getTransEffectiveDate() {
		return transEffectiveDate;
	}

	public void setTransEffectiveDate(Timestamp trnEffDate) {
		this.transEffectiveDate = trnEffDate;
	}

	public String getReinsCompanyNbr() {
		return reinsCompanyNbr;
	}

	public void setReinsCompanyNbr(String reinsCoNbr) {
		this.reinsCompanyNbr = reinsCoNbr;
	}

	public String getActionCode() {
		return actionCode;
	}

	public void setActionCode(String actCode) {
		this.actionCode = actCode;
	}

}
