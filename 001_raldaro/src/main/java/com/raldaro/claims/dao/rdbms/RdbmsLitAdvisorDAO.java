/*
 * Stores and queries rows of the LitAdvisor_external table that feed bulk invoicing. Each row's
 * state comes from the ProcessedForBulkInvoice text flag, the ErrorMsg text and RecycleCount: new
 * rows go in with the flag 'false', are marked 'true' once invoiced, or get an error text and
 * recycle count that later reads and resets act on. Each public method borrows its own connection
 * through getConnection, runs one prepared statement (two in getNextBulkProcessStartDate), and
 * closes everything through DatabaseUtil in a finally block. Any exception, including a
 * NullPointerException from a missing DTO field, is rethrown as DataAccessException. Writes stamp
 * LastUpdateTime with currDate, and the date-range reads and next-start-date query depend on that
 * stamp.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.ILitAdvisorDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.LitAdvisorDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/***************************************************************************************************************
 * <pre>
 * com.raldaro.claims.dao.rdbms
 * RdbmsLitAdvisorDAO.java
 * This class is responsible for interfacing with the database LitAdvisor_external table.
 *
 * </pre>
 ****************************************************************************************************************/
public class RdbmsLitAdvisorDAO extends RdbmsBaseDAO implements ILitAdvisorDAO
{

	/* Constants needed for the DB implementation. */
	private static final String LA_EXTERNAL_TABLE = "LitAdvisor_external";
	/**
	 * Each column name is joined into the SQL below and also used to read ResultSet columns by
	 * label, so renaming one changes both the statements and the DTO mapping.
	 */
	private static final String ID_COL = "ID";
	private static final String CLAIM_NO_COL = "ClaimNo";
	private static final String SERVICE_DATE_COL = "ServiceDate";
	private static final String INVOICE_NO_COL = "InvoiceNo";
	private static final String ORIGINAL_AMOUNT_COL = "OriginalAmount";
	private static final String PAYMENT_AMOUNT_COL = "PaymentAmount";
	private static final String PAYMENT_TYPE_COL = "PaymentType";
	private static final String PAYMENT_DESC_COL = "PaymentDesc";
	private static final String PROC_FOR_BULKINVOICE = "ProcessedForBulkInvoice";
	private static final String LAST_UPDATE_TIME_COL = "LastUpdateTime";
	private static final String RECEIVED_TIME_COL = "ReceivedTime";
	private static final String RECYCLE_COUNT_COL = "RecycleCount";
	private static final String FROM_SERVICE_DATE_COL = "FromServiceDate";
	private static final String TO_SERVICE_DATE_COL = "ToServiceDate";
	private static final String TAX_ID_COL = "TaxID";
	private static final String MATTER_ID_COL = "MatterID";
	private static final String DIV_CODE_COL = "DivCode";
	private static final String ERROR_MSG_COL = "ErrorMsg";
	private static final String FEATURE_ID_COL = "FeatureID";
	private static final String BUSINESS_UNIT = "BusinessUnit"; 
	
	/**
	 * Set once when the DAO instance is built, not per call, so every LastUpdateTime and
	 * ReceivedTime this instance writes carries that day; an instance kept alive past midnight
	 * keeps stamping the earlier date.
	 */
	private Date currDate = new Date(Calendar.getInstance().getTimeInMillis());
	 
	//Parameters for the getRecords method.
	private static final int INITIAL_BI_RECORDS = 0;
	/**
	 * Together with INITIAL_BI_RECORDS these four values pick the WHERE clause in getRecords; a
	 * type outside 0 to 3 matches no case and leaves the SQL string empty.
	 */
	private static final int UNPROCESSED_BI_RECORDS = 1;
	private static final int PROCESSED_BI_RECORDS = 2;
	private static final int ERROR_BI_RECORDS = 3;
	
	/* SQL statements that are going to be executed for the different DAO operations. */
	 
	private static final String INSERT_LARECORD_SQL =
		"INSERT INTO " + LA_EXTERNAL_TABLE + " (" + CLAIM_NO_COL + "," + SERVICE_DATE_COL + "," +
				INVOICE_NO_COL + "," + ORIGINAL_AMOUNT_COL + "," + PAYMENT_AMOUNT_COL + "," +
				PAYMENT_TYPE_COL + "," + PAYMENT_DESC_COL + "," + PROC_FOR_BULKINVOICE + 
				"," + LAST_UPDATE_TIME_COL + "," + RECEIVED_TIME_COL + "," + 
				RECYCLE_COUNT_COL + "," + FROM_SERVICE_DATE_COL + "," + TO_SERVICE_DATE_COL + 
				"," + TAX_ID_COL + "," + MATTER_ID_COL + "," + DIV_CODE_COL + "," + 
				ERROR_MSG_COL + "," + FEATURE_ID_COL+ "," + BUSINESS_UNIT + 
				") VALUES (?,?,?,?,?,?,?,'false',?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Puts a recycled row back into the unprocessed state, since RecycleCount 0 and ErrorMsg ''
	 * are exactly what the unprocessed selects test for while the flag is still 'false'. The
	 * RecycleCount > 0 guard leaves rows already at 0 untouched, and all five key values, ID
	 * included, must match.
	 */
	private static final String UPDATE_LARECORD_SQL =
		"UPDATE " + LA_EXTERNAL_TABLE + " SET " + RECYCLE_COUNT_COL + " = 0," +
				ERROR_MSG_COL + " = '',"+LAST_UPDATE_TIME_COL+" = ? WHERE " + RECYCLE_COUNT_COL + " > 0 AND " + 
				CLAIM_NO_COL + " = ? AND " + INVOICE_NO_COL + " = ? AND " + 
				PAYMENT_AMOUNT_COL + " = ? AND " + PAYMENT_TYPE_COL + " = ? AND ID = ? ";
	
