/*
 * Wraps a commons-pool GenericObjectPool of JDBC connections that is registered with the DBCP
 * PoolingDriver under a name derived from the pool settings. loadProperties must run first: it
 * parses the properties into a Configuration, decrypting the user and password, and findPool then
 * either reuses the pool already registered under that name or builds, checks and registers a new
 * one. Connections are borrowed through DriverManager with the driver's URL prefix, while return,
 * removal, clearing and closing act on the pool object directly. Failures are logged with pool
 * statistics and rethrown as ConnectionPoolException.
 */
package com.raldaro.claims.connection.pooling.apache;

import com.raldaro.claims.config.ConfigurationException;
import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.connection.pooling.ConnectionPoolException;
import com.raldaro.claims.crypto.GAIEncryptor;
import com.raldaro.claims.env.Environment;
import com.raldaro.claims.logging.LoggableBase;
import com.raldaro.claims.util.security.SSOSecurityHeader;
import com.raldaro.claims.util.text.PropertiesUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.NoSuchElementException;
import java.util.Properties;

import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDriver;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.pool.impl.GenericObjectPool;

public class ApacheConnectionPool extends LoggableBase implements ConnectionPool
{
    /**
     * Property keys read by Configuration; the user and password values are expected in encrypted
     * form and pass through decrypt before use.
     */
    public static final String CONFIG_DB_URL_KEY = "db.url";
    public static final String CONFIG_DB_USER_KEY = "db.user";
    public static final String CONFIG_DB_PASSWORD_KEY = "db.password";
    public static final String CONFIG_DB_DRIVER_KEY = "db.driver";
    public static final String DBPOOL_MAXACTIVE = "db.pooling.maxactive";
    public static final String DBPOOL_MAXIDLE = "db.pooling.maxidle";
    public static final String DBPOOL_MAXWAIT = "db.pooling.maxwait";

    /**
     * Used when a key is absent; maxWait is in milliseconds, so 300000 is five minutes.
     */
    private static final int DBPOOL_MAXACTIVE_DEFAULT = 20;
    private static final int DBPOOL_MAXIDLE_DEFAULT = 5;
    private static final int DBPOOL_MAXWAIT_DEFAULT = 300000;

    private final String NAME = "ConnectionPoolImpl";
    private final String NL = System.getProperty("line.separator");

    /**
     * Key looked up in security.properties to obtain the passphrase handed to GAIEncryptor.
     */
    private static final String DB_PASSPHRASE = "pp";

    /**
     * Shared with any other instance whose settings produce the same pool name; null until
     * loadProperties succeeds.
     */
    private GenericObjectPool _pool;
    /**
     * Set only after findPool returns, so a failed loadProperties leaves the instance unconfigured
     * and the call can be made again.
     */
    private boolean _initialized = false;
    private String _poolName;


    public Connection getConnection() throws ConnectionPoolException
    {
        checkInit();

        try
        {
            // The PoolingDriver answers URLs with this prefix and borrows from the pool registered
            // under _poolName; with WHEN_EXHAUSTED_BLOCK a borrow waits up to maxWait once
            // maxActive connections are out.
            return DriverManager.getConnection("jdbc:apache:commons:dbcp:" + _poolName);
        }
        catch (NoSuchElementException se)
        {
            // Integer division: the default 300000 ms reports as 300 secs, and a wait below 1000
            // ms reports as 0.
            long wait = _pool.getMaxWait() / 1000;  // convert to seconds
            throw new ConnectionPoolException("Waiting for an available connection has timed out - wait time of " + wait + " secs was exceeded.");
        }
        catch (Exception e)
        {
            getLogger().error("Exception getting connection from pool.");
            logStats(true);
            throw new ConnectionPoolException(e);
        }
    }


