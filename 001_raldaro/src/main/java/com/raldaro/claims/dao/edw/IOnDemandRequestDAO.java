package com.raldaro.claims.dao.edw;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.edw.MessageBeanDTO;
import com.raldaro.claims.dto.edw.OnDemandRequestDTO;

import java.util.SortedMap;

public interface IOnDemandRequestDAO {

  /** The SQL statement used in retrieving on demand request from the database. */
  public static final String SELECT_ONDEMAND_REQUEST =
      "select id, uniqueid, transactionname from EDWOnDemandRequest order by uniqueid";

  /** The SQL statement used in deleting on demand request record from the database. */
  public static final String DELETE_ONDEMAND_REQUEST =
      "delete from EDWOnDemandRequest where uniqueid = ?";

  /** The name of the ID column in EDWOnDemandRequest table. */
  public static final String ID_COLUMN = "id";

  /** The name of the uniqueid column in EDWOnDemandRequest table. */
  public static final String UNIQUEID_COLUMN = "uniqueid";

  /** The name of the transactionname column in EDWOnDemandRequest table. */
  public static final String TRANSACTIONNAME_COLUMN = "transactionname";

  /**
   * Gets all of the on demand request messages.
   *
   * @return A map of the messages keyed by their unique id.
   * @throws DataAccessException When the method fails to communicate with database.
   */
  public SortedMap<Long, MessageBeanDTO> getMessages() throws DataAccessException;

  /**
   * Gets all of the on demand request records.
   * 
   * @return All of the on demand request records if there are entries present in the
   *         EDWOnDemandRequest table.
   * @throws DataAccessException When the method fails to communicate with database.
   */
  public OnDemandRequestDTO[] getRecords() throws DataAccessException;
  
  /**
   * Deletes the on demand request record.
   *
   * @param uniqueId The uniqueid of the record to delete.
   * @throws DataAccessException When the method fails to communicate with database.
   */
  public void deleteRecord(long uniqueId) throws DataAccessException;
}
