/*
 * The outcome of one message transfer: held back, processed, errored by an exception, or fatally
 * errored by an unsuccessful service reply.
 */
package com.raldaro.claims.dao.datapush;

public enum ServiceReturnType {
	HELD_FOR_PROCESSING,
	PROCESSED,
	ERRORED,
	FATAL_ERROR
}
