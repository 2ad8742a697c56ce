package com.raldaro.claims.dto;

public class PolicyStatusDTO implements IBaseDTO
{
	private static final long serialVersionUID = 3181419794985322458L;

	private String policyStatus;
	private boolean policyInEDW;
	private boolean processAllTrnEffDts;

	/**
	 * @return the policyStatus
	 */
	public String getPolicyStatus() {
		return policyStatus;
	}
	
	/**
	 * @param polStat the policyStatus to set
	 */
	public void setPolicyStatus(String polStat) {
		this.policyStatus = polStat;
	}
	
	/**
	 * @return the policyInEDW
	 */
	public boolean getPolicyInEDW() {
		return this.policyInEDW;
	}

	/**
	 * @param polInEDW the policyInEDW to set
	 */
	public void setPolicyInEDW(boolean polInEDW) {
		this.policyInEDW = polInEDW;
	}
	
	/**
	 * @return the processAllTrnEffDts
	 */
	public boolean getProcessAllTrnEffDts() {
		return this.processAllTrnEffDts;
	}

	/**
	 * @param procAllTrnEffDts the processAllTrnEffDts to set
	 */
	public void setProcessAllTrnEffDts(boolean procAllTrnEffDts) {
		this.processAllTrnEffDts = procAllTrnEffDts;
	}

}
