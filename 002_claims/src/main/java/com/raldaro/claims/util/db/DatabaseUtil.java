package com.raldaro.claims.util.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Releases JDBC resources in finally blocks. Every argument may be null, and a failure to close
 * is ignored. Closing a pooled connection gives it back to its pool.
 */
public final class DatabaseUtil
{
    private DatabaseUtil()
    {
    }

    public static void closeDatabaseResources(Connection connection, Statement statement, ResultSet resultSet)
    {
        closeResultSet(resultSet);
        closeStatement(statement);
        closeConnection(connection);
    }

    public static void closeResultSet(ResultSet resultSet)
    {
        try
        {
            if (resultSet != null)
            {
                resultSet.close();
            }
        }
        catch (Exception ex)
        {
            // nothing more can be done
        }
    }

    public static void closeStatement(Statement statement)
    {
        try
        {
            if (statement != null)
            {
                statement.close();
            }
        }
        catch (Exception ex)
        {
            // nothing more can be done
        }
    }

    public static void closeConnection(Connection connection)
    {
        try
        {
            if (connection != null)
            {
                connection.close();
            }
        }
        catch (Exception ex)
        {
            // nothing more can be done
        }
    }
}
