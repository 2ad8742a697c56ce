package com.raldaro.claims.dao.edw;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.edw.ErrorMessageDTO;
import com.raldaro.claims.dto.edw.MessageBeanDTO;
import com.raldaro.claims.dto.edw.ProcessedMessageDTO;
import com.raldaro.claims.dto.edw.TransactionReportDTO;
import com.raldaro.claims.dto.edw.UnprocessedMessageDTO;

import java.util.SortedMap;

/**
 * This is the interface of the data access module which accesses all message tables.
 */
public interface IMessageReportDAO {
  
  /**
   * The SQL statement used in retrieving the processed messages in Claim Center.
   */
  public static final String SELECT_CLAIMCENTER_PROCESSED_MESSAGES =
      "select uniqueid, publicid, objectstatus, createtime, updatetime, eventname, "
          + "claimnumber, transactionname from EDWMessageTransaction where uniqueid = ? and "
          + "processed = 'true' and eventname != 'DataExtraction'";

  /**
   * The SQL statement used in retrieving the messages with errors in Claim Center.
   */
  public static final String SELECT_CLAIMCENTER_ERROR_MESSAGES =
      "select uniqueid, publicid, objectstatus, createtime, updatetime, eventname, errormessage, "
          + "validated, processed, claimnumber, transactionname from EDWMessageTransaction where "
          + "uniqueid = ? and eventname != ? and uniqueid in "
          + "(select uniqueid from EDWMessageHolder where uniqueid = ?)";

  /**
   * The SQL statement used in retrieving the unprocessed messages.
   */
  public static final String SELECT_UNPROCESSED_MESSAGES =
      "select * from vwUnprocessedMessages";

  /**
   * The SQL statement used in getting the transaction that is held on a failed message.
   */
  public static final String SELECT_TRANS_HELD_ON_FAILED_MESSAGES =
      "select claimnumber, transactionname, count(*) as totalMessages from EDWMessageTransaction "
          + "where ccupdatetime > ? and ccupdatetime < ? and (processed = 0 or processeddate > ?) and "
          + "claimnumber not between 'A00000001' and 'A00000063' group by claimnumber, "
          + "transactionname order by claimnumber, transactionname";

  /**
   * The SQL statement used in getting the historical messages per claim and transaction.
   */
  public static final String SELECT_HISTORICAL_MESSAGES =
      "select claimnumber, transactionname, count(*) as totalMessages from EDWMessageTransaction "
          + "where ccupdatetime < ? and (processed = 0 or processeddate > ?) and "
          + "claimnumber not between 'A00000001' and 'A00000063' group by claimnumber, "
          + "transactionname order by claimnumber, transactionname";

  /**
   * The SQL statement used in retrieving the processed messages in Claims Conversion.
   */
  public static final String SELECT_CLAIMSCONVERSION_PROCESSED_MESSAGES =
      "select uniqueid, publicid, objectstatus, createtime, updatetime, eventname, "
          + "claimnumber, transactionname from EDWMessageTransaction where uniqueid = ? and "
          + "processed = 'true' and eventname = 'DataExtraction'";

  /**
   * The SQL statement used in retrieving the messages with errors in Claims Conversion.
   */
  public static final String SELECT_CLAIMSCONVERSION_ERROR_MESSAGES =
      "select uniqueid, publicid, objectstatus, createtime, updatetime, eventname, errormessage, "
          + "validated, processed, claimnumber, transactionname from EDWMessageTransaction where "
          + "uniqueid = ? and eventname = ? and uniqueid in (select uniqueid from EDWMessageHolder "
          + "where uniqueid = ?)";

  /** The name of the uniqueid column in EDWMessageTransaction table. */
  public static final String UNIQUEID_COLUMN = "uniqueid";
  
  /** The name of the publicid column in EDWMessageTransaction table. */
  public static final String PUBLICID_COLUMN = "publicid";
  