	/**
	 * Purges by age: any row whose LastUpdateTime is strictly before the bound is removed,
	 * whatever its flag or recycle count.
	 */
	private static final String DELETE_LARECORD_SQL =
		"DELETE FROM " + LA_EXTERNAL_TABLE + " WHERE " + LAST_UPDATE_TIME_COL + " < ?";
	
	/**
	 * Marks one row as invoiced; from then on the processed reads and the next-start-date query
	 * can pick it up, and the unprocessed and error reads no longer do.
	 */
	private static final String UPDATE_FOR_BULKINVOICE = 
		"UPDATE " + LA_EXTERNAL_TABLE + " SET " + PROC_FOR_BULKINVOICE + " = 'true',"+
		LAST_UPDATE_TIME_COL+" = ? WHERE " + ID_COL + " = ?";
	
	/**
	 * Keeps the flag 'false' while storing an error text and a caller-chosen recycle count. A
	 * non-blank text or non-zero count takes the row out of the unprocessed set; a count of 1 to 3
	 * puts it in the recycled reads, and a count above 3 with non-blank text puts it in the error
	 * read.
	 */
	private static final String UPDATE_FOR_BULKINVOICE_CLMWITHNOPAYMENTS = 
		"UPDATE " + LA_EXTERNAL_TABLE + " SET " + PROC_FOR_BULKINVOICE + " = 'false',"+
		ERROR_MSG_COL + " = ?,"+RECYCLE_COUNT_COL+" = ?,"+LAST_UPDATE_TIME_COL+" = ? WHERE " + ID_COL + " = ?";
	
	/**
	 * Counts rows sharing all seven key values. Rows with RecycleCount above 3 are left out, so a
	 * record that matches only such error rows is not a duplicate and can be inserted again; rows
	 * already flagged 'true' still count.
	 */
	private static final String DUPLICATE_LARECORD_CNT =
		"SELECT COUNT(*) FROM " + LA_EXTERNAL_TABLE + " WHERE " + CLAIM_NO_COL + " = ? AND " +
				FROM_SERVICE_DATE_COL + " = ? AND " + TO_SERVICE_DATE_COL + " = ? AND " + INVOICE_NO_COL + 
				" = ? AND " + PAYMENT_AMOUNT_COL + " = ? AND " + PAYMENT_TYPE_COL + " = ? AND " + 
				TAX_ID_COL + " = ? AND " + RECYCLE_COUNT_COL + " <= 3 ";

		/**
		 * Unprocessed means all three at once: flag 'false', ErrorMsg non-null but blank after
		 * trimming, and RecycleCount 0. A NULL ErrorMsg keeps a row out of this set and out of the
		 * error set. getUnprocessedRecords takes no dates, so every such row is selected;
		 * getRecords limits the same set to a LastUpdateTime range.
		 */
		private static final String SELECT_UNPROCESSED_BI_RECORDS = 
			"SELECT " + ID_COL + "," + CLAIM_NO_COL + "," + SERVICE_DATE_COL + "," + INVOICE_NO_COL + 
					"," + ORIGINAL_AMOUNT_COL + "," + PAYMENT_AMOUNT_COL + "," + PAYMENT_TYPE_COL + "," + 
					PAYMENT_DESC_COL + "," + PROC_FOR_BULKINVOICE + "," + LAST_UPDATE_TIME_COL + "," + 
					RECEIVED_TIME_COL + "," + RECYCLE_COUNT_COL + "," + FROM_SERVICE_DATE_COL + "," + 
					TO_SERVICE_DATE_COL + "," + TAX_ID_COL + "," + MATTER_ID_COL + "," + DIV_CODE_COL + "," + 
					ERROR_MSG_COL + "," + FEATURE_ID_COL + "," + BUSINESS_UNIT +
					" FROM " + LA_EXTERNAL_TABLE + " WHERE " + PROC_FOR_BULKINVOICE + " = 'false' AND " +
					"(" + ERROR_MSG_COL + " IS NOT NULL AND LEN(LTRIM(RTRIM("+ ERROR_MSG_COL + "))) = 0) AND " +
					RECYCLE_COUNT_COL + " = 0"; 

	private static final String SELECT_PROCESSED_BI_RECORDS =
		"SELECT " + ID_COL + "," + CLAIM_NO_COL + "," + SERVICE_DATE_COL + "," + INVOICE_NO_COL +
		"," + ORIGINAL_AMOUNT_COL + "," + PAYMENT_AMOUNT_COL + "," + PAYMENT_TYPE_COL +
		"," + PAYMENT_DESC_COL + "," + PROC_FOR_BULKINVOICE + "," + LAST_UPDATE_TIME_COL +
		"," + RECEIVED_TIME_COL + "," + RECYCLE_COUNT_COL + "," + FROM_SERVICE_DATE_COL + 
		"," + TO_SERVICE_DATE_COL + "," + TAX_ID_COL + "," + MATTER_ID_COL + "," + 
		DIV_CODE_COL + "," + ERROR_MSG_COL + "," + FEATURE_ID_COL + "," + BUSINESS_UNIT + 
		" FROM " + LA_EXTERNAL_TABLE + " WHERE " + PROC_FOR_BULKINVOICE + " = 'true'" +
		" AND " + LAST_UPDATE_TIME_COL + " BETWEEN ? AND ?";