    public void removeConnection(Connection conn) throws ConnectionPoolException
    {
        checkInit();

        try
        {
            // Has the pool destroy this connection instead of keeping it, which frees its active
            // slot for a new one.
            _pool.invalidateObject(conn);
            getLogger().debug("ConnectionPoolImpl: connection " + conn + " removed from pool");
            logStats(false);
        }
        catch (Exception e)
        {
            getLogger().error("Exception removing pooled connection " + conn + " from pool.");
            logStats(true);
            throw new ConnectionPoolException(e);
        }
    }


    public void returnConnection(Connection conn) throws ConnectionPoolException
    {
        checkInit();

        try
        {
            // With testOnReturn set, the pool validates the connection here and may discard it
            // instead of keeping it idle.
            _pool.returnObject(conn);
            getLogger().debug("ConnectionPoolImpl: connection " + conn + " retruned to pool");
            logStats(false);
        }
        catch (Exception e)
        {
            getLogger().error("Exception returning pooled connection " + conn + " to the pool.");
            logStats(true);
            throw new ConnectionPoolException(e);
        }
    }


    public void closePool() throws ConnectionPoolException
    {
        checkInit();
        // A non-positive interval stops the evictor, so it does not keep running against a pool
        // that is being closed.
        _pool.setTimeBetweenEvictionRunsMillis(-1);  // will switch off the evictor thread
        try
        {
            // Same lock as the static synchronized findPool, so a lookup cannot interleave with
            // unregistering the name.
            synchronized (ApacheConnectionPool.class)
            {
                PoolingDriver poolingDriver = new PoolingDriver();
                boolean registered;
                try
                {
                    // Unregister only when the name still maps to this very pool object; a
                    // SQLException from the lookup means the name is not registered at all.
                    registered = poolingDriver.getConnectionPool(_poolName) == _pool;
                }
                catch (SQLException se)
                {
                    registered = false;
                }
                if (registered)
                {
                    // removes the pool from the driver registry so later instances build a new one
                    poolingDriver.closePool(_poolName);
                }
            }
            // Runs after the registry step, so the name is already free for findPool to build a
            // new pool even if this close throws.
            _pool.close();
            getLogger().debug("ConnectionPoolImpl: closing all pooled connections.");
        }
        catch (Exception e)
        {
            getLogger().error("Exception closing all pooled connections.");
            logStats(true);
            throw new ConnectionPoolException(e);
        }
    }


    public void clearPool() throws ConnectionPoolException
    {
        checkInit();
        try
        {
            // Destroys idle connections only; borrowed ones stay counted as active and can still
            // be returned.
            _pool.clear();
            getLogger().debug("ConnectionPoolImpl: clearing unused connections.");
        }
        catch (Exception e)
        {
            getLogger().error("Exception clearing unused connections.");
            logStats(true);
            throw new ConnectionPoolException(e);
        }
    }


    /**
     * The three counters read _pool without checkInit, so they need loadProperties to have run
     * first.
     */
    public int getActiveConnections()
    {
        return _pool.getNumActive();
    }


    public int getIdleConnections()
    {
        return _pool.getNumIdle();
    }


    public int getAvailableConnections()
    {
        // Idle connections count as available: with maxActive 20 and 3 connections borrowed this
        // returns 17, whatever the idle count is.
        return _pool.getMaxActive() - _pool.getNumActive();
    }


    public void loadProperties(Properties properties) throws ConfigurationException
    {
        // Configuration happens once per instance; a second call is refused instead of switching
        // this instance to another pool.
        if (_initialized)
        {
            throw new ConfigurationException("Already configured, cannot load properties again.");
        }

        // Decryption happens inside this constructor, so bad credentials fail with
        // IllegalArgumentException before any URL or driver check.
        final Configuration config = new Configuration(properties);
        // The name comes from the reflective hash of the parsed settings, so instances loaded with
        // the same settings resolve to the same registered pool.
        _poolName = "GAIACP_" + String.valueOf(config.hashCode());
        _pool = findPool(config, _poolName);
        _initialized = true;
    }


