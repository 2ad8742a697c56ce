package com.raldaro.claims.dao.edw;

import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.edw.MessageBeanDTO;
import com.raldaro.claims.dto.edw.ProcessedMessageDTO;

/**
 * This is the interface of the data access module which accesses all message tables.
 */
public interface IMessageTransactionDAO {

  /**
   * The SQL statement used in retrieving the messages and their details from the database through
   * a stored procedure taking two parameters.
   */
  public static final String SELECT_MESSAGE_TRANSACTION =
      "exec sp_EDWPush_retrieveMessages ?,?";
  
  /**
   * The SQL statement used in retrieving the message with the given unique id from the
   * EDWMessageTransaction table.
   */
  public static final String SELECT_ON_DEMAND_REQUEST_SQL =
      "select * from EDWMessageTransaction where uniqueid = ? order by uniqueid";

  /**
   * The SQL statement used in updating the EDWMessageTransaction table. The placeholder {0} takes
   * the SET list of the columns to update.
   */
  public static final String UPDATE_MESSAGE_TRANSACTION="update EDWMessageTransaction set {0} where id = ?";
  
  /**
   * The SQL statement used in retrieving bound messages from the EDWMessageHolder table. This SQL
   * statement is used to check the existence of message content found in the EDWMessageHolder table
   * based on public id and message table name.
   */
  public static final String SELECT_HELD_MESSAGES =
      "select 1 from EDWMessageHolder where publicid = ? and messagetablename = ?";
  
  /**
   * The SQL statement used in retrieving bound messages from the EDWMessageHolder table. This SQL
   * statement is used to check the existence of message content found in the EDWMessageHolder table
   * based on the claim number.
   */
  public static final String SELECT_HELD_MESSAGES_BY_CLAIMNUMBER =
      "select 1 from EDWMessageHolder where claimnumber = ?";
  
  /**
   * The SQL statement used in retrieving the claim number of the message.
   */
  public static final String SELECT_CLAIM_NUMBER =
      "select claimnumber from EDWMessageTransaction where uniqueid = ?";
  
  /**
   * The SQL statement used in checking if the message should be processed. 
   */
  public static final String IS_MESSAGE_PROCESSED = "exec sp_EDWPush_isRelToProcessed ?";

  /**
   * The SQL statement used in removing processed messages from the EDWProcessedMessage table. The number of
   * parameters needed to successfully execute this SQL statement is two. The first parameter is the
   * time of insertion of the record while the second parameter is the object status that should be
   * considered in purging the data.
   */
  public static final String DELETE_PROCESSED_MESSAGES =
      "delete from EDWProcessedMessage where ccupdatetime <= ? and objectstatus = ?";
  
  /**
   * The SQL statement used in purging messages in the EDWMessageTransaction table. The only
   * parameter is the time of addition to the database.
   */
  public static final String DELETE_MESSAGES =
      "delete from EDWMessageTransaction where ccupdatetime <= ?";
  
  /**
   * The SQL statement used in purging the messages in the EDWMessageHolder table. The only
   * parameter is the time in which the held message was entered in the table.
   */
  public static final String DELETE_HELD_MESSAGES =
      "delete from EDWMessageHolder where ccupdatetime <= ?";

  /**
   * The SQL statement used to get the message with the given unique id from the EDWMessageTranscation table.
   * Messages whose claim number falls within the given range are excluded.
   */
  public static final String SELECT_MESSAGE_BY_UNIQUEID =
      "select * from EDWMessageTransaction where uniqueid = ?"
          + " and uniqueid not in (select uniqueid from EDWMessageTransaction where "
          + "claimnumber between ? and ?) ";

  /** The index of the Activity transaction. */
  public static final int ACTIVITY = 0;

  /** The index of the Association transaction. */
  public static final int ASSOCIATION = 1;

  /** The index of the BulkInvoice transaction. */
  public static final int BULK_INVOICE = 2;

  /** The index of the Catastrophe transaction. */
  public static final int CATASTROPHE = 3;

  /** The index of the Check transaction. */
  public static final int CHECK = 4;

  /** The index of the Claim transaction. */
  public static final int CLAIM = 5;

  /** The index of the Evaluation transaction. */
  public static final int EVALUATION = 6;

  /** The index of the Exposure transaction. */
  public static final int EXPOSURE = 7;

  /** The index of the Financial Transaction. */
  public static final int FINANCIAL_TRANSACTION = 8;

  /** The index of the Negotiation transaction. */
  public static final int NEGOTIATION = 9;

  /** The index of the Note transaction. */
  public static final int NOTE = 10;

  /** The index of the Occurrence transaction. */
  public static final int OCCURRENCE = 11;

  /** The index of the Party transaction. */
  public static final int PARTY = 12;
  
  /** The ID of the onDemandRequest transaction. */
  public static final int ONDEMAND_REQUEST = 2009;

  /** The name of the Activity table. */
  public static final String ACTIVITY_TABLE = "EDWActivityTransaction";

  /** The name of the Association table. */
  public static final String ASSOCIATION_TABLE = "EDWAssociationTransaction";

  /** The name of the BulkInvoice table. */
  public static final String BULK_INVOICE_TABLE = "EDWBulkInvoiceTransaction";

  /** The name of the Catastrophe table. */
  public static final String CATASTROPHE_TABLE = "EDWCatastropheTransaction";

  /** The name of the Check table. */
  public static final String CHECK_TABLE = "EDWCheckTransaction";

  /** The name of the Claim table. */
  public static final String CLAIM_TABLE = "EDWClaimTransaction";

  /** The name of the Evaluation table. */
  public static final String EVALUATION_TABLE = "EDWEvaluationTransaction";

