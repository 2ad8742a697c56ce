/*
 * Checks whether a transaction number is present in EDW staging, and hands out pooled connections.
 * getPolicyInEDWStaging matches the number against ebi_association rows of the 'CC' source system
 * whose entity and instance, joined by a dot, equal a staging transaction key, and reports whether
 * any row came back.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.IPolicyConversionEDWDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RdbmsPolicyConversionEDWDAO extends RdbmsBaseDAO implements
		IPolicyConversionEDWDAO {

	public RdbmsPolicyConversionEDWDAO(ConnectionPool connectionPool) {
		super(connectionPool);
	}

	private static final String GET_POLICY_IN_EDW_STAGING = "SELECT 1 "
														   +"FROM ebi.ebi_association ,ebi.src_sys ,detail_staging.sd_edw_trans "
														   +"WHERE ebi_association.src_sys_id_txt = ? AND ebi_association.src_sys_id = src_sys.src_sys_id AND src_sys.src_sys_cd = 'CC' AND sd_edw_trans.trans_ebi_txt =   "
														   +" ebi_association.ebi_entity  || '.'  || ebi_association.src_inst_no";
	
	@Override
	public Connection buildConnection() throws DataAccessException {
		try {
			return getConnection();
		} catch (Exception e) {
			throw new DataAccessException(e);
		}
	}

	@Override
	public boolean getPolicyInEDWStaging(String transactionNumber) throws DataAccessException {
		PreparedStatement statement = null;
		// Taken before the try, so a failure here does not pass through the catch below.
		Connection conn = this.getConnection();
		
		ResultSet rs = null;
		boolean policyFound = false;
		
		try {
			
			statement = conn.prepareStatement(GET_POLICY_IN_EDW_STAGING);
			statement.setString(1, transactionNumber);
			
			statement.execute();
			rs = statement.getResultSet();
			if(rs != null){
				// True as soon as one row exists; the selected value itself is never read.
				policyFound = rs.next();
			}
		} catch (Exception e) {
			throw new DataAccessException(e);
		} finally{
			DatabaseUtil.closeStatement(statement);
			DatabaseUtil.closeResultSet(rs);
			try {
				conn.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		 
		return policyFound;
	}
}