    /**
     * Static synchronized so that two threads configuring the same settings cannot both build and
     * register a pool under one name.
     */
    private static synchronized GenericObjectPool findPool(Configuration gaiConfig, String poolName) throws ConfigurationException
    {
        PoolingDriver poolingDriver = new PoolingDriver();

        GenericObjectPool pool;

        try
        {
            // A SQLException from this lookup means no pool is registered under the name yet.
            pool = (GenericObjectPool)poolingDriver.getConnectionPool(poolName);
        }
        catch (SQLException e)
        {
            pool = null;
        }

        if (pool != null)
        {
            // An existing pool is returned as it is; the settings just parsed are not applied to
            // it again.
            return pool;
        }

        // Created without an object factory; the PoolableConnectionFactory built further down
        // attaches itself as the factory.
        pool = new GenericObjectPool(null);

        GenericObjectPool.Config poolConfig = new GenericObjectPool.Config();

        poolConfig.maxActive = gaiConfig.maxActive;
        poolConfig.maxIdle = gaiConfig.maxIdle;
        poolConfig.maxWait = gaiConfig.maxWait;
        poolConfig.testOnBorrow = true;
        poolConfig.testOnReturn = true;

        // The Config default minimum idle time plus five minutes; with the library default of 30
        // minutes this gives 1800000 + 300000 = 2100000 ms between evictor runs.
        poolConfig.timeBetweenEvictionRunsMillis = poolConfig.minEvictableIdleTimeMillis + 300000;

        poolConfig.whenExhaustedAction = GenericObjectPool.WHEN_EXHAUSTED_BLOCK;

        pool.setConfig(poolConfig);

        // These checks run before registerPool, so a rejected configuration leaves nothing
        // registered under the name.
        if (gaiConfig.url == null)
        {
            throw new ConfigurationException("Database URL not found. Make sure " +
                ApacheConnectionPool.CONFIG_DB_URL_KEY + " is defined in properties.");
        }

        // Credentials must come through the user and password keys, so a URL that carries them as
        // ;User= or ;Password= past its first character is rejected.
        if (gaiConfig.url.indexOf(";User=") > 0 || gaiConfig.url.indexOf(";Password=") > 0)
        {
            throw new ConfigurationException("Invalid URL. Make sure " +
                ApacheConnectionPool.CONFIG_DB_URL_KEY + " is defined properly in properties.");
        }

        if (gaiConfig.driver == null)
        {
            throw new ConfigurationException("Database Driver not found. Make sure " +
                ApacheConnectionPool.CONFIG_DB_DRIVER_KEY + " is defined in properties.");
        }

        try
        {
            // Loading the class lets the JDBC driver register itself with DriverManager, which
            // DriverManagerConnectionFactory then uses to open each physical connection.
            Class.forName(gaiConfig.driver);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new ConfigurationException(cnfe);
        }

        // Opens connections with the decrypted username and password held in Configuration.
        DriverManagerConnectionFactory connectionFactory = new DriverManagerConnectionFactory(gaiConfig.url, gaiConfig.username, gaiConfig.password);

        // the constructor attaches itself to the pool as its object factory
        new PoolableConnectionFactory(connectionFactory, pool, null, null, false, true);

        // Registering last means getConnection can only see the name once the factory is attached
        // and every check has passed.
        poolingDriver.registerPool(poolName, pool);

        return pool;
    }


    private void checkInit() throws ConnectionPoolException
    {
        if (!_initialized)
        {
            throw new ConnectionPoolException("Connection Pool has not been initialized. loadProperties must be called prior to using this pool.");
        }
    }


