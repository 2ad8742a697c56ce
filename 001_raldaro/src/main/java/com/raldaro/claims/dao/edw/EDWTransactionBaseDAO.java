package com.raldaro.claims.dao.edw;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.TransactionBaseDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.ISQLBase;
import com.raldaro.claims.dto.SQLExpression;
import com.raldaro.claims.dto.SQLWhereClause;
import com.raldaro.claims.dto.edw.TransactionBaseDTO;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * This is the extended base class which extends TransactionBase DAO. This class is the base class
 * for all EDW modules.
 */
public abstract class EDWTransactionBaseDAO extends TransactionBaseDAO {

  /** The SQL statement used as the base reference to the query. */
  protected String sql;
  private ILogger logger;
  
  /**
   * Constructor.
   *
   * @param connectionPool A connection pool.
   */
  protected EDWTransactionBaseDAO(final ConnectionPool connectionPool) {
    super(connectionPool);
  }
  
  /**
   * Constructor.
   * 
   * @param connectionPool An instance of connection pool object or its subclass.
   * @param logger An instance of a logger object or its subclass. This logger is used for logging
   *        error messages.
   */
  protected EDWTransactionBaseDAO(final ConnectionPool connectionPool, final ILogger logger) {
    super(connectionPool);
    this.logger = logger;
  }

  /**
   * Inserts a new record into database.
   *
   * @param bean A data transfer object which contains the information to be added to database.
   * @throws DataAccessException If the record could not be added into database.
   */
  protected synchronized void insert(final TransactionBaseDTO bean) throws DataAccessException {
    if (bean != null) {
      Connection conn = getConnection();
      PreparedStatement statement = null;
      try {
        // Set validated and processed flag to false.
        bean.setValidated(false);
        bean.setProcessed(false);
        // Execute query.
        statement = conn.prepareStatement(bean.getSQL(ISQLBase.INSERT));
        statement.execute();
      } catch (Exception ex) {
        if (sql == null) {
          sql = bean.getSQL(ISQLBase.INSERT);
        }
        if (logger != null) {
          logger.info("Error while executing SQL statement: " + bean.getSQL(ISQLBase.INSERT), ex);
        }
        throw new DataAccessException(ex);
      } finally {
        // Close connection.
        DatabaseUtil.closeDatabaseResources(conn, statement, null);
      }
    }
  }

  /**
   * Deletes a record from database.
   *
   * @param conn The connection to use. It is not closed by this method.
   * @param bean A data transfer object that contains the information needed to delete a record.
   * @param whereClause A WHERE clause. This is used to get the unique ID of the table that should
   *        be used in deleting the message.
   * @throws DataAccessException If the record could not be deleted.
   */
  protected void delete(final Connection conn, TransactionBaseDTO bean,
      SQLWhereClause whereClause) throws DataAccessException {
    if (bean != null) {
      PreparedStatement statement = null;
      ResultSet rs = null;
      
      try {
        // Get the unique ID of the table by making of use of the WHERE clause.
        statement = conn.prepareStatement("select DISTINCT(uniqueid) from " + bean.getTableName()
            + " " + whereClause);
        rs = statement.executeQuery();
  
        if ((rs != null) && rs.next() && (rs.getLong(1) > 0L)) {
          // Unique ids to delete.
          List<Long> list = new ArrayList<Long>();
  
          // Collect the unique ids, starting with the current row.
          do {
            list.add(rs.getLong("uniqueid"));
          } while (rs.next());
  
          // Convert the collected unique ids to an array.
          Long[] uniqueIDs = list.toArray(new Long[list.size()]);
        
  
          // If any unique id is returned, then delete those records.
          if (uniqueIDs.length > 0) {
            String[] values = new String[uniqueIDs.length];
            for (int i = 0; i < uniqueIDs.length; i++) {
              values[i] = String.valueOf(uniqueIDs[i]);
            }
        
            // Expression matching the collected unique ids.
            SQLExpression expression = new SQLExpression("uniqueid", values, SQLExpression.IN_EXPRESSION_TYPE);
            bean.setWhereClause(new SQLWhereClause(new SQLExpression[] {expression}));
            // Execute request.
            DatabaseUtil.closeDatabaseResources(null, statement, rs);
            rs = null;
            statement = conn.prepareStatement(bean.getSQL(ISQLBase.DELETE));
            statement.execute();
          }
        }
      } catch (Exception ex) {
        if (sql == null) {
          sql = bean.getSQL(ISQLBase.DELETE);
        }
        this.rollbackTransaction(conn);
        throw new DataAccessException(ex);
      } finally {
        // Close statement and result set.
        DatabaseUtil.closeDatabaseResources(null, statement, rs);
        // Set back the orginal WHERE clause.
        bean.setWhereClause(whereClause);
      }
    }
  }

  /**
   * Updates a message table in the EDW table.
   *
   * @param bean A data transfer object that contains the information that will be written to
   *        database.
   * @param whereClause A WHERE clause used as a basis for filtering the records to be updated.
   * @throws DataAccessException If the record could not be updated.
   */
  protected synchronized void update(final TransactionBaseDTO bean,
      final SQLWhereClause whereClause) throws DataAccessException {
    if ((bean != null) && (whereClause != null)) {
      Connection conn = getConnection();
      PreparedStatement statement = null;
      try {
        // Start transaction.
        beginTransaction(conn);
        bean.setWhereClause(whereClause);
        statement = conn.prepareStatement(bean.getSQL(ISQLBase.UPDATE));
        statement.execute();
        // Commit transaction.
        commitTransaction(conn);
      } catch (Exception ex) {
        if (sql == null) {
          sql = bean.getSQL(ISQLBase.UPDATE);
        }
        // Rollback transaction.
        this.rollbackTransaction(conn);
        throw new DataAccessException(ex);
      } finally {
        // Close connection.
        DatabaseUtil.closeDatabaseResources(conn, statement, null);
      }
    }
    
  }
  
  public String getSql() {
    return this.sql;
  }
}
