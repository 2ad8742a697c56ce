/*
 * Carries one error record between an error capturer and the persistence layer: the process name
 * given at construction, the message, the causing throwable, the payload text, the status and two
 * timestamps. The record id starts at -1 and stays there until the DAO assigns one.
 */
package com.raldaro.claims.errorcapturing.dao;

import java.util.Date;

/**
 * Data Transfer Object for encapsulating error information for persistence.
 * 
 *
 */
public class ErrorRecordDTO {
	private String _processName;
	/**
	 * -1 marks a record that has not been persisted yet; the JDBC DAO overwrites it with the next
	 * per-process id before it inserts the row.
	 */
	private int _recordId = -1;
	private String _message;
	private Throwable _cause;
	private String _payload;
	private String _status;
	
	/**
	 * The JDBC DAO's insert does not set either date, so both stay null unless a caller sets them.
	 */
	private Date _createDate;
	private Date _lastUpdated;
	
	public ErrorRecordDTO(String processName) {
		this._processName = processName;
	}
	
	public Date getCreateDate() {  return _createDate;  }
	public void setCreateDate(Date createDate) {  this._createDate = createDate;  }
	
	public Date getLastUpdated() {  return _lastUpdated;  }
	public void setLastUpdated(Date lastUpdated) {  this._lastUpdated = lastUpdated;  }
	
	public String getMessage() {  return _message;  }
	public void setMessage(String message) {  this._message = message;  }
	
	public Throwable getCause() {  return _cause;  }
	public void setCause(Throwable cause) {  this._cause = cause;  }
	
	public String getPayload() {  return _payload;  }
	public void setPayload(String payload) {  this._payload = payload;  }
	
	public String getProcessName() {  return _processName;  }
	public void setProcessName(String processName) {  this._processName = processName;  }
	
	public int getRecordId() {  return _recordId;  }
	public void setRecordId(int recordId) {  this._recordId = recordId;  }
	
	public String getStatus() {  return _status;  }
	public void setStatus(String status) {  this._status = status;  }
	
	/**
	 * Only the process name, record id and message are printed; the cause, payload, status and
	 * dates are left out.
	 */
	@Override
	public String toString() {  
		StringBuffer sb = new StringBuffer(); 
		sb.append("ErrorRecordDTO=(");
		
		sb.append("ProcessName=[").append(_processName).append("], ");
		sb.append("RecordId=[").append(_recordId).append("], ");
		sb.append("Message=[").append(_message).append("]");
		
		return sb.toString();
	}
}
