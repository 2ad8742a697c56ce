/*
 * Checked ESBServiceException subtype for remote-side failures; ESBSoapFaultException extends it,
 * and send raises it for errors while handling a received response.
 */
package com.raldaro.claims.esb.exception;

public class ESBRemoteException extends ESBServiceException {

	private static final long serialVersionUID = -1441622778137435520L;

	public ESBRemoteException() {
		
	}

	public ESBRemoteException(String message) {
		super(message);
	}

	public ESBRemoteException(Throwable cause) {
		super(cause);
	}

	public ESBRemoteException(String message, Throwable cause) {
		super(message, cause);
	}
}
