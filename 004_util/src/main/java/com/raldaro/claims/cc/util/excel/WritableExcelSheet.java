/*
 * Builds one .xls workbook with the jxl library and fills it cell by cell. A caller gets an
 * instance only from createWritableExcelSheet, which opens the workbook on the given file. The
 * caller then adds sheets with createWritableSheet and builds fonts and formats with
 * createWritableFont and createWritableCellFormat. Text, numbers and formulas go in through
 * addLabel, addData, addColData and addRowData. Finally write flushes and closes the workbook. All
 * sheet methods share the single workbook field, and the public Object overloads of addData pick a
 * private typed overload by the runtime class of the value.
 */
package com.raldaro.claims.cc.util.excel;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;

import jxl.SheetSettings;
import jxl.Workbook;
import jxl.format.BoldStyle;
import jxl.write.Formula;
import jxl.write.Label;
import jxl.write.NumberFormat;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

public class WritableExcelSheet {
	/**
	 * Set by createWorkbook during the factory call and closed by write.
	 */
	private WritableWorkbook workbook;
	
	/**
	 * Private, so every instance comes from a factory method, which sets workbook before returning
	 * it.
	 */
	private WritableExcelSheet() {
	}
	
	/**
	 * Column and row are zero-based jxl indices, so column 0, row 0 is cell A1. Each cell method
	 * does nothing when wsheet is null, so data for a missing sheet is dropped without an error.
	 */
	public void addLabel(WritableSheet wsheet, int column, int row, String value) throws WriteException {
		if(wsheet != null) {
			wsheet.addCell(new Label(column, row, value));
		}
	}
		
	/**
	 * Sets the width of the whole column before writing. The last width given for a column wins,
	 * so it also affects cells already in that column.
	 */
	public void addLabel(WritableSheet wsheet, int column, int row, String value, int width) throws WriteException {
		if(wsheet != null) {
			wsheet.setColumnView(column, width);
			addLabel(wsheet, column, row, value);
		}
	}
	
	/**
	 * The label takes the given format; several cells may share one format object.
	 */
	public void addLabel(WritableSheet wsheet, int column, int row, String value, WritableCellFormat format) throws WriteException {
		if(wsheet != null) {
			wsheet.addCell(new Label(column, row, value, format));
		}
	}
	
	/**
	 * Sets the column width first and then writes the formatted label.
	 */
	public void addLabel(WritableSheet wsheet, int column, int row, String value, WritableCellFormat format, int width) throws WriteException {
		if(wsheet != null) {
			wsheet.setColumnView(column, width);
			addLabel(wsheet, column, row, value, format);
		}
	}
	
	/**
	 * Writes the array along one row, with element i going to column + i. For column 2, row 5 and
	 * three values, cells (2,5), (3,5) and (4,5) receive them. A null array throws, and an empty
	 * one writes nothing.
	 */
	public void addColData(WritableSheet wsheet, int column, int row, Object[] data) throws WriteException {
		for(int i = 0; i < data.length; i++) {
			addData(wsheet, column + i, row, data[i]);
		}
	}
	
	/**
	 * Same walk along the row, with every cell given the same format.
	 */
	public void addColData(WritableSheet wsheet, int column, int row, Object[] data, WritableCellFormat wcformat) throws WriteException {
		for(int i = 0; i < data.length; i++) {
			addData(wsheet, column + i, row, data[i], wcformat);
		}
	}
	
	/**
	 * Writes the array down one column, with element i going to row + i; for column 0, row 1 and
	 * two values, cells (0,1) and (0,2) are filled.
	 */
	public void addRowData(WritableSheet wsheet, int column, int row, Object[] data) throws WriteException {
		for(int i = 0; i < data.length; i++) {
			addData(wsheet, column, row + i, data[i]);
		}
	}
	
	/**
	 * Same walk down the column, with every cell given the same format.
	 */
	public void addRowData(WritableSheet wsheet, int column, int row, Object[] data, WritableCellFormat wcformat) throws WriteException {
		for(int i = 0; i < data.length; i++) {
			addData(wsheet, column, row + i, data[i], wcformat);
		}
	}
	
