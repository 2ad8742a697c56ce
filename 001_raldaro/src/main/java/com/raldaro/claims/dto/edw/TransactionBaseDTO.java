package com.raldaro.claims.dto.edw;

/**
 * Base of one EDW message-transaction row. The validated and processed flags are written with
 * the row's other properties by the generated INSERT.
 */
public class TransactionBaseDTO extends BaseDTO {

	private static final long serialVersionUID = 5106367302208442611L;
	private boolean validated;
	private boolean processed;

	public boolean isValidated() {
		return validated;
	}

	public void setValidated(boolean validated) {
		this.validated = validated;
	}

	public boolean isProcessed() {
		return processed;
	}

	public void setProcessed(boolean processed) {
		this.processed = processed;
	}
}
