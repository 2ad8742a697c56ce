/*
 * Reads, updates and purges EDW message rows, and records processed messages, through JDBC
 * connections drawn from the pool given to the base DAO. Each public getMessages overload fills a
 * private SearchCriteria with a SQL string and the values it needs, then hands it to the private
 * getMessages(SearchCriteria). That method decides from the criteria flags which placeholders to
 * bind and turns each row into a MessageBeanDTO. The purge runs two deletes on one connection
 * inside a single transaction, so both commit together or both roll back. Every other public
 * method takes its own connection and closes it before returning.
 */
package com.raldaro.claims.dao.rdbms.edw;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.edw.IMessageTransactionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dao.rdbms.RdbmsBaseDAO;
import com.raldaro.claims.dto.ISQLBase;
import com.raldaro.claims.dto.SQLExpression;
import com.raldaro.claims.dto.edw.MessageBeanDTO;
import com.raldaro.claims.dto.edw.ProcessedMessageDTO;
import com.raldaro.claims.util.db.DatabaseUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @see com.raldaro.claims.dao.edw.IMessageTransactionDAO
 * @see com.raldaro.claims.dto.edw.MessageBeanDTO
 * @see com.raldaro.claims.dao.exception.DataAccessException
 *
 */
public class RdbmsMessageTransactionDAO extends RdbmsBaseDAO implements IMessageTransactionDAO
{

    public RdbmsMessageTransactionDAO(ConnectionPool connPool)
    {
        super(connPool);
    }

    /**
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IMessageTransactionDAO#getMessages(java.lang.String, java.lang.String)
     */
    @Override
    public MessageBeanDTO[] getMessages(String filterClaimStart, String filterClaimEnd) throws DataAccessException
    {
    	// A uniqueid of 0 goes into the criteria, but the stored-procedure path never binds it, so
    	// only the two claim filters reach the query.
    	return this.getMessages(0L, filterClaimStart, filterClaimEnd);
    }

    
    /**
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IMessageTransactionDAO#getMessages(long, java.lang.String, java.lang.String)
     */
    @Override
    public MessageBeanDTO[] getMessages(long uniqueid, String filterClaimStart, String filterClaimEnd) 
    	throws DataAccessException
    {
    	SearchCriteria criteria = new SearchCriteria();
		criteria.setUniqueid(uniqueid);
    	// onDemandRequest is false and processHeldMessages is left false, so the private
    	// getMessages binds filterClaimStart and filterClaimEnd to the two placeholders in that
    	// order.
    	criteria.setSql("exec sp_EDWPush_retrieveMessages ?,?");
		criteria.setOnDemandRequest(false);
		criteria.setFilterStart(filterClaimStart);
		criteria.setFilterEnd(filterClaimEnd);
		return this.getMessages(criteria);
    }

    /**
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IMessageTransactionDAO#getMessages(long)
     */
    @Override
    public MessageBeanDTO[] getMessages(long uniqueid) throws DataAccessException
    {
    	SearchCriteria criteria = new SearchCriteria();
    	criteria.setUniqueid(uniqueid);
		// This flag takes precedence over onDemandRequest when binding: uniqueid goes to
		// placeholder 1 and the filter bounds to 2 and 3. The bounds are never set here, so both
		// are bound as null.
		criteria.setProcessHeldMessages(true);
    	criteria.setSql("select * from EDWMessageTransaction " +
    					"where uniqueid = ? and uniqueid not in " +
    					"(select uniqueid from EDWMessageTransaction where claimnumber between ? and ?) ");
    	return this.getMessages(criteria);
    }
    

    /**
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IMessageTransactionDAO#getMessages(long, boolean)
     */
    @Override
    public MessageBeanDTO[] getMessages(long uniqueid, boolean isOnDemandRequest) throws DataAccessException
    {
    	SearchCriteria criteria = new SearchCriteria();
    	criteria.setUniqueid(uniqueid);
    	// The flag picks both the SQL text and the binding mode, and the two must agree: on demand
    	// means one uniqueid placeholder, otherwise the procedure's two filter placeholders. Here
    	// the filters stay null.
    	criteria.setSql(this.getSelectSQL(uniqueid, isOnDemandRequest));
    	criteria.setOnDemandRequest(isOnDemandRequest);
    	return this.getMessages(criteria);
    }

