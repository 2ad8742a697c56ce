/*
 * Inserts one group-user export record into the GroupUserExportTransaction table on each call to
 * addMessageToExternalDB. The method takes a connection through the inherited getConnection,
 * backed by the pool given to the constructor, binds eight values from the DTO to a prepared
 * INSERT and lets the database fill CreationTime. Any failure is wrapped in DataAccessException,
 * and the finally block hands the connection and statement to the closing helper.
 */
package com.raldaro.claims.dao.rdbms.groupuserexport;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.groupuserexport.IGroupUserExportTransactionDAO;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.groupuserexport.GroupUserExportTransactionDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class RdbmsGroupUserExportTransactionDAO   extends RdbmsBaseDAO implements IGroupUserExportTransactionDAO
   {
    public RdbmsGroupUserExportTransactionDAO(ConnectionPool connectionPool) {
        super(connectionPool);
    }
    private static final String RECORD_TYPE = "RecordType";
    private static final String CREATION_TIME = "CreationTime";
    private static final String PUBLIC_ID = "PublicID";
    private static final String TYPE = "Type";
    private static final String EVENT_NAME = "EventName";  
    private static final String OBJECT_KEY = "ObjectKey"; 
    private static final String PAYLOAD = "Payload"; 
    private static final String PROCESSED = "Processed";
    private static final String PROCESSING_STAGE = "ProcessingStage";
    
    private static final String GROUP_USER_EXPORT_TRANSACTION_TABLE = "GroupUserExportTransaction";
    /**
     * Nine columns but only eight placeholders, because CreationTime takes CURRENT_TIMESTAMP:
     * parameters 1 to 6 match the first six columns, 7 is ProcessingStage and 8 is RecordType.
     * Adding a column means keeping this list, the VALUES list and the set calls in the same
     * order.
     */
    private static final String INSERT_GROUP_USER_EXPORT_TRANSACTION_SQL = "INSERT INTO " + GROUP_USER_EXPORT_TRANSACTION_TABLE +  " (" 
        + PUBLIC_ID + "," + TYPE + "," + EVENT_NAME  
        +  ", " + OBJECT_KEY + ", " + PAYLOAD + ", " + PROCESSED + ", " + CREATION_TIME + "," + PROCESSING_STAGE + "," + RECORD_TYPE 
        + ") VALUES (?,?,?,?,?,?,CURRENT_TIMESTAMP,?,?)";
    
    @Override
    public void addMessageToExternalDB(GroupUserExportTransactionDTO groupUserExportTransactionDTO
        ) throws DataAccessException {
    
        // Both start as null so the finally block still has something to pass when getConnection
        // or prepareStatement throws before they are assigned.
        Connection con = null;
        PreparedStatement pstmt = null;
    try {
        con = getConnection();
        pstmt = con.prepareStatement(INSERT_GROUP_USER_EXPORT_TRANSACTION_SQL);
        pstmt.setString(1, groupUserExportTransactionDTO.getPublicID());
        pstmt.setString(2, groupUserExportTransactionDTO.getType());
        pstmt.setString(3, groupUserExportTransactionDTO.getEventName());        
        pstmt.setString(4, groupUserExportTransactionDTO.getObjectKey());
        pstmt.setString(5, groupUserExportTransactionDTO.getPayload());
        // Processed is the only value bound as a boolean; every other value is bound as a string.
        pstmt.setBoolean(6,groupUserExportTransactionDTO.isProcessed());
        pstmt.setString(7, groupUserExportTransactionDTO.getProcessingStage());
        pstmt.setString(8, groupUserExportTransactionDTO.getRecordType());
        pstmt.execute();
      }
    catch (Exception ex) {
        // Every exception becomes a DataAccessException with the original as its cause, including
        // a NullPointerException from a null DTO.
        throw new DataAccessException(ex);
      }
    finally {
      DatabaseUtil.closeDatabaseResources(con, pstmt, null);
      }  //end of finally
    
    } //end of addMessageToExternalDB
}
