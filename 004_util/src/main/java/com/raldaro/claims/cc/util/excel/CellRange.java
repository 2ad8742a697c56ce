/*
 * Holds the corners of a rectangle of zero-based cell indices for WritableExcelSheet.mergeCells.
 * The constructor takes column before row, matching the order jxl's mergeCells uses, and it does
 * not check that start comes before end.
 */
package com.raldaro.claims.cc.util.excel;

public class CellRange {
	private int colStart;
	private int colEnd;
	private int rowStart;
	private int rowEnd;
	
	public CellRange(int colStart, int rowStart, int colEnd, int rowEnd) {
		this.colStart = colStart;
		this.colEnd = colEnd;
		this.rowStart = rowStart;
		this.rowEnd = rowEnd;
	}
	
	public int getColEnd() {
		return this.colEnd;
	}
	
	public int getColStart() {
		return this.colStart;
	}
	
	public int getRowEnd() {
		return this.rowEnd;
	}
	
	public int getRowStart() {
		return this.rowStart;
	}
}
