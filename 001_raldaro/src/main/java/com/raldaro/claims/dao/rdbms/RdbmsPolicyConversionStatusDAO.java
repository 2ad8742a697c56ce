/*
 * Keeps one status row per policy number and symbol in a conversion-status table: it inserts rows,
 * updates status and error, looks rows up and lists them by status or by filters. addPolicyRecord
 * and updatePolicyRecord first call policyExists, so an insert happens only for a new
 * number–symbol pair and an update only for an existing one, and each call opens and releases its
 * own connection. Row mapping is by column position, so the select lists and the two populate
 * methods must keep the same column order.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.IPolicyConversionStatusDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.PolicyConversionStatusDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;

public class RdbmsPolicyConversionStatusDAO extends RdbmsBaseDAO implements
		IPolicyConversionStatusDAO {

	public RdbmsPolicyConversionStatusDAO(ConnectionPool connectionPool) {
		super(connectionPool);
	}
	
	private final static String POLICY_CONVERSION_TABLE = "GIPIF$01.POLICY_CONV_STATUS";

	private final static String POLSYM_COL = "POLICY_SYMBOL";
	private final static String POLNUM_COL = "POLICY_NUMBER";
	private final static String STATUS_COL = "STATUS";
	private final static String ERROR_COL = "ERROR_MESSAGE";
	private final static String CREATEDATE_COL = "CREATE_DATE";
	private final static String LOB_COL = "LOB";
	private final static String SRC_REQ_COL = "SRC_REQ";
	private final static String CREATE_USER_COL = "CREATE_USER";
	
	
	/**
	 * ERROR_MESSAGE is filled by a literal in the SQL, so the seven placeholders bind the other
	 * seven columns.
	 */
	private final static String INSERT_POLRECORD_SQL = "INSERT INTO "+POLICY_CONVERSION_TABLE+" "+
													   "("+POLNUM_COL+","+POLSYM_COL+","+STATUS_COL+","+CREATEDATE_COL+","+ERROR_COL+","+LOB_COL+","+SRC_REQ_COL+","+CREATE_USER_COL+") "+
													   "VALUES (?,?,?,?,'',?,?,?)";
	
	/**
	 * Used when no symbol is given, so it matches any row with that number whatever its symbol.
	 */
	private final static String GET_POLICY_RECORD_SQL = "SELECT "+POLNUM_COL+","+STATUS_COL+","+CREATEDATE_COL+","+ERROR_COL+","+LOB_COL+","+SRC_REQ_COL+" "+
			  										   "FROM "+POLICY_CONVERSION_TABLE+" "+
													   "WHERE "+POLNUM_COL+" = ?"; 
	private final static String GET_POLICY_RECORD_SQL2 = "SELECT "+POLNUM_COL+","+STATUS_COL+","+CREATEDATE_COL+","+ERROR_COL+","+LOB_COL+","+SRC_REQ_COL+" "+
	  											 		"FROM "+POLICY_CONVERSION_TABLE+" "+
											 		 	"WHERE "+POLNUM_COL+" = ? AND "+POLSYM_COL+" = ?";
	
	
	private final static String UPDATE_POLICY_RECORD_SQL = "UPDATE "+POLICY_CONVERSION_TABLE+" "+
														  "SET "+STATUS_COL+" = ? , "+ERROR_COL+" = ? , "+CREATEDATE_COL+" = ? "+
														  "WHERE "+POLNUM_COL+" = ? AND "+POLSYM_COL+" = ?";
	
	
	private final static String POLICY_RECORD_EXIST_SQL = "SELECT 1 FROM "+POLICY_CONVERSION_TABLE+" "+
														 "WHERE "+POLNUM_COL+" = ? AND "+POLSYM_COL+" = ?";
	

	
	/**
	 * Only this query selects the symbol, placed first, which is why its rows go through
	 * populatePolicyFromResultSetWithSym.
	 */
	private final static String SELECT_NON_COMPLETED_SQL = "SELECT "+POLSYM_COL+","+POLNUM_COL+","+STATUS_COL+","+CREATEDATE_COL+","+ERROR_COL+","+LOB_COL+","+SRC_REQ_COL+" "+
															"FROM "+POLICY_CONVERSION_TABLE+" "+
															"WHERE "+STATUS_COL+" <> 'SUCCESSFUL'";
	
	/**
	 * Each LIKE parameter receives either "%" or a value wrapped in "%", and both date bounds are
	 * inclusive.
	 */
	private final static String SELECT_FILTER_SQL = "SELECT "+POLNUM_COL+","+STATUS_COL+","+CREATEDATE_COL+","+ERROR_COL+","+LOB_COL+","+SRC_REQ_COL+" "+
													"FROM "+POLICY_CONVERSION_TABLE+" "+
													"WHERE "+POLNUM_COL+" LIKE ? AND "+LOB_COL+" LIKE ? AND "+STATUS_COL+" LIKE ? AND "+SRC_REQ_COL+" LIKE ? AND "+CREATEDATE_COL+" >= ? AND "+CREATEDATE_COL+" <= ?";
	
	@Override
	public boolean addPolicyRecord(PolicyConversionStatusDTO polConvDTO)
			throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		boolean success = false;
		// An existing pair returns false without touching the table; the symbol is passed first,
		// matching policyExists(polType, polNum).
		if(!policyExists(polConvDTO.getPolicySymbol(), polConvDTO.getPolicyNumber())){
			try{
				conn = getConnection();
				// The create date is always the current time, never a value taken from the DTO.
				Timestamp currtime = new Timestamp(Calendar.getInstance().getTimeInMillis());
				
				statement = conn.prepareStatement(INSERT_POLRECORD_SQL);
				
				// Concatenating an empty string turns the policy number into its string form.
				statement.setString(1, polConvDTO.getPolicyNumber()+"");
				statement.setString(2, polConvDTO.getPolicySymbol());
				// Status, line of business, source request and user must be non-null; toUpperCase
				// on null throws and is rethrown as DataAccessException.
				statement.setString(3, polConvDTO.getStatus().toUpperCase());
				statement.setTimestamp(4, currtime);
				statement.setString(5, polConvDTO.getLineOfBusiness().toUpperCase());
				statement.setString(6, polConvDTO.getSourceRequest().toUpperCase());
				statement.setString(7, polConvDTO.getCreateUser().toUpperCase());
				
				statement.execute();
				
				// getUpdateCount after execute reports how many rows the insert added; one row
				// gives true.
				if(statement.getUpdateCount() > 0)
					success = true;
				else
					success = false;
				
			}catch(Exception ex){
				throw new DataAccessException(ex);
			}finally{
				DatabaseUtil.closeDatabaseResources(conn, statement, null);
			}
		}else
			success = false;
		
		return success;
	}
	
	public PolicyConversionStatusDTO getPolicyRecord(String polNum)
	throws DataAccessException {
		// A null symbol makes the two-argument version choose GET_POLICY_RECORD_SQL, matching by
		// number alone.
		return getPolicyRecord(polNum, null);
	}
	
	
	
	@Override
	public PolicyConversionStatusDTO getPolicyRecord(String polNum, String polSymbol)
			throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		PolicyConversionStatusDTO policyDTO = null;
		try{
			conn = getConnection();
			
			if(polSymbol!=null){
				statement = conn.prepareStatement(GET_POLICY_RECORD_SQL2);
				statement.setString(1, polNum);
				statement.setString(2, polSymbol);
			}
			else{
				statement = conn.prepareStatement(GET_POLICY_RECORD_SQL);
				statement.setString(1, polNum);
			}
			
			rs = statement.executeQuery();
			if(rs != null){
				while(rs.next()){
					policyDTO = populatePolicyFromResultSet(rs);
					// Only the first row is mapped and the loop exits; with no match the result is
					// null, and with no ORDER BY the database decides which row comes first.
					break;
				}
			}
		}catch(Exception ex){
			throw new DataAccessException(ex);
		}finally{
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		return policyDTO;
	}

	@Override
	public boolean updatePolicyRecord(String polType, String polNum, String status,
				String error) throws DataAccessException {
		
		Connection conn = null;
		PreparedStatement statement = null;
		boolean success = false;
		// Here polType is the policy symbol: it is bound to the symbol column below and in
		// policyExists.
		if(policyExists(polType, polNum)){
			try{				
				Timestamp currtime = new Timestamp(Calendar.getInstance().getTimeInMillis());
				conn = getConnection();
				statement = conn.prepareStatement(UPDATE_POLICY_RECORD_SQL);
				
				statement.setString(1, status.toUpperCase());
				
				
				// Error text longer than 300 characters is cut to its first 300, so for a
				// 450-character message characters 300 to 449 are dropped; a null error is stored
				// as null.
				if(error!=null&&error.length()>300)
					statement.setString(2, error.substring(0,300));
				else
					statement.setString(2, error);
				
				// The update also overwrites CREATE_DATE with the current time, so the column then
				// holds the last change rather than the first insert.
				statement.setTimestamp(3, currtime);
				statement.setString(4, polNum);
				statement.setString(5, polType);
			
				statement.executeUpdate();
				if(statement.getUpdateCount() > 0)
					success = true;
				else
					success = false;
			}catch(Exception ex){
				throw new DataAccessException(ex);
			}finally{
				DatabaseUtil.closeDatabaseResources(conn, statement, null);
			}
		}else
			success = false;
		
		return success;
	}
	
	@Override
	public boolean policyExists(String polType, String polNum)
			throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		boolean retValue = false;
		try{
			conn = getConnection();
			statement = conn.prepareStatement(POLICY_RECORD_EXIST_SQL);
			statement.setString(1, polNum);
			statement.setString(2, polType);
			rs = statement.executeQuery();
			if(rs != null){
				// The query selects the constant 1, so a found row gives 1 and true, and no row
				// gives false.
				if(rs.next() && rs.getInt(1) > 0)
					retValue = true;
				else
					retValue = false;
			}
		}catch(Exception ex){
			throw new DataAccessException(ex);
		}finally{
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		
		return retValue;
	}

	/**
	 * Positions 1 to 6 follow the select lists of GET_POLICY_RECORD_SQL, GET_POLICY_RECORD_SQL2
	 * and SELECT_FILTER_SQL; the symbol is left unset.
	 */
	private PolicyConversionStatusDTO populatePolicyFromResultSet(ResultSet rs) throws DataAccessException {
		PolicyConversionStatusDTO policyDTO = new PolicyConversionStatusDTO();
		try{
			policyDTO.setPolicyNumber(rs.getString(1));
			policyDTO.setStatus(rs.getString(2));
			policyDTO.setCreateDate(rs.getTimestamp(3));
			policyDTO.setErrorMessage(rs.getString(4));
			policyDTO.setLineOfBusiness(rs.getString(5));
			policyDTO.setSourceRequest(rs.getString(6));
		}catch(Exception ex){
			throw new DataAccessException(ex);
		}
		return policyDTO;
	}
	

	/**
	 * The same mapping shifted by one, with the symbol in position 1 as in
	 * SELECT_NON_COMPLETED_SQL.
	 */
	private PolicyConversionStatusDTO populatePolicyFromResultSetWithSym(ResultSet rs) throws DataAccessException {
		PolicyConversionStatusDTO policyDTO = new PolicyConversionStatusDTO();
		try{
			
			policyDTO.setPolicySymbol(rs.getString(1));
			policyDTO.setPolicyNumber(rs.getString(2));
			policyDTO.setStatus(rs.getString(3));
			policyDTO.setCreateDate(rs.getTimestamp(4));
			policyDTO.setErrorMessage(rs.getString(5));
			policyDTO.setLineOfBusiness(rs.getString(6));
			policyDTO.setSourceRequest(rs.getString(7));
			
		}catch(Exception ex){
			throw new DataAccessException(ex);
		}
		return policyDTO;
	}

	/* (non-Javadoc)
	 * @see com.raldaro.claims.dao.IPolicyConversionStatusDAO#getNonCompletedPolicies()
	 */
	@Override
	public Collection<PolicyConversionStatusDTO> getNonCompletedPolicies()
			throws DataAccessException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		PolicyConversionStatusDTO policyDTO = null;
		// The LinkedHashSet keeps rows in query order and skips any DTO equal, by its equals
		// method, to one already added.
		Collection<PolicyConversionStatusDTO> polRecord = new LinkedHashSet<PolicyConversionStatusDTO>();
		try{
			
			conn = getConnection();
			statement = conn.prepareStatement(SELECT_NON_COMPLETED_SQL);
			rs = statement.executeQuery();
			while (rs!=null && rs.next()) {
				
				policyDTO = this.populatePolicyFromResultSetWithSym(rs);
			
				if(policyDTO!=null)
					polRecord.add(policyDTO);
			}
		}catch(Exception ex){
			throw new DataAccessException(ex);
		}finally{
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		
		return polRecord;
	}

	@Override
	public ArrayList<PolicyConversionStatusDTO> getFilteredPolicies(String polNum, String lob, String status, String srcReq, Date start, Date end) throws DataAccessException {
		ArrayList<PolicyConversionStatusDTO> filteredPolicies = new ArrayList<PolicyConversionStatusDTO>();
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		
		try{
			conn = getConnection();
			statement = conn.prepareStatement(SELECT_FILTER_SQL);
			
			// "%" is passed unchanged to match everything; any other value becomes a substring
			// match, e.g. lob "auto" is bound as "%AUTO%". Only the policy number is not
			// uppercased.
			if(!polNum.equals("%"))
				statement.setString(1, "%"+polNum+"%");
			else
				statement.setString(1, polNum);
			
			if(!lob.equals("%"))
				statement.setString(2, "%"+lob.toUpperCase()+"%");
			else
				statement.setString(2, lob);
			
			if(!status.equals("%"))
				statement.setString(3, "%"+status.toUpperCase()+"%");
			else
				statement.setString(3, status);
			
			if(!srcReq.equals("%"))
				statement.setString(4, "%"+srcReq.toUpperCase()+"%");
			else
				statement.setString(4, srcReq);
			
			// start and end must be non-null; they become timestamps used as inclusive bounds on
			// CREATE_DATE.
			Timestamp startDate = new Timestamp(start.getTime());
			Timestamp endDate = new Timestamp(end.getTime());
			
			statement.setTimestamp(5, startDate);
			statement.setTimestamp(6, endDate);
		
			rs = statement.executeQuery();
			
			// Rows are mapped without a symbol, in the order the database returns them.
			while (rs!=null && rs.next()) {
				PolicyConversionStatusDTO policyDTO = this.populatePolicyFromResultSet(rs);
				if(policyDTO!=null)
					filteredPolicies.add(policyDTO);
			}
		}catch(Exception ex){
			throw new DataAccessException(ex);
		}finally{
			DatabaseUtil.closeDatabaseResources(conn, statement, rs);
		}
		
		return filteredPolicies;
	}

}
