package com.raldaro.claims.dto;

import java.util.Date;

/**
 * Holds one test result. The int fields read 0 until set, and the other fields read null.
 */
public class PSARTestResultsDTO implements IBaseDTO {
	private static final long serialVersionUID = -2403428126860985975L;

	/**
	 * The testCaseID *
	 */
	private int testCaseID;

	/**
	 * The duration
	 */
	private int testDuration;

	/**
	 * The datetime
	 */
	private Date datetime;

	/**
	 * The psarVersion
	 */
	private String psarVersion;

	/**
	 * Returns the TestCaseID.
	 * 
	 * @return int
	 */
	public int getTestCaseID() {
		return testCaseID;
	}

	/**
	 * Sets the testCaseID.
	 * 
	 * @param testCaseID
	 *            The testCaseID to set
	 */
	public void setTestCaseID(int testCaseID) {

		this.testCaseID = testCaseID;
	}

	/**
	 * Returns the TestDuration.
	 * 
	 * @return int
	 */
	public int getTestDuration() {

		// The duration carries no unit of its own, so the setter and the reader must agree on one.
		return testDuration;
	}

	/**
	 * Sets the TestDuration.
	 * 
	 * @param testDuration
	 *            The testDuration to set
	 */
	public void setTestDuration(int testDuration) {

		this.testDuration = testDuration;
	}

	/**
	 * Returns the Datetime.
	 * 
	 * @return Date
	 */
	public Date getDatetime() {
		return datetime;
	}

	/**
	 * Sets the Datetime of the test.
	 * 
	 * @param datetime
	 *            The datetime to set
	 */
	public void setDatetime(Date datetime) {
		// The Date is stored and returned by reference, so a caller's later changes show here.
		this.datetime = datetime;
	}

	/**
	 * Returns the PsarVersion.
	 * 
	 * @return String
	 */
	public String getPsarVersion() {
		return psarVersion;
	}

	/**
	 * Sets the PsarVersion.
	 * 
	 * @param psarVersion
	 *            The psarVersion to set.
	 */
	public void setPsarVersion(String psarVersion) {
		this.psarVersion = psarVersion;
	}

}
