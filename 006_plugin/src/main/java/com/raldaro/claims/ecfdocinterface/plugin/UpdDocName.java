/*
 * Removes slashes, percent signs, commas, parentheses, ampersands and dots from document names.
 */
package com.raldaro.claims.ecfdocinterface.plugin;

public class UpdDocName {
	public static String updDocName(String docName ) {
		String replaceChars = "";
		return docName.replaceAll("/|\\%|\\,|\\)|&|\\.|\\(", replaceChars);
	}
}
