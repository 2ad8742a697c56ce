/*
 * Holds one performance-test case as a plain bean whose setters store values as given, with no
 * checks. The int properties start at 0 and the others at null until set, so a case whose policy
 * or threshold was never filled reads as 0.
 */
package com.raldaro.claims.dto;

import java.util.Date;

/**
 * One performance-test case read from PSARTestPolicy: id, description, policy, threshold, loss
 * date and loss type (column lossCode).
 */
public class PSARTestDTO implements IBaseDTO
{
	private static final long serialVersionUID = 1L;

	private int id;
	private String description;
	private int policy;
	private int threshold;
	/**
	 * Stored by reference, so the caller's Date object and this case share any later change.
	 */
	private Date lossDate;
	private String lossType;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getPolicy() {
		return policy;
	}

	public void setPolicy(int policy) {
		this.policy = policy;
	}

	public int getThreshold() {
		return threshold;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public Date getLossDate() {
		return lossDate;
	}

	public void setLossDate(Date lossDate) {
		this.lossDate = lossDate;
	}

	public String getLossType() {
		return lossType;
	}

	public void setLossType(String lossType) {
		this.lossType = lossType;
	}
}
