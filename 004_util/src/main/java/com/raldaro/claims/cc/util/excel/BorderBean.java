/*
 * Describes one jxl border setting: which edge or edges, the line style and an optional colour.
 * WritableExcelSheet.setCellFormatBorder passes the colour only when it is not null and otherwise
 * uses the two-argument setBorder.
 */
package com.raldaro.claims.cc.util.excel;

import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;

public class BorderBean {
	private Border border;
	private BorderLineStyle lineStyle;
	private Colour color;
	
	public BorderBean(Border border, BorderLineStyle lineStyle) {
		this.border = border;
		this.lineStyle = lineStyle;
	}
	
	public BorderBean(Border border, BorderLineStyle lineStyle, Colour color) {
		this.border = border;
		this.lineStyle = lineStyle;
		this.color = color;
	}

	public Border getBorder() {
		return border;
	}

	public Colour getColor() {
		return color;
	}

	public BorderLineStyle getLineStyle() {
		return lineStyle;
	}
}
