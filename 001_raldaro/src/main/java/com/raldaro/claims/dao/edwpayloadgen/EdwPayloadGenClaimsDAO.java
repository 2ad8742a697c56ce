/*
 * Data access for converting claims into payloads, working on two tables: EDWCONVERSIONTRIGGER,
 * whose PROCESSED column tracks each claim's stage, and EDWMessageTransaction, which stores the
 * payload messages. Callers list the pending claims (PROCESSED=0) for a load command and record a
 * per-claim result with updateClaimStatus. They then move every row to 2 with
 * updateClaimsFinalStatus and list the notes claims at 2. updateClaimStatusForNotes moves all rows
 * to 3 once none remain outside 2. Every method takes its own pooled connection and closes it in a
 * finally block. Every failure is rethrown as DataAccessException.
 */
package com.raldaro.claims.dao.edwpayloadgen;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.edwpayloadgen.EDWConversionTriggerDTO;
import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LoggerFactory;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class EdwPayloadGenClaimsDAO extends RdbmsBaseDAO {

	public EdwPayloadGenClaimsDAO(ConnectionPool pool) {
		super(pool);
	}

	/**
	 * Used by getUniqueIdList to return a claim's payload IDs in ascending UNIQUEID order.
	 */
	private final String GETUNIQUEIDS ="SELECT UNIQUEID FROM EDWMessageTransaction WHERE claimnumber=? order by UNIQUEID";
	/**
	 * COUNT(*) returns one row even when no claim is pending, so getMaxClaims reads 0 rather than
	 * nothing.
	 */
	private final String TOTAL_CLAIMS = "SELECT COUNT(*) as max_claim FROM EDWCONVERSIONTRIGGER where processed=0";
	private final String chkTransactionForPublicId = "SELECT MESSAGE FROM EDWMessageTransaction WHERE UNIQUEID=?";
	/**
	 * Counts rows at any stage other than 2; a result of 0 is the gate for the move to stage 3.
	 */
	private final String VERIFY_CLAIMSFORNOTES_STATUS ="SELECT COUNT(*) as claimNotesCount FROM EDWCONVERSIONTRIGGER WHERE PROCESSED NOT IN(2)";
	private final String SELECT_NOTES_CONVERTED_CLAIMS_SQL = "SELECT LOADCOMMANDID , CLAIMNUMBER FROM EDWCONVERSIONTRIGGER WHERE LOADCOMMANDID=? AND PROCESSED=2";
    private final String SELECT_CLAIMS_CONVERTED_CLAIMS_SQL = "SELECT LOADCOMMANDID , CLAIMNUMBER , PROCESSED FROM EDWCONVERSIONTRIGGER WHERE LOADCOMMANDID=? AND PROCESSED=0 order by claimnumber";
    private final String UPDATE_UNIQUEID = "UPDATE EDWMessageTransaction SET UNIQUEID=?, MESSAGE= ? WHERE UNIQUEID=?"; 
    private final String UPDATE_CLAIMS_STATUS_PROCESSED_SQL = "UPDATE EDWCONVERSIONTRIGGER SET PROCESSED=?, ERRORS = ? WHERE CLAIMNUMBER =?";
    /**
     * Has no WHERE clause, so it resets every row in the table to stage 2 and clears its errors.
     */
    private final String UPDATE_CLAIMS_STATUS_2 = "UPDATE EDWCONVERSIONTRIGGER SET PROCESSED=2, ERRORS=null";
    /**
     * Has no WHERE clause either, so it moves every row in the table to stage 3.
     */
    private final String UPDATE_CLAIMSFORNOTES_STATUS_3 ="UPDATE EDWCONVERSIONTRIGGER SET PROCESSED=3, ERRORS=null"; 
    /**
     * Matches only rows with CONVERSION = 1, so payloads that did not come from conversion are
     * kept.
     */
    private final String DELETE_PROCESSED_PAYLOADS_NOTES_SQL = "DELETE from EDWMessageTransaction WHERE EVENTNAME = ? AND TRANSACTIONNAME = ? AND CLAIMNUMBER = ? AND CONVERSION = 1"; 
    private final String DELETE_PROCESSED_PAYLOADS_CLAIMS_SQL = "DELETE from EDWMessageTransaction WHERE CLAIMNUMBER = ? AND CONVERSION = 1";
	
	private ILogger logger = LoggerFactory.getDefaultLoggerFactory().getLogger(getClass());
	
	
	/**
	 * This method retrieves the claims of the requested load command
	 * Id from the table 
	 * EDWCONVERSIONTRIGGER whose processed column is 0
	 * 
	 * @param loadCommandId
	 * @return List<EDWConversionTriggerDTO> claim list
	 * @throws SQLException 
	 */
	public List<EDWConversionTriggerDTO> getConvertedClaimsLst(
			String loadCommandId) throws DataAccessException, SQLException {
		
		Connection conn1 = null;
		PreparedStatement statement1 = null;
		ResultSet rs1 = null;
		
		// The ID is parsed before the try block, so a non-numeric ID escapes as
		// NumberFormatException, not DataAccessException.
		int loadCmd = Integer.parseInt(loadCommandId);
		
		List<EDWConversionTriggerDTO> edwPayloadGenClaimList = new ArrayList<EDWConversionTriggerDTO>();
		
		try{
			conn1 = getConnection();
			statement1 = conn1.prepareStatement(SELECT_CLAIMS_CONVERTED_CLAIMS_SQL);
			statement1.setInt(1, loadCmd);
			rs1 = statement1.executeQuery();
            if(rs1!= null){
            	while(rs1.next()){
            		EDWConversionTriggerDTO claimListDTO = new EDWConversionTriggerDTO();
            		// Besides the load command and claim number, PROCESSED is also copied here,
            		// unlike in the notes list.
            		claimListDTO.setLoadCommandId(rs1.getInt("LoadCommandID"));
            		claimListDTO.setClaimNumber(rs1.getString("ClaimNumber"));
            		claimListDTO.setProcessed((rs1.getInt("PROCESSED")));
                    edwPayloadGenClaimList.add(claimListDTO);
                    claimListDTO=null;
            	}
            }
            
		}
		catch (Exception ex) {
			throw new DataAccessException(ex);
		}finally{
				DatabaseUtil.closeDatabaseResources(conn1, statement1, rs1);
		}
		
		// Logging runs after the resources are closed because it only reads the in-memory list.
		logger.info(" EDWPayloadGenClaimDAO - Return claim sublist VALUES :: "+edwPayloadGenClaimList.size() );
		
		for(EDWConversionTriggerDTO dto: edwPayloadGenClaimList){
			logger.info(dto.getClaimNumber());
		}
		
	return edwPayloadGenClaimList;
}
	
	/**
	 * Returns the claims of one load command that sit at stage 2, the state left by
	 * updateClaimsFinalStatus. The PROCESSED value is not copied into the DTOs. The result is an
	 * empty list when none match.
	 */
	public List<EDWConversionTriggerDTO> getConvertedNotesClaimsLst(
			String loadCommandId) throws DataAccessException {
		
		Connection conn1 = null;
		PreparedStatement statement1 = null;
		ResultSet rs1 = null;
		
		// A non-numeric ID fails here with NumberFormatException, outside the try and its error
		// logging.
		int loadCmd = Integer.parseInt(loadCommandId);
		
		List<EDWConversionTriggerDTO> edwPayloadGenClaimList = new ArrayList<EDWConversionTriggerDTO>();
		
		try{
			conn1 = getConnection();
			statement1 = conn1.prepareStatement(SELECT_NOTES_CONVERTED_CLAIMS_SQL);
			statement1.setInt(1, loadCmd);
			rs1 = statement1.executeQuery();
            if(rs1!= null){
            	while(rs1.next()){
            		EDWConversionTriggerDTO claimListDTO = new EDWConversionTriggerDTO();
            		claimListDTO.setLoadCommandId(rs1.getInt("LoadCommandID"));
            		claimListDTO.setClaimNumber(rs1.getString("ClaimNumber"));
                    edwPayloadGenClaimList.add(claimListDTO);
                    claimListDTO=null;
            	}
            }

            
		}
		catch (Exception ex) {
			logger.error("Exception while getting the converted notes claim list for the load command ID "+loadCommandId);
			throw new DataAccessException(ex);
		}finally{
				DatabaseUtil.closeDatabaseResources(conn1, statement1, rs1);
		}
		
	return edwPayloadGenClaimList;
}
	
	/**
	 * Sets PROCESSED and ERRORS on every trigger row with the given claim number; errors may be
	 * null. The method is synchronized, so calls through one DAO instance run one at a time.
	 */
	public synchronized void updateClaimStatus(int isProcessed , String errors , String claimnumber) throws DataAccessException{
		Connection conn2 = null;
		PreparedStatement statement2 = null;
				
		try{
			if ( conn2 == null || conn2.equals(null)
					|| conn2.isClosed()) {
				conn2 = getConnection();
			}
			logger.info("Before "+ " updateUPDATE EDWCONVERSIONTRIGGER SET PROCESSED=?, ERRORS = ? WHERE CLAIMNUMBER =?");	
			// The statement is prepared only after the connection is obtained, and it is closed
			// along with it in the finally block.
			statement2 = conn2.prepareStatement(UPDATE_CLAIMS_STATUS_PROCESSED_SQL);
            statement2.setInt(1, isProcessed);
            statement2.setString(2, errors);
            statement2.setString(3, claimnumber);
			statement2.executeUpdate();
			logger.info("after "+ "update" + statement2.toString());
			
		}catch(Exception ex){
			logger.error("Exception while updating claim status for the claim number "+ claimnumber);
			throw new DataAccessException(ex);
		}finally {
			DatabaseUtil.closeDatabaseResources(conn2,
					statement2, null);
			isProcessed = 0;
			errors = null;
			claimnumber = null;
		}
	}

	/**
	 * Moves all rows to stage 3, but only if the count query finds no row outside stage 2. For
	 * example, if one claim is still at 0, the count is 1 and nothing changes. An empty table also
	 * counts 0, and the update then touches no rows.
	 */
	public synchronized void updateClaimStatusForNotes() throws DataAccessException{
		Connection conn2 = null;
		PreparedStatement statement2 = null;
		ResultSet rs2 = null;
		int claim_isProcessed_Count = 0;
				
		try{
			
			conn2 = getConnection();
			statement2 = conn2.prepareStatement(VERIFY_CLAIMSFORNOTES_STATUS);
			rs2 = statement2.executeQuery();
            if(rs2!= null){
            	while(rs2.next()){
            		claim_isProcessed_Count = rs2.getInt("claimNotesCount") ;
            	}
            }
            // Only when every claim has reached status 2 are all of them moved on to 3
            if(claim_isProcessed_Count == 0){
            	// The count statement is closed before the variable is reused for the update,
            	// because the finally block closes only the last statement assigned.
            	statement2.close();
            	statement2 = conn2.prepareStatement(UPDATE_CLAIMSFORNOTES_STATUS_3);
				statement2.executeUpdate();
            }
			
		}catch(Exception ex){
			logger.error("Exception while updating claim status for notes ");
			throw new DataAccessException(ex);
		}finally {
			DatabaseUtil.closeDatabaseResources(conn2,
					statement2, rs2);
			claim_isProcessed_Count = 0;
		}
		
	}
	
	/**
	 * Sends every row in EDWCONVERSIONTRIGGER to stage 2, whatever its current stage.
	 */
	public void updateClaimsFinalStatus() throws DataAccessException{
		Connection conn3 = null;
		PreparedStatement statement3 = null;
		ResultSet rs3 = null;
				
		try{
			conn3 = getConnection();
			
			statement3 = conn3.prepareStatement(UPDATE_CLAIMS_STATUS_2);
			statement3.executeUpdate();
			
		}catch(Exception ex){
			logger.error("Exception while updating claim status ");
			throw new DataAccessException(ex);
		}finally {
			DatabaseUtil.closeDatabaseResources(conn3,
					statement3, rs3);
		}
		
	}
	

	/**
	 * Returns the number of claims still at stage 0, read from the single COUNT row.
	 */
	public int getMaxClaims() throws DataAccessException {
		
		Connection conn4 = null;
		
		PreparedStatement statement4 = null;

		ResultSet rs4 = null;
		int count =0;
		
		try {
			
			conn4 = getConnection();
			
			statement4 = conn4.prepareStatement(TOTAL_CLAIMS);
			rs4 = statement4.executeQuery();
			while(rs4.next()){
				count = rs4.getInt("max_claim");
			}
			
		}catch(Exception ex){
			logger.error("Exception caught while getting the claim with processed flag = 0 ");
			throw new DataAccessException(ex);
		}finally {
			DatabaseUtil
					.closeDatabaseResources(conn4, statement4, rs4);
		}
		return count;
	}
	
	
	/**
	 * Wraps the current instant in a java.sql.Date for use as an SQL date value.
	 */
	public static java.sql.Date getTime() {
        java.util.Date today = new java.util.Date();
        return new java.sql.Date(today.getTime());
    }
	
	
/**
 * Reads the stored MESSAGE for oldUniqueId and rewrites it with a fresh timestamp and newUniqueId.
 * It then updates the row so that it carries the new ID and the rewritten message. The return
 * value is the row count of the last update run, or 0 if no message was found.
 */
public int checkAndUpdateTxn(Long oldUniqueId, Long newUniqueId) throws DataAccessException {
		Connection conn5 = null;
	Connection conn10 = null;
	PreparedStatement statement5 = null;
	PreparedStatement statement6 = null;
	ResultSet rs5 = null;
	int count = 0;
	try {
		conn5 = getConnection();
		// A second connection carries the update while the first still holds the open result set
		// being read.
		conn10=getConnection();
		statement5 = conn5.prepareStatement(chkTransactionForPublicId);
		statement5.setLong(1, oldUniqueId);
		rs5 = statement5.executeQuery();
		String mesg = null;
		String msg = null;
		if(rs5!=null)
		{
			while(rs5.next())
			{
				mesg= rs5.getString("MESSAGE");
				// Both the transaction time and the uniqueID element are replaced in the stored
				// XML before it is written back.
				msg = getConvertedPayload(mesg, newUniqueId, getTimeStamp());
				statement6 = conn10.prepareStatement(UPDATE_UNIQUEID);
				statement6.setLong(1, newUniqueId);
				statement6.setString(2, msg);
				// The UPDATE matches on the old ID, so it changes every row that still carries it.
				statement6.setLong(3, oldUniqueId);
				count = statement6.executeUpdate();
				mesg = null;
				msg = null;
			}
		}
		
	}catch (Exception ex) {
		logger.error("Exception caught while checking and updating the transaction for the Unique ID "+oldUniqueId);
		throw new DataAccessException(ex);
	}finally{
		DatabaseUtil.closeDatabaseResources(conn5, statement5, rs5);
		// Each connection is closed with its own statement, so both are returned to the pool.
		DatabaseUtil.closeDatabaseResources(conn10, statement6, null);
	}
	return count;
}

//GENERATE TIME STAMP method, zone offset written as +hh:mm
private String getTimeStamp() {
		// The Z pattern gives an offset such as +0530, which the next lines turn into +05:30.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
		Calendar cal = GregorianCalendar.getInstance();
		String temp = df.format(cal.getTime());
		// The last two characters are split off and a colon is inserted before them, so "-0500"
		// becomes "-05:00".
		temp = temp.substring(0,temp.length()-2)+ ":"+ temp.substring(temp.length()-2,temp.length());
		return temp;
}

//get Converted payload
private String getConvertedPayload(String message, Long uniqueId,
		String tranTime) {

	String modifyMessage = null;
	int stTransactionTag = 0;
	int endTransactionTag = 0;
	String msg = null;
	int stUniqueId = 0;
	int endUniqueId = 0;
	String updatedMsg = null;
	modifyMessage = message;
	// The start index points just past the opening tag, so the text that is cut out is only the
	// element's content.
	stTransactionTag = modifyMessage.indexOf("<CCTransactionTime>")
			+ "<CCTransactionTime>".length();
	// The search for the closing tag begins at that start index, so the closing tag found is the
	// one after the matched opening tag.
	endTransactionTag = modifyMessage.indexOf("</CCTransactionTime>",
			stTransactionTag);
	msg = modifyMessage.substring(0, stTransactionTag) + tranTime
			+ modifyMessage.substring(endTransactionTag);

	stUniqueId = msg.indexOf("<uniqueID>") + "<uniqueID>".length();
	endUniqueId = msg.indexOf("</uniqueID>", stUniqueId);
	// Only the first uniqueID element is rewritten. For example, "<uniqueID>17</uniqueID>" with ID
	// 42 becomes "<uniqueID>42</uniqueID>".
	updatedMsg = msg.substring(0, stUniqueId) + uniqueId
				+ msg.substring(endUniqueId);
	
	//Reset
	stTransactionTag = 0;
	endTransactionTag = 0;
	msg = null;
	stUniqueId = 0;
	endUniqueId = 0;
	message = null;
	tranTime = null;
	modifyMessage = null;
	return updatedMsg;
}

/**
 * Returns every UNIQUEID of the claim's payload rows as strings, ordered by UNIQUEID; the list is
 * empty when the claim has none.
 */
public ArrayList<String> getUniqueIdList(String ClaimNumber) throws DataAccessException {
Connection conn7 = null;
PreparedStatement statement7 = null;
ArrayList<String> idsList = new ArrayList<String>();		
ResultSet rs7 = null;

try{
	conn7 = getConnection();
	statement7 = conn7.prepareStatement(GETUNIQUEIDS);
	statement7.setString(1, ClaimNumber);
	rs7 = statement7.executeQuery();
	if(rs7!= null){
	while(rs7.next()){
		String id = rs7.getString("UNIQUEID");
		idsList.add(id);
		id = null;
	}
  }
}catch(Exception ex){
	throw new DataAccessException(ex);
}finally{
	DatabaseUtil.closeDatabaseResources(conn7, statement7, rs7);
}
return idsList;
}


/**
 * Deletes only the conversion note payloads of one claim, those with event NoteAdded and
 * transaction Note. The claim's other conversion payloads are left in place.
 */
public synchronized void deleteNotesRecords(String ccClaimNumber)
throws DataAccessException{

Connection conndel = null;
PreparedStatement statementdel = null;

String notesEventName = null;
String transactionName = null;

logger.info("Inside DeleteNotesRecords method in EDWPayloadGenClaimsDAO.java");
try{
if ( conndel == null || conndel.equals(null)
			|| conndel.isClosed()) {
	conndel = getConnection();
}

logger.info("Before deleting Processed payloads for Notes"+ "DELETE from EDWMessageTransaction WHERE EVENTNAME = ? AND TRANSACTIONNAME = ? AND CLAIMNUMBER = ? AND CONVERSION = 1" );
statementdel = conndel.prepareStatement(DELETE_PROCESSED_PAYLOADS_NOTES_SQL);
notesEventName = "NoteAdded";
transactionName = "Note";
statementdel.setString(1, notesEventName);
statementdel.setString(2, transactionName);
statementdel.setString(3, ccClaimNumber);
statementdel.execute();
}catch(Exception ex){
logger.error("Exception caught while deleting the records from EDWMessageTransaction for the Payload with Claim Number"+ ccClaimNumber);
throw new DataAccessException(ex);
}finally{
DatabaseUtil.closeDatabaseResources(conndel, statementdel, null);
ccClaimNumber = null;
}
}
	
/**
 * Deletes every conversion payload of the claim, whatever its event or transaction name, including
 * the notes that deleteNotesRecords would remove.
 */
public synchronized void deleteClaimRecords(String ccClaimNumber) throws DataAccessException{
	
	Connection conndel = null;
	PreparedStatement statementdel = null;
	
	logger.info("Inside DeleteClaimRecords method in EDWPayloadgenClaimsDAO.java");
	try{
	if ( conndel == null || conndel.equals(null)
				|| conndel.isClosed()) {
		conndel = getConnection();
	}
	
	logger.info("Before  deleting Processed payloads for ClaimsDELETE from EDWMessageTransaction WHERE CLAIMNUMBER = ? AND CONVERSION = 1" );
	statementdel = conndel.prepareStatement(DELETE_PROCESSED_PAYLOADS_CLAIMS_SQL);
	statementdel.setString(1, ccClaimNumber);
	// execute is used and its result is not read, so a claim with no matching rows is deleted
	// silently with no error.
	statementdel.execute();
	}catch(Exception ex){
		logger.error("Exception caught while deleting the records from EDWMessageTransaction for the Payload with Claim Number "+ ccClaimNumber);
		throw new DataAccessException(ex);
	}
	finally{
		DatabaseUtil.closeDatabaseResources(conndel, statementdel, null);
		ccClaimNumber = null;
	}
	}

}
