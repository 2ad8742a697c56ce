/*
 * Carries employment values for one record as a plain mutable bean. Each setter stores its
 * argument unchanged and each getter returns it, with no checks, so a null, negative or mismatched
 * wage is kept as given.
 */
package com.raldaro.claims.dto;

import java.math.BigDecimal;
import java.util.Date;

public class CCSTEmploymentDataBean {
	private BigDecimal WageAmount;
	/**
	 * Kept apart from WageAmount with no link between them; any comparison of the two is left to
	 * the code that reads this bean.
	 */
	private BigDecimal WageAmountPostInjury;
	private String EmploymentStatus;
	private String PublicID;
	private String Occupation;
	private Date HireDate;
	
	public String getEmploymentStatus() {
		return EmploymentStatus;
	}
	public void setEmploymentStatus(String employmentStatus) {
		EmploymentStatus = employmentStatus;
	}
	public Date getHireDate() {
		return HireDate;
	}
	public void setHireDate(Date hireDate) {
		HireDate = hireDate;
	}
	public String getOccupation() {
		return Occupation;
	}
	public void setOccupation(String occupation) {
		Occupation = occupation;
	}
	public String getPublicID() {
		return PublicID;
	}
	public void setPublicID(String publicID) {
		PublicID = publicID;
	}
	public BigDecimal getWageAmount() {
		return WageAmount;
	}
	public void setWageAmount(BigDecimal wageAmount) {
		WageAmount = wageAmount;
	}
	public BigDecimal getWageAmountPostInjury() {
		return WageAmountPostInjury;
	}
	public void setWageAmountPostInjury(BigDecimal wageAmountPostInjury) {
		WageAmountPostInjury = wageAmountPostInjury;
	}
	
}
