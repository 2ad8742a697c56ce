/*
 * Carries the formatting choices that WritableExcelSheet.createWritableCellFormat reads through
 * the getters and applies one by one to a new jxl WritableCellFormat. The six constructors form
 * two groups of three. One group takes a jxl WritableFont and the other a jxl FontRecord, and each
 * group has six-, seven- and ten-argument forms. There are no setters, so a settings object stays
 * as built and can be reused for many formats.
 */
package com.raldaro.claims.cc.util.excel;

import jxl.biff.FontRecord;
import jxl.format.Alignment;
import jxl.format.Orientation;
import jxl.format.VerticalAlignment;
import jxl.write.WritableFont;

/**
 * Holds the settings that createWritableCellFormat copies onto a jxl WritableCellFormat. Fields
 * that a constructor does not set keep Java defaults: null objects, indentation 0, locked false,
 * shrinkToFit false; orientation alone defaults to horizontal, as jxl cannot take a null one.
 */
public class CellFormatSettings {
	/**
	 * Null means no background is set, because setBackground in WritableExcelSheet returns early.
	 */
	private BackgroundBean bgBean;
	/**
	 * Null means no border is set, because setCellFormatBorder returns early.
	 */
	private BorderBean borderBean;
	/**
	 * Set only by the FontRecord constructors, which leave writableFont null.
	 */
	private FontRecord font;
	private Alignment horizontalAlignment;
	/**
	 * Passed straight to setIndentation; only the ten-argument constructors set it.
	 */
	private int indentation;
	/**
	 * Only the ten-argument constructors set this; the others leave the flag false.
	 */
	private boolean locked;
	private Orientation orientation = Orientation.HORIZONTAL;
	/**
	 * Only the seven- and ten-argument constructors set this.
	 */
	private boolean shrinkToFit;
	private VerticalAlignment verticalAlignment;
	private boolean wrap;
	/**
	 * Font handed to the WritableCellFormat constructor; set only by the WritableFont
	 * constructors.
	 */
	private WritableFont writableFont;
	
	/**
	 * Orientation stays horizontal, indentation stays 0 and locked stays false.
	 */
	public CellFormatSettings(WritableFont writableFont, BackgroundBean bgBean, BorderBean borderBean, 
							  Alignment horizontalAlignment, VerticalAlignment verticalAlignment, boolean wrap) {
		this.writableFont = writableFont;
		this.bgBean = bgBean;
		this.borderBean = borderBean;
		this.horizontalAlignment = horizontalAlignment;
		this.verticalAlignment = verticalAlignment;
		this.wrap = wrap;
	}
	
	/**
	 * There is no background argument, so bgBean stays null and createWritableCellFormat sets no
	 * background.
	 */
	public CellFormatSettings(WritableFont writableFont, BorderBean borderBean, Alignment horizontalAlignment,
			 				  Orientation orientation, boolean shrinkToFit, VerticalAlignment verticalAlignment,
			 				  boolean wrap) {
		this.writableFont = writableFont;
		this.borderBean = borderBean;
		this.horizontalAlignment = horizontalAlignment;
		// Replaces the horizontal default with the caller's value, which may be null.
		this.orientation = orientation;
		this.shrinkToFit = shrinkToFit;
		this.verticalAlignment = verticalAlignment;
		this.wrap = wrap;
	}
		
	/**
	 * Sets every field except font.
	 */
	public CellFormatSettings(WritableFont writableFont, BackgroundBean bgBean, BorderBean borderBean, 
							  Alignment horizontalAlignment, int indentation, boolean locked, 
							  Orientation orientation, boolean shrinkToFit, 
							  VerticalAlignment verticalAlignment, boolean wrap) {
		this.writableFont = writableFont;
		this.bgBean = bgBean;
		this.borderBean = borderBean;
		this.horizontalAlignment = horizontalAlignment;
		this.indentation = indentation;
		this.locked = locked;
		this.orientation = orientation;
		this.shrinkToFit = shrinkToFit;
		this.verticalAlignment = verticalAlignment;
		this.wrap = wrap;
	}
	
	/**
	 * FontRecord form of the six-argument constructor; it fills the same fields, with font in
	 * place of writableFont.
	 */
	public CellFormatSettings(FontRecord font, BackgroundBean bgBean, BorderBean borderBean, 
			  				  Alignment horizontalAlignment, VerticalAlignment verticalAlignment, boolean wrap) {
		this.font = font;
		this.bgBean = bgBean;
		this.borderBean = borderBean;
		this.horizontalAlignment = horizontalAlignment;
		this.verticalAlignment = verticalAlignment;
		this.wrap = wrap;
	}

	/**
	 * FontRecord form of the seven-argument constructor; bgBean stays null.
	 */
	public CellFormatSettings(FontRecord font, BorderBean borderBean, Alignment horizontalAlignment,
							  Orientation orientation, boolean shrinkToFit, VerticalAlignment verticalAlignment,
							  boolean wrap) {
		this.font = font;
		this.borderBean = borderBean;
		this.horizontalAlignment = horizontalAlignment;
		this.orientation = orientation;
		this.shrinkToFit = shrinkToFit;
		this.verticalAlignment = verticalAlignment;
		this.wrap = wrap;
	}
		
	/**
	 * Sets every field except writableFont.
	 */
	public CellFormatSettings(FontRecord font, BackgroundBean bgBean, BorderBean borderBean, 
 			  				  Alignment horizontalAlignment, int indentation, boolean locked, 
							  Orientation orientation, boolean shrinkToFit, 
							  VerticalAlignment verticalAlignment, boolean wrap) {
		this.font = font;
		this.bgBean = bgBean;
		this.borderBean = borderBean;
		this.horizontalAlignment = horizontalAlignment;
		this.indentation = indentation;
		this.locked = locked;
		this.orientation = orientation;
		this.shrinkToFit = shrinkToFit;
		this.verticalAlignment = verticalAlignment;
		this.wrap = wrap;
	}

	public BackgroundBean getBgBean() {
		return bgBean;
	}

	public BorderBean getBorderBean() {
		return borderBean;
	}

	public FontRecord getFont() {
		return font;
	}

	public Alignment getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public int getIndentation() {
		return indentation;
	}

	public boolean isLocked() {
		return locked;
	}

	public Orientation getOrientation() {
		return orientation;
	}

	public boolean isShrinkToFit() {
		return shrinkToFit;
	}

	public VerticalAlignment getVerticalAlignment() {
		return verticalAlignment;
	}

	public boolean isWrap() {
		return wrap;
	}

	public WritableFont getWritableFont() {
		return writableFont;
	}
}
