package com.raldaro.claims.dto;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * The header model object for a batch of Litigation Advisor records.
 * 
 * 
 */
public class LitAdvisorHeaderDTO implements IBaseDTO {
    private static final long serialVersionUID = -3393362093201484312L;

    private long ID;
	private String requestID;
	/**
	 * The totals are stored as given. Nothing here checks them against the detail records.
	 */
	private long totalRecordCount;
	/**
	 * This is java.sql.Date, while LitAdvisorDTO uses java.util.Date. Since java.sql.Date extends
	 * java.util.Date, this value can be passed to the detail setter, but not the reverse.
	 */
	private Date serviceDt;
	private BigDecimal totalPaymentAmt;

	public long getID() {
		return ID;
	}
	public void setID(long iD) {
		ID = iD;
	}
	/**
	 * @return the requestID
	 */
	public String getRequestID() {
		return requestID;
	}
	/**
	 * @param requestID the requestID to set
	 */
	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}
	/**
	 * @return the serviceDt
	 */
	public Date getServiceDt() {
		return serviceDt;
	}
	/**
	 * @param serviceDt the serviceDt to set
	 */
	public void setServiceDt(Date serviceDt) {
		this.serviceDt = serviceDt;
	}
	/**
	 * @return the totalPaymentAmt
	 */
	public BigDecimal getTotalPaymentAmt() {
		return totalPaymentAmt;
	}
	/**
	 * @param totalPaymentAmt the totalPaymentAmt to set
	 */
	public void setTotalPaymentAmt(BigDecimal totalPaymentAmt) {
		this.totalPaymentAmt = totalPaymentAmt;
	}
	/**
	 * @return the totalRecordCount
	 */
	public long getTotalRecordCount() {
		return totalRecordCount;
	}
	/**
	 * @param totalRecordCount the totalRecordCount to set
	 */
	public void setTotalRecordCount(long totalRecordCount) {
		this.totalRecordCount = totalRecordCount;
	}
}
