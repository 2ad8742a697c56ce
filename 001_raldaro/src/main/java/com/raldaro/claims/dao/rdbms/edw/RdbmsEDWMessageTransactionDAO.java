/*
 * Adapts EDWMessageTransactionDAO's TransactionBaseDTO-based insert and delete to
 * MessageTransactionDTO arguments by forwarding to them.
 */
package com.raldaro.claims.dao.rdbms.edw;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.edw.EDWMessageTransactionDAO;
import com.raldaro.claims.dao.exception.DataAccessException;
import com.raldaro.claims.dto.SQLWhereClause;
import com.raldaro.claims.dto.edw.MessageTransactionDTO;
import com.raldaro.claims.dto.edw.TransactionBaseDTO;

import java.sql.Connection;

/**
 * Rdbms implementation of the EDW message transaction DAO. 
 */
public class RdbmsEDWMessageTransactionDAO extends EDWMessageTransactionDAO{

	public RdbmsEDWMessageTransactionDAO(ConnectionPool pool) {
		super(pool);
	}

	@Override
	public void insert(MessageTransactionDTO messageTrans) throws DataAccessException
	{
		// Widening to TransactionBaseDTO makes the call pick the base overload; passing
		// messageTrans directly would call this method again.
		TransactionBaseDTO bean = messageTrans;
		insert (bean);
		
	}
	
	@Override	
	public void delete(Connection conn, MessageTransactionDTO messageTrans, SQLWhereClause whereClause) throws DataAccessException
	{
		// Same widening as in insert, so the base delete receives the caller's connection and
		// where clause unchanged.
		TransactionBaseDTO bean = messageTrans;
		delete (conn, bean, whereClause);
	}
}