    /**
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IMessageTransactionDAO#getMessages(long, boolean, java.lang.String, java.lang.String)
     */
    @Override
    public MessageBeanDTO[] getMessages(long uniqueid, boolean isOnDemandRequest, String filterClaimStart, String filterClaimEnd) 
		throws DataAccessException
	{
		SearchCriteria criteria = new SearchCriteria();
		criteria.setUniqueid(uniqueid);
		// Same as the two-argument overload, except that the claim bounds are filled in. They are
		// only bound when isOnDemandRequest is false.
		criteria.setSql(this.getSelectSQL(uniqueid, isOnDemandRequest));
		criteria.setOnDemandRequest(isOnDemandRequest);
		criteria.setFilterStart(filterClaimStart);
		criteria.setFilterEnd(filterClaimEnd);
		return this.getMessages(criteria);
	}

    

	/**
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IMessageTransactionDAO#update(com.raldaro.claims.dto.edw.MessageBeanDTO)
     */
    @Override
    public void update(MessageBeanDTO bean) throws DataAccessException
    {
        Connection conn = null;
        PreparedStatement statement = null;
        
        try
        {
            conn = this.getConnection();
            // The SET clause comes from the bean's own expressions, and only the id is a bound
            // parameter. Whatever columns the bean lists are written to the single row whose id
            // matches.
            String sql = this.getUpdateSQL(bean);
            statement = conn.prepareStatement(sql);
            statement.setLong(1, bean.getId());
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
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IMessageTransactionDAO#delete(java.lang.String)
     */
    @Override
    public void delete(String purgeDate) throws DataAccessException
    {
        Connection conn = null;
        
        // A null purge date does nothing at all: no connection is taken and no error is raised.
        if (purgeDate != null)
        {
            try
            {
                conn = this.getConnection();
                // Both deletes share this connection so that they commit or roll back as one unit.
                // If the second delete fails, the first is undone as well.
                this.beginTransaction(conn);
                
                this.deleteMessages(conn, purgeDate);
                this.deleteProcessedMessages(conn, purgeDate);
                
                this.commitTransaction(conn);
            }
            catch (DataAccessException ex)
            {
                // Only DataAccessException is caught here. The private delete helpers wrap every
                // failure in that type, so their errors reach this rollback.
                this.getLogger().info(CLASS + " Error while purging EDW messages: " + ex.getMessage());
                this.rollbackTransaction(conn);
                throw ex;
            }
            finally
            {
                DatabaseUtil.closeDatabaseResources(conn, null, null);
            }
        }
    }

    /**
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IMessageTransactionDAO#addProcessedMessage(com.raldaro.claims.dto.edw.ProcessedMessageDTO)
     */
    @Override
    public void addProcessedMessage(ProcessedMessageDTO bean) throws DataAccessException
    {
        if (bean != null)
        {
            // The connection is taken before the try, so a failure while acquiring it is not
            // wrapped by the catch below and nothing needs closing yet.
            Connection conn = this.getConnection();
            PreparedStatement statement = null;
            
            try
            {
                // The whole statement, values included, comes from the bean's INSERT SQL. No
                // parameters are bound here.
                statement = conn.prepareStatement(bean.getSQL(ISQLBase.INSERT));
                statement.execute();
            }
            catch (Exception ex)
            {
                throw new DataAccessException(ex); 
            }
            finally
            {
                DatabaseUtil.closeDatabaseResources(conn, statement, null);
            }
        }
    }

    /**
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IMessageTransactionDAO#getClaimNumber(long)
     */
    @Override
    public String getClaimNumber(long uniqueId)
    {
        String claimNumber = null;
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        try
        {
            conn = this.getConnection();
            statement = conn.prepareStatement(
                    "select claimnumber from EDWMessageTransaction where uniqueid = ?");
            statement.setLong(1, uniqueId);
            rs = statement.executeQuery();
            // Only the first matching row is read. If there is no row, or its claimnumber is null,
            // the method returns null.
            if(rs != null && rs.next() && (rs.getString(1) != null))
                claimNumber = rs.getString(1);
        }
        catch(Exception ex)
        {
            this.getLogger().info(
                    "[" + this.getClass().getName() + ".getClaimNumber()] Exception: " +
                    ex.getMessage());
            // The original exception is not attached as a cause, so only its message in the log
            // shows what failed.
            throw new RuntimeException("[" + this.getClass().getName() + ".getClaimNumber()] Exiting with errors!");
        }
        finally
        {
            DatabaseUtil.closeDatabaseResources(conn, statement, rs);
        }

        return claimNumber;
    }

	/**
	 * Checks if this database query is deemed processed or not
     * (non-Javadoc)
     * @see com.raldaro.claims.dao.edw.IMessageTransactionDAO#isProcessed(long)
     */
	@Override
	public boolean isProcessed(long uniqueID) {

		// Any failure is logged and rethrown unchecked, so callers never mistake an error for
		// "not processed".
		boolean processed = false;
        Connection conn = null;
		CallableStatement cs = null;
        ResultSet rs = null;
        
        try
        {
            conn = this.getConnection();
			cs = conn.prepareCall("exec sp_EDWPush_isRelToProcessed ?");
			cs.setLong(1, uniqueID);
            rs = cs.executeQuery();
            // A row is counted as processed when the procedure's first column in its first row is
            // greater than zero. For example, 1 gives true, while 0 or no row at all gives false.
            if ((rs != null) && (rs.next()) && (rs.getInt(1) > 0)) {
            	processed = true;
            }
        }
        catch(Exception ex)
        {
            this.getLogger().info(
                    "[" + this.getClass().getName() + ".isProcessed()] Exception: " +
                    ex.getMessage());
            throw new RuntimeException("[" + this.getClass().getName() + ".isProcessed()] Exiting with errors!", ex);
        }
        finally
        {
            DatabaseUtil.closeDatabaseResources(conn, cs, rs);
        }
		
		return processed;
	}

    private MessageBeanDTO[] getMessages(SearchCriteria criteria) throws DataAccessException
    {
        // Callers get an empty array, never null, when the criteria is null or no rows match.
        MessageBeanDTO[] messages = new MessageBeanDTO[0];
        
        if (criteria != null)
        {
        	Connection conn = null;
        	PreparedStatement statement = null;
        	ResultSet rs = null;

        	try
        	{
            	conn = this.getConnection();
            	statement = conn.prepareStatement(criteria.getSql());
            
            	// Placeholder binding follows the criteria flags in this order.
            	// processHeldMessages gives three values (uniqueid, start, end). Otherwise
            	// onDemandRequest gives one (uniqueid). Otherwise there are two (start, end). The
            	// SQL chosen by the caller must have that many placeholders, or the statement
            	// fails and is wrapped below.
            	if (criteria.isProcessHeldMessages())
            	{
            		statement.setLong(1, criteria.getUniqueid());
                	statement.setString(2, criteria.getFilterStart());
                	statement.setString(3, criteria.getFilterEnd());
            	}
            	else
            	{
            		if (criteria.isOnDemandRequest())
            			statement.setLong(1, criteria.getUniqueid());
            		else
            		{
            			statement.setString(1, criteria.getFilterStart());
            			statement.setString(2, criteria.getFilterEnd());
            		}
            	}
            
            	rs = statement.executeQuery();
            	if (rs != null)
            	{
            		List list = new ArrayList();
            		while (rs.next())
            		{
            			MessageBeanDTO bean = new MessageBeanDTO();
            			// Columns are read by name, so any query used here must return all eleven
            			// columns, including conversion as a boolean-compatible value.
            			bean.setTransactionName(rs.getString("transactionname"));
						bean.setId(rs.getLong("id"));
						bean.setUniqueID(rs.getLong("uniqueid"));
						bean.setPublicID(rs.getString("publicid"));
						bean.setObjectStatus(rs.getString("objectstatus"));
						bean.setCreateTime(rs.getString("createtime"));
						bean.setUpdateTime(rs.getString("updatetime"));
						bean.setEventName(rs.getString("eventname"));
						bean.setMessage(rs.getString("message"));
						bean.setClaimNumber(rs.getString("claimnumber"));
						bean.setConversion(rs.getBoolean("conversion"));
            			list.add(bean);
            		}
            	
            		// When no rows arrive, the list stays empty and the empty array from the start
            		// is returned.
            		if (list.size() > 0)
            			messages = (MessageBeanDTO[]) list.toArray(new MessageBeanDTO[list.size()]);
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
        
        return messages;
    }
    
    /**
     * This runs on the caller's connection and closes only its own statement. The connection must
     * stay open so the caller can commit or roll back the purge.
     */
    private void deleteMessages(Connection conn, String purgeDate) throws DataAccessException
    {
        if ((conn != null) &&
            (purgeDate != null))
        {
            PreparedStatement statement = null;
            
            try
            {
                // purgeDate is bound as a string and compared with ccupdatetime. The database's
                // conversion of that string decides which rows count as older.
                statement = conn.prepareStatement("delete from EDWMessageTransaction where ccupdatetime <= ?");
                statement.setString(1, purgeDate);
                statement.execute();
            }
            catch (Exception ex)
            {
                throw new DataAccessException(ex);
            }
            finally
            {
                DatabaseUtil.closeDatabaseResources(null, statement, null);
            }
        }
    }

    private void deleteProcessedMessages(Connection conn, String purgeDate) throws DataAccessException
    {
        if ((conn != null) 
                && (purgeDate != null)) 
        {
            PreparedStatement statement = null;
            
            try 
            {
                // Only rows whose objectstatus is "A" are purged. Older processed rows with any
                // other status remain.
                statement = conn.prepareStatement("delete from EDWProcessedMessage where ccupdatetime <= ? and objectstatus = ?");
                statement.setString(1, purgeDate);
                statement.setString(2, "A");
                statement.execute();
            } 
            catch (Exception ex) 
            {
                throw new DataAccessException(ex);
            } 
            finally 
            {
                DatabaseUtil.closeDatabaseResources(null, statement, null);
            } 
        }
    }

    private void deleteHeldMessages(Connection conn, String purgeDate) throws DataAccessException
    {
        if ((conn != null) 
                && (purgeDate != null))
        {
            PreparedStatement statement = null;
            
            try
            {
                statement = conn.prepareStatement("delete from EDWMessageHolder where ccupdatetime <= ?");
                statement.setString(1, purgeDate);
                statement.execute();
            }
            catch (Exception ex)
            {
                throw new DataAccessException(ex);
            }
            finally
            {
                DatabaseUtil.closeDatabaseResources(null, statement, null);
            }
        }
    }

    /**
     * The two SQL forms match the binding modes in getMessages(SearchCriteria): the select has one
     * uniqueid placeholder, and the procedure call has two filter placeholders.
     */
    private String getSelectSQL(long uniqueid, boolean isOnDemandRequest)
    {
    	String sql = "";
    	if (isOnDemandRequest)
    		sql = "select * from EDWMessageTransaction where uniqueid = ? order by uniqueid";
    	else
    		sql = "exec sp_EDWPush_retrieveMessages ?,?";
    	return sql;
    }

    private String getUpdateSQL(MessageBeanDTO bean)
    {
        String sql = "update EDWMessageTransaction set {0} where id = ?";
        List list = bean.getExpressions();
        // The bean's expressions are wrapped as an update-set expression. MessageFormat inserts
        // its string form where {0} sits, leaving the id placeholder for update to bind.
        SQLExpression fields = new SQLExpression((String[])list.toArray(new String[list.size()]), SQLExpression.UPDATESET_EXPRESSION_TYPE);
        sql = MessageFormat.format(sql, new Object[]{ fields });
        return sql;
    }

    /**
     * Holds one query's SQL and parameter values. The two boolean flags decide which of the values
     * are bound, and processHeldMessages is checked before onDemandRequest.
     */
    private static class SearchCriteria
    {
    	private long uniqueid;
    	private String sql;
    	private boolean onDemandRequest;
    	private String filterStart;
		private String filterEnd;
		private boolean processHeldMessages;

        private boolean isOnDemandRequest()
    	{
    		return onDemandRequest;
    	}
    	/**
		 * @param onDemandRequest The onDemandRequest to set.
		 */
		private void setOnDemandRequest(boolean onDemandRequest)
		{
			this.onDemandRequest = onDemandRequest;
		}
    	/**
		 * @return Returns the sql.
		 */
		private String getSql()
		{
			return sql;
		}
    	/**
		 * @param sql The sql to set.
		 */
		private void setSql(String sql)
		{
			this.sql = sql;
		}		
        
        /**
		 * @return Returns the uniqueid.
		 */
		private long getUniqueid()
		{
			return uniqueid;
		}
		/**
		 * @param uniqueid The uniqueid to set.
		 */
		private void setUniqueid(long uniqueid)
		{
			this.uniqueid = uniqueid;
		}
				
		private String getFilterEnd() {
			return filterEnd;
		}
		
		private void setFilterEnd(String filterEnd) {
			this.filterEnd = filterEnd;
		}
		
		private String getFilterStart() {
			return filterStart;
		}
		
		private void setFilterStart(String filterStart) {
			this.filterStart = filterStart;
		}
		
		private boolean isProcessHeldMessages()
		{
			return processHeldMessages;
		}
		
		private void setProcessHeldMessages(boolean processHeldMessages)
		{
			this.processHeldMessages = processHeldMessages;
		}
				
    }
}
