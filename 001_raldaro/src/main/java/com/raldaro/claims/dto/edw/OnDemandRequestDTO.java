package com.raldaro.claims.dto.edw;

/**
 * One row of the EDWOnDemandRequest table: a request to send again the messages of a uniqueid.
 */
public class OnDemandRequestDTO extends BaseDTO {

	private static final long serialVersionUID = -1822466785907734526L;
	private long id;
	private String transactionName;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTransactionName() {
		return transactionName;
	}

	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}
}
