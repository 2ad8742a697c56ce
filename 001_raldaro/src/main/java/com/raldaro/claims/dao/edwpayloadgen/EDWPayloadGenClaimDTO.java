/*
 * Holds an old unique ID, a new unique ID and a message as plain strings, each null until its
 * setter is called; the class has no other logic.
 */
package com.raldaro.claims.dao.edwpayloadgen;

public class EDWPayloadGenClaimDTO {
	
	private String oldUniqueId = null;
	private String newUniqueId = null;
	private String message = null;
	
	public String getOldUniqueId() {
		return oldUniqueId;
	}
	public void setOldUniqueId(String oldUniqueId) {
		this.oldUniqueId = oldUniqueId;
	}
	public String getNewUniqueId() {
		return newUniqueId;
	}
	public void setNewUniqueId(String newUniqueId) {
		this.newUniqueId = newUniqueId;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
