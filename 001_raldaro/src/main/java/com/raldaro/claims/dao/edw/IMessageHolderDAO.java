package com.raldaro.claims.dao.edw;

import com.raldaro.claims.dao.IBaseDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.edw.MessageHolderDTO;

/**
 * This is the interface of the data access module which accesses the EDWMessageHolder message table.
 */
public interface IMessageHolderDAO extends IBaseDAO {

  /**
   * The SQL statement used to select an existing record by its unique id.
   */
  public static final String SELECT_EXISTING_RECORD =
      "select * from EDWMessageHolder where uniqueid = ?";
  /**
   * The SQL statement used to update the error message record.
   */
  public static final String UPDATE_ERRORMESSAGE =
      "update EDWMessageHolder set message = ?, eventname = ?, errormessage = ?, claimnumber = ?,"
          + " transactionname = ? where uniqueid = ?";
  
  /**
   * The SQL statement used to get the total number of messages related to the claim number.
   */
  public static final String SELECT_RECORD_BY_CLAIMNUMBER =
      "select count(1) from EDWMessageHolder where claimnumber = ?";
  
  /**
   * Adds a message into the held message table.
   *
   * @param headerData A data transfer object that contains the information needed to add a new
   *        message.
   * @throws DataAccessException If the record could not be added.
   */
  public void addMessage(MessageHolderDTO headerData) throws DataAccessException;

  /**
   * Deletes the message in the EDWMessageHolder table.
   *
   * @param headerData A data transfer object that contains the detailed information about the
   *        contents of the message.
   * @throws DataAccessException If the message could not be deleted.
   */
  public void deleteMessage(MessageHolderDTO headerData) throws DataAccessException;

  /**
   * Gets all of the records from the EDWMessageHolder table.
   *
   * @return An array containing all of the records in the EDWMessageHolder table.
   * @throws DataAccessException If the records could not be retrieved.
   */
  public MessageHolderDTO[] getMessages() throws DataAccessException;

  /**
   * Gets the record with the given uniqueid from the EDWMessageHolder table.
   * 
   * @param uniqueId The uniqueid of the message.
   * @return The record found in EDWMessageHolder table.
   * @throws DataAccessException If the record could not be retrieved.
   */
  public MessageHolderDTO getRecord(long uniqueId) throws DataAccessException;

  /**
   * Updates the record in the EDWMessageHolder table.
   *
   * @param headerData A data transfer object that contains the necessary information to update.
   * @throws DataAccessException If the record could not be updated.
   */
  public void updateMessage(MessageHolderDTO headerData) throws DataAccessException;

  /**
   * Determines whether or not the record exists in the EDWMessageHolder table based on the claim
   * number passed to it.
   * 
   * @param claimNumber The claim number to test.
   * @return True if a record corresponding to the claim number passed to it is found in the
   *         EDWMessageHolder table.
   */
  public boolean isRecordExists(String claimNumber);
}
