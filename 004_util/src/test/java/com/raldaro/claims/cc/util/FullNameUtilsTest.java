/*
 * Each case passes a whole name to nameSplit and compares the five parts joined by bars. isCompany
 * is checked on names with and without company markers.
 */
package com.raldaro.claims.cc.util;

import junit.framework.TestCase;

/**
 * Splitting full names into their five parts, and telling companies from persons.
 */
public class FullNameUtilsTest extends TestCase {

	/**
	 * String concatenation turns a null part into the text "null", which is why the expected
	 * strings spell missing parts that way.
	 */
	private static void assertName(String expected, PersonName n) {
		assertEquals(expected, n.getPrefix() + "|" + n.getFirstName() + "|" + n.getMiddleName() + "|" + n.getLastName() + "|" + n.getSuffix());
	}

	public void testNameSplit() {
		assertName("Dr.|John|Paul|Smith|Jr", FullNameUtils.nameSplit("Dr. John Paul Smith Jr"));
		// In the comma form the part before the comma is the last name. "Von" after the first name
		// counts as the middle name, while "De La" before the last name is joined into "DeLa
		// Cruz".
		assertName("null|John|A|Smith|null", FullNameUtils.nameSplit("Smith, John A"));
		assertName("null|John|Von|Smith|null", FullNameUtils.nameSplit("Smith, John Von"));
		assertName("null|John|null|DeLa Cruz|null", FullNameUtils.nameSplit("John De La Cruz"));
		assertName("null|John|null|Smith|null", FullNameUtils.nameSplit("John Smith"));
		assertName("null|null|null|Smith|null", FullNameUtils.nameSplit("Smith"));
	}

	public void testIsCompany() {
		assertTrue(FullNameUtils.isCompany("Smith & Sons"));
		assertTrue(FullNameUtils.isCompany("acme inc."));
		assertFalse(FullNameUtils.isCompany("John Smith"));
		// "Co," with a trailing comma is not taken as a company, unlike "inc." in the case above.
		assertFalse(FullNameUtils.isCompany("Acme Co,"));
	}
}
