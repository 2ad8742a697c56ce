package com.raldaro.claims.dao.edw;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.edw.ConversionPushDTO;
import com.raldaro.claims.dto.edw.ErrorMessageDTO;

/**
 * This is the abstract class of all the dao modules in conversionpush module.
 */
public abstract class ConversionPushTransactionDAO extends RdbmsBaseDAO {

  /**
   * Class constructor which creates a new instance of this class.
   * 
   * @param connectionPool A connection pool.
   */
  public ConversionPushTransactionDAO(ConnectionPool connectionPool) {
    super(connectionPool);
  }

  /**
   * This is an abstract method to insert a new record.
   *
   * @param headerData A data transfer object which contains the information needed to insert a new
   *        record.
   * @return boolean True if the record is successfully added, false otherwise.
   * @throws DataAccessException If the record could not be added.
   */
  public abstract boolean insert(ConversionPushDTO headerData) throws DataAccessException;

  /**
   * This is an abstract method to update a record.
   *
   * @param headerData A data transfer object which contains the information needed to update a
   *        record.
   * @throws DataAccessException If the record could not be updated.
   */
  public abstract void update(ConversionPushDTO headerData) throws DataAccessException;

  /**
   * This is an abstract method to retrieve all of the recorded errors of a conversion push message.
   *
   * @param ID The ID of conversion push message.
   * @return An array containing all of the recorded error messages.
   * @throws DataAccessException If error messages could not be retrieved.
   */
  public abstract ErrorMessageDTO[] retrieveErrors(int ID) throws DataAccessException;
}
