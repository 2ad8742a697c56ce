/*
 * Adds to CapturableError the mail fields the SMTP capturer reads to address and send an error.
 */
package com.raldaro.claims.errorcapturing.mail;

import com.raldaro.claims.errorcapturing.CapturableError;

import java.util.List;

import javax.activation.DataSource;

public interface SmtpCapturableError extends CapturableError {
	public String getSubject();
	public List<DataSource> getAttachments();
	public String getToAddress();
	public String getFromAddress();
	public String getHost();
}