  /** The name of the objectstatus column in EDWMessageTransaction table. */
  public static final String OBJECTSTATUS_COLUMN = "objectstatus";
  
  /** The name of the createtime column in EDWMessageTransaction table. */
  public static final String CREATETIME_COLUMN = "createtime";
  
  /** The name of the updatetime column in EDWMessageTransaction table. */
  public static final String UPDATETIME_COLUMN = "updatetime";
  
  /** The name of the eventname column in EDWMessageTransaction table. */
  public static final String EVENTNAME_COLUMN = "eventname";
  
  /** The name of the claimnumber column in EDWMessageTransaction table. */
  public static final String CLAIMNUMBER_COLUMN = "claimnumber";
  
  /** The name of the transactionname column in EDWMessageTransaction table. */
  public static final String TRANSACTIONNAME_COLUMN = "transactionname";
  
  /** The name of the error message column in EDWMessageTransaction table. */
  public static final String ERRORMESSAGE_COLUMN = "errormessage";
  
  /** The name of the validated column in EDWMessageTransaction table. */
  public static final String VALIDATED_COLUMN = "validated";
  
  /** The name of the processed column in EDWMessageTransaction table. */
  public static final String PROCESSED_COLUMN = "processed";
  
  /**
   * Gets all of the unprocessed messages in the EDWMessageTranscation table. An unprocessed message
   * is a message that has been sent to the queue but is not yet dequeued by the queue reader for
   * processing.
   *
   * @return An array containing all of the unprocessed messages.
   * @throws DataAccessException If the unprocessed messages could not be retrieved.
   */
  public UnprocessedMessageDTO[] getUnprocessedMessages() throws DataAccessException;
  
  /**
   * Gets all of the processed messages in Claim Center.
   *
   * @param messages A map containing the details of the processed messages.
   * @return An array containing all of the messages that have been processed in Claim Center.
   * @throws DataAccessException If the process message details could not be retrieved.
   */
  public ProcessedMessageDTO[] getProcessedMessages(SortedMap<Long, MessageBeanDTO> messages)
      throws DataAccessException;
  
  /**
   * Gets all of the processed messages in the conversion.
   *
   * @param eventName The name of the claims conversion event of the messages.
   * @param messages A map containing the details of the processed messages.
   * @return An array containing all of the messages that are processed in the conversion.
   * @throws DataAccessException If the process message details could not be retrieved.
   */
  public ProcessedMessageDTO[] getProcessedMessages(String eventName,
      SortedMap<Long, MessageBeanDTO> messages) throws DataAccessException;

  /**
   * Gets all of the error messages in Claim Center.
   *
   * @param messages A map containing the details of the error messages.
   * @return An array containing all of the messages that have errors in Claim Center.
   * @throws DataAccessException If the error messages could not be retrieved.
   */
  public ErrorMessageDTO[] getErrorMessages(SortedMap<Long, MessageBeanDTO> messages)
      throws DataAccessException;

  /**
   * Gets all of the error messages in the conversion.
   *
   * @param eventName The name of the claims conversion event of the messages.
   * @param messages A map containing the details of the error messages.
   * @return An array containing all of the messages generating errors in the conversion.
   * @throws DataAccessException If the error messages could not be retrieved.
   */
  public ErrorMessageDTO[] getErrorMessages(String eventName,
      SortedMap<Long, MessageBeanDTO> messages) throws DataAccessException;
  
  /**
   * Gets the claim numbers and transactions of failed messages and the total number of failed 
   * messages per claim and transaction.
   *
   * @return An array containing the total number of messages per claim and transaction.
   * @throws DataAccessException When the method fails to communicate with database.
   */
  public TransactionReportDTO[] getFailedMessages() throws DataAccessException;
  
  /**
   * Gets the historical messages from the EDWMessageTransaction table.
   *
   * @return An array containing the historical messages.
   * @throws DataAccessException When the method fails to communicate with database.
   */
  public TransactionReportDTO[] getHistoricalMessages() throws DataAccessException;
}