    private void logStats(boolean info)
    {
        // Each counter is read on its own, so under concurrent use the three figures may come from
        // slightly different moments.
        StringBuffer stats = new StringBuffer();
        stats.append(getActiveConnections()).append(" current active connection(s)." + NL);
        stats.append(getIdleConnections()).append(" current idle connection(s)." + NL);
        stats.append(getAvailableConnections()).append(" available connection(s)." + NL);

        String msg = NAME + ": Logging Statistics" + NL + stats.toString();

        // Error paths pass true and log at info level; successful return and removal pass false
        // and log at debug.
        if (info)
        {
            getLogger().info(msg);
        }
        else
        {
            getLogger().debug(msg);
        }
    }


    /**
     * Both inputs and both decrypted values must be non-blank, and any failure, including an
     * exception from GAIEncryptor, becomes IllegalArgumentException. Index 0 holds the user and
     * index 1 the password, the order Configuration reads them in.
     */
    private static String[] decrypt(String username, String password)
    {
        if (username == null || username.trim().length() == 0)
        {
            throw new IllegalArgumentException("External username=" + username + " is INVALID!");
        }

        if (password == null || password.trim().length() == 0)
        {
            throw new IllegalArgumentException("External password " + password + " is INVALID!");
        }

        // The passphrase is read from security.properties on every call, so each loadProperties
        // loads that file again.
        GAIEncryptor cryptor = new GAIEncryptor(getSecurityProperties().getProperty(DB_PASSPHRASE));

        String dbUser = null;
        String dbPassword = null;

        try
        {
            dbUser = cryptor.decrypt(username);
        }
        catch (Exception ex)
        {
            throw new IllegalArgumentException("External username=" + username + " is INVALID!");
        }

        try
        {
            dbPassword = cryptor.decrypt(password);
        }
        catch (Exception ex)
        {
            throw new IllegalArgumentException("External password " + password + " is INVALID!");
        }


        if (dbUser == null || dbUser.trim().length() <= 0 ||
            dbPassword == null || dbPassword.trim().length() <= 0)
        {
            throw new IllegalArgumentException("External username/password is INVALID!");
        }

        String result[] = new String[2];

        result[0] = dbUser;
        result[1] = dbPassword;

        return result;
    }


    private static Properties getSecurityProperties()
    {
        Properties props = null;
        try
        {
            // security.properties is located through Environment relative to SSOSecurityHeader;
            // any failure is wrapped in an unchecked RuntimeException, which also escapes
            // loadProperties.
            props = Environment.getInstance().createPropertiesForClass(SSOSecurityHeader.class, "security.properties");
        }
        catch (Exception e)
        {
            throw new RuntimeException(ApacheConnectionPool.class.getName() + " - Error loading properties file <" + "security.properties" + ">", e);
        }

        return props;
    }



    /**
     * Inner class holding the parsed settings; the reflective hashCode over these values is what
     * names the pool.
     */
    private class Configuration
    {
        final int maxActive;
        final int maxIdle;
        final int maxWait;
        final String url;
        final String username;
        final String password;
        final String driver;

        private Configuration(Properties properties)
        {
            // Each limit falls back to the matching default constant when its key is not set.
            maxActive = PropertiesUtil.getInt(properties, DBPOOL_MAXACTIVE, DBPOOL_MAXACTIVE_DEFAULT);
            maxIdle = PropertiesUtil.getInt(properties, DBPOOL_MAXIDLE, DBPOOL_MAXIDLE_DEFAULT);
            maxWait = PropertiesUtil.getInt(properties, DBPOOL_MAXWAIT, DBPOOL_MAXWAIT_DEFAULT);

            // A missing URL stays null here and is reported later by findPool, after the
            // credentials have already been decrypted.
            url = properties.getProperty(CONFIG_DB_URL_KEY);

            final String[] credentials = decrypt(properties.getProperty(CONFIG_DB_USER_KEY), properties.getProperty(CONFIG_DB_PASSWORD_KEY));

            username = credentials[0];
            password = credentials[1];

            driver = properties.getProperty(CONFIG_DB_DRIVER_KEY);
        }

        @Override
        public int hashCode()
        {
            return HashCodeBuilder.reflectionHashCode(this);
        }
    }
}
