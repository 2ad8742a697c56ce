/*
 * Connects the IErrorRecordDAO interface to the shared RDBMS base class by passing the connection
 * pool to RdbmsBaseDAO. Each of its four interface methods throws NotImplementedException, so
 * callers receive no data from it.
 */
package com.raldaro.claims.dao.rdbms;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.dao.IErrorRecordDAO;
import com.raldaro.claims.dto.ErrorRecordDTO;

import java.util.Collection;

import org.apache.commons.lang.NotImplementedException;

/**
 * This class is the RDBMS implementation of the IErrorRecordDAO interface.
 * 
 */
public class RdbmsErrorRecordDAO extends RdbmsBaseDAO implements IErrorRecordDAO {
	
	/**
	 * Standard constructor
	 * @param connectionPool
	 */
	public RdbmsErrorRecordDAO(ConnectionPool connectionPool) {
		super(connectionPool);
	}

	/**
	 * The arguments are not read; NotImplementedException is unchecked, so none of these methods
	 * needs a throws clause.
	 */
	@Override
	public ErrorRecordDTO addErrorRecord(int processId, ErrorRecordDTO record) {
		throw new NotImplementedException("This method is not implemented yet.");
	}

	@Override
	public Collection<?> getAllErrorRecordsForProcess(int processId) {
		throw new NotImplementedException("This method is not implemented yet.");
	}

	@Override
	public ErrorRecordDTO getErrorRecord(int processId, int recordId) {
		throw new NotImplementedException("This method is not implemented yet.");
	}

	@Override
	public int getProcessId(String integrationPoint) {
		throw new NotImplementedException("This method is not implemented yet.");
	}
}
