/*
 * Inserts one provider export record into the ProviderExportTransaction table on each call. The
 * method binds the tax id, record type and provider id first, then the event and payload values,
 * on a connection taken through the inherited getConnection. The database supplies CreationTime,
 * failures surface as DataAccessException, and the connection and statement are released in
 * finally.
 */
package com.raldaro.claims.dao.rdbms.providerexport;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.providerexport.IProviderExportTransactionDAO;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.providerexport.ProviderExportTransactionDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class RdbmsProviderExportTransactionDAO  extends RdbmsBaseDAO implements IProviderExportTransactionDAO {


    public RdbmsProviderExportTransactionDAO(ConnectionPool connectionPool)
      {
      super(connectionPool);
      } //end of constructor
 private static final String TAX_ID = "TaxID"; 
  private static final String CREATION_TIME = "CreationTime";
  private static final String RECORD_TYPE = "RecordType";
  private static final String PROVIDER_PUBLIC_ID = "ProviderPublicID";
  private static final String EVENT_NAME = "EventName";  
  private static final String OBJECT_KEY = "ObjectKey"; 
  private static final String PAYLOAD = "Payload"; 
  private static final String PROCESSED = "Processed";
  private static final String PROCESSING_STAGE = "ProcessingStage";
  
  private static final String PROVIDER_EXPORT_TRANSACTION_TABLE = "ProviderExportTransaction";
  /**
   * Nine columns but eight placeholders: CreationTime is CURRENT_TIMESTAMP, so Processed is
   * parameter 7 and ProcessingStage is parameter 8. TaxID and RecordType come first, so every
   * later index is two higher than it would be without them.
   */
  private static final String INSERT_PROVIDER_EXPORT_TRANSACTION_SQL = 
          "INSERT INTO " + PROVIDER_EXPORT_TRANSACTION_TABLE +  " ("  + TAX_ID + ", " + RECORD_TYPE + ", " + PROVIDER_PUBLIC_ID + "," + EVENT_NAME  
      +  ", " + OBJECT_KEY + ", " + PAYLOAD + ", " + PROCESSED + ", " + CREATION_TIME + "," + PROCESSING_STAGE 
      + ") VALUES (?,?,?,?,?,?,?,CURRENT_TIMESTAMP,?)";
    @Override
    public void addMessageToExternalDB(ProviderExportTransactionDTO providerExportTransactionDTO) throws DataAccessException {
        // Both start as null so the finally block can run even if getConnection or
        // prepareStatement throws first.
        Connection con = null;
        PreparedStatement pstmt = null;

    try {
        con = this.getConnection();
        pstmt = con.prepareStatement(INSERT_PROVIDER_EXPORT_TRANSACTION_SQL);
        
        pstmt.setString(1, providerExportTransactionDTO.getTaxID());
        pstmt.setString(2, providerExportTransactionDTO.getRecordType());
        pstmt.setString(3, providerExportTransactionDTO.getProviderPublicID());

        pstmt.setString(4, providerExportTransactionDTO.getEventName());
        
        pstmt.setString(5, providerExportTransactionDTO.getObjectKey());
        pstmt.setString(6, providerExportTransactionDTO.getPayload());
        // Parameter 7 lines up with Processed only because CURRENT_TIMESTAMP sits after it in
        // VALUES.
        pstmt.setBoolean(7,providerExportTransactionDTO.isProcessed());
        pstmt.setString(8, providerExportTransactionDTO.getProcessingStage());
        pstmt.execute();
      }
    catch (Exception ex) {
        // Any exception, whether from the pool, statement preparation, a null DTO or the insert
        // itself, is rethrown as DataAccessException with the cause kept.
        throw new DataAccessException(ex);
      }
    finally {
      // Runs whether or not the insert succeeded, so an exception does not skip releasing the
      // statement and connection.
      DatabaseUtil.closeDatabaseResources(con, pstmt, null);
      }  //end of finally
 }
}
