/*
 * Common type for bus messages; implementations render their payload through toString.
 */
package com.raldaro.claims.esb.message;

public interface IESBMessage {
	public String toString();
}