	/**
	 * Chooses the cell type by runtime class. A BigDecimal becomes a numeric cell through
	 * doubleValue, so digits beyond double precision are lost, and a FormulaBean becomes a
	 * formula. Anything else is cast to String and written as a label, so a value such as an
	 * Integer throws ClassCastException, while a null fails both instanceof tests and takes the
	 * String path.
	 */
	public void addData(WritableSheet wsheet, int column, int row, Object data) throws WriteException {
		if(data instanceof BigDecimal) {
			// The conversion or cast gives the argument the static type double, FormulaBean or
			// String, so Java calls the private typed overload rather than this Object overload
			// again.
			addData(wsheet, column, row, ((BigDecimal) data).doubleValue());
		}
		else if(data instanceof FormulaBean) {
			addData(wsheet, column, row, (FormulaBean)data);
		}
		else {
			addData(wsheet, column, row, (String)data);
		}
	}
	
	/**
	 * Same dispatch as the four-argument version, with the column width set before the cell is
	 * written.
	 */
	public void addData(WritableSheet wsheet, int column, int row, Object data, int width) throws WriteException {
		if(data instanceof BigDecimal) {
			addData(wsheet, column, row, ((BigDecimal) data).doubleValue(), width);
		}
		else if(data instanceof FormulaBean) {
			addData(wsheet, column, row, (FormulaBean)data, width);
		}
		else {
			addData(wsheet, column, row, (String)data, width);
		}
	}
	
	/**
	 * Same dispatch, passing the format on to the typed overload.
	 */
	public void addData(WritableSheet wsheet, int column, int row, Object data, WritableCellFormat wcformat) throws WriteException {
		if(data instanceof BigDecimal) {
			addData(wsheet, column, row, ((BigDecimal) data).doubleValue(), wcformat);
		}
		else if(data instanceof FormulaBean) {
			addData(wsheet, column, row, (FormulaBean)data, wcformat);
		}
		else {
			addData(wsheet, column, row, (String)data, wcformat);
		}
	}
	
	/**
	 * Same dispatch, passing both the format and the column width on.
	 */
	public void addData(WritableSheet wsheet, int column, int row, Object data, WritableCellFormat wcformat, int width) throws WriteException {
		if(data instanceof BigDecimal) {
			addData(wsheet, column, row, ((BigDecimal) data).doubleValue(), wcformat, width);
		}
		else if(data instanceof FormulaBean) {
			addData(wsheet, column, row, (FormulaBean)data, wcformat, width);
		}
		else {
			addData(wsheet, column, row, (String)data, wcformat, width);
		}
	}
	
	/**
	 * Builds a new format from the settings' WritableFont and then applies each other setting in
	 * turn. Background and border are skipped when their beans are null, so the format keeps
	 * whatever jxl gave it for those.
	 */
	public WritableCellFormat createWritableCellFormat(CellFormatSettings cellFormatStg) throws WriteException {
		WritableCellFormat wcformat = new WritableCellFormat(cellFormatStg.getWritableFont());
		
		wcformat.setAlignment(cellFormatStg.getHorizontalAlignment());
		setBackground(wcformat, cellFormatStg.getBgBean());
		setCellFormatBorder(wcformat, cellFormatStg.getBorderBean());
		wcformat.setIndentation(cellFormatStg.getIndentation());
		wcformat.setLocked(cellFormatStg.isLocked());
		wcformat.setOrientation(cellFormatStg.getOrientation());
		wcformat.setShrinkToFit(cellFormatStg.isShrinkToFit());
		wcformat.setVerticalAlignment(cellFormatStg.getVerticalAlignment());
		wcformat.setWrap(cellFormatStg.isWrap());
		
		return wcformat;
	}
	
	/**
	 * Same steps as the one-argument version, with nformat attached when the format is created;
	 * this matters for numeric and formula cells.
	 */
	public WritableCellFormat createWritableCellFormat(CellFormatSettings cellFormatStg, NumberFormat nformat) throws WriteException {
		WritableCellFormat wcformat = new WritableCellFormat(cellFormatStg.getWritableFont(), nformat);
			
		wcformat.setAlignment(cellFormatStg.getHorizontalAlignment());
		setBackground(wcformat, cellFormatStg.getBgBean());
		setCellFormatBorder(wcformat, cellFormatStg.getBorderBean());
		wcformat.setIndentation(cellFormatStg.getIndentation());
		wcformat.setLocked(cellFormatStg.isLocked());
		wcformat.setOrientation(cellFormatStg.getOrientation());
		wcformat.setShrinkToFit(cellFormatStg.isShrinkToFit());
		wcformat.setVerticalAlignment(cellFormatStg.getVerticalAlignment());
		wcformat.setWrap(cellFormatStg.isWrap());
		
		return wcformat;
	}
	
