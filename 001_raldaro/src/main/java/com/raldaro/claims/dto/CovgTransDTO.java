package com.raldaro.claims.dto;

/**
 * The Class CovgTransDTO.
 */
public class CovgTransDTO implements IBaseDTO {
	/**
	 * Keep this value fixed. Changing it stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 4717853176075805805L;

	/** The covg row nbr. */
	private int covgRowNbr;
	
	/**
	 * Gets the covg row nbr.
	 * 
	 * @return int
	 */
	public int getCovgRowNbr() {
		return covgRowNbr;
	}

	/**
	 * Sets the covg row nbr.
	 * 
	 * @param covrgRowNbr
	 *            The covrgRowNbr to set
	 */
	public void setCovgRowNbr(int covrgRowNbr) {
		this.covgRowNbr = covrgRowNbr;
	}

}
