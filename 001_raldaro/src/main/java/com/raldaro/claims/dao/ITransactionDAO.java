/*
 * Transaction control over a caller-supplied JDBC Connection (begin, commit, and roll back to a
 * given Savepoint), plus four integer codes for select, insert, update and delete actions.
 */
package com.raldaro.claims.dao;

import com.raldaro.claims.dao.exception.DataAccessException;

import java.sql.Connection;
import java.sql.Savepoint;

public interface ITransactionDAO {
	public int SELECT_ACTION = 0;
	public int INSERT_ACTION = 1;
	public int UPDATE_ACTION = 2;
	public int DELETE_ACTION = 3;
	
	void beginTransaction(Connection connection) throws DataAccessException;
	void commitTransaction(Connection connection) throws DataAccessException;
	void rollbackTransaction(Connection connection, Savepoint savepoint) throws DataAccessException;
}
