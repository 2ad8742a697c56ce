package com.raldaro.claims.dto;

/**
 * Cleans codes read from outside systems before a DTO stores them: surrounding blanks and any
 * character other than a letter or digit are dropped, and letters are upper-cased, so " us." and
 * "US" store alike.
 */
public class CleanseString
{
	public static String cleanse(String value)
	{
		return value.replaceAll("[^A-Za-z0-9]", "").toUpperCase();
	}
}
