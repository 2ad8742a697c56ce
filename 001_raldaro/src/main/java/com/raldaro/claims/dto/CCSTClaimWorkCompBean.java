package com.raldaro.claims.dto;

/**
 * Holds one staged workers' compensation row (ccst_workcomp).
 * Properties are named after the SQL column labels so that BeanPropertyRowMapper fills them.
 */
public class CCSTClaimWorkCompBean {
	private String MedicalReport;
	private String PublicID;
	private String TimeLossReport;

	public String getMedicalReport() {
		return MedicalReport;
	}

	public void setMedicalReport(String MedicalReport) {
		this.MedicalReport = MedicalReport;
	}

	public String getPublicID() {
		return PublicID;
	}

	public void setPublicID(String PublicID) {
		this.PublicID = PublicID;
	}

	public String getTimeLossReport() {
		return TimeLossReport;
	}

	public void setTimeLossReport(String TimeLossReport) {
		this.TimeLossReport = TimeLossReport;
	}
}
