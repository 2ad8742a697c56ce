package com.raldaro.claims.dto;

public class ReinsCovgCombDTO implements IBaseDTO
{
	private static final long serialVersionUID = 4717853176075805805L;

	private int reinRowNbr;
	private int covgRowNbr;

	/**
	 * @return the reinRowNbr
	 */
	public int getReinRowNbr() {
		return reinRowNbr;
	}

	/**
	 * @param reinsRowNbr the reinRowNbr to set
	 */
	public void setReinRowNbr(int reinsRowNbr) {
		this.reinRowNbr = reinsRowNbr;
	}

	/**
	 * @return the covgRowNbr
	 */
	public int getCovgRowNbr() {
		return covgRowNbr;
	}

	/**
	 * @param covrgRowNbr the covgRowNbr to set
	 */
	public void setCovgRowNbr(int covrgRowNbr) {
		this.covgRowNbr = covrgRowNbr;
	}

}