	private static final String SELECT_ERROR_BI_RECORDS =
		"SELECT " + ID_COL + "," + CLAIM_NO_COL + "," + SERVICE_DATE_COL + "," + INVOICE_NO_COL +
		"," + ORIGINAL_AMOUNT_COL + "," + PAYMENT_AMOUNT_COL + "," + PAYMENT_TYPE_COL +
		"," + PAYMENT_DESC_COL + "," + PROC_FOR_BULKINVOICE + "," + LAST_UPDATE_TIME_COL +
		"," + RECEIVED_TIME_COL + "," + RECYCLE_COUNT_COL + "," + FROM_SERVICE_DATE_COL + 
		"," + TO_SERVICE_DATE_COL + "," + TAX_ID_COL + "," + MATTER_ID_COL + "," + 
		DIV_CODE_COL + "," + ERROR_MSG_COL + "," + FEATURE_ID_COL + "," + BUSINESS_UNIT +
		" FROM " + LA_EXTERNAL_TABLE + " WHERE " + PROC_FOR_BULKINVOICE + " = 'false'" +
		" AND " + "(" + ERROR_MSG_COL + " IS NOT NULL AND LEN(LTRIM(RTRIM("+ ERROR_MSG_COL + "))) > 0)" +
		" AND " + RECYCLE_COUNT_COL + " > 3" + 
		" AND " + LAST_UPDATE_TIME_COL + " BETWEEN ? AND ?";
	
	/**
	 * Finds a row still being retried (RecycleCount 1 to 3) with the same claim, invoice, amount
	 * and payment type. Unlike the other selects it does not list FeatureID.
	 */
	private static final String SELECT_RECYCLED_RECORDS = 
			"SELECT " + ID_COL + "," + CLAIM_NO_COL + "," + SERVICE_DATE_COL + "," + INVOICE_NO_COL + 
					"," + ORIGINAL_AMOUNT_COL + "," + PAYMENT_AMOUNT_COL + "," + PAYMENT_TYPE_COL + "," + 
					PAYMENT_DESC_COL + "," + PROC_FOR_BULKINVOICE + "," + LAST_UPDATE_TIME_COL + "," + 
					RECEIVED_TIME_COL + "," + RECYCLE_COUNT_COL + "," + FROM_SERVICE_DATE_COL + "," + 
					TO_SERVICE_DATE_COL + "," + TAX_ID_COL + "," + MATTER_ID_COL + "," + DIV_CODE_COL + "," + 
					ERROR_MSG_COL + "," + BUSINESS_UNIT + 
					" FROM " + LA_EXTERNAL_TABLE + " WHERE " + RECYCLE_COUNT_COL + " BETWEEN 1 AND 3 AND " +
					CLAIM_NO_COL + " = ? AND "+INVOICE_NO_COL+" = ? AND " + PAYMENT_AMOUNT_COL + " = ? AND "+PAYMENT_TYPE_COL+" = ?"; 
	
	/**
	 * Writes only the count value the DTO carries; it does not add to the stored count.
	 */
	private static final String UPDATE_RECYCLE_RECORD = 
			"UPDATE "+LA_EXTERNAL_TABLE+" SET "+RECYCLE_COUNT_COL+" = ?,"+LAST_UPDATE_TIME_COL+" = ? WHERE "+ID_COL+" = ?";
	
	/**
	 * Like UPDATE_RECYCLE_RECORD but also replaces ErrorMsg; a count above 3 with non-blank text
	 * moves a 'false' row into the error read of getRecords.
	 */
	private static final String UPDATE_ERROR_RECORD = 
			"UPDATE "+LA_EXTERNAL_TABLE+" SET "+RECYCLE_COUNT_COL+" = ?,"+LAST_UPDATE_TIME_COL+" = ?," +
					ERROR_MSG_COL+" = ?  WHERE "+ID_COL+" = ?";
	
	/**
	 * The subquery finds the latest LastUpdateTime among invoiced rows and the outer query adds
	 * one day to it; DISTINCT collapses the many rows that can share that stamp into one value.
	 * With no invoiced rows the subquery yields NULL, the equality matches nothing, and the result
	 * is empty. Example: latest invoiced stamp on day D gives D plus one.
	 */
	private static final String SELECT_NEXT_BI_PROCESS_START_DATE = 
			"SELECT DISTINCT(DATEADD(day,1,"+LAST_UPDATE_TIME_COL+"))" +" FROM " +LA_EXTERNAL_TABLE +
			" WHERE "+LAST_UPDATE_TIME_COL+" = (SELECT MAX("+ LAST_UPDATE_TIME_COL+")"+
			" FROM "+LA_EXTERNAL_TABLE +
			" WHERE ProcessedForBulkInvoice = 'true')";

	/**
	 * MIN is an aggregate, so this returns one row even for an empty table, holding NULL in that
	 * case.
	 */
	private static final String SELECT_PROCESS_START_DATE =
			"SELECT DISTINCT(MIN("+LAST_UPDATE_TIME_COL+")) FROM "+LA_EXTERNAL_TABLE;
	