	/**
	 * Maps FontSettings onto a jxl WritableFont. Only BoldStyle.BOLD gives a bold font, and any
	 * other bold style is written as NO_BOLD. A null fontStg gives a font built from
	 * WritableWorkbook.ARIAL_10_PT.
	 */
	public WritableFont createWritableFont(FontSettings fontStg) throws WriteException {
		WritableFont wfont;
		
		// fontStg != null is tested first, so the getter is never called on null; a settings
		// object whose bold style is null throws NullPointerException here.
		if(fontStg != null && fontStg.getBoldStyle().equals(BoldStyle.BOLD)) {
			wfont = new WritableFont(fontStg.getFontName(), fontStg.getSize(), 
								     WritableFont.BOLD, fontStg.isItalicStyle(), 
								     fontStg.getUnderlineStyle(), fontStg.getColor(),
								     fontStg.getScriptStyle());
		}
		else if(fontStg == null) {
			wfont = new WritableFont(WritableWorkbook.ARIAL_10_PT);
		}
		else {
			wfont = new WritableFont(fontStg.getFontName(), fontStg.getSize(), 
								     WritableFont.NO_BOLD, fontStg.isItalicStyle(), 
								     fontStg.getUnderlineStyle(), fontStg.getColor(),
								     fontStg.getScriptStyle());
		}
					
		return wfont;
	}
	
	/**
	 * index is the new sheet's position in the workbook; main passes 0 and then 1.
	 */
	public WritableSheet createWritableSheet(String name, int index) throws IOException {
		WritableSheet wsheet = workbook.createSheet(name, index);
		
		return wsheet;
	}
	
	/**
	 * Copies each listed SheetSettings value onto the new sheet's own settings, one by one;
	 * sheetStg must not be null.
	 */
	public WritableSheet createWritableSheet(String name, int index, SheetSettings sheetStg) throws IOException {
		WritableSheet wsheet = workbook.createSheet(name, index);
		
		wsheet.getSettings().setAutomaticFormulaCalculation(sheetStg.getAutomaticFormulaCalculation());
		wsheet.getSettings().setBottomMargin(sheetStg.getBottomMargin());
		wsheet.getSettings().setCopies(sheetStg.getCopies());
		wsheet.getSettings().setDefaultColumnWidth(sheetStg.getDefaultColumnWidth());
		wsheet.getSettings().setDefaultRowHeight(sheetStg.getDefaultRowHeight());
		wsheet.getSettings().setDisplayZeroValues(sheetStg.getDisplayZeroValues());
		wsheet.getSettings().setFitHeight(sheetStg.getFitHeight());
		wsheet.getSettings().setFitToPages(sheetStg.getFitToPages());
		wsheet.getSettings().setFitWidth(sheetStg.getFitWidth());
		wsheet.getSettings().setFooter(sheetStg.getFooter());
		wsheet.getSettings().setFooterMargin(sheetStg.getFooterMargin());
		wsheet.getSettings().setHeader(sheetStg.getHeader());
		wsheet.getSettings().setHeaderMargin(sheetStg.getHeaderMargin());
		wsheet.getSettings().setHidden(sheetStg.isHidden());
		wsheet.getSettings().setHorizontalCentre(sheetStg.isHorizontalCentre());
		wsheet.getSettings().setHorizontalFreeze(sheetStg.getHorizontalFreeze());
		wsheet.getSettings().setHorizontalPrintResolution(sheetStg.getHorizontalPrintResolution());
		wsheet.getSettings().setLeftMargin(sheetStg.getLeftMargin());
		wsheet.getSettings().setNormalMagnification(sheetStg.getNormalMagnification());
		wsheet.getSettings().setOrientation(sheetStg.getOrientation());
		wsheet.getSettings().setPageBreakPreviewMagnification(sheetStg.getPageBreakPreviewMagnification());
		wsheet.getSettings().setPageBreakPreviewMode(sheetStg.getPageBreakPreviewMode());
		wsheet.getSettings().setPageOrder(sheetStg.getPageOrder());
		wsheet.getSettings().setPageStart(sheetStg.getPageStart());
		wsheet.getSettings().setPaperSize(sheetStg.getPaperSize());
		wsheet.getSettings().setPassword(sheetStg.getPassword());
		wsheet.getSettings().setPasswordHash(sheetStg.getPasswordHash());
		wsheet.getSettings().setPrintGridLines(sheetStg.getPrintGridLines());
		wsheet.getSettings().setPrintHeaders(sheetStg.getPrintHeaders());
		wsheet.getSettings().setProtected(sheetStg.isProtected());
		wsheet.getSettings().setRecalculateFormulasBeforeSave(sheetStg.getRecalculateFormulasBeforeSave());
		wsheet.getSettings().setScaleFactor(sheetStg.getScaleFactor());
		wsheet.getSettings().setSelected(sheetStg.isSelected());
		wsheet.getSettings().setShowGridLines(sheetStg.getShowGridLines());
		wsheet.getSettings().setTopMargin(sheetStg.getTopMargin());
		wsheet.getSettings().setVerticalCentre(sheetStg.isVerticalCentre());
		wsheet.getSettings().setVerticalFreeze(sheetStg.getVerticalFreeze());
		wsheet.getSettings().setVerticalPrintResolution(sheetStg.getVerticalPrintResolution());
		wsheet.getSettings().setZoomFactor(sheetStg.getZoomFactor());
		
		return wsheet;
	}
	
