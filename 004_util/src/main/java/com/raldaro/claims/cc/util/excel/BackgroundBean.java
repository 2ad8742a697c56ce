/*
 * Pairs a jxl background colour with an optional fill pattern; WritableExcelSheet.setBackground
 * passes the colour alone when the pattern is null.
 */
package com.raldaro.claims.cc.util.excel;

import jxl.format.Colour;
import jxl.format.Pattern;

public class BackgroundBean {
	private Colour color;
	private Pattern pattern;
	
	public BackgroundBean(Colour color) {
		this.color = color;
	}

	public BackgroundBean(Colour color, Pattern pattern) {
		this.color = color;
		this.pattern = pattern;
	}

	public Colour getColor() {
		return color;
	}

	public Pattern getPattern() {
		return pattern;
	}
}
