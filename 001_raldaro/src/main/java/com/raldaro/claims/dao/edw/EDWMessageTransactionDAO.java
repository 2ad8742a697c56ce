package com.raldaro.claims.dao.edw;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.SQLWhereClause;
import com.raldaro.claims.dto.edw.MessageTransactionDTO;

import java.sql.Connection;

/**
 * This is the abstract class for all the dao modules in EDW push message transactions.
 */
public abstract class EDWMessageTransactionDAO extends EDWTransactionBaseDAO {
  
  /**
   * Class constructor which creates a new instance of this class.
   * 
   * @param connectionPool A connection pool.
   */
  public EDWMessageTransactionDAO(ConnectionPool connectionPool) {
    super(connectionPool);
  }
  
  /**
   * This is an abstract method to add or save a record.
   *
   * @param bean A data transfer object which contains the information to be added to database.
   * @throws DataAccessException If the record could not be added.
   */
  public abstract void insert(MessageTransactionDTO bean) throws DataAccessException;

  /**
   * This is an abstract method to delete the records matching a WHERE clause.
   *
   * @param conn The connection to use.
   * @param bean A data transfer object that contains the information needed to delete records.
   * @param whereClause The WHERE clause selecting the records to delete.
   * @throws DataAccessException If the records could not be deleted.
   */
  public abstract void delete(Connection conn, MessageTransactionDTO bean,
      SQLWhereClause whereClause) throws DataAccessException;
}