	/**
	 * CellRange keeps column before row for both start and end, so a range from (0,0) to (2,0)
	 * merges A1:C1. A null range throws.
	 */
	public void mergeCells(WritableSheet wsheet, CellRange range) throws RowsExceededException, WriteException {
		if(wsheet != null) {
			wsheet.mergeCells(range.getColStart(), range.getRowStart(), 
					       	  range.getColEnd(), range.getRowEnd());
		}
	}
	
	/**
	 * The finally block closes the workbook even when write throws. Call this once, after all
	 * sheets and cells have been added.
	 */
	public void write() throws WriteException, IOException {
		if(workbook != null) {
			try {
				workbook.write();
			}
			finally {
				workbook.close();
			}
		}
	}
	
	//FACTORY METHODS
	public static WritableExcelSheet createWritableExcelSheet(File file) throws IOException {
		// If createWorkbook throws IOException, no instance is returned, so every instance that
		// exists has a workbook.
		WritableExcelSheet wexcelSheet = new WritableExcelSheet();
		wexcelSheet.createWorkbook(file);
		
		return wexcelSheet;
	}
	
	/**
	 * Wraps the path in a File; a relative path is resolved against the process's working
	 * directory.
	 */
	public static WritableExcelSheet createWritableExcelSheet(String filePath) throws IOException {
		return createWritableExcelSheet(new File(filePath));
	}
	
	//PRIVATE FUNCTIONS
	private void addData(WritableSheet wsheet, int column, int row, String data) throws WriteException {
		if(wsheet != null) {
			wsheet.addCell(new Label(column, row, data));
		}
	}
	
	/**
	 * Sets the column width and then writes the plain label.
	 */
	private void addData(WritableSheet wsheet, int column, int row, String data, int width) throws WriteException {
		if(wsheet != null) {
			wsheet.setColumnView(column, width);
			addData(wsheet, column, row, data);
		}
	}
	
	private void addData(WritableSheet wsheet, int column, int row, String data, WritableCellFormat wcformat) throws WriteException {
		if(wsheet != null) {
			wsheet.addCell(new Label(column, row, data, wcformat));
		}
	}
	
	private void addData(WritableSheet wsheet, int column, int row, String data, WritableCellFormat wcformat, int width) throws WriteException {
		if(wsheet != null) {
			wsheet.setColumnView(column, width);
			addData(wsheet, column, row, data, wcformat);
		}
	}

	/**
	 * Writes a jxl Number cell; the fully qualified name keeps it apart from java.lang.Number.
	 */
	private void addData(WritableSheet wsheet, int column, int row, double data) throws WriteException {
		if(wsheet != null) {
			wsheet.addCell(new jxl.write.Number(column, row, data));
		}
	}
	
	/**
	 * Sets the column width and then writes the plain numeric cell.
	 */
	private void addData(WritableSheet wsheet, int column, int row, double data, int width) throws WriteException {
		if(wsheet != null) {
			wsheet.setColumnView(column, width);
			addData(wsheet, column, row, data);
		}
	}
	
