/*
 * Wraps formula text that addData writes as a jxl Formula cell.
 */
package com.raldaro.claims.cc.util.excel;

public class FormulaBean {
	private String function;
	
	public FormulaBean(String function) {
		this.function = function;
	}
	
	public String getFunction() {
		return this.function;
	}

}
