package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.connection.pooling.ConnectionPoolException;
import com.raldaro.claims.dao.IBaseDAO;
import com.raldaro.claims.dao.ITransactionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.logging.ILogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Savepoint;

/**
 * This is the generic base class for RDBMS-based DAOs. It implements the
 * IBaseDAO interface and contains specific functionality for RDBMS data sources.
 */
public abstract class RdbmsBaseDAO implements IBaseDAO, ITransactionDAO {

    /**
     * Built from getClass(), so it holds the concrete subclass name; it is used as a log prefix.
     */
    public final String CLASS = "[" + getClass().getName() + "]";
    private final ConnectionPool _pool;

    /**
     * Creates an instance of the DAO
     * @param pool The ConnectionPool to be used.
     */
    public RdbmsBaseDAO(ConnectionPool pool) {
        _pool = pool;
    }

    /**
     * Resets the DAO.
     * @throws DataAccessException If the pool cannot be cleared, resulting
     * in the DAO being in an unstable operating condition
     */
    @Override
    public void reset() throws DataAccessException {
        // A pool failure is reported as DataAccessException, with the ConnectionPoolException kept
        // as the cause.
        try {
            _pool.clearPool();
        } catch (ConnectionPoolException cpe) {
            String message = "Exception clearing connection pool while attempting to reset DAO.";
            throw new DataAccessException(message, cpe);
        }
    }

    /**
     * A wrapper method which attempts to return a valid connection from a
     * connection pool.
     *
     */
    public Connection getConnection() throws DataAccessException {
        // The caller owns the returned connection and must release it; the DAOs here pass it to
        // DatabaseUtil.closeDatabaseResources in a finally block.
        Connection conn;

        try {
            conn = _pool.getConnection();
        } catch (ConnectionPoolException e) {
            throw new DataAccessException("Exception occurred retrieving connection from ConnectionPool.", e);
        }

        return conn;
    }

    /**
     * Returns the logger for logging debugging information
     * @return logger
     */
    public ILogger getLogger() {
        return _pool.getLogger();
    }

    /**
     * This method starts a new transaction
     * @param conn
     * @throws DataAccessException
     */
    @Override
    public void beginTransaction(Connection conn) throws DataAccessException {
        try {
            // The commit and rollback methods check auto-commit to tell whether a transaction is
            // open, so turning it off is what starts one.
            conn.setAutoCommit(false);
        } catch (SQLException ex) {
            throw new DataAccessException(ex);
        }
    }

    /**
     * This method commits the current transaction
     * @param conn
     * @throws DataAccessException
     */
    @Override
    public void commitTransaction(Connection conn) throws DataAccessException {
        try {
            // With auto-commit on there is nothing to commit and the call does nothing; after a
            // commit, auto-commit is turned back on.
            if (!conn.getAutoCommit()) {
                conn.commit();
                conn.setAutoCommit(true);
            }
        } catch (SQLException ex) {
            // A failed commit is rolled back. A failed rollback is logged and rethrown; if
            // the rollback succeeds, the commit error is thrown as a DataAccessException.
            try {
                rollbackTransaction(conn);
            } catch (DataAccessException daex) {
                getLogger().info(CLASS + " Error encountered while rollback transaction was executed! ",daex);
                throw daex;
            }
            throw new DataAccessException(ex);
        } 
    }

    /**
     * This method rolls back the current transaction
     * @param conn
     * @param savepoint
     * @throws DataAccessException
     */
    @Override
    public void rollbackTransaction(Connection conn, Savepoint savepoint) throws DataAccessException {
        try {
            // Does nothing when auto-commit is on. A null savepoint rolls back the whole
            // transaction, and auto-commit stays off in both cases.
            if (!conn.getAutoCommit()) {
                if (savepoint != null) {
                    conn.rollback(savepoint);
                } else {
                    conn.rollback();
                }
            }
        } catch (SQLException ex) {
            getLogger().info(CLASS + " Error encountered while rollback transaction was executed! ",ex);
            throw new DataAccessException(ex);
        }
    }

    /**
     * This method rolls back the current transaction
     * @param conn
     * @throws DataAccessException
     */
    protected void rollbackTransaction(Connection conn) throws DataAccessException {
        rollbackTransaction(conn, null);
    }

    /**
     * Returns the default properties file for this DAO (i.e.,
     * RdbmsDocumentMetaDataDAO.properties for RdbmsDocumentMetaDataDAO).
     * @return The default properties file name for this DAO
     */
    protected String getPropertiesFileName() {
        String className = this.getClass().getName();
        // Keeps the text after the last dot, so "com.raldaro.claims.dao.rdbms.RdbmsCheckDAO" gives
        // "RdbmsCheckDAO.properties". A name with no dot is used whole, because lastIndexOf
        // returns -1 and the substring starts at 0.
        className = className.substring(className.lastIndexOf(".") + 1, className.length());
        return className + ".properties";
    }
}
