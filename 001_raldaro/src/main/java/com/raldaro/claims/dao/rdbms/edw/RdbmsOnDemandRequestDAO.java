/*
 * Serves on-demand EDW requests: it reads the pending request rows, then fetches each request's
 * message rows through RdbmsMessageTransactionDAO in on-demand mode. Both the requests and the
 * messages are keyed by uniqueid in sorted maps. As a result, callers see ascending uniqueid order
 * and at most one entry per uniqueid. deleteRecord removes every request row for a given uniqueid.
 */
package com.raldaro.claims.dao.rdbms.edw;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.edw.IMessageTransactionDAO;
import com.raldaro.claims.dao.edw.IOnDemandRequestDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.edw.MessageBeanDTO;
import com.raldaro.claims.dto.edw.OnDemandRequestDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.SortedMap;
import java.util.TreeMap;

public class RdbmsOnDemandRequestDAO extends RdbmsBaseDAO implements IOnDemandRequestDAO
{
    /**
     * A reference to the pool is kept so that getMessages can build message DAOs on the same pool
     * as this DAO.
     */
    private ConnectionPool pool;

    public RdbmsOnDemandRequestDAO(ConnectionPool pool)
    {
        super(pool);
        this.pool = pool;
    }
    
    /**
     * 
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IOnDemandRequestDAO#getMessages()
     */
    @Override
    public SortedMap<Long, MessageBeanDTO> getMessages() throws DataAccessException
    {
        SortedMap<Long, MessageBeanDTO> messages = new TreeMap<>();
        OnDemandRequestDTO[] requests = this.getRecords();

        if((requests != null) && (requests.length > 0))
        {
            for(int i = 0 ; i < requests.length; i++)
            {
                // Each message DAO takes and closes its own connections, so no connection stays
                // open across loop iterations.
                IMessageTransactionDAO messageDAO = new RdbmsMessageTransactionDAO(this.pool);
                long uniqueId = requests[i].getUniqueID();
                MessageBeanDTO[] results = messageDAO.getMessages(uniqueId, true);
                
                if((results != null) && (results.length > 0))
                {
                    // Results are keyed by uniqueid, so when several message rows share one, each
                    // put replaces the one before and only the last row returned survives.
                    for(int j = 0; j < results.length; j++)
                        messages.put(results[j].getUniqueID(), results[j]);
                }
            }
        }
        
        return messages;
    }
    
    /**
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IOnDemandRequestDAO#deleteRecord(long)
     */
    @Override
    public void deleteRecord(long uniqueID) throws DataAccessException
    {
        Connection conn = null;
        PreparedStatement statement = null;

        try
        {
            conn = this.getConnection();
            statement = conn.prepareStatement("delete from EDWOnDemandRequest where uniqueid = ?");
            statement.setLong(1, uniqueID);
            statement.execute();
        }
        catch (SQLException ex)
        {
            // Only SQLException is logged and wrapped here. Any other failure leaves the method
            // unchanged.
            this.getLogger().info(CLASS + " Error encountered while deleting records: " + ex.getMessage());
            throw new DataAccessException(ex);
        }
        finally
        {
            DatabaseUtil.closeDatabaseResources(conn, statement, null);
        }
    }

    /**
     * 
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IOnDemandRequestDAO#getRecords()
     */
    @Override
    public OnDemandRequestDTO[] getRecords() throws DataAccessException
    {
        SortedMap<Long, OnDemandRequestDTO> map = new TreeMap<>();
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        try
        {
	        conn = this.getConnection();
	        statement = conn.prepareStatement("select id, uniqueid, transactionname from EDWOnDemandRequest order by uniqueid");
	        rs = statement.executeQuery();
	        if(rs != null)
	        {
	            while(rs.next())
	            {
	                OnDemandRequestDTO bean = new OnDemandRequestDTO();
	                bean.setId(rs.getLong("id"));
	                bean.setUniqueID(rs.getLong("uniqueid"));
	                bean.setTransactionName(rs.getString("transactionname"));
	                // Keying by uniqueid removes duplicate requests. If two rows carry uniqueid
	                // 42, the row read later replaces the earlier one.
	                map.put(bean.getUniqueID(), bean);
	            }
	        }
        }
        catch (Exception ex)
        {
           throw new DataAccessException(ex);
        }
        finally
        {
            DatabaseUtil.closeDatabaseResources(conn, statement, rs);
        }
        
        // The values come out in ascending uniqueid order. An empty table yields an empty array.
        return map.values().toArray(new OnDemandRequestDTO[map.values().size()]);
    }
}
