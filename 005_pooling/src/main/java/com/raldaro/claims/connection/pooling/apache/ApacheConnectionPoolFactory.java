/*
 * Lazily creates one shared factory instance on the first getInstance call and returns it after
 * that. Each createConnectionPool call builds a new ApacheConnectionPool, which must receive
 * loadProperties before any connection is borrowed.
 */
package com.raldaro.claims.connection.pooling.apache;

import com.raldaro.claims.connection.pooling.ConnectionPool;
import com.raldaro.claims.connection.pooling.ConnectionPoolFactory;

public class ApacheConnectionPoolFactory extends ConnectionPoolFactory
{
    private static ApacheConnectionPoolFactory _INSTANCE;


    public static ApacheConnectionPoolFactory getInstance()
    {
        if (_INSTANCE == null)
        {
            _INSTANCE = new ApacheConnectionPoolFactory();
        }

        return _INSTANCE;
    }


    private ApacheConnectionPoolFactory()
    {
        // private constructor
    }


    public ConnectionPool createConnectionPool()
    {
        return new ApacheConnectionPool();
    }
}
