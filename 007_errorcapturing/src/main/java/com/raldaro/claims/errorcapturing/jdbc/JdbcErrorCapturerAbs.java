/*
 * Base for capturers that persist errors through a JDBC-backed DAO. capture accepts only
 * JdbcCapturableError instances and ignores all others. The first accepted error builds the
 * connection pool and the DAO from the four connection settings; subclasses then do the recording
 * in performErrorCapture.
 */
package com.raldaro.claims.errorcapturing.jdbc;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.connection.pooling.ConnectionPoolFactory;
import com.raldaro.claims.errorcapturing.CapturableError;
import com.raldaro.claims.errorcapturing.ErrorCapturer;
import com.raldaro.claims.errorcapturing.dao.IErrorRecordDAO;

import java.util.Properties;

/**
 * This class is responsible for capturing error information
 * specific to JDBC.
 * 
 */
public abstract class JdbcErrorCapturerAbs implements ErrorCapturer {
	private IErrorRecordDAO _dao;
	private String _driver;
	private String _url;
	private String _user;
	private String _password;
	
	public JdbcErrorCapturerAbs(String driver, String url, String user, String password) {
		this._driver = driver;
		this._url = url;
		this._user = user; 
		this._password = password;
	}
	
	@Override
	public void capture(CapturableError error) {
		// The DAO exists before performErrorCapture runs, so subclasses can use getErrorRecordDAO
		// directly; before the first accepted error, getErrorRecordDAO returns null.
		if (error instanceof JdbcCapturableError) {
			if (_dao == null)
				initializeDao(error);
			 performErrorCapture((JdbcCapturableError)error);	
		}	
	}
	
	@Override
	public IErrorRecordDAO getErrorRecordDAO() { return _dao; }
	
	private void initializeDao(CapturableError error) {
		// All four settings must be non-null here, because Properties.setProperty rejects null
		// values.
		Properties props = new Properties();
		props.setProperty("db.driver", this._driver);
		props.setProperty("db.url", this._url);
		props.setProperty("db.user", this._user);
		props.setProperty("db.password", this._password);

		ConnectionPool pool = ConnectionPoolFactory.getDefaultFactory().createConnectionPool();
		
		// A load failure is only printed, together with the original error's cause, and the DAO is
		// still created on this pool.
		try {  pool.loadProperties(props);  }
		catch(Exception poolEx) {
			System.err.println("Exception initializing connection pool, while trying to capture error:");
			if (error.getCauseOfError() != null)
				error.getCauseOfError().printStackTrace(System.err);
			System.err.println("Connection Pool initialization exception:");
			poolEx.printStackTrace(System.err);
		}

		_dao = new JdbcErrorRecordDAO(pool);		
	}
	
	public abstract void performErrorCapture(JdbcCapturableError error);
}
