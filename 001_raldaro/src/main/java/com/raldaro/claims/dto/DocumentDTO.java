/*
 * Holds one document's metadata record as plain mutable fields. Every setter stores its argument
 * unchanged, null included, and every getter returns the stored value, so no field is derived from
 * or checked against another. As an IBaseDTO it is Serializable, and the fixed serialVersionUID
 * keeps serialized instances compatible while the field set stays the same.
 */
package com.raldaro.claims.dto;

import java.sql.Timestamp;

public class DocumentDTO implements IBaseDTO {
	private static final long serialVersionUID = -4869335924351214277L;
	private String _claimantName;
	private String _claimNumber;
	private Timestamp _dateModified;
	private String _description;
	/**
	 * Kept separate from _documentIdentifier; setting one never changes the other.
	 */
	private String _docID;
	private Timestamp _documentDate;
	private String _documentIdentifier;
	private String _exposureType;
	private String _mimeType;
	private String _securityType;
	private String _subType;
	private String _transactionStatus;
	/**
	 * _type, _subType, _securityType and _exposureType are independent strings whose values are
	 * never checked.
	 */
	private String _type;
	private String _ECFID; 
	
	public String getClaimantName() {
		return _claimantName;
	}
	public void setClaimantName(String name) {
		_claimantName = name;
	}
	public String getClaimNumber() {
		return _claimNumber;
	}
	public void setClaimNumber(String number) {
		_claimNumber = number;
	}
	/**
	 * Returns the same mutable Timestamp object that was set, so a caller who changes it also
	 * changes this record.
	 */
	public Timestamp getDateModified() {
		return _dateModified;
	}
	public void setDateModified(Timestamp modified) {
		_dateModified = modified;
	}
	public String getDescription() {
		return _description;
	}
	public void setDescription(String description) {
		_description = description;
	}
	public String getDocID() {
		return _docID;
	}
	public void setDocID(String docuid) {
		_docID = docuid;
	}
	public Timestamp getDocumentDate() {
		return _documentDate;
	}
	public void setDocumentDate(Timestamp date) {
		_documentDate = date;
	}
	public String getDocumentIdentifier() {
		return _documentIdentifier;
	}
	public void setDocumentIdentifier(String identifier) {
		_documentIdentifier = identifier;
	}
	public String getExposureType() {
		return _exposureType;
	}
	public void setExposureType(String type) {
		_exposureType = type;
	}
	public String getMimeType() {
		return _mimeType;
	}
	public void setMimeType(String type) {
		_mimeType = type;
	}
	public String getSecurityType() {
		return _securityType;
	}
	public void setSecurityType(String type) {
		_securityType = type;
	}
	public String getSubType() {
		return _subType;
	}
	public void setSubType(String type) {
		_subType = type;
	}
	public String getTransactionStatus() {
		return _transactionStatus;
	}
	public void setTransactionStatus(String status) {
		_transactionStatus = status;
	}
	public String getType() {
		return _type;
	}
	public void setType(String type) {
		_type = type;
	}
	public String get_ECFID() {
		return _ECFID;
	}
	/**
	 * The parameter has the same name as the field, so the this qualifier is what makes the
	 * assignment reach the field; without it the parameter would be assigned to itself.
	 */
	public void set_ECFID(String _ECFID) {
		this._ECFID = _ECFID;
	}
}
