package com.raldaro.claims.dto;

import java.sql.Timestamp;

public class PolicyConversionStatusDTO implements IBaseDTO
{
	private static final long serialVersionUID = -3335676901716908417L;

	private String policySymbol;
	private String policyNumber;
	private String status;
	private Timestamp createDate;
	private String errorMessage;
	private String lineOfBusiness;
	private String sourceRequest;
	private String createUser;

	/**
	 * @return the policySymbol
	 */
	public String getPolicySymbol() {
		return policySymbol;
	}

	/**
	 * @return the policyNumber
	 */
	public String getPolicyNumber() {
		return policyNumber;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the createDate
	 */
	public Timestamp getCreateDate() {
		return createDate;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @return the lineOfBusiness
	 */
	public String getLineOfBusiness() {
		return lineOfBusiness;
	}

	/**
	 * @return the sourceRequest
	 */
	public String getSourceRequest() {
		return sourceRequest;
	}

	/**
	 * @return the createUser
	 */
	public String getCreateUser() {
		return createUser;
	}



	/**
	 * @param polSym the policySymbol to set
	 */
	public void setPolicySymbol(String polSym) {
		this.policySymbol = (polSym != null) ? polSym.trim() : null;
	}

	/**
	 * @param polNum the policyNumber to set
	 */
	public void setPolicyNumber(String polNum) {
		this.policyNumber = (polNum != null) ? polNum.trim() : null;
	}

	/**
	 * @param stat the status to set
	 */
	public void setStatus(String stat) {
		if (stat != null) {
			this.status = stat.trim();
		} else {
			this.status = null;
		}
	}

	/**
	 * @param createD the createDate to set
	 */
	public void setCreateDate(Timestamp createD) {
		this.createDate = createD;
	}

	/**
	 * @param error the errorMessage to set
	 */
	public void setErrorMessage(String error) {
		if (error != null)
			this.errorMessage = error.trim();
		else
			this.errorMessage = null;
	}

	/**
	 * @param lob the lineOfBusiness to set
	 */
	public void setLineOfBusiness(String lob) {
		if (lob != null)
			this.lineOfBusiness = lob.trim();
		else
			this.lineOfBusiness = null;
	}

	/**
	 * @param srcReq the sourceRequest to set
	 */
	public void setSourceRequest(String srcReq) {
		if (srcReq != null)
			this.sourceRequest = srcReq.trim();
		else
		    this.sourceRequest = null;
	}

	/**
	 * @param cUser the createUser to set
	 */
	public void setCreateUser(String cUser) {
		if (cUser != null)
			this.createUser = cUser.trim();
		else
		    this.createUser = null;
	}

}