	/**
	 * The recycle-count range is parameterised here; getRecycledRecords binds 1 and 3, the same
	 * range SELECT_RECYCLED_RECORDS writes in literally.
	 */
	private static final String SELECT_ALL_RECYCLED_RECORDS =
			"SELECT " + ID_COL + "," + CLAIM_NO_COL + "," + SERVICE_DATE_COL + "," + INVOICE_NO_COL + 
			"," + ORIGINAL_AMOUNT_COL + "," + PAYMENT_AMOUNT_COL + "," + PAYMENT_TYPE_COL + "," + 
			PAYMENT_DESC_COL + "," + PROC_FOR_BULKINVOICE + "," + LAST_UPDATE_TIME_COL + "," + 
			RECEIVED_TIME_COL+ "," + RECYCLE_COUNT_COL + "," + FROM_SERVICE_DATE_COL + "," + 
			TO_SERVICE_DATE_COL + "," + TAX_ID_COL + "," + MATTER_ID_COL + "," + DIV_CODE_COL + "," + 
			ERROR_MSG_COL + "," + FEATURE_ID_COL +  "," + BUSINESS_UNIT + 
			" FROM " + LA_EXTERNAL_TABLE + " WHERE " + RECYCLE_COUNT_COL + " BETWEEN ? AND ?";

	/**
	 * The pool is handed to RdbmsBaseDAO; every method below then obtains its connection through
	 * the inherited getConnection.
	 */
	public RdbmsLitAdvisorDAO(ConnectionPool connPool)
	{
		super(connPool);
	}
	
	/**
	 * Inserts one row. ID is not in the column list and ProcessedForBulkInvoice is the literal
	 * 'false', so 18 parameters fill 19 columns. RecycleCount and ErrorMsg come from the DTO, so a
	 * new row lands in the unprocessed set only if the DTO holds 0 and a blank, non-null message.
	 */
	@Override
	public void addLitAdvisorRecord(LitAdvisorDTO la) throws DataAccessException 
	{
		Connection conn = null;
		PreparedStatement statement = null;
		
		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(INSERT_LARECORD_SQL);
			
			statement.setString(1, la.getClaimNo());
			// The service date here and both service-period dates below are dereferenced, so a DTO
			// missing any of them throws NullPointerException, which the catch turns into
			// DataAccessException before anything is executed.
			statement.setDate(2, new Date(la.getServiceDt().getTime()));
			statement.setString(3, la.getInvoiceNo());
			statement.setBigDecimal(4, la.getOriginalAmount());
			statement.setBigDecimal(5, la.getPaymentAmount());
			statement.setString(6, la.getPaymentType());
			statement.setString(7, la.getPaymentDesc());
			// LastUpdateTime and ReceivedTime both get currDate, so a fresh row has matching
			// stamps; the INITIAL_BI_RECORDS read uses ReceivedTime to leave out older rows that
			// were restamped later.
			statement.setDate(8, currDate);
			statement.setDate(9, currDate);
			statement.setInt(10, la.getRecycleCount());
			statement.setDate(11, new Date(la.getFromServiceTime().getTime()));
			statement.setDate(12, new Date(la.getToServiceTime().getTime()));
			statement.setString(13, la.getTaxID());
			statement.setString(14, la.getMatterID());
			statement.setString(15, la.getDivCode());
			statement.setString(16, la.getErrorMsg());
			statement.setString(17, la.getFeatureID());
			statement.setString(18, la.getBusinessUnitExt());
			
			statement.execute();
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			// Runs on success and failure alike; the result set argument is null because an insert
			// produces none.
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
	}

	/**
	 * Resets a recycled row to count 0 and blank error text. Returns true when at least one row
	 * changed; false means no row with that ID and key values had a count above 0, for example one
	 * already reset or never recycled.
	 */
	@Override
	public boolean processRecycleLitAdvisorRecord(LitAdvisorDTO la) throws DataAccessException
	{
		Connection conn = null;
		PreparedStatement statement = null;
		boolean processed = false;
		
		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(UPDATE_LARECORD_SQL);
			// Binding order follows the SQL: the SET timestamp first, then the five WHERE values
			// ending with ID.
			statement.setDate(1, currDate);
			statement.setString(2, la.getClaimNo()); 
			statement.setString(3, la.getInvoiceNo());
			statement.setBigDecimal(4, la.getPaymentAmount());
			statement.setString(5, la.getPaymentType());
			statement.setLong(6, la.getID());
			processed = statement.executeUpdate() > 0;
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
		
		return processed;
	}

