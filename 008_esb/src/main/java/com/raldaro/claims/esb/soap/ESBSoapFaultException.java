/*
 * Turns a SOAP fault into a remote exception whose message carries the fault code, the fault
 * string and the detail text.
 */
package com.raldaro.claims.esb.soap;

import com.raldaro.claims.esb.exception.ESBRemoteException;

import javax.xml.soap.SOAPFault;

public class ESBSoapFaultException extends ESBRemoteException {

	private static final long serialVersionUID = 4517068308671295994L;

	public ESBSoapFaultException(SOAPFault fault) {
		this(fault, null);
	}

	public ESBSoapFaultException(SOAPFault fault, Throwable cause) {
		// For example, code "Client", string "Bad input" and no detail give: Fault Code="Client",
		// Fault String="Bad input", Rejected Details="".
		super(new StringBuffer("Fault Code=\"").append(fault.getFaultCode()).append("\", Fault String=\"").append(fault.getFaultString()).append("\", Rejected Details=\"").append(getRejectedDetails(fault)).append("\"").toString(), cause);
	}

	/**
	 * A missing fault or detail element yields an empty string rather than null.
	 */
	private static String getRejectedDetails(SOAPFault fault) {
		String details = "";
		if (fault != null) {
			details = fault.getDetail() != null ? 
			  		  fault.getDetail().getTextContent() :
			  		  "";
		}
		return details;
	}
}
