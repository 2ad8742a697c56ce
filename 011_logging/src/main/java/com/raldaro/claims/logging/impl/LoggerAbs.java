/*
 * Adapts an Apache Commons Logging Log to the ILogger interface: every logging and level-check
 * method forwards straight to the Log given at construction, so output and filtering depend wholly
 * on that backend, while setLevel is left to subclasses.
 */
package com.raldaro.claims.logging.impl;

import com.raldaro.claims.logging.ILogger;
import com.raldaro.claims.logging.LogLevel;

import org.apache.commons.logging.Log;

public abstract class LoggerAbs implements ILogger {
    /**
     * Assigned once in the constructor and never replaced; a null Log is not rejected here and
     * only fails at the first forwarded call.
     */
    private final Log _log;

    public LoggerAbs(Log log) {
        super();
        this._log = log;
    }

    /**
     * Because the field is private, subclasses reach the wrapped Log through this accessor.
     */
    public Log getLog() {
        return _log;
    }

    @Override
    public void debug(final Object message) {
        // The message object is passed on unchanged; turning it into text is up to the wrapped
        // Log.
        this._log.debug(message);
    }

    @Override
    public void debug(final Object message, final Throwable t) {
        this._log.debug(message, t);
    }

    @Override
    public void error(final Object message) {
        this._log.error(message);
    }

    @Override
    public void error(final Object message, final Throwable t) {
        this._log.error(message, t);
    }

    @Override
    public void fatal(final Object message) {
        this._log.fatal(message);
    }

    @Override
    public void fatal(final Object message, final Throwable t) {
        this._log.fatal(message, t);
    }

    @Override
    public void info(final Object message) {
        this._log.info(message);
    }

    public void info( Object message, Throwable throwable) {
        this._log.info(message, throwable);
    }

    /**
     * Callers can test this before building costly messages; the answer comes straight from the
     * backend's configuration.
     */
    @Override
    public boolean isDebugEnabled() {
        return this._log.isDebugEnabled();
    }

    @Override
    public boolean isErrorEnabled() {
        return this._log.isErrorEnabled();
    }

    @Override
    public boolean isFatalEnabled() {
        return this._log.isFatalEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return this._log.isInfoEnabled();
    }

    @Override
    public boolean isTraceEnabled() {
        return this._log.isTraceEnabled();
    }

    @Override
    public boolean isWarnEnabled() {
        return this._log.isWarnEnabled();
    }

    @Override
    public void trace(final Object message) {
        this._log.trace(message);
    }

    @Override
    public void trace(final Object message, final Throwable t) {
        this._log.trace(message, t);
    }

    @Override
    public void warn(final Object message) {
        this._log.warn(message);
    }

    @Override
    public void warn(final Object message, final Throwable t) {
        this._log.warn(message, t);
    }

    /**
     * The Commons Logging Log interface has no level setter, so each subclass must change the
     * level through its own backend.
     */
    @Override
    public abstract void setLevel(LogLevel logLevel);

}
