package com.raldaro.claims;

import com.raldaro.claims.env.EnvironmentPropertiesTest;
import com.raldaro.claims.env.EnvironmentTest;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * <p><b><font color="red">Title:</font> AllTests</b></p>
 * <p>Description: </p>
 * <p>The AllTests class is a test case class that will run all of the 
 *    environment test cases.</p>
 */
public class AllTests {

	/**
	 * JUnit 3 runners look up this static suite() method by name, so new environment test classes
	 * must be added here to run.
	 */
	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTestSuite(EnvironmentPropertiesTest.class);
		suite.addTestSuite(EnvironmentTest.class);

		return suite;
	}
}
