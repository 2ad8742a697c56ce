/*
 * Holds a set of counts for one claim number, one int per category plus a catch-all numOthers,
 * each behind an unchecked setter and getter. No range is enforced, so negative or inconsistent
 * values are stored exactly as given.
 */
package com.raldaro.claims.dto.edw;

public class UnprocessedMessageDTO {

	private String claimNumber;
	/**
	 * Each count is a primitive int that reads 0 until its setter is called, so an unset category
	 * cannot be told apart from a real zero.
	 */
	private int numClaims;
	private int numExposures;
	private int numChecks;
	private int numFinancialTransactions;
	private int numParties;
	private int numNotes;
	private int numActivities;
	private int numNegotiations;
	private int numEvaluations;
	/**
	 * No method here adds the counts together, so a caller that wants a total sums the ten int
	 * fields itself.
	 */
	private int numOthers;
	
	
	/**
	 * claimNumber is the only String field and reads null until set.
	 */
	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}
	public String getClaimNumber() {
		return claimNumber;
	}
	public void setNumClaims(int numClaims) {
		this.numClaims = numClaims;
	}
	public int getNumClaims() {
		return numClaims;
	}
	public void setNumExposures(int numExposures) {
		this.numExposures = numExposures;
	}
	public int getNumExposures() {
		return numExposures;
	}
	public void setNumChecks(int numChecks) {
		this.numChecks = numChecks;
	}
	public int getNumChecks() {
		return numChecks;
	}
	public void setNumFinancialTransactions(int numFinancialTransactions) {
		this.numFinancialTransactions = numFinancialTransactions;
	}
	public int getNumFinancialTransactions() {
		return numFinancialTransactions;
	}
	public void setNumParties(int numParties) {
		this.numParties = numParties;
	}
	public int getNumParties() {
		return numParties;
	}
	public void setNumNotes(int numNotes) {
		this.numNotes = numNotes;
	}
	public int getNumNotes() {
		return numNotes;
	}
	public void setNumActivities(int numActivities) {
		this.numActivities = numActivities;
	}
	public int getNumActivities() {
		return numActivities;
	}
	public void setNumNegotiations(int numNegotiations) {
		this.numNegotiations = numNegotiations;
	}
	public int getNumNegotiations() {
		return numNegotiations;
	}
	public void setNumEvaluations(int numEvaluations) {
		this.numEvaluations = numEvaluations;
	}
	public int getNumEvaluations() {
		return numEvaluations;
	}
	public void setNumOthers(int numOthers) {
		this.numOthers = numOthers;
	}
	public int getNumOthers() {
		return numOthers;
	}
}