	private void addData(WritableSheet wsheet, int column, int row, double data, WritableCellFormat wcformat) throws WriteException {
		if(wsheet != null) {
			wsheet.addCell(new jxl.write.Number(column, row, data, wcformat));
		}
	}
	
	private void addData(WritableSheet wsheet, int column, int row, double data, WritableCellFormat wcformat, int width) throws WriteException {
		if(wsheet != null) {
			wsheet.setColumnView(column, width);
			addData(wsheet, column, row, data, wcformat);
		}
	}
	
	/**
	 * The formula text is passed to jxl without a leading equals sign, as main does with
	 * SUM(A2:C2).
	 */
	private void addData(WritableSheet wsheet, int column, int row, FormulaBean data) throws WriteException {
		if(wsheet != null) {
			wsheet.addCell(new Formula(column, row, data.getFunction()));
		}
	}
	
	private void addData(WritableSheet wsheet, int column, int row, FormulaBean data, int width) throws WriteException {
		if(wsheet != null) {
			wsheet.setColumnView(column, width);
			addData(wsheet, column, row, data);
		}
	}
	
	/**
	 * Formula cell with a format; the number format inside wcformat controls how the result is
	 * shown.
	 */
	private void addData(WritableSheet wsheet, int column, int row, FormulaBean data, WritableCellFormat wcformat) throws WriteException {
		if(wsheet != null) {
			wsheet.addCell(new Formula(column, row, data.getFunction(), wcformat));
		}
	}
	
	private void addData(WritableSheet wsheet, int column, int row, FormulaBean data, WritableCellFormat wcformat, int width) throws WriteException {
		if(wsheet != null) {
			wsheet.setColumnView(column, width);
			addData(wsheet, column, row, data, wcformat);
		}
	}
	
	/**
	 * Called only from the factory; it binds the workbook to the output file.
	 */
	private void createWorkbook(File file) throws IOException {
		workbook = Workbook.createWorkbook(file);
	}
	
	private static void setCellFormatBorder(WritableCellFormat wcformat, BorderBean borderBean ) throws WriteException {
		// no border settings given
		if(borderBean == null) {
			return;
		}
		// With a colour the three-argument setBorder is used; without one the two-argument form is
		// used.
		if(borderBean.getColor() != null) {
			wcformat.setBorder(borderBean.getBorder(), borderBean.getLineStyle(), borderBean.getColor());
		}
		else {
			wcformat.setBorder(borderBean.getBorder(), borderBean.getLineStyle());
		}
	}
	
	private static void setBackground(WritableCellFormat wcformat, BackgroundBean backgroundBean) throws WriteException {
		// no background settings given
		if(backgroundBean == null) {
			return;
		}
		// With a pattern both colour and pattern are applied; without one only the colour is
		// applied.
		if(backgroundBean.getPattern() != null) {
			wcformat.setBackground(backgroundBean.getColor(), backgroundBean.getPattern());
		}
		else {
			wcformat.setBackground(backgroundBean.getColor());
		}
	}
	
	/**
	 * Shows the call order: factory, sheets, cells, then write, producing sample.xls in the
	 * working directory. Indices are zero-based, so the three numbers land in A2, B2 and C2 of
	 * SampleSheet2, and the formula in B4 sums them to 469.17.
	 */
	public static void main(String[] args) throws Exception {
		WritableExcelSheet wexcelSheet = WritableExcelSheet.createWritableExcelSheet("sample.xls");
		WritableSheet wsheet = wexcelSheet.createWritableSheet("SampleSheet1",0);
		wexcelSheet.addLabel(wsheet,0,0,"Sample1");
		wexcelSheet.addData(wsheet,0,1,"HELLO WORLD!");
		
		wsheet = wexcelSheet.createWritableSheet("SampleSheet2",1);
		wexcelSheet.addLabel(wsheet,0,0,"Sample2");
		wexcelSheet.addData(wsheet,0,1,new BigDecimal("155.39"));
		wexcelSheet.addData(wsheet,1,1,new BigDecimal("156.39"));
		wexcelSheet.addData(wsheet,2,1,new BigDecimal("157.39"));
		wexcelSheet.addLabel(wsheet,0,3,"Total");
		wexcelSheet.addData(wsheet,1,3, new FormulaBean("SUM(A2:C2)"));
		
		wexcelSheet.write();
	}
}
