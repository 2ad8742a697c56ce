/*
 * A bean with a String number and a double amount that XMLBindingTest writes to XML and reads
 * back.
 */
package com.raldaro.integration.xml.castor;

/**
 * Bean bound to XML in XMLBindingTest.
 */
public class Claim {
	private String number;
	private double amount;

	public String getNumber() { return number; }
	public void setNumber(String number) { this.number = number; }
	public double getAmount() { return amount; }
	public void setAmount(double amount) { this.amount = amount; }
}
