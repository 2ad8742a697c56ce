/*
 * Reads the rows of the Claims_Producer_Extract table whose Last_Update_Date is later than a time
 * the caller gives, and turns each row into a DTO. The public method gets a connection from the
 * pool held by the base class and binds the time as a string parameter. It passes each result row
 * to the private mapper and keeps the results in the order the rows arrive. Any exception,
 * including the unchecked one the mapper throws on a bad column, is wrapped in
 * DataAccessException. The connection, statement and result set are closed whether the query
 * succeeds or fails.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.IClaimsProducerExtractDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.ClaimsProducerExtractDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.LinkedHashSet;

public class RdbmsClaimsProducerExtractDAO extends RdbmsBaseDAO implements IClaimsProducerExtractDAO  {
	/**
	 * Column labels for reading each result row. Lookup by label throws SQLException on a label
	 * the table lacks, so each name must match its column exactly.
	 */
	private final static String EXTRACT_DATE="Extract_Date";
	private final static String PRODUCER_ID="Producer_ID";
	private final static String PRODUCER_CODE="Producer_Code";
	private final static String PROFIT_CENTER="Profit_Center";
	private final static String PROFIT_CENTER_DESCRIPTION="Profit_Center_Description";
	private final static String BUSINESS_UNIT_ID="Business_Unit_ID";
	private final static String BUSINESS_UNIT="Business_Unit";
	private final static String AGENCY_NAME="Agency_Name";
	private final static String PHONE_NUMBER="Phone_Number";
	private final static String TOLL_FREE_NUMBER="Toll_Free_Number";
	private final static String FAX_NUMBER="Fax_Number";
	private final static String LOSS_PAYMENT_COPIES_IND="Loss_Payment_Copies_Ind";
	private final static String EXPENSE_PAYMENT_COPIES_IND="Expense_Payment_Copies_Ind";
	private final static String AGENCY_ADJUSTMENT_PROGRAM_IND="Agency_Adjustment_Program_Ind";
	private final static String AAP_AUTHORITY_AMOUNT="AAP_Authority_Amount";
	private final static String ADDRESS_LINE_1="Address_Line_1";
	private final static String ADDRESS_LINE_2="Address_Line_2";
	private final static String CITY="City";
	private final static String POSTAL_CODE="Postal_Code";
	private final static String STATE_CODE="State_Code";
	private final static String STATE_DESCRIPTION="State_Description";
	private final static String COUNTRY_CODE="Country_Code";
	private final static String COUNTRY_DESCRIPTION="Country_Description";
	private final static String SHIP_ADDRESS_LINE_1="Ship_Address_Line_1";
	private final static String SHIP_ADDRESS_LINE_2="Ship_Address_Line_2";
	private final static String SHIP_CITY="Ship_City";
	private final static String SHIP_POSTAL_CODE="Ship_Postal_Code";
	private final static String SHIP_STATE_CODE="Ship_State_Code";
	private final static String SHIP_STATE_DESCRIPTION="Ship_State_Description";
	private final static String SHIP_COUNTRY_CODE="Ship_Country_Code";
	private final static String SHIP_COUNTRY_DESCRIPTION="Ship_Country_Description";
	private final static String LAST_UPDATE_DATE="Last_Update_Date";
	private final static String CLAIMS_PRODUCER_EXTRACT_TABLE = "Claims_Producer_Extract";
	/**
	 * SELECT * brings back every column, and the mapper picks out the ones it needs by label. The
	 * single ? is bound as a string, so the database must accept that string form when comparing
	 * it with the Last_Update_Date column.
	 */
	private final static String GET_PRODUCERS_WITH_UPDATES =
		"SELECT * FROM " + CLAIMS_PRODUCER_EXTRACT_TABLE + " WHERE (" + LAST_UPDATE_DATE + " > ?)";
	
	public RdbmsClaimsProducerExtractDAO(ConnectionPool pool){
		super(pool);
	}
	
	/**
	 * Returns only rows updated strictly after endTime, because the comparison is >. For example,
	 * a row whose Last_Update_Date equals endTime is left out.
	 */
	@Override
	public Collection<ClaimsProducerExtractDTO> getValidClaimsProducerExtracts(String endTime) throws DataAccessException{
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement statement = null;
		// A LinkedHashSet keeps result-set order and collapses DTOs that are equal by the DTO's
		// own equals and hashCode. If no rows match, the empty set is returned.
		Collection<ClaimsProducerExtractDTO> claimsProducerExtracts = new LinkedHashSet<ClaimsProducerExtractDTO>();
		try {
			conn = getConnection();
			statement = conn.prepareStatement(GET_PRODUCERS_WITH_UPDATES);
			statement.setString(1, endTime);
			rs = statement.executeQuery();
			while(rs.next()){
				ClaimsProducerExtractDTO claimsProducerExtract = populateClaimsProducerExtractFromResultSet(rs);
				claimsProducerExtracts.add(claimsProducerExtract);
			}
			
		} catch (Exception e) {
			// This catch also handles the IllegalStateException the mapper throws on a column
			// error, so callers see only DataAccessException.
			throw new DataAccessException(e);
		} finally {
			// Runs on success and on failure, before the exception or the return value leaves the
			// method.
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		// The values were copied into the DTOs while iterating, so closing the result set above
		// does not affect what is returned.
		return claimsProducerExtracts;
	}

	/**
	 * Columns are read by label, so the order of these calls does not matter. A SQLException on
	 * any column ends the mapping there. The error is rethrown unchecked, so no partly filled DTO
	 * is returned.
	 */
	private  ClaimsProducerExtractDTO populateClaimsProducerExtractFromResultSet(ResultSet rs){
		ClaimsProducerExtractDTO claimsProducerExtract = new ClaimsProducerExtractDTO();
		try {
			// getLong and getInt return 0 for SQL NULL, so a missing amount or ID shows up as 0
			// and cannot be told apart from a real zero.
			claimsProducerExtract.setAAP_Authority_Amount(rs.getLong(AAP_AUTHORITY_AMOUNT));
			claimsProducerExtract.setAddress_Line_1(rs.getString(ADDRESS_LINE_1));
			claimsProducerExtract.setAddress_Line_2(rs.getString(ADDRESS_LINE_2));
			claimsProducerExtract.setAgency_Adjustment_Program_Ind(rs.getString(AGENCY_ADJUSTMENT_PROGRAM_IND));
			claimsProducerExtract.setAgency_Name(rs.getString(AGENCY_NAME));
			claimsProducerExtract.setBusiness_Unit(rs.getString(BUSINESS_UNIT));
			claimsProducerExtract.setBusiness_Unit_ID(rs.getInt(BUSINESS_UNIT_ID));
			claimsProducerExtract.setCity(rs.getString(CITY));
			claimsProducerExtract.setCountry_Code(rs.getString(COUNTRY_CODE));
			claimsProducerExtract.setCountry_Description(rs.getString(COUNTRY_DESCRIPTION));
			claimsProducerExtract.setExpense_Payment_Copies_Ind(rs.getString(EXPENSE_PAYMENT_COPIES_IND));
			// getTimestamp returns null for SQL NULL, so the DTO's date fields can be null.
			claimsProducerExtract.setExtract_Date(rs.getTimestamp(EXTRACT_DATE));
			claimsProducerExtract.setFax_Number(rs.getString(FAX_NUMBER));
			claimsProducerExtract.setLast_Update_Date(rs.getTimestamp(LAST_UPDATE_DATE));
			claimsProducerExtract.setLoss_Payment_Copies_Ind(rs.getString(LOSS_PAYMENT_COPIES_IND));
			claimsProducerExtract.setPhone_Number(rs.getString(PHONE_NUMBER));
			claimsProducerExtract.setPostal_Code(rs.getString(POSTAL_CODE));
			claimsProducerExtract.setProducer_Code(rs.getString(PRODUCER_CODE));
			claimsProducerExtract.setProducer_ID(rs.getInt(PRODUCER_ID));
			claimsProducerExtract.setProfit_Center(rs.getString(PROFIT_CENTER));
			claimsProducerExtract.setProfit_Center_Description(rs.getString(PROFIT_CENTER_DESCRIPTION));
			claimsProducerExtract.setShip_Address_Line_1(rs.getString(SHIP_ADDRESS_LINE_1));
			claimsProducerExtract.setShip_Address_Line_2(rs.getString(SHIP_ADDRESS_LINE_2));
			claimsProducerExtract.setShip_City(rs.getString(SHIP_CITY));
			claimsProducerExtract.setShip_Country_Code(rs.getString(SHIP_COUNTRY_CODE));
			claimsProducerExtract.setShip_Country_Description(rs.getString(SHIP_COUNTRY_DESCRIPTION));
			claimsProducerExtract.setShip_Postal_Code(rs.getString(SHIP_POSTAL_CODE));
			claimsProducerExtract.setShip_State_Code(rs.getString(SHIP_STATE_CODE));
			claimsProducerExtract.setShip_State_Description(rs.getString(SHIP_STATE_DESCRIPTION));
			claimsProducerExtract.setState_Code(rs.getString(STATE_CODE));
			claimsProducerExtract.setState_Description(rs.getString(STATE_DESCRIPTION));
			claimsProducerExtract.setToll_Free_Number(rs.getString(TOLL_FREE_NUMBER));
		}catch (SQLException e) {
			// Turned into an unchecked exception so the mapper needs no throws clause. The calling
			// method's catch wraps it again in DataAccessException.
			throw new IllegalStateException(e);
		}
		return claimsProducerExtract;
		
	}
}
