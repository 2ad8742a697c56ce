/*
 * Carries one stored document record: a numeric id, the document as an XML string, its entry time
 * as a java.sql.Timestamp, and a status string, each with a getter and setter.
 */
package com.raldaro.claims.dto;

import java.sql.Timestamp;

public class CentralPrintDTO implements IBaseDTO {
	
	private static final long serialVersionUID = 422375970615636422L;

	/**
	 * docID is a primitive long, so an unset record reports 0 rather than null.
	 */
	private long docID;
	private String xmlDocument;
	private Timestamp dateEntered;
	private String status;
	
	public CentralPrintDTO() {
		
		super();
	}

	public long getDocID() {
		return docID;
	}

	public void setDocID(long docID) {
		this.docID = docID;
	}

	public String getXmlDocument() {
		return xmlDocument;
	}

	public void setXmlDocument(String xmlDocument) {
		this.xmlDocument = xmlDocument;
	}

	public Timestamp getDateEntered() {
		return dateEntered;
	}

	public void setDateEntered(Timestamp dateEntered) {
		this.dateEntered = dateEntered;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
