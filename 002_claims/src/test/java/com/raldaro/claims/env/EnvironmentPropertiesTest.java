/*
 * Checks that EnvironmentProperties looks up a key through its environment-suffixed form first and
 * lists only the plain names. It also checks that changing the environment changes both the lookup
 * and the file name.
 */
package com.raldaro.claims.env;

import java.util.Collections;
import java.util.List;

import junit.framework.TestCase;

/**
 * EnvironmentProperties: key.env wins over key.
 */
public class EnvironmentPropertiesTest extends TestCase {

	public void testEnvironmentKeyWinsOverPlainKey() {
		EnvironmentProperties p = new EnvironmentProperties(Environment.DEV, "x.properties");
		p.setProperty("abc", "1");
		p.setProperty("abc.dev", "2");
		p.setProperty("abc.int", "3");
		p.setProperty("db.url", "jdbc:x");
		assertEquals("2", p.getProperty("abc"));
		assertEquals("jdbc:x", p.getProperty("db.url"));

		// The suffixed keys abc.dev and abc.int fold into abc, so only two names are listed.
		List<String> names = Collections.list(p.propertyNames());
		Collections.sort(names);
		assertEquals("[abc, db.url]", names.toString());

		p.setEnvironment(Environment.CERT);
		assertEquals("1", p.getProperty("abc"));
		assertEquals("x_cert.properties", p.getEnvironmentName());
	}
}
