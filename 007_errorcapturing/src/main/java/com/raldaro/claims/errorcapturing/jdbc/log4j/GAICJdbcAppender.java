/*
 * A log4j appender that hands each event whose message is a JdbcCapturableError to a
 * JdbcErrorCapturer and ignores all other events. The capturer is created on the first matching
 * event from the driver, URL, user and password set through the setters, so these must be set
 * before logging. After close clears the settings, a matching event fails validation and throws.
 */
package com.raldaro.claims.errorcapturing.jdbc.log4j;

import com.raldaro.claims.errorcapturing.ErrorCapturer;
import com.raldaro.claims.errorcapturing.jdbc.JdbcCapturableError;
import com.raldaro.claims.errorcapturing.jdbc.JdbcErrorCapturer;

import org.apache.log4j.Appender;
import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;

/**
 * A log4j appender for error capturing Jdbc errors...
 */
public class GAICJdbcAppender extends AppenderSkeleton implements Appender {
	private ErrorCapturer _capturer;
	private String _driver;
	private String _url;
	private String _user;
	private String _password;
	
	/**
	 * No layout is needed because the message object itself is captured rather than formatted
	 * text.
	 */
	public boolean requiresLayout() {
		return false;
	}

	public void close() {
		_capturer = null;
		_driver = null;
		_url = null;
		_user = null;
		_password = null;
	}

	protected void append(LoggingEvent event) {
		if(event.getMessage() instanceof JdbcCapturableError) {
			// The capturer is built once and then reused, so settings changed after the first
			// capture do not reach it.
			if(_capturer == null) {
				if(getDriver() == null || getDriver().trim().length() == 0)
					throw new IllegalArgumentException("Database driver=" + getDriver() + " is INVALID!");
				
				if(getUrl() == null || getUrl().trim().length() == 0)
					throw new IllegalArgumentException("Database URL " + getUrl() + " is INVALID!");
				
				if(getUser() == null || getUser().trim().length() == 0)
					throw new IllegalArgumentException("Database username " + getUser() + " is INVALID!");
				
				if(getPassword() == null || getPassword().trim().length() == 0)
					throw new IllegalArgumentException("Database password " + getPassword() + " is INVALID!");
				
				_capturer = new JdbcErrorCapturer(getDriver(), getUrl(), getUser(), getPassword());
			}
			_capturer.capture((JdbcCapturableError) event.getMessage());
		}
	}
		
	public String getDriver() {
		return _driver;
	}

	public void setDriver(String driver) {
		this._driver = driver;
	}

	public String getUrl() {
		return _url;
	}

	public void setUrl(String url) {
		this._url = url;
	}
	
	public String getUser() {
		return _user;
	}

	public void setUser(String user) {
		this._user = user;
	}
	public String getPassword() {
		return _password;
	}

	public void setPassword(String password) {
		this._password = password;
	}	
}
