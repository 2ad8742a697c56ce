package com.raldaro.claims.connection.pooling;

import com.raldaro.claims.config.IConfigurable;
import com.raldaro.claims.logging.ILoggable;

import java.sql.Connection;

/**
 * Contract for a pool of JDBC connections that is configured through IConfigurable and logs
 * through ILoggable. A caller borrows with getConnection, then hands each connection back through
 * returnConnection, or through removeConnection when it must not be reused.
 */
public interface ConnectionPool extends ILoggable, IConfigurable {


    /**
     * Borrow a connection from the pool.  The pool may create a new connection or re-use one depending on the availability
     * of idle connections.
     *
     * @return a Connection
     * @throws ConnectionPoolException
     */
    public Connection getConnection() throws ConnectionPoolException;


    /**
     * Remove a specified Connection from the pool.
     *
     * @param conn a connection that belongs to the pool.
     */
    public void removeConnection(Connection conn) throws ConnectionPoolException;


    /**
     * Return a Connection to the pool.
     *
     * @param conn a connection that belongs to the pool.
     */
    public void returnConnection(Connection conn) throws ConnectionPoolException;


    /**
     * Closes the pool by clearing and killing all available, unused connections.
     */
    public void closePool() throws ConnectionPoolException;


    /**
     * Clear unused connections from the pool but allows any active connections to
     * be used/returned.
     */
    public void clearPool() throws ConnectionPoolException;


    /**
     * @return the number of connections that are currently out of the pool.
     */
    public int getActiveConnections();


    /**
     * @return the number of unused, currently idle connections in the pool.
     */
    public int getIdleConnections();


    /**
     * @return the number of connections we could still get from the pool.
     */
    public int getAvailableConnections();
}