  /** The name of the Exposure table. */
  public static final String EXPOSURE_TABLE = "EDWExposureTransaction";

  /** The name of the Financial Transaction table. */
  public static final String FINANCIAL_TRANSACTION_TABLE = "EDWFinancialTransaction";

  /** The name of the Negotiation table. */
  public static final String NEGOTIATION_TABLE = "EDWNegotiationTransaction";

  /** The name of the Note table. */
  public static final String NOTE_TABLE = "EDWNoteTransaction";

  /** The name of the Occurrence table. */
  public static final String OCCURRENCE_TABLE = "EDWOccurrenceTransaction";

  /** The name of the Party table. */
  public static final String PARTY_TABLE = "EDWPartyTransaction";
  
  /** The name of the onDemandRequest table. */
  public static final String ONDEMAND_REQUEST_TABLE = "EDWOnDemandRequest";

  /** The name of the Activity transaction. */
  public static final String ACTIVITY_TRANSACTIONNAME = "Activity";

  /** The name of the Association transaction. */
  public static final String ASSOCIATION_TRANSACTIONNAME = "Association";

  /** The name of the BulkInvoice transaction. */
  public static final String BULK_INVOICE_TRANSACTIONNAME = "BulkInvoice";

  /** The name of the Catastrophe transaction. */
  public static final String CATASTROPHE_TRANSACTIONNAME = "Catastrophe";

  /** The name of the Check transaction. */
  public static final String CHECK_TRANSACTIONNAME = "Check";

  /** The name of the Claim transaction. */
  public static final String CLAIM_TRANSACTIONNAME = "Claim";

  /** The name of the Evaluation transaction. */
  public static final String EVALUATION_TRANSACTIONNAME = "Evaluation";

  /** The name of the Exposure transaction. */
  public static final String EXPOSURE_TRANSACTIONNAME = "Exposure";

  /** The name of the Financial Transaction. */
  public static final String FINANCIAL_TRANSACTIONNAME = "FinancialTransaction";

  /** The name of the Negotiation transaction. */
  public static final String NEGOTIATION_TRANSACTIONNAME = "Negotiation";

  /** The name of the Note transaction. */
  public static final String NOTE_TRANSACTIONNAME = "Note";

  /** The name of the Occurrence transaction. */
  public static final String OCCURRENCE_TRANSACTIONNAME = "Occurrence";

  /** The name of the Party transaction. */
  public static final String PARTY_TRANSACTIONNAME = "Party";
  
  /**
   * Gets all of the messages from the given message table.
   *
   * @param tableName The name of the message table.
   * @param transactionName The name of the transaction of the messages.
   * @return An array of the messages in the table.
   * @throws DataAccessException When the method fails to communicate with database.
   */
  public MessageBeanDTO[] getMessages(String tableName,
      String transactionName) throws DataAccessException;

  /**
   * Gets the message from the given message table that matches the uniqueid.
   *
   * @param uniqueId The unique ID of the message.
   * @param tableName The name of the message table.
   * @param transactionName The name of the transaction of the message.
   * @return An array with all message data.
   * @throws DataAccessException When the method fails to communicate with database.
   */
  public MessageBeanDTO[] getMessages(long uniqueId, String tableName,
      String transactionName) throws DataAccessException;

  /**
   * Gets the message that matches the uniqueid.
   *
   * @param uniqueId The unique ID of the message.
   * @return An array with all message data.
   * @throws DataAccessException When the method fails to communicate with database.
   */
  public MessageBeanDTO[] getMessages(long uniqueId)
      throws DataAccessException;
  
  /**
   * Gets the message that matches the uniqueid.
   *
   * @param uniqueId The unique ID of the message.
   * @param isOnDemandRequest Whether the message is requested on demand.
   * @return An array with all message data.
   * @throws DataAccessException When the method fails to communicate with database.
   */
  public MessageBeanDTO[] getMessages(long uniqueId, boolean isOnDemandRequest)
      throws DataAccessException;
  
  /**
   * Gets the message that matches the uniqueid.
   *
   * @param uniqueId The unique ID of the message.
   * @param isOnDemandRequest Whether the message is requested on demand.
   * @param claimNumber The claim number of the message.
   * @param transactionName The name of the transaction of the message.
   * @return An array with all message data.
   * @throws DataAccessException When the method fails to communicate with database.
   */
  public MessageBeanDTO[] getMessages(long uniqueId, boolean isOnDemandRequest,
      String claimNumber, String transactionName) throws DataAccessException;
  
  /**
   * Updates the message record with the details passed to the method.
   * 
   * @param message A collection or group of status and details of the message.
   * @throws DataAccessException When the method fails to communicate with database.
   */
  public void update(MessageBeanDTO message) throws DataAccessException;

  /**
   * Deletes records that are older than the DATE passed to this method.
   * 
   * @param DATE The last date of insertion that should be used in purging data.
   * @throws DataAccessException If the data could no longer be purged.
   */
  public void delete(String DATE) throws DataAccessException;

  /**
   * Adds the details about the message processing to the EDWProcessedMessage table.
   *
   * @param headerData A data transfer object which contains detailed information about the result to
   *        be added.
   * @throws DataAccessException If the information could not be saved.
   */
  public void addProcessedMessage(ProcessedMessageDTO headerData) throws DataAccessException;

  /**
   * Gets the claim number that is associated with the message.
   * 
   * @param uniqueId The messages uniqueid from which the claim number must be retrieved.
   * @return The claim number of the message.
   */
  public String getClaimNumber(long uniqueId);

  /**
   * Tests if the message was processed or not.
   * 
   * @param uniqueId The unique id of the message.
   * @return True if the message was already processed, false otherwise.
   */
  public boolean isProcessed(long uniqueId);
}
