package com.raldaro.claims.dao.exception;

/**
 * The single failure type of the DAO layer. DAOs wrap the SQL or pool failure they caught.
 */
public class DataAccessException extends Exception
{
    private static final long serialVersionUID = 1L;

    public DataAccessException(String message)
    {
        super(message);
    }

    public DataAccessException(Throwable cause)
    {
        super(cause);
    }

    public DataAccessException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
