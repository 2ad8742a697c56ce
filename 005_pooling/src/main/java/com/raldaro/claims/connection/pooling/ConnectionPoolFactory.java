/*
 * Maps an integer type code to a concrete pool factory. APACHE is the only code it recognizes and
 * is also the default, and any other code raises IllegalArgumentException. Callers then call
 * createConnectionPool on the factory it returns.
 */
package com.raldaro.claims.connection.pooling;

import com.raldaro.claims.connection.pooling.apache.ApacheConnectionPoolFactory;

public abstract class ConnectionPoolFactory
{
    public static final int APACHE = 0;

    private static final int _DEFAULT = APACHE;


    public static ConnectionPoolFactory getFactory(int type)
    {
        switch (type)
        {
            case APACHE:
                return ApacheConnectionPoolFactory.getInstance();

            default:
                throw new IllegalArgumentException("Uknown factory type " + type);
        }
    }


    public static ConnectionPoolFactory getDefaultFactory()
    {
        return getFactory(_DEFAULT);
    }


    public abstract ConnectionPool createConnectionPool();
}
