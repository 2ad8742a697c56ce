/*
 * Checked exception for configuration values that are missing or invalid; each of its three
 * constructors passes a message, a cause, or both straight to Exception.
 */
package com.raldaro.claims.config;

/**
 * Signals missing or invalid configuration values.
 */
public class ConfigurationException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ConfigurationException(String message)
    {
        super(message);
    }

    public ConfigurationException(Throwable cause)
    {
        super(cause);
    }

    public ConfigurationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
