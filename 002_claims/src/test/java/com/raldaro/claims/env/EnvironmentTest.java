/*
 * Tests how Environment picks the current environment from system properties and refuses unknown
 * names. It also checks how the property factories let an environment file such as
 * sample_dev.properties override the plain one, for class path resources, directory paths and
 * files. Environment caches its instance, so each case clears the cache after changing a property,
 * and tearDown clears both properties and the cache so later tests start from the default.
 */
package com.raldaro.claims.env;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * Environment: which environment is chosen, and which properties file it loads.
 */
public class EnvironmentTest extends TestCase {

	protected void tearDown() {
		System.clearProperty("gw.cc.env");
		System.clearProperty("ENV_LEVEL");
		Environment.clearEnvironment();
	}

	public void testSystemPropertiesChooseTheEnvironment() {
		Environment.clearEnvironment();
		// With neither property set, the default is LOCAL.
		assertSame(Environment.LOCAL, Environment.getInstance());

		System.setProperty("ENV_LEVEL", "INT");
		Environment.clearEnvironment();
		assertSame(Environment.INT, Environment.getInstance());

		// ENV_LEVEL still says INT here, yet the lowercase dev2 of gw.cc.env yields DEV2, so
		// gw.cc.env takes precedence.
		System.setProperty("gw.cc.env", "dev2");
		Environment.clearEnvironment();
		assertSame(Environment.DEV2, Environment.getInstance());
	}

	public void testUnknownEnvironmentIsRefused() {
		System.setProperty("gw.cc.env", "moon");
		Environment.clearEnvironment();
		try {
			Environment.getInstance();
			fail("an unknown environment must be refused");
		} catch (RuntimeException expected) {
			// The message must name the refused value so the bad setting can be traced.
			assertTrue(expected.getMessage().indexOf("moon") >= 0);
		}
		assertFalse(Environment.isAnEnvironment("moon"));
	}

	public void testEnvironmentFileIsLoadedBeforeThePlainOne() throws Exception {
		// test resources: sample.properties and sample_dev.properties
		assertEquals("dev", Environment.DEV.createPropertiesForClass(EnvironmentTest.class, "sample.properties").getProperty("origin"));
		// INT finds no sample_int resource, so the plain file's value stands.
		assertEquals("plain", Environment.INT.createPropertiesForClass(EnvironmentTest.class, "sample.properties").getProperty("origin"));

		File dir = new File("target/env-test");
		dir.mkdirs();
		write(new File(dir, "app.properties"), "origin=plain\n");
		write(new File(dir, "app_uat.properties"), "origin=uat\n");
		// UAT reads app_uat.properties from the same directory, and its origin overrides the plain
		// one.
		assertEquals("uat", Environment.UAT.createPropertiesForPath(dir.getPath(), "app.properties").getProperty("origin"));
		// No app_prod file exists, so PROD keeps the plain value.
		assertEquals("plain", Environment.PROD.createPropertiesForFile(new File(dir, "app.properties")).getProperty("origin"));
	}

	public void testMissingPropertiesAreReported() {
		try {
			Environment.DEV.createPropertiesForClass(EnvironmentTest.class, "absent.properties");
			fail("a missing resource must be reported");
		} catch (Exception expected) {
			assertTrue(expected.getMessage().indexOf("absent.properties") >= 0);
		}
		try {
			Environment.DEV.createPropertiesForFile(new File("target/env-test/absent.properties"));
			fail("a missing file must be reported");
		} catch (Exception expected) {
			assertTrue(expected.getMessage().indexOf("absent") >= 0);
		}
	}

	private static void write(File f, String text) throws Exception {
		FileWriter w = new FileWriter(f);
		w.write(text);
		w.close();
	}
}
