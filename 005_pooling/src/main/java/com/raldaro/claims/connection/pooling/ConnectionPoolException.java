package com.raldaro.claims.connection.pooling;

/**
 * Reports a failure of a connection pool.
 */
public class ConnectionPoolException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ConnectionPoolException(String message)
    {
        super(message);
    }

    public ConnectionPoolException(Throwable cause)
    {
        super(cause);
    }
}
