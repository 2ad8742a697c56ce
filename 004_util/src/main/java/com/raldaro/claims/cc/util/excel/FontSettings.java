/*
 * Holds the font values that WritableExcelSheet.createWritableFont turns into a jxl WritableFont.
 * Each of the seven constructors takes one more leading argument than the one before it. Every
 * value not passed falls back to Arial, size 10, normal weight, no italic, no underline, automatic
 * colour and normal script. There are no setters, so the values are fixed once built.
 */
package com.raldaro.claims.cc.util.excel;

import jxl.format.BoldStyle;
import jxl.format.Colour;
import jxl.format.ScriptStyle;
import jxl.format.UnderlineStyle;
import jxl.write.WritableFont;
import jxl.write.WritableFont.FontName;

public class FontSettings {
	private FontName fontName;
	/**
	 * Point size handed straight to WritableFont; nothing here checks it, so zero or negative
	 * values reach jxl unchanged.
	 */
	private int size;
	/**
	 * createWritableFont tests only for BoldStyle.BOLD, so any other value gives a normal-weight
	 * font, and a null here makes that test throw.
	 */
	private BoldStyle boldStyle;
	private boolean italicStyle;
	private UnderlineStyle underlineStyle;
	private Colour color;
	private ScriptStyle scriptStyle;
	
	/**
	 * All defaults; createWritableFont turns this into a non-bold Arial font of size 10.
	 */
	public FontSettings() {
		this.fontName = WritableFont.ARIAL;
		this.size = 10;
		this.boldStyle = BoldStyle.NORMAL;
		this.italicStyle = false;
		this.underlineStyle = UnderlineStyle.NO_UNDERLINE;
		this.color = Colour.AUTOMATIC;
		this.scriptStyle = ScriptStyle.NORMAL_SCRIPT;
	}
	
	public FontSettings(FontName fontName) {
		this.fontName = fontName;
		this.size = 10;
		this.boldStyle = BoldStyle.NORMAL;
		this.italicStyle = false;
		this.underlineStyle = UnderlineStyle.NO_UNDERLINE;
		this.color = Colour.AUTOMATIC;
		this.scriptStyle = ScriptStyle.NORMAL_SCRIPT;
	}
	
	public FontSettings(FontName fontName, int size) {
		this.fontName = fontName;
		this.size = size;
		this.boldStyle = BoldStyle.NORMAL;
		this.italicStyle = false;
		this.underlineStyle = UnderlineStyle.NO_UNDERLINE;
		this.color = Colour.AUTOMATIC;
		this.scriptStyle = ScriptStyle.NORMAL_SCRIPT;
	}
	
	public FontSettings(FontName fontName, int size, BoldStyle boldStyle) {
		this.fontName = fontName;
		this.size = size;
		this.boldStyle = boldStyle;
		this.italicStyle = false;
		this.underlineStyle = UnderlineStyle.NO_UNDERLINE;
		this.color = Colour.AUTOMATIC;
		this.scriptStyle = ScriptStyle.NORMAL_SCRIPT;
	}
	
	public FontSettings(FontName fontName, int size, BoldStyle boldStyle, 
					    boolean italicStyle, UnderlineStyle underlineStyle) {
		this.fontName = fontName;
		this.size = size;
		this.boldStyle = boldStyle;
		this.italicStyle = italicStyle;
		this.underlineStyle = underlineStyle;
		this.color = Colour.AUTOMATIC;
		this.scriptStyle = ScriptStyle.NORMAL_SCRIPT;
	}
	
	/**
	 * The colour is used as given; a null is not replaced with AUTOMATIC.
	 */
	public FontSettings(FontName fontName, int size, BoldStyle boldStyle, 
					    boolean italicStyle, UnderlineStyle underlineStyle,
					    Colour color) {
		this.fontName = fontName;
		this.size = size;
		this.boldStyle = boldStyle;
		this.italicStyle = italicStyle;
		this.underlineStyle = underlineStyle;
		this.color = color;
		this.scriptStyle = ScriptStyle.NORMAL_SCRIPT;
	}

	/**
	 * The only constructor that sets every field from its arguments.
	 */
	public FontSettings(FontName fontName, int size, BoldStyle boldStyle, 
						boolean italicStyle, UnderlineStyle underlineStyle,
						Colour color, ScriptStyle scriptStyle) {
		this.fontName = fontName;
		this.size = size;
		this.boldStyle = boldStyle;
		this.italicStyle = italicStyle;
		this.underlineStyle = underlineStyle;
		this.color = color;
		this.scriptStyle = scriptStyle;
	}

	public BoldStyle getBoldStyle() {
		return boldStyle;
	}

	public FontName getFontName() {
		return fontName;
	}

	public boolean isItalicStyle() {
		return italicStyle;
	}

	public ScriptStyle getScriptStyle() {
		return scriptStyle;
	}

	public int getSize() {
		return size;
	}

	public UnderlineStyle getUnderlineStyle() {
		return underlineStyle;
	}

	public Colour getColor() {
		return color;
	}
}
