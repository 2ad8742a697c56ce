/*
 * Holds one EDW message-transaction row and builds the SET list for an update of that row as its
 * setters run. Each setter stores its value and then puts an entry keyed by column into an
 * insertion-ordered map; getExpressions copies out the entry values. setId and the getters leave
 * the map alone, and nothing removes an entry, so the list keeps every distinct column set during
 * the object's life, including any set while the bean is filled from a query row.
 */
package com.raldaro.claims.dto.edw;

import com.raldaro.claims.dto.FieldValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of EDWMessageTransaction. Every setter except setId also records a "column = value"
 * expression for its column; getExpressions gives these as the SET list of an update by id.
 */
public class MessageBeanDTO extends BaseDTO {

	private static final long serialVersionUID = -6385510563406624911L;
	private long id;
	private String transactionName;
	private String publicID;
	private String objectStatus;
	private String createTime;
	private String updateTime;
	private String eventName;
	private String message;
	private String claimNumber;
	private boolean conversion;
	/**
	 * Keyed by column in a LinkedHashMap: setting a column again replaces its expression but keeps
	 * its first position. Example: setPublicID("a"), setEventName("e"), setPublicID("b") leaves
	 * two entries, publicid and then eventname, with publicid built from "b".
	 */
	private Map<String, String> expressions = new LinkedHashMap<String, String>();

	private void setExpression(String column, Object value) {
		// The SQL text of the value comes from the string form of FieldValue; a null value is
		// recorded too.
		expressions.put(column, column + " = " + new FieldValue(value));
	}

	public List<String> getExpressions() {
		// Returns a fresh copy, so callers may change the list without touching the recorded
		// expressions.
		return new ArrayList<String>(expressions.values());
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Calls the base setter first and then records uniqueid, so the value is kept in BaseDTO and
	 * also goes into the update.
	 */
	@Override
	public void setUniqueID(long uniqueID) {
		super.setUniqueID(uniqueID);
		setExpression("uniqueid", Long.valueOf(uniqueID));
	}

	public String getTransactionName() {
		return transactionName;
	}

	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
		setExpression("transactionname", transactionName);
	}

	public String getPublicID() {
		return publicID;
	}

	public void setPublicID(String publicID) {
		this.publicID = publicID;
		setExpression("publicid", publicID);
	}

	public String getObjectStatus() {
		return objectStatus;
	}

	public void setObjectStatus(String objectStatus) {
		this.objectStatus = objectStatus;
		setExpression("objectstatus", objectStatus);
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
		setExpression("createtime", createTime);
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
		setExpression("updatetime", updateTime);
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
		setExpression("eventname", eventName);
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
		setExpression("message", message);
	}

	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
		setExpression("claimnumber", claimNumber);
	}

	public boolean isConversion() {
		return conversion;
	}

	public void setConversion(boolean conversion) {
		this.conversion = conversion;
		setExpression("conversion", Boolean.valueOf(conversion));
	}
}
