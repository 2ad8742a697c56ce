/*
 * Writes a one-sheet workbook to a temporary file through WritableExcelSheet's font, cell format,
 * label, row data and formula helpers. It then reopens the file with jxl and checks text, cell
 * types, formatting and column width. The font is made before the format that uses it, and the
 * format before the label. write() must run before reading, because the file holds nothing until
 * then.
 */
package com.raldaro.claims.cc.util.excel;

import java.io.File;
import java.math.BigDecimal;

import jxl.Cell;
import jxl.CellType;
import jxl.FormulaCell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.BoldStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;

import junit.framework.TestCase;

/**
 * A workbook written through WritableExcelSheet and read back with jxl.
 */
public class WritableExcelSheetTest extends TestCase {

	public void testSheetWithLabelsNumbersFormulaAndFormat() throws Exception {
		// The file is removed only when the JVM exits.
		File file = File.createTempFile("sheet", ".xls");
		file.deleteOnExit();
		WritableExcelSheet excel = WritableExcelSheet.createWritableExcelSheet(file);
		WritableSheet sheet = excel.createWritableSheet("Totals", 0);
		WritableFont bold = excel.createWritableFont(new FontSettings(WritableFont.ARIAL, 12, BoldStyle.BOLD));
		WritableCellFormat heading = excel.createWritableCellFormat(new CellFormatSettings(bold,
				new BackgroundBean(Colour.YELLOW), null, Alignment.CENTRE, VerticalAlignment.TOP, true));
		// The width 20 is in characters. jxl reports column size in 1/256 of a character, hence
		// the division by 256 below.
		excel.addLabel(sheet, 0, 0, "Amounts", heading, 20);
		// The values go across row 1, in columns 0 to 2. The BigDecimals become NUMBER cells and
		// the String becomes a LABEL.
		excel.addColData(sheet, 0, 1, new Object[] { new BigDecimal("1.5"), new BigDecimal("2.25"), "text" });
		// Column 1, row 2 sums A2:B2, which is row 1, columns 0 and 1: 1.5 + 2.25 = 3.75.
		excel.addData(sheet, 1, 2, new FormulaBean("SUM(A2:B2)"));
		excel.write();

		Sheet read = Workbook.getWorkbook(file).getSheet("Totals");
		Cell title = read.getCell(0, 0);
		assertEquals("Amounts", title.getContents());
		assertEquals(Alignment.CENTRE, title.getCellFormat().getAlignment());
		assertEquals(Colour.YELLOW, title.getCellFormat().getBackgroundColour());
		assertEquals(BoldStyle.BOLD.getValue(), title.getCellFormat().getFont().getBoldWeight());
		assertEquals(20, read.getColumnView(0).getSize() / 256);
		assertEquals(CellType.NUMBER, read.getCell(1, 1).getType());
		// getContents returns the number as text.
		assertEquals("2.25", read.getCell(1, 1).getContents());
		assertEquals(CellType.LABEL, read.getCell(2, 1).getType());
		assertEquals("SUM(A2:B2)", ((FormulaCell) read.getCell(1, 2)).getFormula());
	}
}
