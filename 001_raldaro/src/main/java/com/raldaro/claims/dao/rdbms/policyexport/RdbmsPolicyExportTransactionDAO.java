/*
 * Inserts one policy export record into the PolicyExportTransaction table on each call. The single
 * method takes a connection through the inherited getConnection and binds seven values from the
 * DTO to a prepared INSERT. It leaves CreationTime to the database clock, turns failures into
 * DataAccessException and releases the connection and statement in finally.
 */
package com.raldaro.claims.dao.rdbms.policyexport;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.policyexport.IPolicyExportTransactionDAO;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.policyexport.PolicyExportTransactionDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class RdbmsPolicyExportTransactionDAO   extends RdbmsBaseDAO implements IPolicyExportTransactionDAO
  {
  private static final String CREATION_TIME = "CreationTime";
  private static final String POLICY_PUBLIC_ID = "PolicyPublicID";
  private static final String POLICY_NUMBER = "PolicyNumber";
  private static final String EVENT_NAME = "EventName";  
  private static final String OBJECT_KEY = "ObjectKey"; 
  private static final String PAYLOAD = "Payload"; 
  private static final String PROCESSED = "Processed";
  private static final String PROCESSING_STAGE = "ProcessingStage";
  
  private static final String POLICY_EXPORT_TRANSACTION_TABLE = "PolicyExportTransaction";
  /**
   * Eight columns but seven placeholders, because CreationTime is filled with CURRENT_TIMESTAMP,
   * so ProcessingStage becomes parameter 7. The column list, the VALUES list and the set calls
   * must stay in step.
   */
  private static final String INSERT_POLICY_EXPORT_TRANSACTION_SQL = "INSERT INTO " + POLICY_EXPORT_TRANSACTION_TABLE +  " (" 
      + POLICY_PUBLIC_ID + "," + POLICY_NUMBER + ", " + EVENT_NAME  
      +  ", " + OBJECT_KEY + ", " + PAYLOAD + ", " + PROCESSED + ", " + CREATION_TIME + "," + PROCESSING_STAGE 
      + ") VALUES (?,?,?,?,?,?,CURRENT_TIMESTAMP,?)";
  
public RdbmsPolicyExportTransactionDAO(ConnectionPool connectionPool)
  {
  super(connectionPool);
  } //end of constructor

@Override
public void addMessageToExternalDB(PolicyExportTransactionDTO policyExportTransactionDTO) throws DataAccessException
  {
  // Null until assigned, so the finally block can be reached even when nothing has been opened
  // yet.
  Connection con = null;
  PreparedStatement pstmt = null;
  
  try
    {
    con = getConnection();
    pstmt = con.prepareStatement(INSERT_POLICY_EXPORT_TRANSACTION_SQL);
    pstmt.setString(1, policyExportTransactionDTO.getPolicyPublicID());
    pstmt.setString(2, policyExportTransactionDTO.getPolicyNumber());

    pstmt.setString(3, policyExportTransactionDTO.getEventName());
    
    pstmt.setString(4, policyExportTransactionDTO.getObjectKey());
    pstmt.setString(5, policyExportTransactionDTO.getPayload());
    pstmt.setBoolean(6,policyExportTransactionDTO.isProcessed());
    pstmt.setString(7, policyExportTransactionDTO.getProcessingStage());
    pstmt.execute();
    }
  catch (DataAccessException daex)
    {
    throw new DataAccessException(daex);
    }
  catch (Exception ex)
    {
    throw new DataAccessException(ex);
    }
  finally
    {
    // Runs after both success and failure, so the statement and connection reach the closing
    // helper on both paths.
    DatabaseUtil.closeDatabaseResources(con, pstmt, null);
    }  //end of finally
  
  } //end of addMessageToExternalDB
  


}
