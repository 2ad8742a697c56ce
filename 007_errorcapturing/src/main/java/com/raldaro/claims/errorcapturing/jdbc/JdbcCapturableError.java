/*
 * Marker type for capturable errors that JDBC-based capturers will accept.
 */
package com.raldaro.claims.errorcapturing.jdbc;

import com.raldaro.claims.errorcapturing.CapturableError;

public interface JdbcCapturableError extends CapturableError { }