	/**
	 * Deletes every row last updated before dt, which is converted to a java.sql.Date; no row
	 * count is returned, so callers cannot see how many rows were removed.
	 */
	@Override
	public void deleteLitAdvisorRecords(Calendar dt) throws DataAccessException 
	{
		Connection conn = null;
		PreparedStatement statement = null;
		
		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(DELETE_LARECORD_SQL);
			statement.setDate(1, new Date(dt.getTimeInMillis()));
			statement.execute();
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}
	}

	/**
	 * Flags the row with this ID as invoiced and restamps it; an unknown ID updates nothing and
	 * raises no error.
	 */
	@Override
	public void updateForBulkInvoiceByID(long id) throws DataAccessException 
	{
		Connection conn = null;
		PreparedStatement statement = null;
		
		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(UPDATE_FOR_BULKINVOICE);
			statement.setDate(1, currDate);
			statement.setLong(2, id);
			statement.execute();
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}		
	}

	/**
	 * Also forces the flag back to 'false' and restamps LastUpdateTime; the recycleCnt passed in
	 * decides whether the row later appears in the recycled reads (1 to 3) or the error read
	 * (above 3 with non-blank text).
	 */
	@Override
	//updates the error message and recycle count for error records
	public void updateErrorMsgForBulkInvoiceByID(String errorMsg, int recycleCnt,long id) throws DataAccessException 
	{
		Connection conn = null;
		PreparedStatement statement = null;
		
		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(UPDATE_FOR_BULKINVOICE_CLMWITHNOPAYMENTS);
			statement.setString(1, errorMsg);
			statement.setInt(2, recycleCnt);
			statement.setDate(3, currDate);
			statement.setLong(4, id);
			statement.execute();
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}				
	}

	/**
	 * Returns true when the count is above 0. A null key value is bound as SQL NULL, and = NULL
	 * matches no row, so such a record is never reported as a duplicate; a null service-period
	 * date fails inside the try and surfaces as DataAccessException.
	 */
	@Override
	public boolean isDuplicate(LitAdvisorDTO la) throws DataAccessException
	{
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		boolean duplicate = false;
		
		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(DUPLICATE_LARECORD_CNT);
			statement.setString(1, la.getClaimNo());
			statement.setDate(2, new Date(la.getFromServiceTime().getTime()));
			statement.setDate(3, new Date(la.getToServiceTime().getTime()));
			statement.setString(4, la.getInvoiceNo());
			statement.setBigDecimal(5, la.getPaymentAmount());
			statement.setString(6, la.getPaymentType());
			statement.setString(7, la.getTaxID());
			
			rs = statement.executeQuery();
			// COUNT(*) yields one row, so this branch normally runs; the checks only keep the
			// default of false otherwise.
			if ((rs != null) && rs.next())
			{
				duplicate = rs.getInt(1) > 0;
			}
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}		
		
		return duplicate;
	}

	/**
	 * Reads every unprocessed row with no date limit and maps each to a new DTO; an empty result
	 * gives an empty array, not null.
	 */
	@Override
	public LitAdvisorDTO[] getUnprocessedRecords() throws DataAccessException 
	{
		ArrayList<LitAdvisorDTO> recordList = new ArrayList<LitAdvisorDTO>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;		
		LitAdvisorDTO la = null;
		
		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(SELECT_UNPROCESSED_BI_RECORDS);
			rs = statement.executeQuery();
			while (rs.next())
			{
				la = new LitAdvisorDTO();
				la.setID(rs.getLong(ID_COL));
				la.setClaimNo(rs.getString(CLAIM_NO_COL));		
				la.setServiceDt(rs.getDate(SERVICE_DATE_COL));
				la.setInvoiceNo(rs.getString(INVOICE_NO_COL));	
				la.setLastUpdateTime(rs.getDate(LAST_UPDATE_TIME_COL));	
				la.setOriginalAmount(rs.getBigDecimal(ORIGINAL_AMOUNT_COL));
				la.setPaymentAmount(rs.getBigDecimal(PAYMENT_AMOUNT_COL));
				la.setPaymentDesc(rs.getString(PAYMENT_DESC_COL));
				la.setPaymentType(rs.getString(PAYMENT_TYPE_COL));
				la.setProcessedForBulkInvocie(rs.getBoolean(PROC_FOR_BULKINVOICE));
				la.setReceivedTime(rs.getDate(RECEIVED_TIME_COL));
				la.setRecycleCount(rs.getInt(RECYCLE_COUNT_COL));
				la.setFromServiceTime(rs.getDate(FROM_SERVICE_DATE_COL));
				la.setToServiceTime(rs.getDate(TO_SERVICE_DATE_COL));
				la.setTaxID(rs.getString(TAX_ID_COL));
				la.setMatterID(rs.getString(MATTER_ID_COL));
				la.setDivCode(rs.getString(DIV_CODE_COL));
				String errorMsg = rs.getString(ERROR_MSG_COL);
				// A NULL ErrorMsg would become an empty string; the unprocessed filter already
				// excludes NULL, so here this only keeps the mapping the same as in the other
				// reads.
				la.setErrorMsg((errorMsg == null)?"":errorMsg);
				la.setFeatureID(rs.getString(FEATURE_ID_COL));	
				la.setBusinessUnitExt(rs.getString(BUSINESS_UNIT));
				recordList.add(la);
			}
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}	
		
		return recordList.toArray(new LitAdvisorDTO[recordList.size()]);
	}

	/**
	 * Picks one of four WHERE clauses by type, each bounded by a LastUpdateTime range passed as
	 * strings for the database to convert; BETWEEN includes both ends. Processed rows are flagged
	 * 'true', error rows are 'false' with non-blank text and RecycleCount above 3, and unprocessed
	 * rows match the getUnprocessedRecords filter. No match gives an empty array.
	 */
	@Override
	public LitAdvisorDTO[] getRecords(int type, String startDate, String endDate) throws DataAccessException {
		
		ArrayList<LitAdvisorDTO> recordList = new ArrayList<LitAdvisorDTO>();
		String sqlStatement = "";
		switch(type){
		case INITIAL_BI_RECORDS:
			// Initial records ignore state and take every row updated in the range whose
			// ReceivedTime is on or after the start; this is the only query with three
			// placeholders.
			sqlStatement = "SELECT " + ID_COL + "," + CLAIM_NO_COL + "," + SERVICE_DATE_COL + "," + INVOICE_NO_COL + 
					"," + ORIGINAL_AMOUNT_COL + "," + PAYMENT_AMOUNT_COL + "," + PAYMENT_TYPE_COL + "," + 
					PAYMENT_DESC_COL + "," + PROC_FOR_BULKINVOICE + "," + LAST_UPDATE_TIME_COL + "," +
					 RECEIVED_TIME_COL + "," + RECYCLE_COUNT_COL + "," + FROM_SERVICE_DATE_COL + "," + 
					TO_SERVICE_DATE_COL + "," + TAX_ID_COL + "," + MATTER_ID_COL + "," + DIV_CODE_COL + "," + 
					ERROR_MSG_COL + "," + FEATURE_ID_COL + "," + BUSINESS_UNIT + " FROM " + LA_EXTERNAL_TABLE + 
					" WHERE " + LAST_UPDATE_TIME_COL + " BETWEEN ? AND ? AND " + RECEIVED_TIME_COL + " >= ?";
			
			break;
		case UNPROCESSED_BI_RECORDS:
			sqlStatement = "SELECT " + ID_COL + "," + CLAIM_NO_COL + "," + SERVICE_DATE_COL + "," + INVOICE_NO_COL + 
					"," + ORIGINAL_AMOUNT_COL + "," + PAYMENT_AMOUNT_COL + "," + PAYMENT_TYPE_COL + "," + 
					PAYMENT_DESC_COL + "," + PROC_FOR_BULKINVOICE + "," + LAST_UPDATE_TIME_COL + "," +
					 RECEIVED_TIME_COL + "," + RECYCLE_COUNT_COL + "," + FROM_SERVICE_DATE_COL + "," + 
					TO_SERVICE_DATE_COL + "," + TAX_ID_COL + "," + MATTER_ID_COL + "," + DIV_CODE_COL + "," + 
					ERROR_MSG_COL + "," + FEATURE_ID_COL + "," + BUSINESS_UNIT + " FROM " + LA_EXTERNAL_TABLE + 
					" WHERE " + PROC_FOR_BULKINVOICE + " = 'false' AND " +
					"(" + ERROR_MSG_COL + " IS NOT NULL AND LEN(LTRIM(RTRIM("+ ERROR_MSG_COL + "))) = 0) AND " +
					RECYCLE_COUNT_COL + " = 0" + " AND " + LAST_UPDATE_TIME_COL + " BETWEEN ? AND ?";
			break;
		case PROCESSED_BI_RECORDS:
			sqlStatement =  "SELECT " + ID_COL + "," + CLAIM_NO_COL + "," + SERVICE_DATE_COL + "," + INVOICE_NO_COL +
					"," + ORIGINAL_AMOUNT_COL + "," + PAYMENT_AMOUNT_COL + "," + PAYMENT_TYPE_COL +
					"," + PAYMENT_DESC_COL + "," + PROC_FOR_BULKINVOICE + "," + LAST_UPDATE_TIME_COL +
					"," + RECEIVED_TIME_COL + "," + RECYCLE_COUNT_COL + "," + FROM_SERVICE_DATE_COL + 
					"," + TO_SERVICE_DATE_COL + "," + TAX_ID_COL + "," + MATTER_ID_COL + "," + 
					DIV_CODE_COL + "," + ERROR_MSG_COL + "," + FEATURE_ID_COL + "," + BUSINESS_UNIT + 
					" FROM " + LA_EXTERNAL_TABLE + " WHERE " + PROC_FOR_BULKINVOICE + " = 'true'" + 
					" AND " + LAST_UPDATE_TIME_COL + " BETWEEN ? AND ?";
			break;
		case ERROR_BI_RECORDS:
			sqlStatement =  "SELECT " + ID_COL + "," + CLAIM_NO_COL + "," + SERVICE_DATE_COL + "," + INVOICE_NO_COL +
					"," + ORIGINAL_AMOUNT_COL + "," + PAYMENT_AMOUNT_COL + "," + PAYMENT_TYPE_COL +
					"," + PAYMENT_DESC_COL + "," + PROC_FOR_BULKINVOICE + "," + LAST_UPDATE_TIME_COL +
					"," + RECEIVED_TIME_COL + "," + RECYCLE_COUNT_COL + "," + FROM_SERVICE_DATE_COL + 
					"," + TO_SERVICE_DATE_COL + "," + TAX_ID_COL + "," + MATTER_ID_COL + "," + 
					DIV_CODE_COL + "," + ERROR_MSG_COL + "," + FEATURE_ID_COL + "," + BUSINESS_UNIT + 
					" FROM " + LA_EXTERNAL_TABLE + " WHERE " + PROC_FOR_BULKINVOICE + " = 'false'" +
					" AND " + "(" + ERROR_MSG_COL + " IS NOT NULL AND LEN(LTRIM(RTRIM("+ ERROR_MSG_COL + "))) > 0)" + 
					 " AND " + RECYCLE_COUNT_COL + " > 3" + " AND " + LAST_UPDATE_TIME_COL + " BETWEEN ? AND ?";
			break;
		}
		
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		LitAdvisorDTO la = null;
		
		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(sqlStatement);
			// Every query has the range as its first two placeholders, so these bindings are
			// shared; the third is bound only for the initial type.
			statement.setString(1, startDate);
			statement.setString(2, endDate);
			
			//initial records are also filtered by received time
			if(type == INITIAL_BI_RECORDS)
			{
				// The start date doubles as the ReceivedTime lower bound. Example: start S and end
				// E return rows with S <= LastUpdateTime <= E and ReceivedTime >= S.
				statement.setString(3, startDate);
			}
			
			rs = statement.executeQuery();
			
			while (rs.next())
			{
				la = new LitAdvisorDTO();
				la.setID(rs.getLong(ID_COL));
				la.setClaimNo(rs.getString(CLAIM_NO_COL));		
				la.setServiceDt(rs.getDate(SERVICE_DATE_COL));
				la.setInvoiceNo(rs.getString(INVOICE_NO_COL));	
				la.setLastUpdateTime(rs.getDate(LAST_UPDATE_TIME_COL));	
				la.setOriginalAmount(rs.getBigDecimal(ORIGINAL_AMOUNT_COL));
				la.setPaymentAmount(rs.getBigDecimal(PAYMENT_AMOUNT_COL));
				la.setPaymentDesc(rs.getString(PAYMENT_DESC_COL));
				la.setPaymentType(rs.getString(PAYMENT_TYPE_COL));
				la.setProcessedForBulkInvocie(rs.getBoolean(PROC_FOR_BULKINVOICE));
				la.setReceivedTime(rs.getDate(RECEIVED_TIME_COL));
				la.setRecycleCount(rs.getInt(RECYCLE_COUNT_COL));
				la.setFromServiceTime(rs.getDate(FROM_SERVICE_DATE_COL));
				la.setToServiceTime(rs.getDate(TO_SERVICE_DATE_COL));
				la.setTaxID(rs.getString(TAX_ID_COL));
				la.setMatterID(rs.getString(MATTER_ID_COL));
				la.setDivCode(rs.getString(DIV_CODE_COL));
				String errorMsg = rs.getString(ERROR_MSG_COL);
				la.setErrorMsg((errorMsg == null)?"":errorMsg);
				la.setFeatureID(rs.getString(FEATURE_ID_COL));
				la.setBusinessUnitExt(rs.getString(BUSINESS_UNIT));
				recordList.add(la);
			}
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		
		return recordList.toArray(new LitAdvisorDTO[recordList.size()]);
	}

	/**
	 * Looks up the retry row matching la's claim, invoice, amount and payment type and maps only
	 * the first row returned; the query has no ORDER BY, so with several matches the database
	 * decides which comes back. Returns null when la is null, without opening a connection, or
	 * when nothing matches.
	 */
	@Override
	public LitAdvisorDTO getRecycledRecord(LitAdvisorDTO la) throws DataAccessException 
	{
		LitAdvisorDTO laDTO = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		if (la != null)
		{
			try
			{
				conn = getConnection();
				statement = conn.prepareStatement(SELECT_RECYCLED_RECORDS);
				statement.setString(1, la.getClaimNo());
				statement.setString(2, la.getInvoiceNo());
				statement.setBigDecimal(3, la.getPaymentAmount());
				statement.setString(4, la.getPaymentType());
				rs = statement.executeQuery();
				if ((rs != null) && rs.next())
				{
					laDTO = new LitAdvisorDTO();
					laDTO.setID(rs.getLong(ID_COL));
					laDTO.setClaimNo(rs.getString(CLAIM_NO_COL));		
					laDTO.setServiceDt(rs.getDate(SERVICE_DATE_COL));
					laDTO.setInvoiceNo(rs.getString(INVOICE_NO_COL));	
					laDTO.setLastUpdateTime(rs.getDate(LAST_UPDATE_TIME_COL));	
					laDTO.setOriginalAmount(rs.getBigDecimal(ORIGINAL_AMOUNT_COL));
					laDTO.setPaymentAmount(rs.getBigDecimal(PAYMENT_AMOUNT_COL));
					laDTO.setPaymentDesc(rs.getString(PAYMENT_DESC_COL));
					laDTO.setPaymentType(rs.getString(PAYMENT_TYPE_COL));
					laDTO.setProcessedForBulkInvocie(rs.getBoolean(PROC_FOR_BULKINVOICE));
					laDTO.setReceivedTime(rs.getDate(RECEIVED_TIME_COL));
					laDTO.setRecycleCount(rs.getInt(RECYCLE_COUNT_COL));
					laDTO.setFromServiceTime(rs.getDate(FROM_SERVICE_DATE_COL));
					laDTO.setToServiceTime(rs.getDate(TO_SERVICE_DATE_COL));
					laDTO.setTaxID(rs.getString(TAX_ID_COL));
					laDTO.setMatterID(rs.getString(MATTER_ID_COL));
					laDTO.setDivCode(rs.getString(DIV_CODE_COL));
					String errorMsg = rs.getString(ERROR_MSG_COL);
					laDTO.setErrorMsg((errorMsg == null)?"":errorMsg);
					// FeatureID is not set because SELECT_RECYCLED_RECORDS does not fetch it;
					// reading that label here would throw an SQLException.
					laDTO.setBusinessUnitExt(rs.getString(BUSINESS_UNIT));
				}
			}
			catch(Exception ex)
			{
				throw new DataAccessException(ex);
			}
			finally
			{
				DatabaseUtil.closeDatabaseResources(conn, statement, rs);
			}				
		}
		
		return laDTO;
	}

	/**
	 * Writes la's RecycleCount and currDate to the row with la's ID; ErrorMsg and the flag stay as
	 * stored, so only the new count changes which reads pick the row up.
	 */
	@Override
	public void updateRecycleRecord(LitAdvisorDTO la) throws DataAccessException
	{
		Connection conn = null;
		PreparedStatement statement = null;
		
		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(UPDATE_RECYCLE_RECORD);
			statement.setInt(1, la.getRecycleCount());
			statement.setDate(2, currDate);
			statement.setLong(3, la.getID());
			statement.execute();
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}	
	}

	/**
	 * Same as updateRecycleRecord but also overwrites ErrorMsg; a null message is stored as NULL,
	 * which keeps the row out of both the unprocessed and the error selections.
	 */
	@Override
	public void updateErrorRecord(LitAdvisorDTO la) throws DataAccessException 
	{
		Connection conn = null;
		PreparedStatement statement = null;
		
		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(UPDATE_ERROR_RECORD);
			statement.setInt(1, la.getRecycleCount());
			statement.setDate(2, currDate);
			statement.setString(3, la.getErrorMsg());
			statement.setLong(4, la.getID());
			statement.execute();
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, null);
		}			
	}

	/**
	 * Tries the day-after query first and falls back to the earliest LastUpdateTime in the whole
	 * table only when that query returns no row. Returns null for an empty table, since MIN then
	 * yields NULL and getDate maps SQL NULL to null.
	 */
	@Override
	//day after the latest processed record, or the earliest update time if nothing was processed yet
	public Date getNextBulkProcessStartDate() throws DataAccessException 
	{
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		Date nextbulkprocessstartdate = null;
		
		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(SELECT_NEXT_BI_PROCESS_START_DATE);
			rs = statement.executeQuery();	
			
			if ((rs != null) && rs.next())
			{
				nextbulkprocessstartdate = rs.getDate(1);
			}
			else 
			{
				// Closes the first statement and result set but passes null for the connection so
				// it stays open for the fallback query; the finally block later closes the
				// connection with the second statement and result set.
				DatabaseUtil.closeDatabaseResources(null, statement, rs);
				statement = conn.prepareStatement(SELECT_PROCESS_START_DATE);
				rs = statement.executeQuery();
				
				if ((rs != null) && rs.next())
				{
					nextbulkprocessstartdate = rs.getDate(1);
				}
			}
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally 
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
				
		return nextbulkprocessstartdate;
	}
	

	/**
	 * Neither the flag nor ErrorMsg is tested, so rows in any state with a count in range are
	 * returned. records starts as an empty array and is replaced only when at least one row was
	 * read, so callers never receive null.
	 */
	@Override
	//get all records with a recycle count of 1-3
	public LitAdvisorDTO[] getRecycledRecords() throws DataAccessException
	{
		LitAdvisorDTO[] records = new LitAdvisorDTO[]{};
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try
		{
			conn = getConnection();
			statement = conn.prepareStatement(SELECT_ALL_RECYCLED_RECORDS);
			// BETWEEN is inclusive, so counts 1, 2 and 3 qualify while 0 and anything above 3 do
			// not.
			statement.setInt(1, 1);
			statement.setInt(2, 3);
			rs = statement.executeQuery();
			
			if (rs != null)
			{
				List<LitAdvisorDTO> list = new ArrayList<LitAdvisorDTO>();
				LitAdvisorDTO laDTO;
				while (rs.next())
				{
					laDTO = new LitAdvisorDTO();
					laDTO.setID(rs.getLong(ID_COL));
					laDTO.setClaimNo(rs.getString(CLAIM_NO_COL));		
					laDTO.setServiceDt(rs.getDate(SERVICE_DATE_COL));
					laDTO.setInvoiceNo(rs.getString(INVOICE_NO_COL));	
					laDTO.setLastUpdateTime(rs.getDate(LAST_UPDATE_TIME_COL));	
					laDTO.setOriginalAmount(rs.getBigDecimal(ORIGINAL_AMOUNT_COL));
					laDTO.setPaymentAmount(rs.getBigDecimal(PAYMENT_AMOUNT_COL));
					laDTO.setPaymentDesc(rs.getString(PAYMENT_DESC_COL));
					laDTO.setPaymentType(rs.getString(PAYMENT_TYPE_COL));
					laDTO.setProcessedForBulkInvocie(rs.getBoolean(PROC_FOR_BULKINVOICE));
					laDTO.setReceivedTime(rs.getDate(RECEIVED_TIME_COL));
					laDTO.setRecycleCount(rs.getInt(RECYCLE_COUNT_COL));
					laDTO.setFromServiceTime(rs.getDate(FROM_SERVICE_DATE_COL));
					laDTO.setToServiceTime(rs.getDate(TO_SERVICE_DATE_COL));
					laDTO.setTaxID(rs.getString(TAX_ID_COL));
					laDTO.setMatterID(rs.getString(MATTER_ID_COL));
					laDTO.setDivCode(rs.getString(DIV_CODE_COL));
					String errorMsg = rs.getString(ERROR_MSG_COL);
					laDTO.setErrorMsg((errorMsg == null)?"":errorMsg);
					laDTO.setFeatureID(rs.getString(FEATURE_ID_COL));
					laDTO.setBusinessUnitExt(rs.getString(BUSINESS_UNIT));
					list.add(laDTO);
				}
				
				if (list.size() > 0)
				{
					records = list.toArray(new LitAdvisorDTO[list.size()]);
				}
			}
		}
		catch(Exception ex)
		{
			throw new DataAccessException(ex);
		}
		finally
		{
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}		
		return records;
	}	
}
