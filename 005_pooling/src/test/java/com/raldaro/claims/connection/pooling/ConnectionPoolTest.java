/*
 * Exercises a connection pool made by the default factory. Settings are built as Properties with
 * the user and password encrypted under a passphrase and handed to loadProperties, after which a
 * connection is taken and returned while the active count is checked. A pool accepts
 * loadProperties only once. getConnection on an unconfigured pool throws ConnectionPoolException,
 * missing or bad settings raise ConfigurationException, and credentials encrypted under another
 * passphrase raise IllegalArgumentException.
 */
package com.raldaro.claims.connection.pooling;

import com.raldaro.claims.config.ConfigurationException;
import com.raldaro.claims.crypto.GAIEncryptor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * The default pool on the H2 database of this machine.
 */
public class ConnectionPoolTest extends TestCase {

	/** The pp of security.properties. */
	private static final String PASSPHRASE = "raldaro-local";

	/**
	 * A null url or driver leaves that key out, which is how the refusal tests produce missing
	 * settings; the user and password are set on every call, encrypted for the given passphrase so
	 * that a wrong passphrase can be tried.
	 */
	private static Properties settings(String url, String driver, String passphrase) {
		GAIEncryptor cryptor = new GAIEncryptor(passphrase);
		Properties p = new Properties();
		if (url != null) p.setProperty("db.url", url);
		if (driver != null) p.setProperty("db.driver", driver);
		p.setProperty("db.user", cryptor.encrypt("sa"));
		p.setProperty("db.password", cryptor.encrypt("secret"));
		return p;
	}

	public void testPooledConnectionOnH2() throws Exception {
		ConnectionPool pool = ConnectionPoolFactory.getDefaultFactory().createConnectionPool();
		// DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after its last connection
		// closes, and MODE=MSSQLServer makes H2 accept SQL Server syntax.
		pool.loadProperties(settings("jdbc:h2:mem:pooltest;MODE=MSSQLServer;DB_CLOSE_DELAY=-1", "org.h2.Driver", PASSPHRASE));
		Connection c = pool.getConnection();
		try {
			ResultSet rs = c.createStatement().executeQuery("SELECT CURRENT_USER");
			assertTrue(rs.next());
			assertEquals("SA", rs.getString(1).toUpperCase());
			assertEquals(1, pool.getActiveConnections());
		} finally {
			c.close();
		}
		// The count was 1 while the connection was held and must be 0 once close hands it back, so
		// close releases the connection to the pool.
		assertEquals(0, pool.getActiveConnections());
		try {
			// A second loadProperties on a configured pool must fail, here even with a different
			// URL.
			pool.loadProperties(settings("jdbc:h2:mem:other", "org.h2.Driver", PASSPHRASE));
			fail("a pool is configured once");
		} catch (ConfigurationException expected) {
		}
	}

	public void testBadSettingsAreRefused() throws Exception {
		try {
			ConnectionPoolFactory.getDefaultFactory().createConnectionPool().getConnection();
			fail("an unconfigured pool has no connection");
		} catch (ConnectionPoolException expected) {
		}
		assertRefused(settings(null, "org.h2.Driver", PASSPHRASE), "URL");
		// A URL that carries its own User parameter is refused with a message containing Invalid
		// URL.
		assertRefused(settings("jdbc:h2:mem:x;User=sa", "org.h2.Driver", PASSPHRASE), "Invalid URL");
		assertRefused(settings("jdbc:h2:mem:x", null, PASSPHRASE), "Driver");
		try {
			ConnectionPoolFactory.getDefaultFactory().createConnectionPool().loadProperties(settings("jdbc:h2:mem:x", "org.h2.Driver", "another passphrase"));
			fail("credentials under another passphrase must be refused");
		} catch (IllegalArgumentException expected) {
			// The refusal of credentials under the wrong passphrase is told apart by INVALID in
			// its message.
			assertTrue(expected.getMessage().indexOf("INVALID") >= 0);
		}
	}

	/**
	 * Each check uses a fresh pool so an earlier refusal leaves nothing configured; the exception
	 * message must contain the text and also serves as the assertion's failure text.
	 */
	private static void assertRefused(Properties p, String text) {
		try {
			ConnectionPoolFactory.getDefaultFactory().createConnectionPool().loadProperties(p);
			fail("settings must be refused: " + text);
		} catch (ConfigurationException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().indexOf(text) >= 0);
		}
	}
}
